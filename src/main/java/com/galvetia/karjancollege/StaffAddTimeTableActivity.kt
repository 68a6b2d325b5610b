/*
 * A staff form for uploading one timetable file together with a title, a start and end date, and a
 * class. onCreate binds the views and wires them up: two date pickers, a file picker, a class
 * spinner filled from the server, and a submit button. Picked paths gather in filePaths, and a
 * spinner selection sets timetableclass_id. On submit, addTimetableInfo reads these fields and the
 * text inputs into one multipart request. timetablearrayList must exist before the class request
 * goes out, because its callback appends to the list and then hands that same list to the spinner
 * adapter.
 */
package com.galvetia.karjancollege

import android.app.DatePickerDialog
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
import com.galvetia.adapter.DataArrayAdapterSyllabusClassSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import java.io.File
import java.io.IOException
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The views are lateinit fields, so onCreate must bind them all before any listener or network
 * callback reads them.
 */
class StaffAddTimeTableActivity : AppCompatActivity() {

    /**
     * Supplies the "userid" value that both the class-list request and the upload send.
     */
    lateinit var sharedPreferences: SharedPreferences

    lateinit var btn_staff_my_timetable: Button

    private lateinit var rl_progress: RelativeLayout
    private lateinit var scroll: ScrollView

    lateinit var spinner_timetable_class: Spinner

    lateinit var et_timetable_title: EditText
    lateinit var et_timetable_from_date: EditText
    lateinit var et_timetable_to_date: EditText
    lateinit var tv_timetable_file_name_document: TextView

    lateinit var im_timetable_pdf_document: ImageView

    lateinit var btn_timetable_pdf_submit: Button

    /**
     * Each pick appends here and nothing is ever removed, so the list only grows for the life of
     * the screen.
     */
    val filePaths = ArrayList<String>()

    /**
     * Backs the spinner adapter, so spinner position i always refers to element i of this list.
     */
    var timetablearrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null

    /**
     * Begins as the FastSave "id" value and is overwritten whenever the spinner reports a
     * selection.
     */
    var timetableclass_id: String? = null

    /**
     * Reset to today's date on every date-field click and used only as the dialog's starting date.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_time_table)

        // Must be assigned before getTimeTableClassSpinner runs, since that request reads "userid"
        // from it straight away.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)

        btn_staff_my_timetable = findViewById(R.id.btn_staff_my_timetable)

        spinner_timetable_class = findViewById(R.id.spinner_timetable_class)

        et_timetable_title = findViewById(R.id.et_timetable_title)
        et_timetable_from_date = findViewById(R.id.et_timetable_from_date)
        et_timetable_to_date = findViewById(R.id.et_timetable_to_date)
        tv_timetable_file_name_document = findViewById(R.id.tv_timetable_file_name_document)
        im_timetable_pdf_document = findViewById(R.id.im_timetable_pdf_document)
        btn_timetable_pdf_submit = findViewById(R.id.btn_timetable_pdf_submit)

        // Opens the timetable list screen without finishing this one, so back returns to the form.
        btn_staff_my_timetable.setOnClickListener{
            val intent = Intent(this, StaffViewTimeTableActivity::class.java)
            startActivity(intent)
        }

        et_timetable_from_date.setOnClickListener{
            val c = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)

            // The picker's month is zero-based, hence month + 1. Parts are not zero-padded, so
            // month index 2 and day 5 end in "-3-5". The text is uploaded as it stands.
            val datePickerDialog = DatePickerDialog(this,
                { _, year, month, dayOfMonth ->
                    et_timetable_from_date!!.setText("$year-${month + 1}-$dayOfMonth")
                },
                mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }


        et_timetable_to_date.setOnClickListener{
            val c = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)

            // Same unpadded year-month-day format as the start date. Nothing compares the two
            // dates.
            val datePickerDialog = DatePickerDialog(this,
                { _, year, month, dayOfMonth ->
                    et_timetable_to_date!!.setText("$year-${month + 1}-$dayOfMonth")
                },
                mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }


        // Stays as the class sent on upload until the spinner reports a selection.
        timetableclass_id = FastSave.getInstance().getString("id", "")

        // Created before the request because the response callback appends to it with !!.
        timetablearrayList = ArrayList()
        getTimeTableClassSpinner()

        // Registered during onCreate because activity-result launchers must be registered before
        // the activity is started. A non-OK result, or a null or empty selection, leaves the form
        // unchanged.
        val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult  ->
            if (result.resultCode == RESULT_OK) {
                val list: ArrayList<MiMedia>? = result.data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>?

                if (!list.isNullOrEmpty()) {
                    // Only the first selected item is used, and its thumb path serves as the file
                    // path. The label shows the text after the last "/", so "/x/y/plan.pdf" shows
                    // "plan.pdf".
                    val thumb: String? = ImageUtils.getThumb(list[0])
                    if (thumb != null) {
                        val extension = MimeTypeMap.getFileExtensionFromUrl(thumb)
                        tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                        if (extension.isEmpty()){
                            tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)

                        }else{
                            // Each listed extension sets the same text as before, and any other
                            // extension keeps it, so the label is always the final path segment.
                            when(extension){
                                "pdf" -> tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                                "docs" -> tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                                "doc" -> tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                                "docx" -> tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                                "txt" -> tv_timetable_file_name_document.text = thumb.substring(thumb.lastIndexOf("/") + 1)
                            }
                        }
                        // Appended, not replaced. The upload sends only the last path, so the most
                        // recent pick wins.
                        filePaths.add(thumb)
                    }
                }
            }
        }

        im_timetable_pdf_document.setOnClickListener {
            // Builds a picker intent limited to the listed extensions. Its result arrives in
            // pickerLauncher above.
            val lassi =  Lassi(this)
                .setMediaType(
                    MediaType.FILE_TYPE_WITH_SYSTEM_VIEW
                ).setSupportedFileTypes(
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
                ).build()
            pickerLauncher.launch(lassi)
        }


        btn_timetable_pdf_submit.setOnClickListener{
            // Only the title and file are checked. The dates and class are not checked before upload.
            if(et_timetable_title.text.toString() == ""){
                Toast.makeText(
                    applicationContext,
                    "Please Enter Title...",
                    Toast.LENGTH_LONG
                ).show()
            }else if(filePaths.isEmpty()){
                Toast.makeText(
                    applicationContext,
                    "Please Select File...",
                    Toast.LENGTH_LONG
                ).show()
            }else{
                // addTimetableInfo changes view visibility before it enqueues, so it runs on the
                // UI thread.
                runOnUiThread(
                    { addTimetableInfo() })
            }
        }

        // Selection is by position, which matches timetablearrayList only because that list is the
        // adapter's backing list.
        spinner_timetable_class.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                        i: Int, l: Long) {
                timetableclass_id = timetablearrayList!![i].classid
            }

            // When nothing is selected, the previous class id is kept.
            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }


    }

    private fun addTimetableInfo() {

        // The form stays hidden while the upload runs. onFailure and every response show it
        // again.
        rl_progress .visibility = View.VISIBLE
        scroll.visibility = View.GONE

        val formBuilder: ArrayList<MultipartBody.Part> = ArrayList()

        val multipartTypedOutput = MultipartBody.Builder()
        multipartTypedOutput.setType(MultipartBody.FORM)

        // The default "" is non-null, so !! holds. A missing user id is sent as an empty field.
        val userid: String = sharedPreferences.getString("userid", "")!!

        multipartTypedOutput.addFormDataPart("userid", userid)
        multipartTypedOutput.addFormDataPart("title", et_timetable_title.text.toString())
        multipartTypedOutput.addFormDataPart(
            "timetable_start",
            et_timetable_from_date.text.toString()
        )
        multipartTypedOutput.addFormDataPart(
            "timetable_end",
            et_timetable_to_date.text.toString()
        )

        // The classid part is left out only when the id is null. An empty string is still sent.
        if (timetableclass_id != null){
            multipartTypedOutput.addFormDataPart("classid", timetableclass_id!!)
        }


        // Only the last picked path is uploaded, so a later pick replaces the file that was
        // chosen before. filePaths must hold at least one entry by this point.
        val file = File(filePaths[filePaths.size - 1])
        // The part takes the file's own name and a wildcard media type. The file is read from disk
        // when the request body is written.
        multipartTypedOutput.addFormDataPart(
            "file", file.name,
            file.asRequestBody("*/*".toMediaTypeOrNull())
        )


        // Only multipartTypedOutput goes into the body that is sent.
        val body: RequestBody = multipartTypedOutput.build()
        // Goes through ApiUtils, while the class list uses NetworkClient directly.
        val saveTimeTablespdf = ApiUtils.getApiService().getSaveTimeTablespdf(body)!!
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch views directly.
        saveTimeTablespdf.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(
                call: Call<RegisterComplainResponse>,
                response: Response<RegisterComplainResponse>
            ) {
                if (response.isSuccessful) {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE

                    // The server's message is shown, then HomeActivity opens and this screen
                    // finishes, so back does not return to the filled form.
                    Toast.makeText(
                        this@StaffAddTimeTableActivity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        this@StaffAddTimeTableActivity,
                        HomeActivity::class.java
                    )
                    startActivity(intent)
                    finish()

                } else {
                    // For a non-2xx response the form comes back with its inputs and filePaths
                    // intact, so the user can submit again.
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddTimeTableActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Network or conversion errors end here and get the same handling as a non-2xx
            // response.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress.visibility = View.GONE
                scroll.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddTimeTableActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Handles results with request code 103 that carry a "filePaths" string list. Each path is
     * appended to filePaths, just like a pick through pickerLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) {
            val fileList =
                data!!.getStringArrayListExtra("filePaths")
            if (fileList != null) {
                for (s in fileList) {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(
                            File(s)
                        ).toString()
                    )
                    // The label is rewritten for each path, so it ends up showing the last path's
                    // file name.
                    tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                    if (extension.isEmpty()){
                        tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)

                    }else{
                        when(extension){
                            "pdf" -> tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                            "docs" -> tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                            "doc" -> tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                            "docx" -> tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                            "txt" -> tv_timetable_file_name_document.text = s.substring(s.lastIndexOf("/") + 1)
                        }
                    }

                    // Paths added here are uploaded only if they are the last entry at submit
                    // time.
                    filePaths.add(s)
                }
            }
        }
    }


    /**
     * Fetches this user's classes and fills the spinner. It is called once, from onCreate.
     */
    private fun getTimeTableClassSpinner() {
        val client: Retrofit = NetworkClient.getClient()!!
        val service = client.create(NetworkService::class.java)
        val call =
            service.getTimeTableClassTypeList(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val statusCode = response.code()
                // Two checks must pass: HTTP 200 and a body field "statusCode" equal to the string
                // "200". Any other outcome leaves the spinner empty.
                if (statusCode == 200) {
                    try {
                        val jsonResult = response.body()!!.string()
                        val returnObject = JSONObject(jsonResult)
                        if (returnObject.has("statusCode")) {
                            val status = returnObject.getString("statusCode")
                            if (status == "200") {
                                val jsonArray: JSONArray = returnObject.getJSONArray("data")
                                // Each element must have both "classid" and "classname". A missing
                                // key throws JSONException and stops parsing part-way.
                                for (i in 0 until jsonArray.length()) {
                                    val objectclass = jsonArray.getJSONObject(i)
                                    val data =
                                        DataBeanAttendanceClassSpinner()
                                    data.classid = objectclass.getString("classid")
                                    data.classname = objectclass.getString("classname")
                                    // Entries are appended to whatever the list already holds.
                                    timetablearrayList!!.add(data)
                                }
                                val dataArrayAdapter =
                                    DataArrayAdapterSyllabusClassSpinner(
                                        this@StaffAddTimeTableActivity.applicationContext,
                                        timetablearrayList!!
                                    )
                                // The adapter is set only after every entry has parsed. If parsing
                                // fails, entries added so far stay in the list but the spinner
                                // gets no adapter.
                                spinner_timetable_class.adapter = dataArrayAdapter
                            }
                        }
                    } catch (e: IOException) {
                        // IOException from reading the body is caught here, JSONException below.
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddTimeTableActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@StaffAddTimeTableActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // The failed call is cancelled and the user sees a toast. The spinner stays empty.
                call.cancel()
                Toast.makeText(
                    this@StaffAddTimeTableActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Back always opens StaffHomePageActivity and finishes this screen, instead of popping to
     * whichever screen came before.
     */
    override fun onBackPressed() {
        val intent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The View argument is ignored. The method only forwards to onBackPressed.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

}
