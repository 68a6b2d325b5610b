/*
 * Lets a staff user post a titled message to a chosen class: it loads a class list from the server
 * into a spinner, checks the title and content fields, and submits them as a multipart form.
 * getStudentClassSpinner runs once from onCreate and fills arrayList, which both the spinner
 * adapter and the selection listener index by position, so classstudent_id follows the selected
 * row once the list has loaded. addStudentMessageInfo swaps the form for a progress overlay, sends
 * userid, classid, title and content, and brings the form back in every callback branch. On
 * success it moves to HomeActivity, while back navigation goes to StaffHomePageActivity.
 */
package com.galvetia.karjancollege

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
import com.galvetia.adapter.DataArrayAdapterAttendanceClassSpinner
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddStudentMessageActivity : AppCompatActivity() {
    lateinit var btn_student_view_message: Button
    lateinit var btn_student_message_submit: Button
    lateinit var et__student_message_title: EditText
    lateinit var et__student_message_content: EditText
    lateinit var et_atten_class_student: Spinner
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Backing list for the spinner adapter; a spinner position is used directly as an index into
     * it, so rows must stay in the order the adapter received them.
     */
    var arrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null
    /**
     * Class id sent with the message: it starts from the FastSave "id" value and is replaced
     * whenever a spinner row is selected; when null, the classid form part is left out.
     */
    var classstudent_id: String? = null
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_student_message)
        sharedPreferences = getSharedPreferences(" logindata", 0)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        et__student_message_title = findViewById(R.id.et__student_message_title)
        et__student_message_content = findViewById(R.id.et__student_message_content)
        btn_student_message_submit = findViewById(R.id.btn_student_message_submit)
        btn_student_view_message = findViewById(R.id.btn_student_view_message)
        et_atten_class_student = findViewById(R.id.et_atten_class_student)
        classstudent_id = FastSave.getInstance().getString("id", "")
        arrayList = ArrayList()
        // Starts the asynchronous class-list request; the spinner has no rows until its callback
        // attaches the adapter.
        getStudentClassSpinner()
        btn_student_view_message.setOnClickListener {
            val intent =
                Intent(this@StaffAddStudentMessageActivity, StaffStudentMessageViewActivity::class.java)
            startActivity(intent)
        }
        et_atten_class_student.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Example: selecting the third row (position 2) sets classstudent_id to
                    // arrayList[2].classid.
                    classstudent_id = arrayList!![position].classid
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        btn_student_message_submit.setOnClickListener {
            // Only exactly empty text is rejected, so a title or content made of spaces passes;
            // the title is checked first, so one tap shows at most one toast.
            if (et__student_message_title!!.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter Message Title...", Toast.LENGTH_LONG).show()
            } else if (et__student_message_content!!.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter Message Content...", Toast.LENGTH_LONG).show()
            } else {
                runOnUiThread { addStudentMessageInfo() }
            }
        }
    }

    /**
     * Requests the class list for the stored userid and turns each entry of the response's data
     * array into a spinner row.
     */
    private fun getStudentClassSpinner() {
        val networkService =
            NetworkClient.client!!.create(
                NetworkService::class.java
            )
        networkService.getStudentClassTypeList(sharedPreferences!!.getString("userid", ""))
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // Both the HTTP status and the body's own statusCode field, compared as the
                    // string "200", must match; a missing or different statusCode leaves the
                    // spinner without an adapter and shows no message.
                    if (response.code() == 200) {
                        try {
                            val response1 = response.body()!!.string()
                            val jsonObject = JSONObject(response1)
                            if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")
                                val passajsonData = jsonArray.length()
                                // Example: a data array of two objects, each with classid and
                                // classname, adds two rows in the same order; an entry lacking
                                // either key throws JSONException, which stops the loop before the
                                // adapter is set.
                                for (i in 0 until passajsonData) {
                                    val passjsonObj = jsonArray.getJSONObject(i)
                                    val userdata = DataBeanAttendanceClassSpinner()
                                    userdata.classid = passjsonObj.getString("classid")
                                    userdata.classname = passjsonObj.getString("classname")
                                    arrayList!!.add(userdata)
                                }
                                val attendanceClassSpinner =
                                    DataArrayAdapterAttendanceClassSpinner(applicationContext, arrayList!!)
                                // The adapter is attached only after every row is added, so
                                // spinner positions line up with arrayList.
                                et_atten_class_student!!.adapter = attendanceClassSpinner
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this@StaffAddStudentMessageActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        Toast.makeText(
                            this@StaffAddStudentMessageActivity,
                            "Some thing wrong from server side",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On a network or conversion failure the request is cancelled and the same generic
                // toast is shown.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    call.cancel()
                    Toast.makeText(
                        this@StaffAddStudentMessageActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds a multipart form from the stored userid, the selected class and both text fields,
     * then posts it; the progress overlay stays up until a callback hides it.
     */
    private fun addStudentMessageInfo() {
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // A missing userid is sent as an empty string rather than omitted.
        builder.addFormDataPart("userid", sharedPreferences!!.getString("userid", "")!!)
        if (classstudent_id != null) {
            builder.addFormDataPart("classid", classstudent_id!!)
        }
        builder.addFormDataPart("title", et__student_message_title.text.toString())
        builder.addFormDataPart("content", et__student_message_content.text.toString())

        val requestBody = builder.build()
        val call = ApiUtils.apiService.getStudentSaveMessage(requestBody)!!

        call.enqueue(object : Callback<RegisterComplainResponse?> {
            override fun onResponse(
                call: Call<RegisterComplainResponse?>,
                response: Response<RegisterComplainResponse?>
            ) {
                // Any 2xx status counts as success: the server's message is shown and this screen
                // is replaced by HomeActivity.
                if (response.isSuccessful) {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    val loginResponse1: RegisterComplainResponse = response.body()!!
                    Toast.makeText(this@StaffAddStudentMessageActivity, loginResponse1.message, Toast.LENGTH_LONG)
                        .show()
                    val intent =
                        Intent(
                            this@StaffAddStudentMessageActivity,
                            HomeActivity::class.java
                        )
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(
                        this@StaffAddStudentMessageActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<RegisterComplainResponse?>, t: Throwable) {
                rl_progress!!.visibility = View.GONE
                scroll!!.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddStudentMessageActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back returns to StaffHomePageActivity and finishes this screen, instead of popping to
     * whichever screen opened it.
     */
    public override fun onBackPressed() {
        val intent = Intent(this@StaffAddStudentMessageActivity, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Has the View-parameter signature of a layout click handler and routes to the same back
     * behaviour.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
