/*
 * Presents a staff leave application form, fills its dropdowns from the server and posts the
 * completed form as a multipart request. onCreate binds the views, seeds the selection fields from
 * FastSave and starts five asynchronous loads: leave types, balance, number of days, the "during"
 * list and the request-to list. It then wires the listeners, and picking a leave type reloads the
 * balance and day lists for that type. Each loader accepts a JSON reply only when its "statusCode"
 * is "200", fills the matching list field with beans and installs a new adapter on its spinner.
 * Submission checks two text fields, then addLeaveInfo hides the form behind a progress view until
 * the server answers, and on success moves to the home screen.
 */
package com.galvetia.karjancollege

import android.app.DatePickerDialog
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
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.galvetia.adapter.DataArrayAdapterLeaveDaysSpinner
import com.galvetia.adapter.DataArrayAdapterLeaveDuringSpinner
import com.galvetia.adapter.DataArrayAdapterLeaveRequestSpinner
import com.galvetia.adapter.DataArrayAdapterLeaveTypeCategorySpinner
import com.galvetia.adapter.DataArrayAdapterLeavebalanceSpinner
import com.galvetia.model.DataBeanLeaveRequestSpinner
import com.galvetia.model.DataBeanLeavebalanceSpinner
import com.galvetia.model.DataBeanLeavedaysssssSpinner
import com.galvetia.model.DataBeanLeaveduringSpinner
import com.galvetia.model.DataBeanLeavetypeSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is kept in pairs, one per dropdown: a list that backs the spinner's adapter, and a string
 * that the spinner's listener copies from the chosen bean. The lists are created once in onCreate
 * and live as long as the activity, while the network callbacks change their contents.
 */
class StaffAddLeaveActivity : AppCompatActivity() {

    /**
     * Each click on either date field refills these three with today's date and passes them to the
     * picker as its starting date; nothing else reads them.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    /**
     * Holds the leave type currently chosen. The balance and day loaders compare their own
     * argument with this field when a reply arrives, so it must be updated before those loaders
     * are called, as the type listener does.
     */
    var leave_type_id: String? = null
    /**
     * Backs spinner_leave_type; the type listener indexes it by spinner position, so its order
     * must match the order the adapter shows.
     */
    var leave_typearrayList: ArrayList<DataBeanLeavetypeSpinner>? = null

    var leavebalance_id: String? = null
    /**
     * Cleared and refilled by each accepted balance reply, so it only holds the rows of the latest
     * reply for the current leave type.
     */
    var leavebalancearrayList: ArrayList<DataBeanLeavebalanceSpinner>? = null

    var leaveduring_id: String? = null
    /**
     * Filled once at start; the loader appends without clearing, so a second call would show every
     * entry twice.
     */
    var leaveduringarrayList: ArrayList<DataBeanLeaveduringSpinner>? = null

    var leaverequest_id: String? = null
    /**
     * Filled once at start by appending, in the same way as the "during" list.
     */
    var leaverequestarrayList: ArrayList<DataBeanLeaveRequestSpinner>? = null

    var leavedays_id: String? = null
    /**
     * Cleared and refilled by each accepted days reply, in the same way as the balance list.
     */
    var leavedaysarrayList: ArrayList<DataBeanLeavedaysssssSpinner>? = null

    lateinit  var btn_my_leave_list: Button
    lateinit var spinner_leave_balance: Spinner
    lateinit var spinner_leave_no_of_days: Spinner
    lateinit var et_leave_from_date: EditText
    lateinit var et_leave_to_date: EditText
    lateinit var et_leave_reason: EditText
    lateinit var et_leave_all_contact_no: EditText
    lateinit var spinner_leave_during: Spinner
    lateinit var spinner_leave_request: Spinner
    lateinit var spinner_leave_type: Spinner
    lateinit var btn_leave_submit: Button

    /**
     * Shown in place of scroll while a submission is in flight. Both are dereferenced with !!, so
     * the layout must contain both ids.
     */
    private var rl_progress: RelativeLayout? = null;
    private var scroll: ScrollView? = null;

    /**
     * Source of "userid", which goes with every list request and with the submission; when the key
     * is absent, an empty string is sent.
     */
    lateinit var sharedPreferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_leave)

        // Opened before any loader starts, because each loader reads "userid" from it at once.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        btn_my_leave_list = findViewById(R.id.btn_my_leave_list)
        spinner_leave_type = findViewById(R.id.spinner_leave_type)
        spinner_leave_balance = findViewById(R.id.spinner_leave_balance)
        spinner_leave_no_of_days = findViewById(R.id.spinner_leave_no_of_days)
        et_leave_from_date = findViewById(R.id.et_leave_from_date)
        et_leave_to_date = findViewById(R.id.et_leave_to_date)
        et_leave_reason = findViewById(R.id.et_leave_reason)
        et_leave_all_contact_no = findViewById(R.id.et_leave_all_contact_no)
        spinner_leave_during = findViewById(R.id.spinner_leave_during)
        spinner_leave_request = findViewById(R.id.spinner_leave_request)
        btn_leave_submit = findViewById(R.id.btn_leave_submit)

        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)

        // Seeds from FastSave fall back to an empty string when nothing is stored. This starting
        // leave_type_id is what the first balance and day requests send before the user makes any
        // choice.
        leave_type_id = FastSave.getInstance().getString("leave_component_id", "")
        leave_typearrayList = ArrayList<DataBeanLeavetypeSpinner>()

        leavebalance_id = FastSave.getInstance().getString("leave_balance", "")
        leavebalancearrayList = ArrayList<DataBeanLeavebalanceSpinner>()

        leaveduring_id = FastSave.getInstance().getString("id", "")
        leaveduringarrayList = ArrayList<DataBeanLeaveduringSpinner>()

        leaverequest_id = FastSave.getInstance().getString("emp_id", "")
        leaverequestarrayList = ArrayList<DataBeanLeaveRequestSpinner>()

        leavedays_id = FastSave.getInstance().getString("leave_days_id", "")
        leavedaysarrayList = ArrayList<DataBeanLeavedaysssssSpinner>()



        // The type list loads asynchronously. Once its adapter is set with items, the spinner
        // reports its first selection, so the listener below usually runs for position 0 and
        // reloads balance and days for that type.
        getLeaveTypeSpinner()
        spinner_leave_type.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the list behind the adapter. The id is stored before the
                // two reloads so that their stale-reply check compares against the new type. For
                // example, choosing position 1 stores the second bean's id, and replies still
                // pending for the old id are then dropped.
                leave_type_id = leave_typearrayList!![position].leave_component_id
                getLeaveBalancelist(leave_type_id)
                getLeavedayscomponentlist(leave_type_id)
            }

        })

        // These first balance and day requests send the seeded id; if the type listener changes
        // the id before they answer, their replies are discarded.
        getLeaveBalancelist(leave_type_id)

        // The "during" and request-to lists do not depend on the leave type, so they are requested
        // once here and never reloaded.
        getLeaveDuringSpinner()
        getLeaveRequestSpinner()
        getLeavedayscomponentlist(leave_type_id)

        // Opens the list of this staff member's leaves with a split transition; this activity is
        // not finished, so it stays on the stack.
        btn_my_leave_list.setOnClickListener{
            startActivity(Intent(this,StaffViewLeaveActivity::class.java))
            Animatoo.animateSplit(this)
        }

        // The dialog opens on today's date each time, not on the date already in the field.
        et_leave_from_date.setOnClickListener {
            var calendar = Calendar.getInstance()
                mYear = calendar.get(Calendar.YEAR) // current year
                mMonth = calendar.get(Calendar.MONTH) // current month
                mDay = calendar.get(Calendar.DAY_OF_MONTH) // current day

           // The text is year-month-day, with the month shifted from Calendar's 0-based value and
           // no zero padding: monthOfYear 2 and dayOfMonth 5 give "<year>-3-5".
           var datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
               et_leave_from_date.setText("$year" + "-" + (monthOfYear + 1) + "-" + "$dayOfMonth")


           }, mYear, mMonth, mDay)
            datePickerDialog.show()

        }

        // Works the same way as the from-date field and writes the same format into the to-date
        // field.
        et_leave_to_date.setOnClickListener {
            var calendar = Calendar.getInstance()
            mYear = calendar.get(Calendar.YEAR) // current year
            mMonth = calendar.get(Calendar.MONTH) // current month
            mDay = calendar.get(Calendar.DAY_OF_MONTH) // current day

            var datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                et_leave_to_date.setText("$year" + "-" + (monthOfYear + 1) + "-" + "$dayOfMonth")


            }, mYear, mMonth, mDay)
            datePickerDialog.show()
        }

        spinner_leave_balance.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stores the balance string of the chosen row. The list is replaced on each
                // balance reply, so the position refers to the adapter that is currently
                // installed.
                leavebalance_id = leavebalancearrayList!![position].leave_balance
            }

        })

        spinner_leave_during.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                leaveduring_id = leaveduringarrayList!![position].id
            }

        })

        spinner_leave_request.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                leaverequest_id = leaverequestarrayList!![position].emp_id

            }

        })

        spinner_leave_no_of_days.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                leavedays_id = leavedaysarrayList!![position].leave_days_id

            }

        })



        // Only the reason and the alternate contact number are checked, by exact comparison with
        // an empty string, so text made only of spaces passes. The dates and the spinner choices
        // are sent as they stand.
        btn_leave_submit.setOnClickListener {
            if (et_leave_reason.text.toString() == ""){
                Toast.makeText(applicationContext,"Enter Leave Reason...", Toast.LENGTH_LONG).show()
            }
            else if (et_leave_all_contact_no.text.toString() == ""){
                Toast.makeText(applicationContext,"Enter All contact no. on leave...",Toast.LENGTH_LONG).show()
            }else {
                // Click listeners already run on the main thread, and runOnUiThread runs its block
                // at once when called from that thread, so addLeaveInfo runs straight away.
                runOnUiThread{ addLeaveInfo() }
            }
        }

    }

    /**
     * Requests the leave types for the stored user and appends one bean per item, each holding
     * leave_component_id and leave_component. When the reply has no "statusCode", or a code other
     * than "200", nothing is shown; JSON errors are only logged.
     */
    private fun getLeaveTypeSpinner() {
        // Creates a service from the shared client on each call; the client is force-unwrapped, so
        // it must already be set up.
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)

        val call = networkService.getLeaveType(sharedPreferences.getString("userid",""))

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val code = response.code()
                if (code == 200) {
                    try {
                        // The body is read once as text and parsed as a JSON object that is
                        // expected to hold "statusCode" and a "data" array.
                        val data = response.body()!!.string()
                        val jsonObject = JSONObject(data)
                        if (jsonObject.has("statusCode")) {
                            // getString turns a numeric value into text, so both 200 and "200" in
                            // the reply pass this check.
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")

                                for (i in 0 until jsonArray.length()) {

                                    val spinnerleavetype: DataBeanLeavetypeSpinner
                                    val object2 = jsonArray.getJSONObject(i)
                                    spinnerleavetype = DataBeanLeavetypeSpinner()

                                    // getString throws JSONException for a missing key. That ends
                                    // the loop, keeps the items already added and skips setting
                                    // the adapter, so the spinner stays empty.
                                    spinnerleavetype.leave_component_id = object2.getString("leave_component_id")
                                    spinnerleavetype.leave_component = object2.getString("leave_component")

                                    leave_typearrayList!!.add(spinnerleavetype)

                                }

                                // Installing the adapter is what makes the items visible, and it
                                // leads to the first selection callback on the type spinner.
                                val adapter =
                                    DataArrayAdapterLeaveTypeCategorySpinner(applicationContext, leave_typearrayList as ArrayList<DataBeanLeavetypeSpinner>)
                                spinner_leave_type.setAdapter(adapter)

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure on a list load only shows a message; the list is not requested
            // again.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds a multipart form from the current field values and posts it through ApiUtils. The
     * progress view replaces the form until a callback brings it back or the activity finishes.
     */
    private fun addLeaveInfo() {
        rl_progress!!.visibility = View.VISIBLE;
        scroll!!.visibility = View.GONE;

        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // With the empty default, a missing "userid" is sent as an empty value.
        builder.addFormDataPart("userid", Objects.requireNonNull(sharedPreferences.getString("userid","")!!))
        // Each spinner field sends its selected position as a decimal string. The third row gives
        // "2", and a spinner with no items reports INVALID_POSITION, which is sent as "-1".
        builder.addFormDataPart("leave_type", Objects.requireNonNull(spinner_leave_type.selectedItemPosition.toString()))
        builder.addFormDataPart("leave_balance", Objects.requireNonNull(spinner_leave_balance.selectedItemPosition.toString()))
        builder.addFormDataPart("days", Objects.requireNonNull(spinner_leave_no_of_days.selectedItemPosition.toString()))
        // Both dates are sent as the text in their fields, which may be empty if no date was
        // picked.
        builder.addFormDataPart("from_date", Objects.requireNonNull(et_leave_from_date.text.toString()))
        builder.addFormDataPart("to_date", Objects.requireNonNull(et_leave_to_date.text.toString()))
        builder.addFormDataPart("reason", Objects.requireNonNull(et_leave_reason.text.toString()))
        builder.addFormDataPart("alt_contact", Objects.requireNonNull(et_leave_all_contact_no.text.toString()))
        builder.addFormDataPart("resp_hand", Objects.requireNonNull(spinner_leave_during.selectedItemPosition.toString()))
        builder.addFormDataPart("req_to", Objects.requireNonNull(spinner_leave_request.selectedItemPosition.toString()))
        // This part has the same fixed value in every submission.
        builder.addFormDataPart("h_d_t", "second_half")

        val formBody: RequestBody = builder.build()

        // The submission goes through ApiUtils, not through the NetworkClient used by the loaders.
        val call = ApiUtils.getApiService().getStaffSaveLeave(formBody)

        call!!.enqueue(object : Callback<RegisterComplainResponse?> {
            override fun onResponse(call: Call<RegisterComplainResponse?>, response: Response<RegisterComplainResponse?>) {
                // Any 2xx status counts as success. The server's message is shown, HomeActivity is
                // opened and this form is finished.
                if (response.isSuccessful){

                    rl_progress!!.visibility = View.GONE;
                    scroll!!.visibility = View.VISIBLE;

                    Toast.makeText(this@StaffAddLeaveActivity, response.body()!!.message, Toast.LENGTH_LONG).show()
                    val intent = Intent(this@StaffAddLeaveActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // On a non-2xx status the form comes back with everything typed still in
                    // place, so the user can submit again.
                    rl_progress!!.visibility = View.GONE;
                    scroll!!.visibility = View.VISIBLE;
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure brings the form back so it can be submitted again, with a
            // message to the user.
            override fun onFailure(call: Call<RegisterComplainResponse?>, t: Throwable) {
                rl_progress!!.visibility = View.GONE;
                scroll!!.visibility = View.VISIBLE;
                t.printStackTrace()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The parameter shadows the field of the same name. The check on reply compares this call's
     * type with the field, so a request sent for one type is ignored if the user has since picked
     * another.
     */
    private fun getLeaveBalancelist(leave_type_id: String?) {
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)

        val call = networkService.getAvailableleavebalance(sharedPreferences.getString("userid",""), leave_type_id)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // A reply for a leave type that is no longer selected is ignored.
                if (leave_type_id != this@StaffAddLeaveActivity.leave_type_id) return
                val code = response.code()
                if (code == 200) {
                    try {
                        val data = response.body()!!.string()
                        val jsonObject = JSONObject(data)
                        if (jsonObject.has("statusCode")) {
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")

                                // Clearing happens only after a "200" status, so on an error the
                                // rows of the previous type stay on screen.
                                if (leavebalancearrayList != null) {
                                    leavebalancearrayList!!.clear()
                                }

                                for (i in 0 until jsonArray.length()) {

                                    val spinnerleavetype: DataBeanLeavebalanceSpinner
                                    val object2 = jsonArray.getJSONObject(i)
                                    spinnerleavetype = DataBeanLeavebalanceSpinner()

                                    // Each row carries only the leave_balance string, which the
                                    // balance listener later copies into leavebalance_id.
                                    spinnerleavetype.leave_balance = object2.getString("leave_balance")

                                    leavebalancearrayList!!.add(spinnerleavetype)

                                }

                                // A new adapter over the same list shows the new rows for the
                                // current leave type.
                                val adapter =
                                    DataArrayAdapterLeavebalanceSpinner(applicationContext, leavebalancearrayList as ArrayList<DataBeanLeavebalanceSpinner>)
                                spinner_leave_balance.setAdapter(adapter)

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the choices for the number of days for the given leave type. It works like
     * getLeaveBalancelist: stale replies are dropped, and the list is cleared and refilled only
     * after a "200" status.
     */
    private fun getLeavedayscomponentlist(leave_type_id: String?) {
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)

        val call = networkService.getLeavedays(sharedPreferences.getString("userid",""), leave_type_id)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // A reply for a leave type that is no longer selected is ignored.
                if (leave_type_id != this@StaffAddLeaveActivity.leave_type_id) return
                val code = response.code()
                if (code == 200) {
                    try {
                        val data = response.body()!!.string()
                        val jsonObject = JSONObject(data)
                        if (jsonObject.has("statusCode")) {
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")

                                if (leavedaysarrayList != null) {
                                    leavedaysarrayList!!.clear()
                                }

                                for (i in 0 until jsonArray.length()) {

                                    val spinnerleavetype: DataBeanLeavedaysssssSpinner
                                    val object2 = jsonArray.getJSONObject(i)
                                    spinnerleavetype = DataBeanLeavedaysssssSpinner()

                                    // Each row carries only the leave_days string from the reply.
                                    spinnerleavetype.leave_days = object2.getString("leave_days")

                                    leavedaysarrayList!!.add(spinnerleavetype)

                                }

                                val adapter =
                                    DataArrayAdapterLeaveDaysSpinner(applicationContext, leavedaysarrayList as ArrayList<DataBeanLeavedaysssssSpinner>)
                                spinner_leave_no_of_days.setAdapter(adapter)

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the "during" choices once for the stored user. Each bean gets only a name, and items
     * are appended to the list without clearing it first.
     */
    private fun getLeaveDuringSpinner() {
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)

        val call = networkService.getduringleave(sharedPreferences.getString("userid",""))

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val code = response.code()
                if (code == 200) {
                    try {
                        val data = response.body()!!.string()
                        val jsonObject = JSONObject(data)
                        if (jsonObject.has("statusCode")) {
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")

                                for (i in 0 until jsonArray.length()) {

                                    val spinnerleavetype: DataBeanLeaveduringSpinner
                                    val object2 = jsonArray.getJSONObject(i)
                                    spinnerleavetype = DataBeanLeaveduringSpinner()

                                    // Only "name" is read; a missing key throws JSONException and
                                    // leaves the spinner without an adapter.
                                    spinnerleavetype.name = object2.getString("name")

                                    leaveduringarrayList!!.add(spinnerleavetype)

                                }

                                val adapter =
                                    DataArrayAdapterLeaveDuringSpinner(applicationContext, leaveduringarrayList as ArrayList<DataBeanLeaveduringSpinner>)
                                spinner_leave_during.setAdapter(adapter)

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the request-to choices once for the stored user. Each bean gets only first_name, and
     * items are appended without clearing the list first.
     */
    private fun getLeaveRequestSpinner() {
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)

        val call = networkService.getleaveReuestTo(sharedPreferences.getString("userid",""))

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val code = response.code()
                if (code == 200) {
                    try {
                        val data = response.body()!!.string()
                        val jsonObject = JSONObject(data)
                        if (jsonObject.has("statusCode")) {
                            if (jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")


                                for (i in 0 until jsonArray.length()) {

                                    val spinnerleavetype: DataBeanLeaveRequestSpinner
                                    val object2 = jsonArray.getJSONObject(i)
                                    spinnerleavetype = DataBeanLeaveRequestSpinner()

                                    spinnerleavetype.first_name = object2.getString("first_name")

                                    leaverequestarrayList!!.add(spinnerleavetype)

                                }

                                val adapter =
                                    DataArrayAdapterLeaveRequestSpinner(applicationContext, leaverequestarrayList as ArrayList<DataBeanLeaveRequestSpinner>)
                                spinner_leave_request.setAdapter(adapter)

                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddLeaveActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back always starts StaffHomePageActivity and finishes this form, instead of returning to
     * whatever screen opened it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * The single View parameter matches what a layout's android:onClick attribute needs; the call
     * goes the same way as the Back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
