/*
 * On open, connectivity is checked and getcgpa sends the userid saved in the " logindata"
 * preferences to fetch the class. The submit button runs validation, which checks connectivity and
 * then every field before savecgpa sends the eight field texts with the userid. Each request shows
 * a blocking CustomLoadingDialog, and every callback dismisses it first. Errors appear as a black
 * snackbar. Nothing is retried: when offline at start only the offline dialog shows, and the class
 * text stays unset until the screen is opened again.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponsegetcgpa
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form for requesting a CGPA / percentage certificate. On open, get_cgpa.php gives the student's
 * class (its data field), shown in tv_cgpa_class. Submit sends the marks to save_cgpa.php and
 * closes the screen when the body's statusCode is 200.
 */
class CGPAPercentageCertificateActivity : AppCompatActivity() {
    /**
     * Display only: savecgpa never reads this view, so the fetched class is not sent with the
     * form.
     */
    lateinit var tv_cgpa_class: TextView
    lateinit var et_cgpa_passingyear: EditText
    lateinit var et_cgpa_total_internal: EditText
    lateinit var et_cgppa_obtain_internal: EditText
    lateinit var et_cgpa_total_external: EditText
    lateinit var et_cgppa_obtain_external: EditText
    lateinit var et_cgppa_obtainmarks: EditText
    lateinit var et_cgpa_totalmarks: EditText
    lateinit var et_cgpa_trial: EditText
    lateinit var btn_cgpa_submit: Button
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cgpapercentage_certificate)
        // The name includes its leading space, as SeestionHandel's comment names it. Any other
        // spelling opens a different, empty file, and every userid lookup then falls back to "".
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        tv_cgpa_class = findViewById(R.id.tv_cgpa_class)
        et_cgpa_passingyear = findViewById(R.id.et_cgpa_passingyear)
        et_cgpa_total_internal = findViewById(R.id.et_cgpa_total_internal)
        et_cgppa_obtain_internal = findViewById(R.id.et_cgppa_obtain_internal)
        et_cgpa_total_external = findViewById(R.id.et_cgpa_total_external)
        et_cgppa_obtain_external = findViewById(R.id.et_cgppa_obtain_external)
        et_cgppa_obtainmarks = findViewById(R.id.et_cgppa_obtainmarks)
        et_cgpa_totalmarks = findViewById(R.id.et_cgpa_totalmarks)
        et_cgpa_trial = findViewById(R.id.et_cgpa_trial)
        btn_cgpa_submit = findViewById(R.id.btn_cgpa_submit)

        // The listener is set before the class is fetched, so submit works even when getcgpa fails
        // or never runs.
        btn_cgpa_submit.setOnClickListener { validation() }

        if (GeneralCode.isConnectingToInternet(this@CGPAPercentageCertificateActivity)) {
            getcgpa()
        } else {
            GeneralCode.showDialog(this@CGPAPercentageCertificateActivity)
        }
    }

    private fun getcgpa() {
        val dialog = CustomLoadingDialog(this@CGPAPercentageCertificateActivity)
        dialog.show()
        // NetworkClient.client is nullable, and !! throws NullPointerException if it is null here.
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)
        // A missing userid is sent as an empty string; the request is not stopped.
        val call = networkService.getcgpapers(sharedPreferences.getString("userid", "") ?: "")
        call.enqueue(object : Callback<ModelResponsegetcgpa> {
            override fun onResponse(call: Call<ModelResponsegetcgpa>, response: Response<ModelResponsegetcgpa>) {
                dialog.dismiss()
                val body = response.body()
                // Success needs a parsed body with statusCode 200. Retrofit gives a null body for
                // an HTTP error, so that case shows the generic text.
                if (body != null && body.statusCode == 200) {
                    tv_cgpa_class.text = body.data
                } else {
                    showSnackbar(tv_cgpa_class, body?.message ?: "Something went wrong...!!")
                }
            }

            override fun onFailure(call: Call<ModelResponsegetcgpa>, t: Throwable) {
                dialog.dismiss()
                showSnackbar(tv_cgpa_class, "Something went wrong...!!")
            }
        })
    }

    /**
     * Checks the fields in the order save_cgpa.php takes them and stops at the first empty one.
     * et_cgpa_passingyear carries the seat number, the only value of the form without a field
     * of its own.
     */
    private fun validation() {
        // Connectivity is checked before the fields, so an offline user sees no field message.
        if (!GeneralCode.isConnectingToInternet(this@CGPAPercentageCertificateActivity)) {
            GeneralCode.showDialog(this@CGPAPercentageCertificateActivity)
            return
        }
        val checks = listOf(
            et_cgpa_passingyear to "Please Enter Seat No",
            et_cgpa_total_internal to "Please Enter Total Internal Marks",
            et_cgppa_obtain_internal to "Please Enter Obtained Internal Marks",
            et_cgpa_total_external to "Please Enter Total External Marks",
            et_cgppa_obtain_external to "Please Enter Obtained External Marks",
            et_cgppa_obtainmarks to "Please Enter Obtained Marks",
            et_cgpa_totalmarks to "Please Enter Total Marks",
            et_cgpa_trial to "Please Enter Trial"
        )
        for ((field, message) in checks) {
            // isEmptyString treats blank as empty, so "   " stops here. " 45 " passes and is sent
            // with its spaces, because savecgpa does not trim.
            if (GeneralCode.isEmptyString(field.text.toString())) {
                showSnackbar(field, message)
                return
            }
        }
        savecgpa()
    }

    private fun savecgpa() {
        val dialog = CustomLoadingDialog(this@CGPAPercentageCertificateActivity)
        dialog.show()
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)
        // The argument order must match getsavecgpa's parameters: userid, the seat number from
        // et_cgpa_passingyear, internal total and obtained, external total and obtained, obtained
        // marks, total marks, trial. Values go as raw text and nothing compares them, so for
        // example 80 obtained of 50 total is sent as typed.
        val call = networkService.getsavecgpa(
            sharedPreferences.getString("userid", "") ?: "",
            et_cgpa_passingyear.text.toString(),
            et_cgpa_total_internal.text.toString(),
            et_cgppa_obtain_internal.text.toString(),
            et_cgpa_total_external.text.toString(),
            et_cgppa_obtain_external.text.toString(),
            et_cgppa_obtainmarks.text.toString(),
            et_cgpa_totalmarks.text.toString(),
            et_cgpa_trial.text.toString()
        )
        call.enqueue(object : Callback<ModelResponsegetcgpa> {
            override fun onResponse(call: Call<ModelResponsegetcgpa>, response: Response<ModelResponsegetcgpa>) {
                dialog.dismiss()
                val body = response.body()
                // The screen closes only on statusCode 200. The toast is shown before finish and
                // stays visible after the activity is gone.
                if (body != null && body.statusCode == 200) {
                    Toast.makeText(this@CGPAPercentageCertificateActivity, body.message, Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // On any failure the form keeps its input, so the user can submit again
                    // without retyping.
                    showSnackbar(btn_cgpa_submit, body?.message ?: "Something went wrong...!!")
                }
            }

            override fun onFailure(call: Call<ModelResponsegetcgpa>, t: Throwable) {
                dialog.dismiss()
                showSnackbar(btn_cgpa_submit, "Something went wrong...!!")
            }
        })
    }

    /**
     * Black background with white text. The view only lets Snackbar find a parent to attach to, so
     * passing a field does not place the bar beside that field.
     */
    private fun showSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(ContextCompat.getColor(this@CGPAPercentageCertificateActivity, R.color.md_white_1000))
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this@CGPAPercentageCertificateActivity, R.color.md_black_1000))
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this@CGPAPercentageCertificateActivity, R.color.md_white_1000))
        snackbar.show()
    }

    /**
     * The View parameter gives this method the signature of a layout android:onClick handler.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
