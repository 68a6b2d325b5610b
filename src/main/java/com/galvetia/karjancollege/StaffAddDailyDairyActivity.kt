/*
 * Collects one staff daily diary entry and uploads it to the server as a multipart form together
 * with one attached file. onCreate binds the views, fills the date field with the current date and
 * time, and wires the time pickers, the file picker and the submit button. A picked file returns
 * through onActivityResult into filePaths. The submit button checks that state before adddairyInfo
 * builds and sends the request. The form is hidden behind a progress view while the request runs,
 * and the Retrofit callback then either opens HomeActivity or restores the form.
 */
package com.galvetia.karjancollege

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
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

import androidx.appcompat.app.AppCompatActivity

import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.UtilsPDfUpload
import com.lassi.data.media.MiMedia
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddDailyDairyActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Absolute paths from the latest file pick. Only onActivityResult writes them; the submit
     * check and adddairyInfo read them.
     */
    val filePaths = ArrayList<String>()
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * These are nullable but assigned in onCreate. adddairyInfo and its callbacks dereference them
     * with !!, so they rely on onCreate having run first.
     */
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null
    lateinit var et_dairy_date: EditText
    lateinit var et_dairy_title: EditText
    lateinit var et_dairy_description: EditText
    lateinit var et_dairy_time_start: EditText
    lateinit var et_dairy_time_end: EditText
    lateinit var btn_staff_timesheet: Button

    lateinit var btn_dairy_pdf_submit:Button
    lateinit var im_dairy_pdf_document: ImageView
    lateinit var tv_dairy_file_name_document: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_daily_dairy)
        // adddairyInfo reads "userid" from this preferences file, so the name must match the file
        // the login data was written to, including the leading space.
        sharedPreferences = getSharedPreferences(" logindata",Context.MODE_PRIVATE)

        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        et_dairy_date = findViewById(R.id.et_dairy_date)
        // Month-day-year with a 24-hour clock in the default locale. The field text is sent as
        // typed, or as preset, in the "date" form part.
        val sdf = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
        val currentDate = sdf.format(Date())
        et_dairy_date.setText(currentDate)
        et_dairy_title = findViewById(R.id.et_dairy_title)

        et_dairy_description = findViewById(R.id.et_dairy_description)
        et_dairy_time_start = findViewById(R.id.et_dairy_time_start)
        et_dairy_time_end = findViewById(R.id.et_dairy_time_end)

        tv_dairy_file_name_document = findViewById(R.id.tv_dairy_file_name_document)
        im_dairy_pdf_document = findViewById(R.id.im_dairy_pdf_document)
        btn_dairy_pdf_submit = findViewById(R.id.btn_dairy_pdf_submit)

        btn_staff_timesheet = findViewById(R.id.btn_staff_timesheet)
        val context = this
        btn_staff_timesheet.setOnClickListener {
            val intent = Intent(context, StaffDailyDairyTimesheetActivity::class.java)
            context.startActivity(intent)
        }

        // The picker opens at the current time. The false flag only picks a 12-hour display; the
        // listener still gets hourOfDay in 0..23. The minute is not zero-padded, so 9:05 PM is
        // written as "21:5".
        et_dairy_time_start.setOnClickListener {
            // Get Current Time
            val c = Calendar.getInstance()
            val mHour = c[Calendar.HOUR_OF_DAY]
            val mMinute = c[Calendar.MINUTE]

            // Launch Time Picker Dialog
            val timePickerDialog = TimePickerDialog(
                context,
                { view, hourOfDay, minute -> et_dairy_time_start.setText("$hourOfDay:$minute") },
                mHour,
                mMinute,
                false
            )
            timePickerDialog.setTitle("Select Time")
            timePickerDialog.show()
        }

        // Same picker and text format as the start time; this value is sent as "to_time".
        et_dairy_time_end.setOnClickListener {
            // Get Current Time
            val c = Calendar.getInstance()
            val mHour = c[Calendar.HOUR_OF_DAY]
            val mMinute = c[Calendar.MINUTE]

            // Launch Time Picker Dialog
            val timePickerDialog = TimePickerDialog(
                context,
                { view, hourOfDay, minute -> et_dairy_time_end.setText("$hourOfDay:$minute") },
                mHour,
                mMinute,
                false
            )
            timePickerDialog.setTitle("Select Time")
            timePickerDialog.show()
        }

        im_dairy_pdf_document.setOnClickListener {
            // Without the permissions this click only opens the settings screen, and no picker is
            // launched, so the user must tap again after granting.
            if (!UtilsPDfUpload.allPermissionsGranted(context)) {
                UtilsPDfUpload.openSettings(context)
            } else {
                // The picked file comes back to onActivityResult under request code 103.
                startActivityForResult(Lassi(context).setMediaType(MediaType.FILE_TYPE_WITH_SYSTEM_VIEW)
                    .setSupportedFileTypes("pdf", "doc", "docx", "txt", "jpg", "jpeg", "png").build(), 103)
            }
        }


        //new staff pdf part
        btn_dairy_pdf_submit.setOnClickListener {
            // Only title, description and a picked file are required; empty start and end times are
            // sent as empty strings.
            if (et_dairy_title.getText().toString() == ""){
                Toast.makeText(applicationContext, "Enter Title...", Toast.LENGTH_LONG).show()
            }else if (et_dairy_description.getText().toString() == ""){
                Toast.makeText(applicationContext, "Enter Description...", Toast.LENGTH_LONG).show()
            }else if (filePaths.isEmpty()){
                Toast.makeText(applicationContext, "Select File...", Toast.LENGTH_LONG).show()
            } else {
                //use retrofit api for pdf file send.
                runOnUiThread(Runnable { adddairyInfo() })
            }
        }
    }


    /**
     * Builds a form-encoded multipart body from the stored userid, the text fields and the first
     * picked file. It swaps the form for the progress view and enqueues the request; the callback
     * restores or leaves the screen.
     */
    private fun adddairyInfo() {
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val paths = ArrayList<String>()
        val builder = MultipartBody.Builder() // its send post multiparts file
        builder.setType(MultipartBody.FORM)
        // If no userid has been stored, this falls back to the empty string and sends that.
        val userid = sharedPreferences.getString("userid","")!!
        builder.addFormDataPart("userid", userid)
        builder.addFormDataPart("work_title", et_dairy_title.text.toString())
        builder.addFormDataPart("description", et_dairy_description.text.toString())
        builder.addFormDataPart("from_time", et_dairy_time_start.text.toString())
        builder.addFormDataPart("to_time", et_dairy_time_end.text.toString())
        builder.addFormDataPart("date", et_dairy_date.text.toString())
        // Only the first path of the latest pick is uploaded. Submitting is blocked until a file
        // is picked, so filePaths is not empty here.
        val file = File(filePaths[0])
        // The file goes in with a wildcard media type whatever its extension. OkHttp reads it from
        // disk when the body is written, so the path must still be readable at send time.
        builder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create("*/*".toMediaTypeOrNull(), file)
        )

        val requestBody: RequestBody = builder.build()
        // enqueue sends the request off the main thread. On Android, Retrofit delivers the
        // callbacks on the main thread, which is why they can touch views directly.
        val call: Call<RegisterComplainResponse> = ApiUtils.apiService.getSaveDairypdf(requestBody)!!
        call.enqueue(object : Callback<RegisterComplainResponse?> {
            override fun onResponse(
                call: Call<RegisterComplainResponse?>,
                response: Response<RegisterComplainResponse?>
            ) {
                // A 2xx status shows the server's message from the body. It then opens
                // HomeActivity and finishes this screen, so Back does not return to the submitted
                // form.
                if (response.isSuccessful) {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddDailyDairyActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(this@StaffAddDailyDairyActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddDailyDairyActivity,
                        "Something went wrong, please try again",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // The form is restored so the user can retry, with a message.
            override fun onFailure(call: Call<RegisterComplainResponse?>, t: Throwable) {
                rl_progress!!.visibility = View.GONE
                scroll!!.visibility = View.VISIBLE
                // onFailure covers network errors and failures while building the request or
                // reading the response, as opposed to an HTTP error status.
                t.printStackTrace()
                Toast.makeText(this@StaffAddDailyDairyActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 103 is handled here, and a null intent for that code is ignored.
        // Lassi's picks arrive as MiMedia under "selected_media".
        if (requestCode == 103) {
            // The safe cast yields null when the extra is missing or of another type, and
            // mapNotNull drops media entries without a path.
            val filePathsTemp = (data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>)?.mapNotNull { it.path }
            // A cancelled or empty pick leaves the previously chosen paths in place.
            if (!filePathsTemp.isNullOrEmpty()) {
                filePaths.clear()
                for (path in filePathsTemp) {
                    // The extension is taken from the file URI string, for example "pdf" for
                    // ".../report.pdf".
                    val extension = MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(
                            File(
                                path
                            )
                        ).toString()
                    )
                    // The label shows only the file name after the last slash, for example
                    // "report.pdf". If several paths arrive, it ends up showing the last one,
                    // while the upload uses the first.
                    tv_dairy_file_name_document.text = path.substring(path.lastIndexOf("/") + 1)
                    when (extension) {
                        "pdf" -> {
                        }
                        "txt" -> {
                        }
                        "doc" -> {
                        }
                        "docx" -> {
                        }
                        else -> {
                        }
                    }
                    // Each new pick replaces the previous paths, so the upload uses the latest pick.
                    filePaths.add(path)
                }
            }
        }
    }



    /**
     * Back always opens StaffHomePageActivity and finishes this screen, discarding any unsent
     * entry.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * The public signature taking a View matches what an android:onClick attribute in a layout
     * requires. It simply behaves like the Back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
