/*
 * Lets a staff user add a to-do entry: the date field is prefilled with the current time, and the
 * content field must be non-empty before addToDoInfo posts userid, date and content as a multipart
 * form. While the request runs, the form is hidden behind a progress overlay, and every callback
 * branch restores it. Success moves to HomeActivity, while back navigation goes to
 * StaffHomePageActivity.
 */
package com.galvetia.karjancollege

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.ApiUtils

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddToDoListActivity : AppCompatActivity() {
    lateinit var btn_view_todo_list: Button
    lateinit var et_todo_date: EditText
    lateinit var et_todo_content: EditText
    lateinit var btn_todo_submit: Button
    lateinit var sharedPreferences: SharedPreferences
    private var rl_progress: RelativeLayout? = null
    private var scroll: ScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_to_do_list)
        sharedPreferences = getSharedPreferences(" logindata", 0)
        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        btn_view_todo_list = findViewById(R.id.btn_view_todo_list)
        et_todo_date = findViewById(R.id.et_todo_date)
        et_todo_content = findViewById(R.id.et_todo_content)
        btn_todo_submit = findViewById(R.id.btn_todo_submit)
        et_todo_date = findViewById(R.id.et_todo_date)
        // The date field is prefilled once, using the device's default locale and time zone, as
        // two-digit month, two-digit day and four-digit year followed by 24-hour time; the user
        // may edit it, and whatever text is there is sent.
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
        val today = simpleDateFormat.format(date)
        et_todo_date.setText(today)
        btn_view_todo_list.setOnClickListener {
            val intent = Intent(this@StaffAddToDoListActivity, StaffViewToDoListActivity::class.java)
            startActivity(intent)
        }
        btn_todo_submit.setOnClickListener {
            // Only the content is checked, and only exactly empty text is rejected; spaces, or any
            // edited date text, pass through unchecked.
            if (et_todo_content!!.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter To-Do Content...", Toast.LENGTH_LONG).show()
            } else {
                runOnUiThread { addToDoInfo() }
            }
        }
    }

    /**
     * Posts the form built from the stored userid and both fields; the overlay stays up until one
     * of the callbacks runs.
     */
    private fun addToDoInfo() {
        rl_progress!!.visibility = View.VISIBLE
        scroll!!.visibility = View.GONE
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // A missing userid becomes an empty string, so this part is always present in the form.
        builder.addFormDataPart("userid", sharedPreferences!!.getString("userid", "")!!)
        builder.addFormDataPart("date", et_todo_date.text.toString())
        builder.addFormDataPart("content", et_todo_content.text.toString())

        val requestBody = builder.build()
        val call = ApiUtils.apiService.getAddToDo(requestBody)!!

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
                    Toast.makeText(this@StaffAddToDoListActivity, loginResponse1.message, Toast.LENGTH_LONG).show()
                    val intent =
                        Intent(
                            this@StaffAddToDoListActivity,
                            HomeActivity::class.java
                        )
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress!!.visibility = View.GONE
                    scroll!!.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddToDoListActivity, "Could not add To-Do, please try again", Toast.LENGTH_LONG).show()
                }
            }

            // On a network or conversion failure the error is logged and a generic toast is shown.
            override fun onFailure(call: Call<RegisterComplainResponse?>, t: Throwable) {
                rl_progress!!.visibility = View.GONE
                scroll!!.visibility = View.VISIBLE
                t.printStackTrace()
                Toast.makeText(this@StaffAddToDoListActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back returns to StaffHomePageActivity and finishes this screen instead of popping the back
     * stack.
     */
    public override fun onBackPressed() {
        val intent = Intent(this@StaffAddToDoListActivity, StaffHomePageActivity::class.java)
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
