/*
 * Lets a staff member pick a class, division and subject from three linked spinners filled from
 * the server, then post an attendance entry for them. Loading starts with the class list in
 * onCreate. Choosing a class stores its id and requests divisions, choosing a division requests
 * subjects for that class and division, and choosing a subject records it for submission. The
 * lists and the selected ids are fields shared by the spinner listeners, the network callbacks and
 * the submit handler, so each list's indexes must match its spinner's positions. Submitting sends
 * a multipart form and, on success, moves to HomeActivity.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.appizona.yehiahd.fastsave.FastSave
import com.galvetia.adapter.DataArrayAdapterAttendanceClassSpinner
import com.galvetia.adapter.DataArrayAdapterMyAssignmentSubjectSpinner
import com.galvetia.model.DataBeanAssignmentSubjectSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import com.galvetia.retrofit.SharedPreferenceUtils
import java.io.IOException
import java.security.SecureRandom
import java.util.Objects
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddAttendanceActivity : AppCompatActivity(){
    lateinit var et_atten_class : Spinner
    lateinit var et_atten_totalpresent: TextView
    lateinit var btn_atten_submit : Button
    lateinit var btn_view_attendance : Button
    /**
     * Classes in server order; a spinner position is used directly as an index here, so the list
     * must only change together with the class spinner's adapter.
     */
    var arrayList : ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Backs the subject spinner; cleared and refilled whenever a division is chosen.
     */
    var subjectarrayList : ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Divisions reuse the subject bean type, with the division value kept in its subject field.
     */
    var divisionarrayList : ArrayList<DataBeanAssignmentSubjectSpinner>? = null
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null
    lateinit var et_atten_subject : Spinner
    lateinit var et_class_div : Spinner
    /**
     * Subject text of the chosen subject; submission is refused while it is null or empty.
     */
    var subjectclassassign_id : String? = null
    var divisionclassattend_id : String? = null
    /**
     * Starts from the FastSave "id" value, with "" if none is stored. That non-null default is
     * posted as classid if no class is ever selected.
     */
    var class_id : String? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_attendance)
        // The user id read from these preferences is sent with every list request and with the
        // submission.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        et_atten_class   = findViewById(R.id.et_atten_class)
        et_atten_totalpresent = findViewById(R.id.et_atten_totalpresent)
        btn_atten_submit = findViewById(R.id.btn_atten_submit)
        btn_view_attendance  = findViewById(R.id.btn_view_attendance)
        et_atten_subject  = findViewById(R.id.et_atten_subject)
        et_class_div = findViewById(R.id.et_class_div1)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        class_id = FastSave.getInstance().getString("id", "")
        subjectarrayList = ArrayList()
        arrayList = ArrayList()
        divisionarrayList = ArrayList()
        // The present count field is pre-filled with a six-digit string from getRandomString. It
        // is therefore non-empty when submit's empty check first runs, and that value is what is
        // posted as present_stud.
        val randomId = getRandomString(6)
        et_atten_totalpresent.text = randomId
        // Only the class list is requested here; divisions and subjects are fetched later by the
        // selection listeners, one step at a time.
        getAttendanceClassSpinner()
        btn_view_attendance.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, StaffViewAttendanceActivity::class.java)
            startActivity(intent)
        })
        et_atten_class.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Persists the chosen class id so the next launch starts with it in class_id.
                // Selecting a class then fetches that class's divisions.
                FastSave.getInstance().saveString("id", ""+arrayList!![position].classid)
                class_id = arrayList!![position].classid
                getDivisionlist(class_id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        et_atten_subject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the subject text is kept; the bean holds nothing else.
                subjectclassassign_id = subjectarrayList!![position].subject
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the id here keeps submit from sending a subject that is no longer
                // shown.
                subjectclassassign_id = null
            }
        }

        et_class_div.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The division and the current class_id together select the subject list. Changing
                // division therefore reloads subjects and discards the earlier subject choice.
                divisionclassattend_id = divisionarrayList!![position].subject
                getAddsubjectlist(class_id, divisionclassattend_id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        btn_atten_submit.setOnClickListener(View.OnClickListener {
            // The subject is checked first, so with both fields missing only the subject message
            // appears.
            if(subjectclassassign_id == null || subjectclassassign_id.toString().equals("")){
                Toast.makeText(applicationContext,  "Add Subject...", Toast.LENGTH_LONG).show()
            }else if(et_atten_totalpresent.text.toString().equals("")){
                Toast.makeText(applicationContext,  "Add Total Present Student...", Toast.LENGTH_LONG).show()
            } else{

                val runnable = Runnable {
                    addAttendanceInfo()
                }
                // The click listener already runs on the UI thread, so runOnUiThread calls
                // addAttendanceInfo at once rather than posting it for later.
                runOnUiThread(runnable)
            }
        })
    }

    companion object {
        /**
         * Ten digits, so each generated character is one of 0–9.
         */
        private val ALLOWED_CHARACTERS = "0123456789"

    }

    /**
     * Builds the string one character at a time. Each step picks an index from nextInt(10), which
     * is 0 to 9, and appends that digit. For example, indexes 4, 0, 7, 1, 9, 2 give "407192"; a
     * size of 0 gives "".
     */
    private fun getRandomString(sizeOfRandomString: Int): String {
        val random = SecureRandom()

        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString)
            sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])

        return sb.toString()
    }

    /**
     * Shows the progress layout and hides the form until the request ends. Every callback path
     * below restores both views, whatever the result.
     */
    private fun addAttendanceInfo() {
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // userid is always sent, as "" when the preference is missing. The next three parts are
        // added only when their ids are non-null.
        builder.addFormDataPart("userid", sharedPreferences.getString("userid", "")!!)
        if (class_id != null) {
            builder.addFormDataPart("classid", class_id!!)
        }
        if (subjectclassassign_id != null) {
            builder.addFormDataPart("subject", subjectclassassign_id!!)
        }
        if (divisionclassattend_id != null) {
            builder.addFormDataPart("division", divisionclassattend_id!!)
        }
        // Sends the current text of the present count field, which is the generated digits unless
        // it has been changed.
        builder.addFormDataPart("present_stud", Objects.requireNonNull(et_atten_totalpresent.text.toString()))

        val requestBody = builder.build()
        val call = ApiUtils.getApiService().addAttendanceCode(requestBody)

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views and
        // toasts can be touched directly.
        call!!.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(call: Call<RegisterComplainResponse>, response: Response<RegisterComplainResponse>) {
                // isSuccessful covers any 2xx code. The server's message is shown, then
                // HomeActivity is started and this screen finished, so back does not return to the
                // form.
                if (response.isSuccessful) {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddAttendanceActivity,response.body()!!.message, Toast.LENGTH_LONG).show()
                    val intent = Intent(this@StaffAddAttendanceActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Network or conversion failures leave the form visible with its selections, so the
            // user can submit again.
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress!!.visibility = View.GONE
                scroll!!.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * The parameter divisionclassattend_id shadows the field of the same name; the request uses
     * the value that was passed in.
     */
    private fun getAddsubjectlist(classid: String?, divisionclassattend_id: String?) {
        val retrofit = NetworkClient.getClient()
        val service = retrofit!!.create(NetworkService::class.java)
        val call = service.getAttendanceSubjectTypeList(sharedPreferences.getString("userid", ""), classid, divisionclassattend_id)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                // Two checks must pass before the list changes: HTTP 200, then a JSON statusCode
                // of "200". With any other statusCode nothing is updated and no message is shown.
                if (responseCode == 200) {
                    try {
                        val responseBody = response.body()!!.string()
                        val jsonResponse = JSONObject(responseBody)
                        // org.json's getString turns a numeric 200 into "200", so the check holds
                        // whether the server sends the code as a string or a number.
                        if (jsonResponse.has("statusCode") && jsonResponse.getString("statusCode") == "200") {
                            val jsonArray = jsonResponse.getJSONArray("data")
                            // Clearing before refilling keeps subjects from several divisions from
                            // piling up in one spinner.
                            subjectarrayList?.clear()
                            subjectclassassign_id = null
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)

                                val recordBean = DataBeanAssignmentSubjectSpinner()
                                recordBean.subject = obj.getString("subject")
                                subjectarrayList!!.add(recordBean)
                            }
                            // Setting a new adapter makes the spinner report its first item as
                            // selected. That refills subjectclassassign_id when the list is not
                            // empty and leaves it null when it is.
                            val adapter = DataArrayAdapterMyAssignmentSubjectSpinner(applicationContext, subjectarrayList!!)
                            et_atten_subject.adapter = adapter
                        }
                    } catch (e: JSONException) {
                        // A malformed body is only logged. The spinner keeps its previous adapter
                        // and the user sees no message.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        // An IOException here comes from reading the body text, and unlike a JSON
                        // error it is reported to the user.
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Cancelling the failed call stops Retrofit from running it again. The user is told
            // the request failed, and the spinner keeps its current list.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Same flow as getAddsubjectlist, but keyed only by user and class, and it fills the division
     * spinner.
     */
    private fun getDivisionlist(classid: String?) {
        val retrofit = NetworkClient.getClient()
        val service = retrofit!!.create(NetworkService::class.java)
        val call = service.getDivisionTypeList(sharedPreferences.getString("userid", ""), classid)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val responseBody = response.body()!!.string()
                        val jsonResponse = JSONObject(responseBody)
                        if (jsonResponse.has("statusCode") && jsonResponse.getString("statusCode") == "200") {
                            val jsonArray = jsonResponse.getJSONArray("data")
                            // divisionclassattend_id is not reset here. The new adapter's
                            // first-item selection replaces it, and that selection triggers the
                            // subject reload.
                            divisionarrayList?.clear()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)

                                val recordBean = DataBeanAssignmentSubjectSpinner()
                                // Each division is read from the JSON key "subject".
                                recordBean.subject = obj.getString("subject")
                                divisionarrayList!!.add(recordBean)
                            }
                            val adapter = DataArrayAdapterMyAssignmentSubjectSpinner(applicationContext, divisionarrayList!!)
                            et_class_div.adapter = adapter
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same response checks as the other list loaders, run once from onCreate to fill the class
     * spinner.
     */
    private fun getAttendanceClassSpinner() {
        val retrofit = NetworkClient.getClient()
        val service = retrofit!!.create(NetworkService::class.java)
        val call = service.getAttendanceClassTypeList(sharedPreferences.getString("userid", ""))

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val responseBody = response.body()!!.string()
                        val jsonResponse = JSONObject(responseBody)
                        if (jsonResponse.has("statusCode") && jsonResponse.getString("statusCode") == "200") {
                            val jsonArray = jsonResponse.getJSONArray("data")
                            // The class list is appended to without being cleared, which matches
                            // its single load per screen.
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)

                                val recordBean = DataBeanAttendanceClassSpinner()
                                recordBean.classid = obj.getString("classid")
                                recordBean.classname = obj.getString("classname")
                                arrayList!!.add(recordBean)
                            }
                            // When items exist, the new adapter's first-item selection starts the
                            // division and subject loads in turn.
                            val adapter = DataArrayAdapterAttendanceClassSpinner(applicationContext, arrayList!!)
                            et_atten_class.adapter = adapter
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@StaffAddAttendanceActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * After the default back handling finishes this activity, StaffHomePageActivity is opened in
     * its place.
     */
    @Deprecated("")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@StaffAddAttendanceActivity, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Takes a View so a layout can name it as a click handler; it behaves exactly like the back
     * key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
