/*
 * Declares, as a Retrofit service interface, the HTTP API behind a student and staff app:
 * admissions, attendance, feedback, quizzes, certificates, leave and uploads. Retrofit generates
 * the implementation. Each method only builds a request and returns a Call that does nothing until
 * the caller runs execute() or enqueue(). Requests take four shapes: GETs with @Query parameters,
 * form-encoded POSTs built from @Field values, @Multipart POSTs that mix named text parts with
 * file parts, and POSTs whose whole body the caller prebuilds as a RequestBody. Replies are either
 * decoded into a model class by the Retrofit instance's converter or returned as a raw
 * ResponseBody. Many methods share one endpoint and differ only in name, response type or the
 * fields they send, and the interface holds no state, so calls need no fixed order.
 */
package com.galvetia.retrofit

import com.galvetia.model.Heroes
import com.galvetia.model.ModelResponceEventlist
import com.galvetia.model.ModelResponceLeaveapprove
import com.galvetia.model.ModelResponceMaterialList
import com.galvetia.model.ModelResponceMultiplePhotogallery
import com.galvetia.model.ModelResponceNotificationlist
import com.galvetia.model.ModelResponcePhotogallery
import com.galvetia.model.ModelResponcePostList
import com.galvetia.model.ModelResponceQuestionPaper
import com.galvetia.model.ModelResponceQuiz
import com.galvetia.model.ModelResponceStudentAttadance
import com.galvetia.model.ModelResponceStudentComplain
import com.galvetia.model.ModelResponceSyllabusList
import com.galvetia.model.ModelResponseAdmissionUserDetails
import com.galvetia.model.ModelResponseAssignmentList
import com.galvetia.model.ModelResponseAttendanceCodeView
import com.galvetia.model.ModelResponseAttendanceView
import com.galvetia.model.ModelResponseCheckAttadance
import com.galvetia.model.ModelResponseCheckLogin
import com.galvetia.model.ModelResponseCheckuser
import com.galvetia.model.ModelResponseGetSubject
import com.galvetia.model.ModelResponseLeaveApprovalList
import com.galvetia.model.ModelResponseLeaveDetails
import com.galvetia.model.ModelResponseLogin
import com.galvetia.model.ModelResponseMessageList
import com.galvetia.model.ModelResponseMyLeavelist
import com.galvetia.model.ModelResponseQuizQuestions
import com.galvetia.model.ModelResponseReportCardList
import com.galvetia.model.ModelResponseStaffDailyDiaryList
import com.galvetia.model.ModelResponseStaffMessageList
import com.galvetia.model.ModelResponseStaffToDoList
import com.galvetia.model.ModelResponseTimeTableList
import com.galvetia.model.ModelResponseUpdateAttendanceCodeView
import com.galvetia.model.ModelResponseUpdateAttendanceView
import com.galvetia.model.ModelResponseViewComplain
import com.galvetia.model.ModelResponseViewProfile
import com.galvetia.model.ModelResponsebonafidecertificate
import com.galvetia.model.ModelResponsecollegefeedback
import com.galvetia.model.ModelResponsegetcgpa
import com.galvetia.model.ModelhomeNoticeList
import com.galvetia.model.RegisterComplainResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * No method is suspend, so each returns a retrofit2.Call and the caller picks the thread. A Call
 * can run only once, so a retry needs clone(). Relative paths such as "staff/get_class.php"
 * resolve against the base URL of whichever Retrofit instance creates this interface.
 */
interface NetworkService {
    // Endpoints
    @FormUrlEncoded
    @POST("check_login.php")
    fun getLoginApi(
        @Field("email") username: String,
        @Field("password") password: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,
        @Field("login_type") login_type: String,
        @Field("classid") classid: String
    ): Call<ModelResponseLogin>

    /**
     * Sends userid as the only query parameter and decodes into ModelResponseCheckLogin.
     * getStatusCheckprincipal has the same shape and model but targets a different script.
     */
    @GET("check_admin.php?")
    fun getStatusCheckLogin(
        @Query("userid") userid: String
    ): Call<ModelResponseCheckLogin>

    /**
     * Differs from getStatusCheckLogin only in the script path, so both replies are read through
     * the same model fields.
     */
    @GET("check_princ.php?")
    fun getStatusCheckprincipal(
        @Query("userid") userid: String
    ): Call<ModelResponseCheckLogin>

    @GET("check_user.php?")
    fun getStatusCheckstudent(
        @Query("userid") userid: String,
        @Query("app_version") app_version: String,
        @Query("device_token") deviceToken: String?
    ): Call<ModelResponseCheckuser>

    /**
     * The ? on the type argument lets Kotlin callers take a null body without a cast. Retrofit's
     * Response.body() is null for non-2xx replies in any case, and the error text then sits in
     * errorBody().
     */
    @GET("check_attadance.php?")
    fun getStatusCheckAttadance(
        @Query("userid") userid: String
    ): Call<ModelResponseCheckAttadance?>

    /**
     * Sends the same lone userid query as getStatusCheckAttadance, and its model is nullable for
     * the same reason.
     */
    @GET("get_attadance_subject.php?")
    fun getStatusGetAttadanceSubject(
        @Query("userid") userid: String
    ): Call<ModelResponseGetSubject?>

    /**
     * admission_api.php with only userid is also requested by getAdmissiongenderdetails,
     * getVaccineTypeList, getVaccineBloodgroupList and getVaccineYesNOList. The GET is identical
     * for all five. Only this method decodes into a model; the others return a raw ResponseBody,
     * which the caller must read and close itself.
     */
    @GET("admission_api.php")
    fun getAdmissionuserdetails(
        @Query("userid") userid: String
    ): Call<ModelResponseAdmissionUserDetails>

    //    admission_api.php
    @GET("admission_api.php")
    fun getAdmissiongenderdetails(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionApi(
        @Field("userid") userid: String,
        @Field("surname") surname: String,
        @Field("enrolment_no") enrolment_no: String,
        @Field("first_name") first_name: String,
        @Field("father_name") father_name: String,
        @Field("mother_name") mother_name: String,
        @Field("fullname") fullname: String,
        @Field("father_full_name") father_full_name: String,
        @Field("father_mobile") father_mobile: String,
        @Field("father_occupation") father_occupation: String,
        @Field("yearly_income") yearly_income: String,
        @Field("subcast") subcast: String,
        @Field("ccno") ccno: String,
        @Field("birth_place") birth_place: String,
        @Field("birthdate") birthdate: String,
        @Field("non_creamy_certi_no") non_creamy_certi_no: String,
        @Field("sex") sex: String,
        @Field("marital_status") marital_status: String,
        @Field("category") category: String,
        @Field("handicap") handicap: String,
        @Field("minority") minority: String
    ): Call<ModelResponseLogin>

    /**
     * Contact section of the admission form. It shares the URL and the ModelResponseLogin reply
     * with the other sections and differs only in which keys the body carries.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionContactApi(
        @Field("userid") userid: String,
        @Field("address1") address1: String,
        @Field("address2") address2: String,
        @Field("city") city: String,
        @Field("taluka") taluka: String,
        @Field("pincode") pincode: String,
        @Field("dist") dist: String,
        @Field("state") state: String,
        @Field("nationality") nationality: String,
        @Field("mobile") mobile: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("adhar_no") adhar_no: String
    ): Call<ModelResponseLogin>

    /**
     * getSaveAdmissionEduSemoneApi through getSaveAdmissionEduSemNineApi send the same six fields,
     * with the semester number built into each key; for example, semester three posts sem3_seat_no
     * and sem3_result. Calling the wrong method files the values under another semester's keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemoneApi(
        @Field("userid") userid: String,
        @Field("sem1_seat_no") sem1_seat_no: String,
        @Field("sem1_total_marks") sem1_total_marks: String,
        @Field("sem1_obtained_marks") sem1_obtained_marks: String,
        @Field("sem1_pass_year") sem1_pass_year: String,
        @Field("sem1_pass_month") sem1_pass_month: String,
        @Field("sem1_result") sem1_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester two variant: every key has the sem2_ prefix; otherwise identical to the semester
     * one call.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemTwoApi(
        @Field("userid") userid: String,
        @Field("sem2_seat_no") sem2_seat_no: String,
        @Field("sem2_total_marks") sem2_total_marks: String,
        @Field("sem2_obtained_marks") sem2_obtained_marks: String,
        @Field("sem2_pass_year") sem2_pass_year: String,
        @Field("sem2_pass_month") sem2_pass_month: String,
        @Field("sem2_result") sem2_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester three variant, posting sem3_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemThreeApi(
        @Field("userid") userid: String,
        @Field("sem3_seat_no") sem3_seat_no: String,
        @Field("sem3_total_marks") sem3_total_marks: String,
        @Field("sem3_obtained_marks") sem3_obtained_marks: String,
        @Field("sem3_pass_year") sem3_pass_year: String,
        @Field("sem3_pass_month") sem3_pass_month: String,
        @Field("sem3_result") sem3_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester four variant, posting sem4_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemFourApi(
        @Field("userid") userid: String,
        @Field("sem4_seat_no") sem4_seat_no: String,
        @Field("sem4_total_marks") sem4_total_marks: String,
        @Field("sem4_obtained_marks") sem4_obtained_marks: String,
        @Field("sem4_pass_year") sem4_pass_year: String,
        @Field("sem4_pass_month") sem4_pass_month: String,
        @Field("sem4_result") sem4_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester five variant, posting sem5_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemFiveApi(
        @Field("userid") userid: String,
        @Field("sem5_seat_no") sem5_seat_no: String,
        @Field("sem5_total_marks") sem5_total_marks: String,
        @Field("sem5_obtained_marks") sem5_obtained_marks: String,
        @Field("sem5_pass_year") sem5_pass_year: String,
        @Field("sem5_pass_month") sem5_pass_month: String,
        @Field("sem5_result") sem5_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester six variant, posting sem6_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemSixApi(
        @Field("userid") userid: String,
        @Field("sem6_seat_no") sem6_seat_no: String,
        @Field("sem6_total_marks") sem6_total_marks: String,
        @Field("sem6_obtained_marks") sem6_obtained_marks: String,
        @Field("sem6_pass_year") sem6_pass_year: String,
        @Field("sem6_pass_month") sem6_pass_month: String,
        @Field("sem6_result") sem6_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester seven variant, posting sem7_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemSevenApi(
        @Field("userid") userid: String,
        @Field("sem7_seat_no") sem7_seat_no: String,
        @Field("sem7_total_marks") sem7_total_marks: String,
        @Field("sem7_obtained_marks") sem7_obtained_marks: String,
        @Field("sem7_pass_year") sem7_pass_year: String,
        @Field("sem7_pass_month") sem7_pass_month: String,
        @Field("sem7_result") sem7_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester eight variant, posting sem8_ keys.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemEightApi(
        @Field("userid") userid: String,
        @Field("sem8_seat_no") sem8_seat_no: String,
        @Field("sem8_total_marks") sem8_total_marks: String,
        @Field("sem8_obtained_marks") sem8_obtained_marks: String,
        @Field("sem8_pass_year") sem8_pass_year: String,
        @Field("sem8_pass_month") sem8_pass_month: String,
        @Field("sem8_result") sem8_result: String
    ): Call<ModelResponseLogin>

    /**
     * Semester nine variant, posting sem9_ keys. It is the last of the semester calls declared
     * here.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionEduSemNineApi(
        @Field("userid") userid: String,
        @Field("sem9_seat_no") sem9_seat_no: String,
        @Field("sem9_total_marks") sem9_total_marks: String,
        @Field("sem9_obtained_marks") sem9_obtained_marks: String,
        @Field("sem9_pass_year") sem9_pass_year: String,
        @Field("sem9_pass_month") sem9_pass_month: String,
        @Field("sem9_result") sem9_result: String
    ): Call<ModelResponseLogin>

    /**
     * The wire keys and parameter names differ in this method. The argument named first_name is
     * sent as first_does, and father_name is sent as second_does. Callers must therefore match
     * arguments by position or by these parameter names, not by the keys the server receives.
     */
    @FormUrlEncoded
    @POST("save_admission_details.php")
    fun getSaveAdmissionvaccinedetailsApi(
        @Field("userid") userid: String,
        @Field("vacin") vacin: String,
        @Field("vacin_type") vacin_type: String,
        @Field("first_does") first_name: String,
        @Field("second_does") father_name: String,
        @Field("vacin_no") vacin_no: String,
        @Field("blood_group") blood_group: String
    ): Call<ModelResponseLogin>
//    admission_api.php?

    @GET("admission_api.php?")
    fun getVaccineTypeList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Builds exactly the same GET as getVaccineTypeList; only the method name differs, and the
     * reply stays a raw body.
     */
    @GET("admission_api.php?")
    fun getVaccineBloodgroupList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Also the identical admission_api.php request with userid alone, returned unparsed.
     */
    @GET("admission_api.php?")
    fun getVaccineYesNOList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    //*********************************************************
    // notificationlist
    @GET("get_notification.php?")
    fun getNotificationlist(
        @Query("userid") userid: String
    ): Call<ModelResponceNotificationlist>
    // Question paper

    @GET("get_questionpaper.php")
    fun getQuestionPaperList(
        @Query("userid") userid: String
    ): Call<ModelResponceQuestionPaper>
    // PhotoGallery list
    @GET("get_gallary.php")
    fun getPhotoGalleryList(

    ): Call<ModelResponcePhotogallery>

    /**
     * Adds an id query parameter to the get_gallary.php request, which getPhotoGalleryList sends
     * with no parameters, and decodes into a different model. A null id is omitted, which makes
     * the request identical to the bare one.
     */
    @GET("get_gallary.php")
    fun getMultiplePhotoGalleryList(
        @Query("id") id: String?
    ): Call<ModelResponceMultiplePhotogallery>
    // Live Lecture
    @GET("video_lecture_api.php")
    fun getvideoapi(
        @Query("userid") userid: String
    ): Call<ModelResponceQuiz>
    // go To Link
    @GET("get_website.php")
    fun getwebsiteapi(
        @Query("userid") userid: String
    ): Call<ModelResponceQuiz>
    // Home flipper data
    @GET("get_sliders.php?")
    fun HomeFlipperData(
        @Query("userid") userid: String
    ): Call<Heroes>

    /**
     * Student-side staff list from get_all_staff.php at the root path, returned raw.
     * getduringleave uses the separate staff/get_all_staff.php.
     */
    @GET("get_all_staff.php?")
    fun getProfessorFeedbackList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    //*********************************************************************************
    // Assignment list here
    @GET("get_assignment.php")
    fun getAssignmentlist(
        @Query("userid") userid: String
    ): Call<ModelResponseAssignmentList>

    // Report card list
    @GET("get_reportcard.php?")
    fun getreportcardList(
        @Query("userid") userid: String
    ): Call<ModelResponseReportCardList>

    //********************************************************************************
    // Timetable list
    @GET("get_timetable.php")
    fun getTimetable(
        @Query("userid") userid: String
    ): Call<ModelResponseTimeTableList>

    //********************************************************************************
    // Syllabus  list
    @GET("get_syllabus.php?")
    fun getSyllabusList(
        @Query("userid") userid: String
    ): Call<ModelResponceSyllabusList>
    //********************************************************************************
    // Study Material   list
    @GET("get_study_material.php")
    fun getStudyMaterial(
        @Query("userid") userid: String
    ): Call<ModelResponceMaterialList>
    //********************************************************************************
    // ViewComplain method
    @GET("my_complain.php?")
    fun getViewcomplain(
        @Query("userid") userid: String
    ): Call<ModelResponseViewComplain>

    //********************************************************************************
    @GET("get_flash_message.php")
    fun getNoticelist(
        @Query("userid") userid: String
    ): Call<ModelhomeNoticeList>
    //********************************************************************************
    // Post list here
    @GET("get_post.php?")
    fun getStudentpostList(
        @Query("userid") userid: String
    ): Call<ModelResponcePostList>
    //********************************************************************************
    // Event list
    @GET("get_event.php")
    fun getEventList(
        @Query("userid") userid: String
    ): Call<ModelResponceEventlist>
    //********************************************************************************

    @FormUrlEncoded
    @POST("add_student_attadance.php")
    fun save_student_attadance(
        @Field("userid") userid: String,
        @Field("attadance_code") title: String,
        @Field("subject") subject: String,
        @Field("email") email: String
    ): Call<ModelResponceStudentAttadance?>

    // ************************************************************************
    @GET("get_message.php")
    fun getMessageList(
        @Query("userid") userid: String
    ): Call<ModelResponseMessageList>
    @Multipart
    @POST("save_profile.php?")
    fun EditprofileUpdatedata(
        @Part("userid") id: RequestBody,
        @Part("first_name") name: RequestBody,
        @Part("last_name") last1: RequestBody,
        @Part("Email") email: RequestBody,
        @Part("birthdate") birth: RequestBody,
        @Part("phone") mobile: RequestBody,
        @Part("password") pass: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): Call<RegisterComplainResponse>
    // view profile
    @GET("staff/view_profile.php?")
    fun getViewStudentProfile(
        @Query("userid") userid: String
    ): Call<ModelResponseViewProfile>
//**************************************************************************************
   @Multipart
   @POST("save_admission_details.php")
   fun AddAdmissonOtherAlldata(
       @Part("userid") id: RequestBody,
       @Part("bank_name") bank_name: RequestBody,
       @Part("bank_ac_no") bank_ac_no: RequestBody,
       @Part("ifsc_code") ifsc: RequestBody,
       @Part("bank_branch") bank_branch: RequestBody,
       @Part images: List<MultipartBody.Part>
   ): Call<RegisterComplainResponse>
    //COmplain
    @GET("get_complain_type.php?")
    fun getComplainTypeList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    //*********************
    @FormUrlEncoded
    @POST("add_complain.php")
    fun getcomplain(
        @Field("userid") userid: String,
        @Field("title") title: String,
        @Field("descr") descr: String
    ): Call<ModelResponceStudentComplain>

    /**
     * The student message list decodes into ModelResponseStaffMessageList, the same model that
     * getStaffMessageListitem uses for the staff list.
     */
    @GET("get_stud_message.php")
    fun getStudentMessageListitem(
        @Query("userid") userid: String
    ): Call<ModelResponseStaffMessageList>
    @POST("staff/save_stud_message.php")
    fun getStudentSaveMessage(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***********************************************************************************
    // feedback Questions
    @FormUrlEncoded
    @POST("get_stud_feedback_syllabus.php?")
    fun getsyllabuseedbackquestionprof(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>
    //***********************************
    @GET("get_cgpa.php?")
    fun getcgpapers(
        @Query("userid") userid: String
    ): Call<ModelResponsegetcgpa>

    /**
     * Form POST of nine fields: seat number, internal and external totals and obtained marks,
     * omarks, total and trial. The reply decodes into ModelResponsegetcgpa, the same model
     * getcgpapers fetches into.
     */
    @FormUrlEncoded
    @POST("save_cgpa.php?")
    fun getsavecgpa(
        @Field("userid") userid: String,
        @Field("seat_no") seat_no: String,
        @Field("total_marks_i") total_marks_i: String,
        @Field("obtain_marks_i") obtain_marks_i: String,
        @Field("total_marks_e") total_marks_e: String,
        @Field("obtain_marks_e") obtain_marks_e: String,
        @Field("omarks") omarks: String,
        @Field("total") total: String,
        @Field("trial") trial: String
    ): Call<ModelResponsegetcgpa>
    // bonafied create sertificete
    @FormUrlEncoded
    @POST("save_bonafied.php?")
    fun getbonafidecerty(
        @Field("userid") userid: String,
        @Field("name") name: String,
        @Field("stud_class") stud_class: String,
        @Field("during_year") during_year: String,
        @Field("pass_class") pass_class: String,
        @Field("held_month") held_month: String,
        @Field("held_year") held_year: String,
        @Field("attempt") attempt: String,
        @Field("secured") secured: String,
        @Field("subjects") subjects: String,
        @Field("year1") year1: String,
        @Field("class1") class1: String,
        @Field("f_term1") f_term1: String,
        @Field("s_term1") s_term1: String,
        @Field("year2") year2: String,
        @Field("class2") class2: String,
        @Field("f_term2") f_term2: String,
        @Field("s_term2") s_term2: String,
        @Field("year3") year3: String,
        @Field("class3") class3: String,
        @Field("f_term3") f_term3: String,
        @Field("s_term3") s_term3: String,
        @Field("birthdate") birthdate: String,
        @Field("participated") participated: String,
        @Field("university") university: String,
        @Field("team") team: String
    ): Call<ModelResponsebonafidecertificate>
    // bonafied fetch data
    @GET("get_certi_data.php?")
    fun getbonafideadddata(
        @Query("userid") userid: String
    ): Call<ModelResponsebonafidecertificate>
    //***********************************************************************
    //AddnoobjectCertificete
    @FormUrlEncoded
    @POST("save_noobject.php?")
    fun getnoobjectcerty(
        @Field("userid") userid: String,
        @Field("name") name: String,
        @Field("stud_class") stud_class: String,
        @Field("during_year") during_year: String,
        @Field("pass_class") pass_class: String,
        @Field("held_month") held_month: String,
        @Field("held_year") held_year: String,
        @Field("attempt") attempt: String,
        @Field("secured") secured: String,
        @Field("subjects") subjects: String,
        @Field("year1") year1: String,
        @Field("class1") class1: String,
        @Field("f_term1") f_term1: String,
        @Field("s_term1") s_term1: String,
        @Field("year2") year2: String,
        @Field("class2") class2: String,
        @Field("f_term2") f_term2: String,
        @Field("s_term2") s_term2: String,
        @Field("year3") year3: String,
        @Field("class3") class3: String,
        @Field("f_term3") f_term3: String,
        @Field("s_term3") s_term3: String,
        @Field("birthdate") birthdate: String,
        @Field("participated") participated: String,
        @Field("university") university: String,
        @Field("team") team: String
    ): Call<ModelResponsebonafidecertificate>

    /**
     * The trial certificate form sends only the first ten keys, userid through subjects, of the 26
     * used by the bonafide, no-objection and character certificate forms. It still decodes into
     * ModelResponsebonafidecertificate.
     */
    @FormUrlEncoded
    @POST("save_trial.php?")
    fun gettrailcerty(
        @Field("userid") userid: String,
        @Field("name") name: String,
        @Field("stud_class") stud_class: String,
        @Field("during_year") during_year: String,
        @Field("pass_class") pass_class: String,
        @Field("held_month") held_month: String,
        @Field("held_year") held_year: String,
        @Field("attempt") attempt: String,
        @Field("secured") secured: String,
        @Field("subjects") subjects: String
    ): Call<ModelResponsebonafidecertificate>

    // bonafied fetch data
    //*********************
    @GET("get_certi_data.php?")
    fun getbonafideClassdata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * get_certi_data.php with userid alone is also sent by getbonafideadddata, which decodes it
     * into a model, and by getbonafideClassdata. This method and the four after it leave the reply
     * as a raw ResponseBody; all of them send the same request.
     */
    @GET("get_certi_data.php?")
    fun getbonafideMonthdata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Same request as getbonafideMonthdata; only the method name differs.
     */
    @GET("get_certi_data.php?")
    fun getbonafideYeardata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Same request again, returned raw.
     */
    @GET("get_certi_data.php?")
    fun getbonafideAttempdata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Same request again, returned raw.
     */
    @GET("get_certi_data.php?")
    fun getbonafideGradedata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Same request again; it is the last of the get_certi_data.php readers.
     */
    @GET("get_certi_data.php?")
    fun getbonafideYearRangesdata(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    // StaffApi

    @GET("staff/get_leave_component.php?")
    fun getLeaveType(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Class list from get_class.php at the root path. The staff pickers below use
     * staff/get_class.php instead.
     */
    @GET("get_class.php?")
    fun getLoginClassTypeList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Posts only userid to fetch the college feedback questions; getaddquesCollegequestion sends
     * the identical POST and reads the same model.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_college.php?")
    fun getcollgfeedbacknext(
        @Field("userid") userid: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Saves one answer: feedback_ques_id names the question and ans carries the chosen value.
     * getcollgesaveansA through getcollgesaveansE hit the same URL with the same three keys and
     * the same model, so the letter in the name does not change the request. The option chosen
     * travels only in ans.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_college.php?")
    fun getcollgesaveansA(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getcollgesaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_college.php?")
    fun getcollgesaveansB(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getcollgesaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_college.php?")
    fun getcollgesaveansC(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Character certificate: the same 26 keys as getbonafidecerty and getnoobjectcerty, posted to
     * save_character.php, with the reply read into the same certificate model.
     */
    @FormUrlEncoded
    @POST("save_character.php?")
    fun getCharactercerty(
        @Field("userid") userid: String,
        @Field("name") name: String,
        @Field("stud_class") stud_class: String,
        @Field("during_year") during_year: String,
        @Field("pass_class") pass_class: String,
        @Field("held_month") held_month: String,
        @Field("held_year") held_year: String,
        @Field("attempt") attempt: String,
        @Field("secured") secured: String,
        @Field("subjects") subjects: String,
        @Field("year1") year1: String,
        @Field("class1") class1: String,
        @Field("f_term1") f_term1: String,
        @Field("s_term1") s_term1: String,
        @Field("year2") year2: String,
        @Field("class2") class2: String,
        @Field("f_term2") f_term2: String,
        @Field("s_term2") s_term2: String,
        @Field("year3") year3: String,
        @Field("class3") class3: String,
        @Field("f_term3") f_term3: String,
        @Field("s_term3") s_term3: String,
        @Field("birthdate") birthdate: String,
        @Field("participated") participated: String,
        @Field("university") university: String,
        @Field("team") team: String
    ): Call<ModelResponsebonafidecertificate>

    /**
     * Identical request to getcollgesaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_college.php?")
    fun getcollgesaveansD(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getcollgesaveansA; it is the last of the five college answer savers.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_college.php?")
    fun getcollgesaveansE(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Same POST as getcollgfeedbacknext.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_college.php?")
    fun getaddquesCollegequestion(
        @Field("userid") userid: String
    ): Call<ModelResponsecollegefeedback>

    // edit attendance
    @FormUrlEncoded
    @POST("staff/edit_attadance.php?")
    fun getattenapprove(
        @Field("userid") userid: String,
        @Field("present_stud") present_stud: String,
        @Field("id") id: String
    ): Call<ModelResponceLeaveapprove>

    /**
     * Deletes by posting userid and the attendance record id. It shares ModelResponceLeaveapprove
     * with getattenapprove and the leave actions.
     */
    @FormUrlEncoded
    @POST("staff/delete_attadance.php?")
    fun getattenadelete(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponceLeaveapprove>

    /**
     * Staff list from staff/get_all_staff.php, returned raw for the caller to parse.
     */
    @GET("staff/get_all_staff.php?")
    fun getduringleave(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * List from staff/get_admins.php, returned as a raw body.
     */
    @GET("staff/get_admins.php?")
    fun getleaveReuestTo(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * leave_component_id is nullable, and a null value drops that key, leaving only userid in the
     * query. getLeavedays takes the same pair of parameters.
     */
    @GET("staff/get_leave_balance.php?")
    fun getAvailableleavebalance(
        @Query("userid") userid: String,
        @Query("leave_component_id") leave_component_id: String?
    ): Call<ResponseBody>

    /**
     * Same parameter shape as getAvailableleavebalance but a different script; a null
     * leave_component_id is likewise omitted.
     */
    @GET("staff/get_leave_days.php?")
    fun getLeavedays(
        @Query("userid") userid: String,
        @Query("leave_component_id") leave_component_id: String?
    ): Call<ResponseBody>

    /**
     * The staff study material list decodes into the student-side ModelResponceMaterialList, with
     * the type argument marked nullable.
     */
    @GET("staff/get_study_material.php")
    fun getmyStudyMaterial(
        @Query("userid") userid: String
    ): Call<ModelResponceMaterialList?>

    /**
     * The staff syllabus list decodes into the same model as the student getSyllabusList.
     */
    @GET("staff/get_syllabus.php?")
    fun getmySyllabusList(
        @Query("userid") userid: String
    ): Call<ModelResponceSyllabusList>

    /**
     * Daily diary list under staff/, decoded into ModelResponseStaffDailyDiaryList.
     */
    @GET("staff/get_daily_diary.php?")
    fun getStaffDailyDiaryTimeshetList(
        @Query("userid") userid: String
    ): Call<ModelResponseStaffDailyDiaryList>

    /**
     * Leave list from staff/get_leaves.php for the given userid.
     */
    @GET("staff/get_leaves.php?")
    fun getMyLeavelist(
        @Query("userid") userid: String
    ): Call<ModelResponseMyLeavelist>

    /**
     * To-do list from staff/get_todo.php; entries are created through getAddToDo.
     */
    @GET("staff/get_todo.php?")
    fun getToDoList(
        @Query("userid") userid: String
    ): Call<ModelResponseStaffToDoList>

    /**
     * Approval and rejection, in getLeavereject, post identical keys to the same script. The value
     * of action decides the outcome; the method name does not. remarks is a non-null String, so
     * the key is always sent.
     */
    @FormUrlEncoded
    @POST("staff/leaves_actions.php?")
    fun getLeaveapprove(
        @Field("userid") userid: String,
        @Field("action") action: String,
        @Field("remarks") remarks: String,
        @Field("emp_leave_id") emp_leave_id: String
    ): Call<ModelResponceLeaveapprove>

    /**
     * Pending leave list. getleavedetails and both leaves_actions calls each take an emp_leave_id.
     */
    @GET("staff/get_pending_leaves.php?")
    fun getleaveapprovealList(
        @Query("userid") userid: String
    ): Call<ModelResponseLeaveApprovalList>

    /**
     * Details of one leave request, selected by emp_leave_id in the query next to userid.
     */
    @GET("staff/get_leaves_details.php?")
    fun getleavedetails(
        @Query("userid") userid: String,
        @Query("emp_leave_id") emp_leave_id: String
    ): Call<ModelResponseLeaveDetails>

    //***************************************************************
    @FormUrlEncoded
    @POST("staff/leaves_actions.php?")
    fun getLeavereject(
        @Field("userid") userid: String,
        @Field("action") action: String,
        @Field("remarks") remarks: String,
        @Field("emp_leave_id") emp_leave_id: String
    ): Call<ModelResponceLeaveapprove>

    //***************************************************************
    @GET("staff/get_attad_class.php?")
    fun getAttendanceClassTypeList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Division list filtered by studentclass; a null class drops the key.
     * getAttendanceSubjectTypeList then takes both class and division.
     */
    @GET("staff/get_division.php?")
    fun getDivisionTypeList(
        @Query("userid") userid: String,
        @Query("studentclass") studentclass: String?
    ): Call<ResponseBody>

    //***************************************************************\
    //***************************************************************
    @GET("staff/get_assignment.php")
    fun getViewAssignmentlist(
        @Query("userid") userid: String
    ): Call<ModelResponseAssignmentList>

    //***************************************************************
    @GET("staff/get_attadance.php?")
    fun getattendanceview(
        @Query("userid") userid: String
    ): Call<ModelResponseAttendanceView>

    //***************************************************************
    @GET("staff/get_attadance_details.php?")
    fun getattendancedetailsview(
        @Query("userid") userid: String,
        @Query("id") id: String
    ): Call<ModelResponseUpdateAttendanceView>

    /**
     * Same request as getattendancedetailsview; only the model the body decodes into differs.
     */
    @GET("staff/get_attadance_details.php?")
    fun getattendancedetailsCodeview(
        @Query("userid") userid: String,
        @Query("id") id: String
    ): Call<ModelResponseUpdateAttendanceCodeView>

    //    addTodoPdf
    @POST("staff/add_todo.php?")
    fun getAddToDo(@Body file: RequestBody): Call<RegisterComplainResponse>

    /**
     * Same POST as getcollgproffeedback and getproffeedbackquestionprof: userid plus id, read into
     * the college feedback model.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_professor.php?")
    fun getcollgfeedbackquestionprof(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getcollgfeedbackquestionprof.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_professor.php?")
    fun getcollgproffeedback(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Professor answers add an id key to the college answer keys. getprofessorsaveansA through
     * getprofessorsaveansE send identical requests, so the option chosen travels only in ans.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_professor.php?")
    fun getprofessorsaveansA(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getprofessorsaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_professor.php?")
    fun getprofessorsaveansB(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getprofessorsaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_professor.php?")
    fun getprofessorsaveansC(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getprofessorsaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_professor.php?")
    fun getprofessorsaveansD(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getprofessorsaveansA; it is the last of the five professor answer
     * savers.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_professor.php?")
    fun getprofessorsaveansE(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getcollgfeedbackquestionprof.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_professor.php?")
    fun getproffeedbackquestionprof(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>

    //***************************************************************
    @FormUrlEncoded
    @POST("get_stud_feedback_syllabus.php?")
    fun getsyllabusproffeedback(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Quiz questions are fetched by posting userid and exam_id. getquiizfeedbacknext and
     * getaddquesquestion send the same POST and read the same model.
     */
    @FormUrlEncoded
    @POST("get_quiz_questions.php?")
    fun getstartquiz(
        @Field("userid") userid: String,
        @Field("exam_id") exam_id: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Saves one quiz answer keyed by ques_id and exam_id, and the reply decodes into the question
     * model. getquizsaveansA through getquizsaveansD are identical requests; there are four savers
     * here, against five for each feedback form.
     */
    @FormUrlEncoded
    @POST("save_quiz.php?")
    fun getquizsaveansA(
        @Field("userid") userid: String,
        @Field("ques_id") ques_id: String,
        @Field("exam_id") exam_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Identical request to getquizsaveansA.
     */
    @FormUrlEncoded
    @POST("save_quiz.php?")
    fun getquizsaveansB(
        @Field("userid") userid: String,
        @Field("ques_id") ques_id: String,
        @Field("exam_id") exam_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Identical request to getquizsaveansA.
     */
    @FormUrlEncoded
    @POST("save_quiz.php?")
    fun getquizsaveansC(
        @Field("userid") userid: String,
        @Field("ques_id") ques_id: String,
        @Field("exam_id") exam_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Identical request to getquizsaveansA; it is the last quiz saver.
     */
    @FormUrlEncoded
    @POST("save_quiz.php?")
    fun getquizsaveansD(
        @Field("userid") userid: String,
        @Field("ques_id") ques_id: String,
        @Field("exam_id") exam_id: String,
        @Field("ans") ans: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Same POST as getstartquiz.
     */
    @FormUrlEncoded
    @POST("get_quiz_questions.php?")
    fun getquiizfeedbacknext(
        @Field("userid") userid: String,
        @Field("exam_id") exam_id: String
    ): Call<ModelResponseQuizQuestions>

    /**
     * Same POST as getstartquiz.
     */
    @FormUrlEncoded
    @POST("get_quiz_questions.php?")
    fun getaddquesquestion(
        @Field("userid") userid: String,
        @Field("exam_id") exam_id: String
    ): Call<ModelResponseQuizQuestions>

    //Syllabass
    @FormUrlEncoded
    @POST("save_stud_feedback_syllabus.php?")
    fun getSyllabussaveansA(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Syllabus answers carry id like the professor answers. getSyllabussaveansA through
     * getSyllabussaveansE send identical requests.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_syllabus.php?")
    fun getSyllabussaveansB(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getSyllabussaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_syllabus.php?")
    fun getSyllabussaveansC(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Same POST as getsyllabuseedbackquestionprof and getsyllabusproffeedback.
     */
    @FormUrlEncoded
    @POST("get_stud_feedback_syllabus.php?")
    fun getcollgfeedbacknextsyllab(
        @Field("userid") userid: String,
        @Field("id") id: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getSyllabussaveansA.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_syllabus.php?")
    fun getSyllabussaveansD(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * Identical request to getSyllabussaveansA; it is the last syllabus answer saver.
     */
    @FormUrlEncoded
    @POST("save_stud_feedback_syllabus.php?")
    fun getSyllabussaveansE(
        @Field("userid") userid: String,
        @Field("feedback_ques_id") feedback_ques_id: String,
        @Field("id") id: String,
        @Field("ans") ans: String
    ): Call<ModelResponsecollegefeedback>

    /**
     * staff/get_class.php with userid is also requested by the material, syllabus, timetable,
     * event and student class lists. All six methods build the same GET and return the raw body.
     */
    @GET("staff/get_class.php?")
    fun getAssignmentClassTypeList(@Query("userid") userid: String): Call<ResponseBody>

    /**
     * Both filters are nullable, and each null one is dropped from the query. For example, a class
     * with a null division sends userid and studentclass only. The argument named studentdiv is
     * sent under the key division.
     */
    @GET("staff/get_attendance_subjects.php?")
    fun getAttendanceSubjectTypeList(
        @Query("userid") userid: String,
        @Query("studentclass") studentclass: String?,
        @Query("division") studentdiv: String?
    ): Call<ResponseBody>

    //***************************************************************
    @GET("get_quiz_subject.php?")
    fun getsubject(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Full subject list, returned as a raw body.
     */
    @GET("get_all_subjects.php")
    fun getsubjectsyllabus(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    //***************************************************************
    @GET("staff/get_subjects.php?")
    fun getAssignmentSubjectTypeList(@Query("studentclass") fileid: String?): Call<ResponseBody>

    /**
     * Same request as getAssignmentClassTypeList.
     */
    @GET("staff/get_class.php?")
    fun getMaterialClassTypeList(@Query("userid") userid: String): Call<ResponseBody>

    /**
     * The subject list takes no userid. The argument named fileid is sent as studentclass, so a
     * null value sends no query parameters at all. getAssignmentSubjectTypeList and
     * getSyllabusSubjectTypeList build the same request.
     */
    @GET("staff/get_subjects.php?")
    fun getMaterialSubjectTypeList(@Query("studentclass") fileid: String?): Call<ResponseBody>

    /**
     * Same request as getAssignmentClassTypeList.
     */
    @GET("staff/get_class.php?")
    fun getSyllabusClassTypeList(@Query("userid") userid: String): Call<ResponseBody>

    /**
     * Same request as getMaterialSubjectTypeList.
     */
    @GET("staff/get_subjects.php?")
    fun getSyllabusSubjectTypeList(@Query("studentclass") fileid: String?): Call<ResponseBody>

    /**
     * Same request as getAssignmentClassTypeList.
     */
    @GET("staff/get_class.php?")
    fun getTimeTableClassTypeList(
        @Query("userid") userid: String
    ): Call<ResponseBody>

    /**
     * Same request as getAssignmentClassTypeList.
     */
    @GET("staff/get_class.php?")
    fun getEventClassTypeList(@Query("userid") userid: String): Call<ResponseBody>

    /**
     * Same request as getAssignmentClassTypeList.
     */
    @GET("staff/get_class.php?")
    fun getStudentClassTypeList(@Query("userid") userid: String): Call<ResponseBody>

    //***************************************************************\
    //***************************************************************
    @GET("staff/get_timetable.php")
    fun getviewTimetable(
        @Query("userid") userid: String
    ): Call<ModelResponseTimeTableList>

    /**
     * The staff post list decodes into the same model as the student getStudentpostList.
     */
    @GET("staff/get_post.php?")
    fun getviewpostList(
        @Query("userid") userid: String
    ): Call<ModelResponcePostList>

    /**
     * Department list, returned as a raw body.
     */
    @GET("staff/get_department.php?")
    fun getvideoDepartmentList(@Query("userid") userid: String): Call<ResponseBody>

    //***************************************************************
    @POST("staff/save_assignment.php")
    fun getSaveAssignmentpdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/save_post.php?")
    fun getSavepostpdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************

    @POST("staff/save_syllabus.php")
    fun getSaveSyllabuspdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/save_timetable.php?")
    fun getSaveTimeTablespdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/save_studymaterial.php")
    fun getSaveMaterialpdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/upl_video_lecture.php?")
    fun getSaveVideo(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/save_attadance_code.php")
    fun addAttendanceCode(@Body file: RequestBody): Call<RegisterComplainResponse>

    //***************************************************************
    @GET("staff/get_attadance.php?")
    fun getattendanceCodeview(
        @Query("userid") userid: String
    ): Call<ModelResponseAttendanceCodeView>

    // MyMessageList
    @GET("staff/get_staff_message.php?")
    fun getStaffMessageListitem(
        @Query("userid") userid: String
    ): Call<ModelResponseStaffMessageList>

    /**
     * Takes a prebuilt body like getStudentSaveMessage, but posts to the staff message script.
     */
    @POST("staff/save_staff_message.php")
    fun getStaffSaveMessage(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    /**
     * The diary entry, with any file, must already be inside the caller's RequestBody.
     */
    @POST("staff/save_daily_diary.php")
    fun getSaveDairypdf(
        @Body file: RequestBody
    ): Call<RegisterComplainResponse>

    /**
     * The leave application is sent as a caller-built body, and its content type comes from that
     * body.
     */
    @POST("staff/save_leave.php?")
    fun getStaffSaveLeave(@Body file: RequestBody): Call<RegisterComplainResponse>

    /**
     * Gallery upload with userid and title as named text parts plus any number of image parts.
     * Each image part's name and filename come from how the caller built it.
     */
    @Multipart
    @POST("staff/gallary_save.php?")
    fun AddGalleryAlldata(
        @Part("userid") id: RequestBody,
        @Part("title") title: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): Call<RegisterComplainResponse>

    // Save Post Data
    @Multipart
    @POST("staff/save_post.php?")
    fun AddpostimageAlldata(
        @Part("userid") id: RequestBody,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): Call<RegisterComplainResponse>

    //***************************************************************
    @POST("staff/save_attadance.php")
    fun addAttendance(@Body file: RequestBody): Call<RegisterComplainResponse>

    /**
     * Event upload in which each date, time and classid value is its own text part. All are
     * non-null RequestBody arguments, so every part is always sent, followed by the image parts.
     */
    @Multipart
    @POST("staff/save_event.php")
    fun AddEventimageAlldata(
        @Part("userid") id: RequestBody,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("start_date") start_date: RequestBody,
        @Part("start_time") start_time: RequestBody,
        @Part("end_date") end_date: RequestBody,
        @Part("end_time") end_time: RequestBody,
        @Part("classid") classid: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): Call<RegisterComplainResponse>
}
