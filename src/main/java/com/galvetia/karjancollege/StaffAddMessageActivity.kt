/*
 * Collects a message title and content from a staff user and posts them, with the stored user id,
 * as a multipart form through ApiUtils' service. While the request runs, a progress layout
 * replaces the scrolling form. A successful response shows the server's message and moves to
 * HomeActivity; a failed one restores the form so the user can resubmit. A separate button only
 * opens StaffMessageViewActivity.
 */
package com.galvetia.karjancollege

import android.content.Context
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

import java.util.Objects

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffAddMessageActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    private lateinit var rl_progress: RelativeLayout
    private lateinit var scroll: ScrollView
    lateinit var et__staff_message_title: EditText
    lateinit var et__staff_message_content: EditText
    lateinit var btn_staff_view_message: Button
    lateinit var btn_message_submit: Button



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_message)

        // The same preferences name that StaffAddGalleryActivity reads; only the "userid" key is
        // used here.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE);

        rl_progress = findViewById(R.id.rl_progress)
        scroll = findViewById(R.id.scroll)
        et__staff_message_title = findViewById(R.id.et__staff_message_title)
        et__staff_message_content = findViewById(R.id.et__staff_message_content)
        btn_staff_view_message = findViewById(R.id.btn_staff_view_message)
        btn_message_submit = findViewById(R.id.btn_message_submit)


        btn_staff_view_message.setOnClickListener {
            val intent = Intent(this@StaffAddMessageActivity, StaffMessageViewActivity::class.java)
            startActivity(intent)
        }


        // The checks compare with an exact empty string, so a title of only spaces passes and is
        // sent as typed.
        btn_message_submit.setOnClickListener {
            if (et__staff_message_title.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter Message Title...", Toast.LENGTH_LONG).show()
            }
            else if (et__staff_message_content.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter Message Content...", Toast.LENGTH_LONG).show()
            }
            else{
                // The click listener already runs on the UI thread, so runOnUiThread runs
                // addMessageInfo at once.
                runOnUiThread { addMessageInfo() }
            }
        }
    }
    private fun addMessageInfo() {
        // The form is hidden while the request runs. Every response and onFailure bring it back.
        rl_progress.visibility = View.VISIBLE
        scroll.visibility = View.GONE

        // Three text parts (userid, title, content) and no file parts.
        val multipartBody = MultipartBody.Builder()
        multipartBody.setType(MultipartBody.FORM)
        // A missing id falls back to "", so the form is still sent with an empty userid.
        multipartBody.addFormDataPart("userid", Objects.requireNonNull(sharedPreferences.getString("userid", "")!!))
        multipartBody.addFormDataPart("title", Objects.requireNonNull(et__staff_message_title.text.toString()))
        multipartBody.addFormDataPart("content", Objects.requireNonNull(et__staff_message_content.text.toString()))

        val requestBody = multipartBody.build()
        val call: Call<RegisterComplainResponse>? = ApiUtils.getApiService().getStaffSaveMessage(requestBody)

        call!!.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(call: Call<RegisterComplainResponse>, response: Response<RegisterComplainResponse>) {
                // Only a 2xx status counts as success; body() is then assumed non-null for the
                // toast.
                if (response.isSuccessful) {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddMessageActivity, response.body()!!.message, Toast.LENGTH_LONG).show()

                    // finish() after the start keeps this form off the back stack once a message
                    // is saved.
                    val intent = Intent(this@StaffAddMessageActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    rl_progress.visibility = View.GONE
                    scroll.visibility = View.VISIBLE
                    Toast.makeText(this@StaffAddMessageActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                rl_progress.visibility = View.GONE
                scroll.visibility = View.VISIBLE
                // The restored form lets the user try again.
                t.printStackTrace()
                Toast.makeText(this@StaffAddMessageActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Always goes to StaffHomePageActivity instead of the previous screen, and closes this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View so it can serve as a click handler, and behaves exactly like the back button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
