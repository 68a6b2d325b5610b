/*
 * Lets a staff user pick a class, a subject of that class, a title and one file, then uploads them
 * as a multipart form and opens the home screen on success. On create, the class list is fetched
 * for the stored user id. Each class selection fetches that class's subjects, and each subject
 * selection records the subject name, so the two id fields follow the latest spinner choices. A
 * file picker writes the chosen path into filePaths and shows its name. Submit checks the title
 * and file, then addAssignmentInfo builds the form from those fields and the stored user id.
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.appizona.yehiahd.fastsave.FastSave
import com.lassi.common.utils.ImageUtils
import com.lassi.data.media.MiMedia
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.galvetia.adapter.DataArrayAdapterAttendanceClassSpinner
import com.galvetia.adapter.DataArrayAdapterMyAssignmentSubjectSpinner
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

class StaffAddAssignmentActivity : AppCompatActivity() {
    /**
     * Paths of chosen files. Only element 0 is uploaded, so the list must be non-empty before
     * addAssignmentInfo runs, which the submit check ensures.
     */
    val filePaths = ArrayList<String>()
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Subject name sent as the subject part. It is seeded from FastSave, set by the subject
     * spinner, and reset to null when a fresh subject list loads; while null, the part is left out
     * of the upload.
     */
    var assignmentsubjectclassassign_id: String? = null
    /**
     * Class id sent as classid and used to request subjects. It is seeded from FastSave, then
     * replaced by each class spinner selection, and getAddsubjectlist compares late replies
     * against it.
     */
    var classassign_id: String? = null
    /**
     * Backs the class spinner: spinner position n maps to element n, which the class selection
     * listener relies on.
     */
    var arrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Backs the subject spinner with the same position-to-index mapping, rebuilt on each accepted
     * subject reply.
     */
    var assignmentsubjectarrayList: ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    lateinit var spinner_assignment_class: Spinner
    lateinit var spinner_assignment_subject: Spinner
    lateinit var et_assignment_title: EditText
    lateinit var tv_assignment_file_name_document: TextView
    lateinit var im_assignment_pdf_document: ImageView
    lateinit var btn_assignment_pdf_submit: Button
    lateinit var btn_staff_my_assignments: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_assignment)
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        et_assignment_title = findViewById(R.id.et_assignment_title)
        tv_assignment_file_name_document = findViewById(R.id.tv_assignment_file_name_document)
        im_assignment_pdf_document = findViewById(R.id.im_assignment_pdf_document)
        btn_assignment_pdf_submit = findViewById(R.id.btn_assignment_pdf_submit)
        btn_staff_my_assignments = findViewById(R.id.btn_staff_my_assignments)
        spinner_assignment_class = findViewById(R.id.spinner_assignment_class)
        spinner_assignment_subject = findViewById(R.id.spinner_assignment_subject)



        // Starting from a stored class id lets subjects be requested before the class list
        // arrives; the first class the spinner reports replaces it.
        classassign_id = FastSave.getInstance().getString("id", "")
        arrayList = ArrayList()

        assignmentsubjectclassassign_id = FastSave.getInstance().getString("subject", "")
        assignmentsubjectarrayList = ArrayList()
        // The class list arrives asynchronously, and setting its adapter is what first drives the
        // class listener below.
        getAssignClassSpinner()
        btn_staff_my_assignments.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    StaffViewMyAssignmentActivity::class.java
                )
            )
        }

        spinner_assignment_class.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions index arrayList directly, so the list must only change together with
                // the adapter. The field is set before the request so that the reply check in
                // getAddsubjectlist accepts only this class.
                classassign_id = arrayList!![position].classid
                getAddsubjectlist(classassign_id)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

        spinner_assignment_subject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the subject name is stored; it goes into the upload as the subject part.
                assignmentsubjectclassassign_id = assignmentsubjectarrayList!![position].subject
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        // Requests subjects for the seeded class id. If a class selection arrives first, this
        // reply no longer matches the field and is dropped.
        getAddsubjectlist(classassign_id)
        // Registered in onCreate because result launchers must be registered before the activity
        // is started; the click handler below only launches it.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val selectedValue = result.data
                    val mSelected: ArrayList<MiMedia> =
                        selectedValue?.getSerializableExtra("selected_media") as ArrayList<MiMedia>
                    // Only the first selected item is kept. Clearing first means a new pick
                    // replaces the old one, e.g. picking a.pdf then b.pdf leaves just b.pdf to
                    // upload.
                    if (mSelected.isNotEmpty()) {
                        val miMedia: MiMedia = mSelected[0]
                        val file: String? = ImageUtils.getThumb(miMedia)
                        if (file != null) {
                            val url: String = file.toString()
                            val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url.toString())
                            // The label shows the text after the last slash, e.g.
                            // /storage/docs/notes.pdf becomes notes.pdf; with no slash,
                            // lastIndexOf gives -1 and the whole path is shown.
                            tv_assignment_file_name_document.text =
                                url.toString().substring(url.toString().lastIndexOf("/") + 1)
                            filePaths.clear()
                            filePaths.add(url)
                        }
                    }
                }
            }

        // Opens the media picker limited to the listed extensions; its result is handled by
        // launcher above.
        im_assignment_pdf_document.setOnClickListener {
            val lassi: Intent = Lassi(this)
                .setMediaType(MediaType.FILE_TYPE_WITH_SYSTEM_VIEW)
                .setSupportedFileTypes(
                    "jpg",
                    "jpeg",
                    "png",
                    "mp4",
                    "mkv",
                    "avi",
                    "flv",
                    "3gp",
                    "pdf",
                    "doc",
                    "docs",
                    "docx",
                    "ppt",
                    "pptx",
                    "xlsx",
                    "xls"
                )
                .build()
            launcher.launch(lassi)
        }

        btn_assignment_pdf_submit.setOnClickListener {
            // Title and file are checked here. Class and subject are sent as they currently
            // stand.
            if (et_assignment_title.text.toString() == "") {
                Toast.makeText(applicationContext, "Please Enter Title...", Toast.LENGTH_LONG).show()
            } else if (filePaths.isEmpty()) {
                Toast.makeText(applicationContext, "Please Select File...", Toast.LENGTH_LONG).show()
            } else {
                runOnUiThread {
                    addAssignmentInfo()
                }
            }
        }
    }

    /**
     * Fetches the subjects of one class and rebuilds the subject spinner, but only when the reply
     * still belongs to the class currently held in the field.
     */
    private fun getAddsubjectlist(classassign_id: String?) {
        val retrofitService = NetworkClient.getClient()!!.create(NetworkService::class.java)
        retrofitService.getAssignmentSubjectTypeList(classassign_id)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    when (response.code()) {
                        200 -> try {
                            val res = response.body()!!.string()
                            val jsonObject = JSONObject(res)
                            // Both the JSON statusCode and the class id must match. E.g. selecting
                            // class 4 then class 7 makes a late reply for 4 fail the comparison,
                            // so it cannot overwrite the subjects of 7.
                            if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200"
                                && classassign_id == this@StaffAddAssignmentActivity.classassign_id
                            ) {
                                val jsonArray = jsonObject.getJSONArray("data")

                                // Old subjects are cleared and the subject reset, so a subject of
                                // the previous class is never sent with the new class; an empty
                                // data array leaves it null and the subject part is omitted.
                                assignmentsubjectarrayList?.clear()
                                assignmentsubjectclassassign_id = null

                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject1 = jsonArray.getJSONObject(i)
                                    val data =
                                        DataBeanAssignmentSubjectSpinner()
                                    data.subject = (jsonObject1.getString("subject"))
                                    assignmentsubjectarrayList!!.add(data)
                                }
                                val adapter =
                                    DataArrayAdapterMyAssignmentSubjectSpinner(
                                        applicationContext,
                                        assignmentsubjectarrayList!!
                                    )
                                // Setting the adapter lets the spinner report its first item,
                                // which sets the subject field again.
                                spinner_assignment_subject.adapter = adapter
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this@StaffAddAssignmentActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            // A malformed body is only logged, with no toast, and the spinner
                            // keeps its previous list.
                            e.printStackTrace()
                        }
                        else -> Toast.makeText(
                            this@StaffAddAssignmentActivity,
                            "Some thing wrong from server side",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                    // A failed request leaves the subject list and field as they were and only
                    // shows a toast.
                    call.cancel()
                    Toast.makeText(
                        this@StaffAddAssignmentActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds and sends the multipart upload. The form is hidden behind the progress view until a
     * reply or failure restores it.
     */
    private fun addAssignmentInfo() {
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The user id comes from the login preferences; a missing value is sent as an empty
        // string.
        builder.addFormDataPart(
            "userid",
            sharedPreferences.getString("userid", "")!!
        )
        builder.addFormDataPart("title", et_assignment_title.text.toString())
        // A null id skips its part rather than sending an empty value.
        if (classassign_id != null) {
            builder.addFormDataPart("classid", classassign_id!!)
        }

        if (assignmentsubjectclassassign_id != null) {
            builder.addFormDataPart("subject", assignmentsubjectclassassign_id!!)
        }
        // The upload always takes the first collected path. A pick through launcher replaces any
        // earlier path, so it matches the name on the label.
        val file = File(filePaths[0])
        val requestBody: RequestBody =
            file.asRequestBody("*/*".toMediaTypeOrNull())
        builder.addFormDataPart("file", file.name, requestBody)
        val requestBody2: RequestBody = builder.build()

        val call: Call<RegisterComplainResponse> = ApiUtils.getApiService().getSaveAssignmentpdf(requestBody2)!!
        call.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                // On success the toast shows the server message and HomeActivity opens; finish
                // removes this form from the back stack.
                if (response.isSuccessful) {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddAssignmentActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(this@StaffAddAssignmentActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Any non-2xx reply restores the form with its entries kept, so the user can
                    // submit again.
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddAssignmentActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(
                call: Call<RegisterComplainResponse>,
                throwable: Throwable
            ) {
                // Network failures restore the form the same way as a rejected reply, after
                // logging the error.
                rl_progress!!.visibility = View.GONE
                scroll!!.visibility = View.VISIBLE
                throwable.printStackTrace()
                Toast.makeText(this@StaffAddAssignmentActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request code 103 through the older result API. Each returned path is appended
        // without clearing, and the label ends on the name of the last one.
        if (requestCode == 103) {
            val filePathsq = data!!.getStringArrayListExtra("filePaths")
            if (filePathsq != null) {
                for (path in filePathsq) {
                    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
                    tv_assignment_file_name_document.text =
                        path!!.substring(path.lastIndexOf("/") + 1)
                    filePaths.add(path)
                }
            }
        }
    }

    /**
     * Fetches the classes of the stored user. Results are appended to arrayList, not cleared, so
     * this runs once, from onCreate.
     */
    private fun getAssignClassSpinner() {
        val retrofitService = NetworkClient.getClient()!!.create(NetworkService::class.java)
        retrofitService.getAssignmentClassTypeList(sharedPreferences.getString("userid", ""))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    when (response.code()) {
                        200 -> try {
                            val res = response.body()!!.string()
                            val jsonObject = JSONObject(res)
                            // Only a JSON statusCode of "200" fills the spinner; any other value
                            // leaves it empty without a message.
                            if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200"
                            ) {
                                val jsonArray = jsonObject.getJSONArray("data")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject1 = jsonArray.getJSONObject(i)
                                    val data =
                                        DataBeanAttendanceClassSpinner()
                                    data.classid = (jsonObject1.getString("classid"))
                                    data.classname =
                                        (jsonObject1.getString("classname"))
                                    arrayList!!.add(data)
                                }
                                val adapter =
                                    DataArrayAdapterAttendanceClassSpinner(
                                        applicationContext,
                                        arrayList!!
                                    )
                                // Setting the adapter makes the spinner report its first class,
                                // which triggers the subject fetch for that class.
                                spinner_assignment_class.adapter = adapter
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this@StaffAddAssignmentActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        else -> Toast.makeText(
                            this@StaffAddAssignmentActivity,
                            "Some thing wrong from server side",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                    call.cancel()
                    Toast.makeText(
                        this@StaffAddAssignmentActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Back opens StaffHomePageActivity and finishes this one instead of returning to whatever
     * screen opened it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Public with a View parameter so it can be bound as a click handler from the layout; it
     * behaves exactly like the back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
