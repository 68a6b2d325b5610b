/*
 * Lets staff create an event with a title, description, class, date range, start and end times and
 * a set of images, then sends it all through WS_ManagerKoline. onCreate binds the views, starts
 * the class-list request and wires the date and time pickers. setUpView asks for permissions,
 * builds the image grid and hooks up the submit button. The class list arrives asynchronously and
 * fills eventarrayList, which the spinner adapter and the selection listener both index by the
 * same position. Submitting validates the form, turns each picked image URI into a file path, and
 * on a RegisterComplainResponse moves on to HomeActivity.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appizona.yehiahd.fastsave.FastSave
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galvetia.adapter.AddEventImageSelectedAdapter
import com.galvetia.adapter.DataArrayAdapterSyllabusClassSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import com.galvetia.retrofit.SharedPreferenceUtils
import com.galvetia.retrofit.WS_ManagerKoline
import com.galvetia.retrofit.WebserviceCallBack
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddEventsActivity : AppCompatActivity() {

    lateinit var imagePicker_event: ImageView
    lateinit var recyclerViewImage_event: RecyclerView
    /**
     * Selected images. The same list object is handed to the adapter and used as the picker's
     * preselection. It is checked for emptiness and walked on upload, and deleteImage shrinks it.
     */
    var imagesevent: ArrayList<Image> = ArrayList()
    var EventImageSelectedAdapter: AddEventImageSelectedAdapter? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    var mWSManager: WS_ManagerKoline? = null
    lateinit var submit_event: TextView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var et_image_event_title: EditText
    lateinit var et_image_event_description: EditText
    lateinit var spinner_event_class: Spinner
    lateinit var et_event_from_date: EditText
    lateinit var et_event_to_date: EditText
    lateinit var et_event_time_start: EditText
    lateinit var et_event_time_end: EditText
    /**
     * Filled by getEventClassSpinner in response order. Spinner positions map one-to-one onto it
     * because the adapter is built from this same list.
     */
    var eventarrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Seed values for whichever date dialog was opened last. Both date fields overwrite them with
     * today's date on each click, so they never carry an earlier pick.
     */
    private var mYear = 0
    private var mDay = 0
    private var mMonth = 0
    /**
     * Starts as FastSave's "id" string, or empty if that is absent. It is replaced by the classid
     * of a spinner row whenever one is selected, and whatever it holds at submit time is sent as
     * the class.
     */
    var eventclassassign_id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_events)
        // Must be assigned here, before getEventClassSpinner runs below, because that request
        // reads the user id from this lateinit field.
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)
        et_image_event_title = findViewById<EditText>(R.id.et_image_event_title)
        et_image_event_description = findViewById<EditText>(R.id.et_image_event_description)
        spinner_event_class = findViewById<Spinner>(R.id.spinner_event_class)
        et_event_from_date = findViewById<EditText>(R.id.et_event_from_date)
        et_event_to_date = findViewById<EditText>(R.id.et_event_to_date)
        et_event_time_start = findViewById<EditText>(R.id.et_event_time_start)
        et_event_time_end = findViewById<EditText>(R.id.et_event_time_end)

        recyclerViewImage_event = findViewById<RecyclerView>(R.id.recyclerViewImage_event)
        imagePicker_event = findViewById<ImageView>(R.id.imagePicker_event)
        submit_event =  findViewById<TextView>(R.id.submit_event)

        eventclassassign_id = FastSave.getInstance().getString("id", "")
        /************************************************** class spinner **********************************************************/
        eventarrayList = ArrayList()
        // Fires a network call and returns at once; the spinner stays empty until the response is
        // parsed.
        getEventClassSpinner()
        /************************************************** class spinner **********************************************************/

        setUpView()

        /****************class spinner selection **************/
        spinner_event_class.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Uses the clicked row's position directly in eventarrayList, which matches
                // because the adapter was created from this list.
                eventclassassign_id = eventarrayList!!.get(position).classid
            }

        }


        /****************event start time picker**************/

        et_event_time_start.setOnClickListener(View.OnClickListener { v ->
            val mcurrentTime = Calendar.getInstance()
            val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            val minute = mcurrentTime.get(Calendar.MINUTE)
            val mTimePicker: TimePickerDialog
            // The listener receives the hour as 0–23 even though the dialog shows AM/PM (false),
            // and neither part is zero-padded, so picking 2:07 PM writes "14:7".
            mTimePicker =
                TimePickerDialog(this,
                    TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                        et_event_time_start.setText(
                            selectedHour.toString() + ":" + selectedMinute
                        )
                    },
                    hour,
                    minute,
                    false
                )
            mTimePicker.setTitle("Select Time")
            mTimePicker.show()
        })

        /****************event start time picker**************/
        /****************event end time picker**************/

        et_event_time_end.setOnClickListener(View.OnClickListener { v ->
            val mcurrentTime = Calendar.getInstance()
            val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            val minute = mcurrentTime.get(Calendar.MINUTE)
            val mTimePicker: TimePickerDialog
            // Same as the start-time picker but fills the end-time field. The two times are sent
            // as typed, with no check that the end follows the start.
            mTimePicker =
                TimePickerDialog(this,
                    TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                        et_event_time_end.setText(
                            selectedHour.toString() + ":" + selectedMinute
                        )
                    },
                    hour,
                    minute,
                    false
                )
            mTimePicker.setTitle("Select Time")
            mTimePicker.show()
        })

        /****************event end time picker**************/

        /************************************************* event from date **************************************************/

        et_event_from_date.setOnClickListener(View.OnClickListener { v ->
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
            // DatePickerDialog months count from 0, hence the +1. Month index 0 with day 5 gives
            // year-1-5, with no zero padding.
            val datePickerDialog =
                DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        et_event_from_date.setText(
                            year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        )
                    },
                    mYear,
                    mMonth,
                    mDay
                )
            datePickerDialog.show()
        })
        /************************************************* event from date **************************************************/

        /************************************************* event to date **************************************************/

        et_event_to_date.setOnClickListener(View.OnClickListener { v ->
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
            // Mirror of the from-date picker for the end of the range. Nothing compares the two
            // dates.
            val datePickerDialog =
                DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        et_event_to_date.setText(
                            year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        )
                    },
                    mYear,
                    mMonth,
                    mDay
                )
            datePickerDialog.show()
        })

        /************************************************* event to date **************************************************/

    }

    /**
     * Runs after the spinner request has started. The permission check comes first, but it does
     * not block, so the rest of the setup completes while the permission prompt is pending.
     */
    private fun setUpView() {
        checkPermission()


        val context: Context = this
        mWSManager = WS_ManagerKoline(context)
        // Reopens the same preferences file as onCreate. getString returns the "" default when no
        // id was saved, so the null check passes and an empty id is then stored in
        // SharedPreferenceUtils.
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)
        mSharedPreferenceUtils = SharedPreferenceUtils.getInstance(context)
        val UserID =
            sharedPreferences.getString("userid", "") //retrieve the user id from shared preferences
        if (UserID != null) {
            mSharedPreferenceUtils?.setUserID(UserID)
        }

        // Selected images are shown three per row.
        recyclerViewImage_event.setLayoutManager(GridLayoutManager(context, 3))
        EventImageSelectedAdapter =
            AddEventImageSelectedAdapter(this, imagesevent)
        recyclerViewImage_event.setAdapter(EventImageSelectedAdapter)
        imagePicker_event.setOnClickListener(View.OnClickListener { v ->
            pickupImageevent()
        })

        /***************************************************************************************************************/
        submit_event.setOnClickListener(View.OnClickListener { v ->
            uploadeventImages()
        })

        /***************************************************************************************************************/
    }

    // The picker hands back the whole selection, which replaces the list shown.
    private val imagePickerLauncher_event = registerImagePicker { images ->
        EventImageSelectedAdapter?.updateData(images)
    }

    private fun pickupImageevent() {
        // Multiple selection is on, and the current imagesevent list is passed as already selected
        // so earlier picks stay marked when the picker reopens.
        imagePickerLauncher_event.launch(ImagePickerConfig(isMultipleMode = true, selectedImages = imagesevent))
    }

    /**
     * Checks run in order (title, description, images) and stop at the first failure with a toast.
     * Only when all three pass is anything sent; dates, times and class are not checked.
     */
    private fun uploadeventImages() {
        if (et_image_event_title!!.text.toString().trim().isBlank()) {
            Toast.makeText(
                this, getString(R.string.enter_event_t),
                Toast.LENGTH_SHORT
            ).show()
        } else if (et_image_event_description!!.text.toString().trim().isBlank()) {
            Toast.makeText(
                this, getString(R.string.enter_event_d),
                Toast.LENGTH_SHORT
            ).show()
        } else if (imagesevent!!.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.select_image),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val image: ArrayList<String> =
                ArrayList()
            // Each URI is resolved to a file path through the MediaStore DATA column. A null
            // cursor or a result with no row skips that image, so image can end up shorter than
            // imagesevent. use closes each cursor.
            for (i in imagesevent) {
                contentResolver.query(i.uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { if (it.moveToFirst()) image.add(it.getString(0)) }
            }
            // mWSManager is set in setUpView, which onCreate calls before any click can reach
            // here. If it were null, the ?. call would skip the upload without any message.
            mWSManager?.uploadeventImages(
                et_image_event_title!!.text.toString().trim(),
                et_image_event_description!!.text.toString().trim(),
                et_event_from_date!!.text.toString().trim(),
                et_event_time_start!!.text.toString().trim(),
                et_event_to_date!!.text.toString().trim(),
                et_event_time_end!!.text.toString().trim(),
                eventclassassign_id,
                image,
                object : WebserviceCallBack {

                    override fun onResponse(Result: Any) {
                        // Only this result type leads anywhere: it shows the server message, opens
                        // HomeActivity and finishes this screen. Any other result is ignored and
                        // the form stays open.
                        if (Result is RegisterComplainResponse) {
                            Toast.makeText(
                                this@StaffAddEventsActivity,
                                Result.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            val intent =
                                Intent(this@StaffAddEventsActivity, HomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }

                    }
                })
        }
    }

    /**
     * Removes by adapter position and refreshes the grid with the shortened list. A position
     * outside the list throws IndexOutOfBoundsException.
     */
    fun deleteImage(position: Int) {
        imagesevent.removeAt(position)
        EventImageSelectedAdapter?.updateData(imagesevent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    //region permission part
    var permissionlistener: PermissionListener = object : PermissionListener {
        // Granting needs no action, since setUpView carries on regardless of the outcome.
        override fun onPermissionGranted() {
        }

        // Any denied permission lists the denied names in a toast and then closes this screen.
        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            Toast.makeText(
                this@StaffAddEventsActivity,
                """Permission Denied
${deniedPermissions.toString()}""",
                Toast.LENGTH_SHORT
            )
                .show()
            finish()
        }
    }

    /**
     * Requests camera and external storage read and write together. The outcome arrives through
     * permissionlistener, not as a return value.
     */
    fun checkPermission() {
        TedPermission(this)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .check()
    }
    //endregion

    /************************************************************** api for class spinner *****************************************************************************/

    private fun getEventClassSpinner() {
        // Builds a NetworkService from NetworkClient's client on each call; the !! throws if
        // getClient returns null.
        val apiService: NetworkService = NetworkClient.getClient()!!.create(
            NetworkService::class.java
        )
        // Sends the stored user id, or "" if none was saved.
        val call: Call<ResponseBody> = apiService.getEventClassTypeList(
            sharedPreferences.getString(
                "userid",
                ""
            )
        )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Success needs two levels: HTTP 200 here, then a body statusCode equal to the
                // string "200". A 200 response with any other statusCode leaves the spinner empty
                // with no message.
                if (response.code() == 200) {
                    try {
                        val jsonString: String = response.body()!!.string()
                        val data = JSONObject(jsonString)
                        if (data.has("statusCode") && data.getString("statusCode") == "200") {
                            val jsonArray: JSONArray = data.getJSONArray("data")!!
                            val lengthJsonArr: Int = jsonArray!!.length()
                            for (n in 0 until lengthJsonArr) {
                                // Every entry must have classid and classname. A missing key
                                // throws JSONException, caught below; rows parsed earlier stay in
                                // eventarrayList, but the adapter is never set.
                                val `object`: JSONObject = jsonArray.getJSONObject(n)
                                val dataBeanTeacherNotificationlist =
                                    DataBeanAttendanceClassSpinner()
                                dataBeanTeacherNotificationlist.classid =
                                    `object`.getString("classid")
                                dataBeanTeacherNotificationlist.classname =
                                    `object`.getString("classname")

                                eventarrayList!!.add(dataBeanTeacherNotificationlist)
                            }
                            // The adapter is created only after the whole loop, so the spinner
                            // shows every parsed class at once.
                            val adapter =
                                DataArrayAdapterSyllabusClassSpinner(
                                    applicationContext,
                                    eventarrayList!!
                                )
                            spinner_event_class.adapter = adapter
                        }
                    } catch (e: IOException) {
                        // Reading the body with string() can throw IOException; this case also
                        // shows the generic server message.
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddEventsActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        // JSON errors are only logged, with no toast, so the user just sees an
                        // empty spinner.
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@StaffAddEventsActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Covers transport failures where no HTTP response arrived. It cancels the call
                // and shows the generic server message.
                call.cancel()
                Toast.makeText(
                    this@StaffAddEventsActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
    /**
     * Replaces the default back behavior: it opens StaffHomePageActivity and finishes, so this
     * screen is not left on the back stack.
     */
    override fun onBackPressed() {
            val intent = Intent(this@StaffAddEventsActivity, StaffHomePageActivity::class.java)
            startActivity(intent)
            finish()
    }

    /**
     * Takes a View so it fits the signature of a view click handler, and routes to the same
     * navigation as the back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

}
