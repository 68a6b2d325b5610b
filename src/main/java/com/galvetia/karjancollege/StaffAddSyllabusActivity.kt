/*
 * Lets a staff member upload a syllabus file by picking a class and a subject from server-filled
 * spinners, entering a title and choosing a document, then posting it all as one multipart form.
 * onCreate fetches the class list, and each class selection triggers a subject-list fetch for that
 * class. A subject selection sets the subject id sent with the upload. A file picked through
 * either result path is appended to filePaths, and the submit button checks the title and file
 * before addSyllabusInfo posts the form and returns to HomeActivity on success.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.appizona.yehiahd.fastsave.FastSave
import com.lassi.common.utils.ImageUtils
import com.lassi.data.media.MiMedia
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.galvetia.adapter.DataArrayAdapterSyllabusClassSpinner
import com.galvetia.adapter.DataArrayAdapterSyllabusSubjectSpinner
import com.galvetia.model.DataBeanAssignmentSubjectSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class StaffAddSyllabusActivity : AppCompatActivity() {

    lateinit var spinner_syllabus_class: Spinner
    lateinit var spinner_syllabus_subject: Spinner
    lateinit var im_syllabus_pdf_document: ImageView
    lateinit var btn_syllabus_pdf_submit: Button
    lateinit var tv_syllabus_file_name_document: TextView

    lateinit var et_syllabus_title: EditText
    lateinit var btn_staff_my_syllabus: Button

    /**
     * Class id sent with the upload and used to request subjects; it starts from the FastSave "id"
     * value and is replaced whenever the class spinner reports a selection.
     */
    var syllabusclassassign_id: String? = null
    /**
     * Subject sent with the upload; it starts from FastSave "subject", is set to null each time a
     * new subject list arrives, and is set again when the subject spinner reports a selection.
     */
    var syllabussubjectclassassign_id: String? = null
    /**
     * Backing list for the subject spinner's adapter, so a spinner position is also an index into
     * this list.
     */
    var syllabussubjectarrayList: ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Backing list for the class spinner's adapter; positions from the class spinner index into
     * it.
     */
    var syllabusarrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Every picked file path is appended here, and only the last entry is uploaded, so a later
     * pick replaces an earlier one in effect.
     */
    val filePaths = ArrayList<String>()

    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_syllabus)

        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)


        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)


        et_syllabus_title = findViewById(R.id.et_syllabus_title)
        spinner_syllabus_class = findViewById<View>(R.id.spinner_syllabus_class) as Spinner

        spinner_syllabus_subject = findViewById(R.id.spinner_syllabus_subject)

        tv_syllabus_file_name_document = findViewById(R.id.tv_syllabus_file_name_document)


        im_syllabus_pdf_document = findViewById<View>(R.id.im_syllabus_pdf_document) as ImageView

        btn_staff_my_syllabus = findViewById<View>(R.id.btn_staff_my_syllabus) as Button

        btn_syllabus_pdf_submit = findViewById<View>(R.id.btn_syllabus_pdf_submit) as Button


        syllabusclassassign_id = FastSave.getInstance().getString("id", "")

        syllabusarrayList = java.util.ArrayList<DataBeanAttendanceClassSpinner>()



        syllabussubjectclassassign_id = FastSave.getInstance().getString("subject", "")




        syllabussubjectarrayList = java.util.ArrayList<DataBeanAssignmentSubjectSpinner>()

        // Both requests run asynchronously, so the subject request below can finish before or
        // after the class list arrives.
        getSyllabusClassSpinner()

        // Fetches subjects for the stored class id right away; once the class spinner gets its
        // adapter and reports a selection, subjects are requested again for that class.
        getAddSyllabussubjectlist(syllabusclassassign_id)





        btn_syllabus_pdf_submit!!.setOnClickListener {
            // The title is only compared to an empty string, so a title of spaces passes this
            // check.
            if(et_syllabus_title!!.text.toString() == ""){
                Toast.makeText(applicationContext, "Please Enter Title...", Toast.LENGTH_LONG)
                    .show()
            }
            else if(filePaths.isEmpty()){
                Toast.makeText(applicationContext, "Please Select File...", Toast.LENGTH_LONG)
                    .show()
            }
            else{
                // The listener already runs on the UI thread, so runOnUiThread runs the block
                // immediately rather than posting it.
                runOnUiThread {

                    addSyllabusInfo()
                }
            }
        }

        btn_staff_my_syllabus!!.setOnClickListener {
            val w_app_home = Intent(
                this@StaffAddSyllabusActivity,
                StaffViewSyllabusActivity::class.java
            )
            startActivity(w_app_home)
        }


        // Registered during onCreate, because result launchers must be registered before the
        // activity is started; the picker started at 176 returns its choices here.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){result ->
            if(result.resultCode == RESULT_OK){
                val mediaList = result.data?.getSerializableExtra("selected_media")
                        as ArrayList<MiMedia>
                if(mediaList.isNotEmpty()){
                    // Only the first selected item is used; its path string serves as the upload
                    // path and supplies the label text.
                    ImageUtils.getThumb(mediaList[0])?.let {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(it)
                        // Shows only the text after the last slash, so "/storage/docs/unit1.pdf"
                        // is shown as "unit1.pdf".
                        tv_syllabus_file_name_document!!.setText(it.substring(it.lastIndexOf("/")+1))

                        when(fileExtension){
                            "doc" -> {}
                            "docx" -> {}
                            "pdf" -> {}
                            "txt" -> {}
                        }
                        // Appended, not replacing, so the submit check at 128 passes after any
                        // successful pick.
                        filePaths.add(it)
                    }
                }
            }
        }
        im_syllabus_pdf_document!!.setOnClickListener {
            // Configures the Lassi picker to browse files with the system view, limited to the
            // listed extensions, and builds the intent that the launcher starts.
            val lassi = Lassi(this)
                .setMediaType(MediaType.FILE_TYPE_WITH_SYSTEM_VIEW)
                .setSupportedFileTypes("jpg","jpeg","png","mp4","mkv","avi","flv","3gp","pdf","doc","docs","docx","ppt","pptx","xlsx","xls")
                .build()
            launcher.launch(lassi)
        }

        spinner_syllabus_class!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Works because the class adapter was built from this same list, so the spinner
                // position matches the list index.
                syllabusclassassign_id = syllabusarrayList!![position].getClassid()

                // Each class change starts a new subject request; the guard at 351 drops replies
                // for classes no longer selected.
                getAddSyllabussubjectlist(syllabusclassassign_id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        spinner_syllabus_subject!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stores the subject name itself, because the subject beans are filled only with
                // the "subject" field.
                syllabussubjectclassassign_id = syllabussubjectarrayList!![position].getSubject()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


    }

    private fun addSyllabusInfo() {

        // Hides the form behind the progress view; every callback branch below restores both
        // views.
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val filestextDocument = ArrayList<RequestBody?>()

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)


        val user_id = sharedPreferences.getString("userid", "")
        // Reads the logged-in user id from the same preferences file that getSyllabusClassSpinner
        // uses.
        builder.addFormDataPart("userid", user_id!!)

        var etTitle = et_syllabus_title!!.text.toString()
        builder.addFormDataPart("title", etTitle)

        // The class and subject parts are added only when set, so a submit made after a subject
        // list reloads and before any subject is chosen sends no "subject" part.
        if (syllabusclassassign_id != null) {
            builder.addFormDataPart("classid", syllabusclassassign_id!!)
        }
        if (syllabussubjectclassassign_id != null) {
            builder.addFormDataPart("subject", syllabussubjectclassassign_id!!)
        }



        // Only the last path in filePaths is uploaded, so the latest pick is the one sent. A
        // file must have been picked before the submit button is pressed.
        val file1 = File(filePaths[filePaths.size - 1])
        val requestBody = file1.asRequestBody("*/*".toMediaTypeOrNull())
        builder.addFormDataPart("file", file1.name, requestBody)






        val requestBody1 = builder.build()
        // Uses ApiUtils' service, while the spinner lists use a Retrofit instance from
        // NetworkClient.
        val call: Call<RegisterComplainResponse> =
            ApiUtils.getApiService().getSaveSyllabuspdf(requestBody1)!!
        call.enqueue(object : Callback<RegisterComplainResponse> {


            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                // Success depends only on the HTTP status; the server's message from the body is
                // shown as given.
                if (response.isSuccessful()) {
                    rl_progress!!.visibility = View.GONE

                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddSyllabusActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()


                    // On success the activity opens HomeActivity and finishes itself, while back
                    // navigation at 305 goes to StaffHomePageActivity instead.
                    val intent =
                        Intent(this@StaffAddSyllabusActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress!!.visibility = View.GONE

                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddSyllabusActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Network or conversion failures restore the form so the user can submit again with
            // the same inputs.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress!!.visibility = View.GONE

                scroll!!.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddSyllabusActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes a View so a layout click attribute can bind to it; it routes to the same back handling
     * as the system back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }


    /**
     * Starts the staff home screen and finishes instead of calling the default handler, so back
     * always lands on StaffHomePageActivity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@StaffAddSyllabusActivity, StaffHomePageActivity::class.java))
        finish()
    }


    /**
     * Older result path keyed by request code 103; it reads a "filePaths" string list from the
     * result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == 103) {
                // This local list shadows the field; the field is reached through this.filePaths
                // at 332.
                val filePaths = data!!.getStringArrayListExtra("filePaths")
                if (filePaths != null) {
                    // Each returned path is added to filePaths and overwrites the label, so with
                    // several paths the label and the upload both end on the last one.
                    for (image in filePaths) {
                        val fileExtension =
                            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(image)).toString())
                        tv_syllabus_file_name_document!!.setText(image
                                .substring(
                            image
                                .lastIndexOf(
                                    "/")
                            + 1
                        ))


                        when (fileExtension) {
                            "doc", "docx", "pdf", "txt" -> {
                            }
                        }
                        this.filePaths.add(image)
                    }
                }
        }
    }


    /**
     * The parameter is the class id the request was made for; the response handler compares it
     * with the current selection.
     */
    private fun getAddSyllabussubjectlist(syllabusclassassign_id: String?) {

        val retrofit: Retrofit = NetworkClient.getClient()!!
        val service = retrofit.create(NetworkService::class.java)

        // Requests the subjects for the given class id, which may be null or empty on the first
        // call from onCreate.
        val response1 = service.getSyllabusSubjectTypeList(syllabusclassassign_id)

        response1.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // Drops a reply for a class that is no longer selected; for example, if class A is
                // chosen and then class B before A's reply arrives, A's subjects are ignored and
                // B's reply fills the spinner.
                if (syllabusclassassign_id != this@StaffAddSyllabusActivity.syllabusclassassign_id) {
                    return
                }
                // Two checks must pass: HTTP 200 and a JSON "statusCode" of "200"; any other
                // statusCode leaves the spinner unchanged without a message.
                if (response.code() == 200) {
                    try {
                        val json = response.body()!!.string()
                        val jsonObject = JSONObject(json)

                        if (jsonObject.has("statusCode")) {
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")
                                // Cleared before refilling so subjects from the previously
                                // selected class do not remain in the list.
                                syllabussubjectarrayList?.clear()
                                // Reset so a subject from the old class is not sent until the
                                // spinner reports a selection from the new list.
                                syllabussubjectclassassign_id = null
                                for (i in 0 until jsonArray.length()) {
                                    val obj = jsonArray.getJSONObject(i)
                                    val bean = DataBeanAssignmentSubjectSpinner()
                                    bean.setSubject(obj.getString("subject"))

                                    syllabussubjectarrayList!!.add(bean)
                                }
                                val adapter =
                                    DataArrayAdapterSyllabusSubjectSpinner(
                                        applicationContext,
                                        syllabussubjectarrayList!! as MutableList<DataBeanAssignmentSubjectSpinner>
                                    )
                                spinner_syllabus_subject!!.setAdapter(adapter)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddSyllabusActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        // Malformed JSON is only logged, so the user sees no message and the
                        // spinner keeps its old content.
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@StaffAddSyllabusActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // Cancels the failed call, then shows the same generic server message used for a
                // non-200 reply.
                call.cancel()
                Toast.makeText(
                    this@StaffAddSyllabusActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Loads the classes assigned to the logged-in user into syllabusarrayList, which onCreate
     * creates empty just before this call.
     */
    private fun getSyllabusClassSpinner() {
        val retrofit: Retrofit = NetworkClient.getClient()!!
        val service = retrofit.create(NetworkService::class.java)

        val user_id = sharedPreferences.getString("userid", "")
        // The user id defaults to "" when none is stored, and it is passed to the request as is.
        val response1 = service.getSyllabusClassTypeList(user_id)

        response1.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.code() == 200) {
                    try {
                        val json = response.body()!!.string()
                        val jsonObject = JSONObject(json)

                        if (jsonObject.has("statusCode")) {
                            // As with subjects, both HTTP 200 and a "statusCode" of "200" are
                            // needed before any class is added.
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")

                                for (i in 0 until jsonArray.length()) {
                                    val obj = jsonArray.getJSONObject(i)
                                    val bean = DataBeanAttendanceClassSpinner()
                                    // Both classid and classname are required in each item; a
                                    // missing key throws JSONException, which is caught at 445 and
                                    // leaves the spinner without an adapter.
                                    bean.setClassid(obj.getString("classid"))
                                    bean.setClassname(obj.getString("classname"))

                                    syllabusarrayList!!.add(bean)
                                }
                                val adapter =
                                    DataArrayAdapterSyllabusClassSpinner(
                                        applicationContext,
                                        syllabusarrayList!! as MutableList<DataBeanAttendanceClassSpinner>
                                    )
                                // Giving the spinner its adapter lets it report an initial
                                // selection, which runs the listener at 181 and loads subjects for
                                // that class.
                                spinner_syllabus_class!!.setAdapter(adapter)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddSyllabusActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@StaffAddSyllabusActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(
                    this@StaffAddSyllabusActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

}
