/*
 * Lets a staff user write a post with a title, a description and an optional attached file, then
 * uploads it to the server as a multipart form. onCreate binds the views, asks for storage and
 * media permissions, and sets up the picker and the submit button. The picker opens a Lassi screen
 * through an activity-result launcher, and its callback stores the chosen path in filePaths and
 * shows its name. The submit button checks both text fields, then addpostInfo builds the form with
 * the stored "userid" and that file and sends it with an asynchronous Retrofit call. The progress
 * overlay replaces the form until the reply arrives, and a successful reply opens HomeActivity.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lassi.common.utils.ImageUtils
import com.lassi.data.media.MiMedia
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffPostuploadActivity : AppCompatActivity() {

    private lateinit var btn_post_pdf_submit: Button
    private lateinit var et_post_title: EditText
    private lateinit var et_post_description: EditText
    private lateinit var tv_post_file_name_document: TextView
    lateinit var im_post_pdf_document: ImageView
    lateinit var btn_staff_my_posts: Button
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var rl_progress: RelativeLayout
    private lateinit var scroll: ScrollView
    /**
     * Written by the picker callback and read by addpostInfo. Holds at most one path, because each
     * pick clears it first.
     */
    val filePaths = ArrayList<String>()

    var usd_id: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_postupload)

        // addpostInfo reads "userid" from this preferences file.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        et_post_title = findViewById(R.id.et_post_title)
        et_post_description = findViewById(R.id.et_post_description)
        btn_post_pdf_submit = findViewById(R.id.btn_post_pdf_submit)
        tv_post_file_name_document = findViewById(R.id.tv_post_file_name_document)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        im_post_pdf_document = findViewById(R.id.im_post_pdf_document)
        btn_staff_my_posts = findViewById(R.id.btn_staff_my_posts)

        checkPermissionn()

        btn_staff_my_posts.setOnClickListener {
            val staff_mypost = Intent(this, StaffMyPostActivity::class.java)
            startActivity(staff_mypost)
        }

        // Registered in onCreate, before the activity is started, as activity-result launchers
        // must be. The click listener below only launches it.
        val getContent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // The picker returns its chosen items as a serializable list under the
                    // "selected_media" extra.
                    val resultList: ArrayList<MiMedia> =
                        intent?.getSerializableExtra("selected_media") as ArrayList<MiMedia>

                    if (resultList.isNotEmpty()) {
                        // Only the first picked item is used. Its thumb value, turned into a
                        // string, serves as both the displayed name and the upload path.
                        val thumbs = ImageUtils.getThumb(resultList[0])
                        thumbs?.let {
                            val imagePath = it.toString()
                            // Takes the text after the last dot of the path, so "/docs/notes.pdf"
                            // gives "pdf".
                            val extension = MimeTypeMap.getFileExtensionFromUrl(imagePath)
                            // Shows only the text after the last slash, so "/docs/notes.pdf" shows
                            // "notes.pdf". A path with no slash gives an index of -1 + 1 = 0 and
                            // shows in full.
                            tv_post_file_name_document.text =
                                imagePath.substring(imagePath.lastIndexOf("/") + 1)
                            when (extension) {
                                "pdf" -> {
                                }
                                "doc", "docx" -> {
                                }
                                "txt" -> {
                                }
                            }
                            // A new pick replaces the earlier one, so filePaths holds only the
                            // file shown in the label.
                            filePaths.clear()
                            filePaths.add(imagePath)
                        }
                    }
                }
            }



        im_post_pdf_document.setOnClickListener {
            // The builder produces an Intent for the Lassi picker, limited to the listed
            // extensions and using the system file view. The result comes back through getContent
            // above.
            val lassi = Lassi(this)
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
            getContent.launch(lassi)
        }


        btn_post_pdf_submit.setOnClickListener {
            // Only a completely empty field is rejected, so text made only of spaces passes. The
            // title is checked first, so at most one toast shows per click.
            if (et_post_title.text.toString() == "") {
                Toast.makeText(
                    applicationContext,
                    "Enter Post Title...",
                    Toast.LENGTH_LONG
                ).show()
            } else if (et_post_description.text.toString() == "") {
                Toast.makeText(
                    applicationContext,
                    "Enter Post Description...",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Click listeners already run on the main thread, so addpostInfo runs at once. The
                // network work is still asynchronous through enqueue.
                runOnUiThread {
                    addpostInfo()
                }
            }
        }
    }

    private fun addpostInfo() {
        // The form stays hidden behind the progress overlay until one of the callbacks below
        // restores it. This blocks repeated submits while a request is in flight.
        rl_progress.visibility = View.VISIBLE
        scroll.visibility = View.GONE
        val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // A missing "userid" key sends an empty string, because that is the default passed here.
        val usd_id = sharedPreferences.getString("userid", "")!!
        requestBodyBuilder.addFormDataPart("userid", usd_id)
        requestBodyBuilder.addFormDataPart("title", et_post_title.text.toString())
        requestBodyBuilder.addFormDataPart("content", et_post_description.text.toString())


        // The file part is optional: a post with no picked file sends only the text fields.
        if (filePaths.isNotEmpty()) {
            val file = File(filePaths[0]) // Use the first selected file

            val pdfRequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), file)
            requestBodyBuilder.addFormDataPart(
                "file",
                file.name,
                pdfRequestBody
            )
        }


        val usd_id2 = sharedPreferences.getString("userid", " ")!!
        requestBodyBuilder.addFormDataPart(" ", usd_id2)

        // Build the request body
        val requestBody = requestBodyBuilder.build()


        // Retrofit delivers enqueue callbacks on Android's main thread, which is why both
        // callbacks can change views directly.
        val call = ApiUtils.getApiService().getSavepostpdf(requestBody)!!
        call.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                // isSuccessful means an HTTP status from 200 to 299. Any other status goes to the
                // else branch even if the server sent a body.
                if (response.isSuccessful) {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE

                    Toast.makeText(
                        this@StaffPostuploadActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()

                    // On success the activity opens HomeActivity and finishes, so going back does
                    // not return to the sent form.
                    val intent =
                        Intent(this@StaffPostuploadActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffPostuploadActivity,
                        "Post could not be submitted",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            // Called for network or conversion errors where no HTTP response was handled. The form
            // is restored so the user can submit again.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress.visibility = View.GONE
                scroll.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffPostuploadActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun checkPermissionn() {
        // checkSelfPermission returns 0 for granted and -1 for denied. The sum is therefore 0 only
        // when all six permissions are granted, and any denial makes it negative, for example -2
        // when two are missing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) + ContextCompat.checkSelfPermission(
                this, Manifest.permission.MANAGE_DOCUMENTS
            ) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_VIDEO
            ) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {


            // Check whether to show rationale for any permissions
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.MANAGE_DOCUMENTS
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                // Show rationale to the user
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Camera, Read Contacts and Write External Storage permissions are required to do the task.")
                builder.setTitle("Please grant those permissions")
                // This request is sent only after the user taps OK. Cancel closes the dialog
                // without asking.
                builder.setPositiveButton("OK") { _, _ ->
                    // Request permissions after user clicks OK
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.MANAGE_DOCUMENTS,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE
                        ),
                        MY_PERMISSIONS_REQUEST_CODE
                    )
                }
                builder.setNeutralButton("Cancel", null)
                builder.create().show()
            } else {
                // Request permissions directly
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.MANAGE_DOCUMENTS,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CALL_PHONE
                    ),
                    MY_PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            // All permissions are already granted
            Toast.makeText(this, "Permissions already granted", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Back always opens StaffHomePageActivity and finishes this screen, rather than returning to
     * whatever screen opened it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View so that a layout's onClick attribute can call it. It behaves the same as the
     * system back action.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    companion object {
        /**
         * Tags both permission requests made in checkPermissionn.
         */
        private const val MY_PERMISSIONS_REQUEST_CODE = 123
    }
}
