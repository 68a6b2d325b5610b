/*
 * Lets a staff user pick a class, a subject, a title and one file, then upload them to the server
 * as a multipart form. On start it requests the class list for the stored user id and, at the same
 * time, a subject list for the class id kept in FastSave. Picking a class requests its subjects
 * again, and picking a subject records its value. The picker result stores one path in filePaths,
 * which addMaterialInfo reads when it builds the request. The selected ids, the two spinner lists
 * and filePaths are fields shared by the listeners and the network callbacks.
 */
package com.galvetia.karjancollege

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
import com.galvetia.adapter.DataArrayAdapterAssignmentSubjectSpinner
import com.galvetia.adapter.DataArrayAdapterAttendanceClassSpinner
import com.galvetia.model.DataBeanAssignmentSubjectSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddStudyMaterialActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var et_material_title: EditText
    lateinit var btn_material_pdf_submit: Button
    lateinit var spinner_material_class: Spinner
    lateinit var spinner_material_subject: Spinner
    /**
     * Class entries from getMaterialClassSpinner. Spinner positions index into this list because
     * the class adapter is built from the same list.
     */
    var materialarrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Starts as the FastSave "id" value and is replaced whenever a class is picked.
     * getAddsubjectlist compares against it to drop replies for a class that is no longer
     * selected.
     */
    var materialclassassign_id: String? = null
    /**
     * Starts as the FastSave "subject" value, becomes null each time a new subject list is
     * accepted, and is set again when a subject is picked. It is sent only while it is non-null.
     */
    var materialsubjectclassassign_id: String? = null
    /**
     * Rebuilt in place on each accepted subject reply, so subject spinner positions match its
     * indexes.
     */
    var materialsubjectarrayList: ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    /**
     * Shown while the upload runs, with scroll hidden, and swapped back in every upload callback.
     */
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null
    lateinit var tv_material_file_name_document: TextView
    lateinit var im_material_pdf_document: ImageView
    lateinit var btn_staff_my_material: Button
    /**
     * The picker launcher clears this list and stores one path. onActivityResult for code 103
     * appends to it. The upload sends only the first entry.
     */
    val filePaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_study_material)

        // These preferences supply "userid" for both the class request and the upload, with an
        // empty string when it is missing.
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        et_material_title = findViewById(R.id.et_material_title)
        spinner_material_class = findViewById(R.id.spinner_material_class)
        spinner_material_subject = findViewById(R.id.spinner_material_subject)
        tv_material_file_name_document = findViewById(R.id.tv_material_file_name_document)
        btn_material_pdf_submit = findViewById(R.id.btn_material_pdf_submit)
        btn_staff_my_material = findViewById(R.id.btn_staff_my_material)
        im_material_pdf_document = findViewById(R.id.im_material_pdf_document)

        // Lets the subject request start before the class list arrives. The class spinner later
        // replaces this id.
        materialclassassign_id = FastSave.getInstance().getString("id", "")
        materialarrayList = ArrayList()

        materialsubjectclassassign_id = FastSave.getInstance().getString("subject", "")
        materialsubjectarrayList = ArrayList()

        // Both requests run at once and may finish in either order. Setting the class adapter
        // makes the spinner report its first item, which changes materialclassassign_id and starts
        // a second subject request. A reply to the first request that arrives after that fails the
        // id check and is dropped.
        getMaterialClassSpinner()
        getAddsubjectlist(materialclassassign_id)

        btn_material_pdf_submit.setOnClickListener {
            // Only the title is required. A missing class, subject or file simply leaves that form
            // field out of the upload.
            if (et_material_title.text.toString() == "") {
                Toast.makeText(applicationContext, "Please Enter Title...", Toast.LENGTH_LONG).show()
            } else {
                runOnUiThread { addMaterialInfo() }
            }
        }

        btn_staff_my_material.setOnClickListener {
            val intent = Intent(this, StaffViewStudyMaterialActivity::class.java)
            startActivity(intent)
        }

        // Registered in onCreate because AndroidX requires the launcher to exist before the
        // activity is started. It is only launched later, from the picker click.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // The picker returns its chosen items under "selected_media". Only the first item
                // is used.
                val imageList = data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>
                if (imageList.isNotEmpty()) {
                    // Get the first selected file (in case multiple are selected)
                    val selectedFile = imageList[0]
                    // The path from ImageUtils is the one that is both shown and uploaded. When it
                    // is null, the earlier selection stays in place.
                    val imagePath = ImageUtils.getThumb(selectedFile)

                    if (imagePath != null) {
                        // Extract file type and name
                        val fileType = MimeTypeMap.getFileExtensionFromUrl(imagePath)
                        val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)

                        // Set file name to TextView
                        tv_material_file_name_document.text = fileName

                        // Known document types currently need no special handling
                        when (fileType) {
                            "pdf" -> {}
                            "doc", "docx" -> {}
                            "txt" -> {}
                        }

                        // Add file path to the list
                        filePaths.clear()
                        // Clearing first keeps at most one picker path, so a new pick replaces the
                        // old one.
                        filePaths.add(imagePath)
                    }
                }
            }
        }

        im_material_pdf_document.setOnClickListener {
            // Opens the Lassi picker limited to the listed extensions. The chosen item comes back
            // through the launcher above.
            val intent = Lassi(this)
                .setMediaType(MediaType.FILE_TYPE_WITH_SYSTEM_VIEW)
                .setSupportedFileTypes(
                    "jpg", "jpeg", "png", "mp4", "mkv", "avi", "flv", "3gp",  // Image and video formats
                    "pdf", "doc", "docs", "docx", "ppt", "pptx", "xlsx", "xls" // Document formats
                )
                .build()
            launcher.launch(intent)
        }

        spinner_material_class.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the class id by spinner position, which matches materialarrayList because
                // the adapter wraps that list.
                materialclassassign_id = materialarrayList!![position].classid
                // Every class change issues a fresh subject request. Replies for earlier classes
                // are ignored by the id check in getAddsubjectlist.
                getAddsubjectlist(materialclassassign_id)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        spinner_material_subject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The subject text is stored as-is and later sent as the "subject" form field.
                materialsubjectclassassign_id = materialsubjectarrayList!![position].subject
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    /**
     * Hides the form behind the progress view, builds a multipart FORM body from the current
     * fields and enqueues it. Each callback path restores the form before showing its message.
     */
    private fun addMaterialInfo() {
        rl_progress!!.visibility = View.VISIBLE  // Show progress bar
        scroll!!.visibility = View.GONE          // Hide scroll view

        val fileList: MutableList<File?> = ArrayList()

        // Create MultipartBody.Builder for multipart requests
        val builder: MultipartBody.Builder = MultipartBody.Builder()

        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", Objects.requireNonNull(sharedPreferences.getString("userid", "")!!))
        builder.addFormDataPart("title", Objects.requireNonNull(et_material_title.text.toString()))

        // Check and add classassign_id to request
        materialclassassign_id?.let {
            // Added only when the class id is non-null.
            builder.addFormDataPart("classid", it)
        }

        // Check and add subjectclassassign_id to request
        materialsubjectclassassign_id?.let {
            // Null right after a class change until a subject is picked, so the "subject" field
            // can be left out.
            builder.addFormDataPart("subject", it)
        }

        // Assuming there's only one file being uploaded
        filePaths.firstOrNull()?.let { path ->
            val file = File(path)
            builder.addFormDataPart(
                "file", file.name, file.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        // Build request body
        val requestBody: MultipartBody = builder.build()

        // Create the request
        val call = ApiUtils.getApiService().getSaveMaterialpdf(requestBody)!!

        // Enqueue the call
        call.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                // Only a successful HTTP response navigates. Other codes restore the form and
                // show a message.
                if (response.isSuccessful) {
                    // Success shows the server's message, opens HomeActivity and finishes this
                    // screen, so the form is not returned to.
                    rl_progress!!.visibility = View.GONE  // Hide progress bar
                    scroll!!.visibility = View.VISIBLE  // Show scroll view
                    Toast.makeText(this@StaffAddStudyMaterialActivity, response.body()!!.message, Toast.LENGTH_LONG).show()
                    val intent = Intent(this@StaffAddStudyMaterialActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // A non-success HTTP code keeps the entered title and selections on screen so
                    // the user can retry.
                    rl_progress!!.visibility = View.GONE  // Hide progress bar
                    scroll!!.visibility = View.VISIBLE  // Show scroll view
                    Toast.makeText(
                        this@StaffAddStudyMaterialActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Called for network or conversion errors. The form is restored the same way as for an
            // HTTP error.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress!!.visibility = View.GONE  // Hide progress bar
                scroll!!.visibility = View.VISIBLE        // Ensure scroll view is visible even on failure
                t.printStackTrace()
                Toast.makeText(
                    this@StaffAddStudyMaterialActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Handles results sent back with request code 103. Each returned path is appended and its name
     * written to the TextView, so the last name is shown while the upload sends the first path in
     * filePaths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) {
            data!!.getStringArrayListExtra("filePaths")?.let { paths ->
                for (path in paths) {
                    val fileExtension = path.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
                    // Extract file name from the path
                    val fileName = path.substring(path.lastIndexOf("/") + 1)

                    // Set the file name to the TextView
                    tv_material_file_name_document.text = fileName

                    // Known document types currently need no special handling
                    when (fileExtension) {
                        "pdf" -> {}
                        "doc", "docx" -> {}
                        "txt" -> {}
                    }
                    filePaths.add(path)
                }
            }
        }
    }


    /**
     * Requests the subjects for one class id. A reply replaces the subject list only when HTTP
     * 200, a body statusCode of "200" and a still-current class id all hold.
     */
    private fun getAddsubjectlist(materialclassassignId: String?) {
    val retrofit = NetworkClient.getClient()
    val apiService = retrofit!!.create(NetworkService::class.java)
    val call = apiService.getMaterialSubjectTypeList(materialclassassignId)
    call.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.code() == 200) {
                try {
                    val stringResponse = response.body()!!.string()
                    val jsonObject = JSONObject(stringResponse)
                    // Example: the user picks class A, then class B. A's reply arrives after the
                    // field has become B, so the equality fails and A's subjects never reach the
                    // spinner.
                    if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200"
                        && materialclassassignId == materialclassassign_id) {
                        val jsonArray = jsonObject.getJSONArray("data")
                        materialsubjectarrayList?.clear()
                        // The previous subject may not belong to the new class, so it is dropped
                        // until the spinner reports a selection from the new adapter.
                        materialsubjectclassassign_id = null
                        for (i in 0 until jsonArray.length()) {
                            val objects = jsonArray.getJSONObject(i)
                            val dataTypeAssignmentSubjectSpinner = DataBeanAssignmentSubjectSpinner()
                            dataTypeAssignmentSubjectSpinner.subject = objects.getString("subject")
                            materialsubjectarrayList!!.add(dataTypeAssignmentSubjectSpinner)
                        }
                        // A new adapter is set for each accepted reply, which makes the spinner
                        // report a fresh selection.
                        val blogTypeAdapterClass = DataArrayAdapterAssignmentSubjectSpinner(
                            applicationContext, materialsubjectarrayList!!
                        )
                        spinner_material_subject.adapter = blogTypeAdapterClass
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this@StaffAddStudyMaterialActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Any HTTP code other than 200 only shows a message. The lists and the selection
                // are left unchanged.
                Toast.makeText(
                    this@StaffAddStudyMaterialActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // On a transport failure the call is cancelled and the current subject list stays in
            // place.
            call.cancel()
            Toast.makeText(
                this@StaffAddStudyMaterialActivity,
                "Some thing wrong from server side",
                Toast.LENGTH_SHORT
            ).show()
        }
    })
}

    /**
     * Requests the classes for the stored user id and fills the class spinner. Each entry must
     * have "classid" and "classname". Otherwise getString throws, the rows added so far stay in
     * the list, and no adapter is set.
     */
    private fun getMaterialClassSpinner() {
        val retrofit = NetworkClient.getClient()
        val apiService = retrofit!!.create(NetworkService::class.java)
        val call = apiService.getMaterialClassTypeList(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.code() == 200) {
                    try {
                        val stringResponse = response.body()!!.string()
                        val jsonObject = JSONObject(stringResponse)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200") {
                            val jsonArray = jsonObject.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val objects = jsonArray.getJSONObject(i)
                                val dataTypeAttendanceClassSpinner = DataBeanAttendanceClassSpinner()
                                dataTypeAttendanceClassSpinner.classid = objects.getString("classid")
                                dataTypeAttendanceClassSpinner.classname = objects.getString("classname")
                                // Rows are appended to the existing list without clearing it
                                // first.
                                materialarrayList!!.add(dataTypeAttendanceClassSpinner)
                            }
                            val blogTypeAdapterClass = DataArrayAdapterAttendanceClassSpinner(
                                applicationContext, materialarrayList!!
                            )
                            // Setting the adapter leads to the first class being selected, which
                            // starts the follow-up subject request.
                            spinner_material_class.adapter = blogTypeAdapterClass
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddStudyMaterialActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@StaffAddStudyMaterialActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(
                    this@StaffAddStudyMaterialActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Back always opens StaffHomePageActivity and finishes this screen, instead of returning to
     * whatever screen was below it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Takes a View so it matches the signature a layout onClick handler needs, and behaves the
     * same as the system back action.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
