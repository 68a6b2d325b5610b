/*
 * Lets a staff user post a video lecture by choosing a department and subject from two
 * server-filled spinners and sending a title and embed code as a multipart form. onCreate fetches
 * the departments. Picking a department clears the recorded subject and fetches that department's
 * subjects, and picking a subject records it. Each spinner shares positions with its backing list,
 * so a selected index reads that list directly. Submitting is refused until a subject is recorded,
 * and a successful upload opens HomeActivity and closes this screen.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.appizona.yehiahd.fastsave.FastSave
import com.galvetia.adapter.DataArrayAdapterSyllabusSubjectSpinner
import com.galvetia.adapter.DataArrayAdapterVideoDepartmentSpinner
import com.galvetia.model.DataBeanAssignmentSubjectSpinner
import com.galvetia.model.DataBeanVideoDepartmentSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import java.io.IOException
import java.util.Objects
import okhttp3.MultipartBody
import org.json.JSONException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddVideoLectureActivity : AppCompatActivity() {

    /**
     * Departments in the same order as the department spinner's adapter, so a spinner position is
     * an index into this list; it is filled once, by getVideoDepartSpinner.
     */
    var arrayList: ArrayList<DataBeanVideoDepartmentSpinner>? = null
    lateinit var spinner_video_department: Spinner
    /**
     * Starts as the value FastSave holds under "id", then is replaced by the id of each department
     * the user selects; it is sent as the "department" form field.
     */
    var department_id: String? = null
    lateinit var et_video_title: EditText
    lateinit var et_video_embedded_title: EditText
    lateinit var btn_Video_lecture_submit: Button
    lateinit var spinner_subject: Spinner
    /**
     * Subjects of the currently selected department, in spinner order; getSubjectSpinner clears
     * and refills it on each department change.
     */
    var subjectList: ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    var subject: String? = null
    /**
     * Source of the "userid" sent both when fetching departments and when uploading.
     */
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var rl_progress: RelativeLayout
    private lateinit var scroll: ScrollView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_video_lecture)

        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        spinner_video_department = findViewById(R.id.spinner_video_department)
        et_video_title = findViewById(R.id.et_video_title)
        et_video_embedded_title = findViewById(R.id.et_video_embedded_title)
        btn_Video_lecture_submit = findViewById(R.id.btn_Video_lecture_submit)
        spinner_subject = findViewById(R.id.spinner_subject)

        department_id = FastSave.getInstance().getString("id", "")

        arrayList = ArrayList()
        subjectList = ArrayList()

        // Setting the department adapter when this request returns makes the spinner report its
        // first item as selected, which triggers the first subject fetch.
        getVideoDepartSpinner()

        spinner_video_department.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes arrayList because the adapter was built from that same list.
                department_id = arrayList!![position].id
                // Clearing the old subject stops a subject from the previous department being
                // submitted with the new department id while the new subject list is still
                // loading.
                subject = null
                getSubjectSpinner(department_id)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        spinner_subject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Until the subject adapter is set and fires its first selection, subject stays
                // null, and submitting is refused.
                subject = subjectList!![position].subject
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        btn_Video_lecture_submit.setOnClickListener {

            // Checks run in order and only the first failure is shown; for example, a title of
            // "Intro" with an empty embed field shows only "Enter Youtube Embed Code...".
            if (et_video_title.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter Video Title...", Toast.LENGTH_LONG).show()
            } else
                if (et_video_embedded_title.text.toString() == "") {
                Toast.makeText(
                    applicationContext,
                    "Enter Youtube Embed Code...",
                    Toast.LENGTH_LONG
                ).show()
            } else
                if (subject == null) {
                Toast.makeText(applicationContext, "Select Subject...", Toast.LENGTH_LONG).show()
            } else {

                // The click already arrives on the UI thread, so runOnUiThread runs the upload
                // straight away rather than deferring it.
                runOnUiThread {
                    addVideoLectureInfo()
                }

            }

        }
    }

    /**
     * Hides the form behind the progress layout, sends the fields as multipart form data, and
     * restores the form in every outcome except success, where the screen is finished instead.
     */
    private fun addVideoLectureInfo() {
        rl_progress.visibility = View.VISIBLE
        scroll.visibility = View.GONE
        val multipartBody: MultipartBody
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The !! throws if the preference holds a null; a missing key yields the empty default and
        // is sent as an empty string.
        builder.addFormDataPart(
            "userid",
            Objects.requireNonNull(sharedPreferences.getString("userid", "")!!)
        )
        // If department_id is null, the "department" part is left out of the form entirely rather
        // than sent empty.
        department_id?.let { builder.addFormDataPart("department", it) }
        // The click handler only calls this method once subject is non-null, so toString yields
        // the subject text rather than "null".
        builder.addFormDataPart(
            "subject",
            Objects.requireNonNull(
                subject.toString()
            )
        )

        builder.addFormDataPart(
            "title",
            Objects.requireNonNull(
                et_video_title.getText().toString()
            )
        )
        builder.addFormDataPart(
            "video_link",
            Objects.requireNonNull(
                et_video_embedded_title.getText().toString()
            )
        )

        multipartBody = builder.build()
        // The request runs asynchronously; the callbacks below decide whether the form comes back.
        val responseCall = ApiUtils.getApiService().getSaveVideo(multipartBody)!!
        responseCall.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                // Any 2xx status counts as success here; the body must be present, because its
                // message is read with !!.
                if (response.isSuccessful) {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddVideoLectureActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                    // Leaves for HomeActivity and finishes this one, so the back button does not
                    // return to the submitted form.
                    val intent =
                        Intent(
                            this@StaffAddVideoLectureActivity,
                            HomeActivity::class.java
                        )
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure restores the form, so the user can retry with the fields still
            // filled in.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress.visibility = View.GONE
                scroll.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills arrayList and sets the department adapter only when both the HTTP status and the JSON
     * "statusCode" are 200; in any other case the spinner stays empty.
     */
    private fun getVideoDepartSpinner() {

        val retrofit = NetworkClient.getClient()!!
        val retrofitService = retrofit.create(NetworkService::class.java)
        val call  = retrofitService.getvideoDepartmentList(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                val statusCode = response.code()

                // The HTTP status is checked first; a JSON status is only looked at for HTTP 200.
                if(statusCode == 200){
                    try {
                        val responseData = response.body()!!.string()
                        val responseDataObj = JSONObject(responseData)

                        if(responseDataObj.has("statusCode")){
                            // getString coerces a number to text, so both "statusCode":200 and
                            // "statusCode":"200" match.
                            if(responseDataObj.getString("statusCode") == "200"){
                                val data = responseDataObj.getJSONArray("data")

                                // Each element needs "id" and "name"; for example,
                                // [{"id":"3","name":"Physics"}] adds one department with id "3". A
                                // missing key throws JSONException, so departments already added
                                // stay in the list but no adapter is set.
                                for (i in 0 until data.length()) {
                                    val dataJsonObject = data.getJSONObject(i)
                                    val department  = DataBeanVideoDepartmentSpinner()

                                    department.id = dataJsonObject.getString("id")
                                    department.name = dataJsonObject.getString("name")

                                    arrayList!!.add(department)

                                }

                                val dataArrayAdapterDepartmentSpinner = DataArrayAdapterVideoDepartmentSpinner(applicationContext,arrayList!!)
                                spinner_video_department.adapter = dataArrayAdapterDepartmentSpinner

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        // A malformed body only prints the trace; unlike an IOException, it shows
                        // no toast.
                        e.printStackTrace()
                    }
                }
                else{
                    Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Cancelling the finished call has no further effect here; the user only sees the
                // toast.
                call.cancel()
                Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Called for each department selection, with the chosen id, and rebuilds the subject spinner
     * from the reply using the same two status checks as the department fetch.
     */
    private fun getSubjectSpinner(department_id: String?) {

        val retrofit = NetworkClient.getClient()!!
        val retrofitService = retrofit.create(NetworkService::class.java)
        val call  = retrofitService.getAssignmentSubjectTypeList(department_id)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                val statusCode = response.code()

                if(statusCode == 200){
                    try {
                        val responseData = response.body()!!.string()
                        val responseDataObj = JSONObject(responseData)

                        if(responseDataObj.has("statusCode")){
                            if(responseDataObj.getString("statusCode") == "200"){
                                val data = responseDataObj.getJSONArray("data")

                                // Replace the subjects of the previously selected department
                                subjectList!!.clear()

                                // Each element must carry a "subject" string; the spinner shows
                                // only that text, and it is what gets submitted.
                                for (i in 0 until data.length()) {
                                    val dataJsonObject = data.getJSONObject(i)
                                    val subject  = DataBeanAssignmentSubjectSpinner()

                                    subject.subject = dataJsonObject.getString("subject")

                                    subjectList!!.add(subject)

                                }

                                // A new adapter resets the subject spinner, whose first-item
                                // selection sets subject again; an empty "data" array leaves
                                // subject null, so submitting stays blocked.
                                val dataArrayAdapterSubjectSpinner = DataArrayAdapterSyllabusSubjectSpinner(applicationContext,subjectList!!)
                                spinner_subject.adapter = dataArrayAdapterSubjectSpinner

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                else{
                    Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddVideoLectureActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Starts StaffHomePageActivity and finishes this screen, rather than returning to whatever
     * screen opened it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Its single View parameter is the signature a layout's android:onClick attribute requires, so
     * a view can route to the same back navigation.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
