/*
 * Lets a logged-in student submit an attendance code for a subject through a network service, then
 * sends them to HomeActivity or back to this screen depending on the reply. On creation it reads
 * the stored user id and email and asks the server whether attendance is already recorded. If it
 * is, the student is sent home; if not, the subject name is fetched into the form. Pressing submit
 * checks connectivity and a non-empty code, then posts user id, code, subject and email. Each
 * request shows its own loading dialog, which its asynchronous callbacks dismiss, and outcomes are
 * reported by Toast or a black-and-white Snackbar.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponceStudentAttadance
import com.galvetia.model.ModelResponseCheckAttadance
import com.galvetia.model.ModelResponseGetSubject
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the view references and the preference file shared by onCreate, the submit listener and
 * the Retrofit callbacks.
 */
class StudentAttadanceActivity : AppCompatActivity() {
    /**
     * These are lateinit, so they must be assigned in onCreate before any callback touches them;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var et_attadance_code: EditText
    lateinit var btn_attadance_submit: Button
    lateinit var et_email: EditText
    lateinit var sharedPreferences: SharedPreferences
    lateinit var et_subject: TextView
    lateinit var btn_refresh: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stud_attadance)

        // Opened first because getStatus, called below, and the submit request both read "userid"
        // from this file; MODE_PRIVATE limits access to this app.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        // All views are bound before getStatus starts, since its callbacks anchor Snackbars on
        // et_attadance_code and write into et_subject.
        et_attadance_code = findViewById(R.id.et_attadance_code)
        et_subject = findViewById(R.id.et_subject)
        btn_attadance_submit = findViewById(R.id.btn_attadance_submit)
        et_email = findViewById(R.id.et_email)
        btn_refresh = findViewById(R.id.btn_refresh)

        // The request runs asynchronously, so the rest of onCreate continues at once, and the
        // status reply may later close this screen or fill the subject field.
        getStatus()

        // Starts a new instance of this activity on top of the current one, so the status check
        // and subject fetch run again while this instance stays in the back stack.
        btn_refresh.setOnClickListener {
            startActivity(Intent(this, StudentAttadanceActivity::class.java))
        }

        // A missing key yields the empty default, so the email field is then left blank.
        val email = sharedPreferences.getString("email", "")
        et_email.setText(email.toString())


        // Validation only starts the request, so the keyboard closes while the response is still
        // pending.
        btn_attadance_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                validation()
                closeKeyBoard()
            }

            // Chooses one of three outcomes: no connection shows GeneralCode's dialog, a blank
            // code shows a Toast, and otherwise the attendance request is sent. Whether a
            // whitespace-only code counts as blank depends on GeneralCode.isEmptyString.
            private fun validation() {
                if (GeneralCode.isConnectingToInternet(this@StudentAttadanceActivity)) {
                    if (GeneralCode.isEmptyString(et_attadance_code.text.toString())) {
                        Toast.makeText(
                            this@StudentAttadanceActivity,
                            "Please Enter Code",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        getStudentComplain()
                    }
                } else {
                    GeneralCode.showDialog(this@StudentAttadanceActivity)
                }
            }

            // Sends the attendance record and maps the server reply to navigation or a message.
            // The subject is taken from the on-screen text, so it carries what getSubject wrote
            // there, or the field's existing text if that request has not finished or did not
            // succeed.
            private fun getStudentComplain() {
                val dialog = CustomLoadingDialog(this@StudentAttadanceActivity)
                dialog.show()
                val retrofit = NetworkClient.getClient()
                // The !! throws NullPointerException if NetworkClient.getClient() returns null,
                // before any call is enqueued.
                val apiService: NetworkService = retrofit!!.create(NetworkService::class.java)
                // Arguments go in this order: user id from preferences (empty string if absent),
                // entered code, subject text and email text.
                val call: Call<ModelResponceStudentAttadance?>? = apiService.save_student_attadance(
                    sharedPreferences.getString("userid", ""),
                    et_attadance_code.text.toString(),
                    et_subject.text.toString(),
                    et_email.text.toString()
                )
                // When the call is null, nothing is enqueued, so neither callback runs for this
                // request.
                if (call != null) {
                    // Retrofit on Android delivers these callbacks on the main thread, so they can
                    // update views and start activities directly.
                    call.enqueue(object : Callback<ModelResponceStudentAttadance?> {
                        override fun onResponse(
                            call: Call<ModelResponceStudentAttadance?>,
                            response: Response<ModelResponceStudentAttadance?>
                        ) {
                            // The first branch takes both a null body and statusCode 200, and the
                            // null case is separated again inside. For example, a non-2xx HTTP
                            // reply has a null body in Retrofit and ends in the generic Snackbar,
                            // while a body with statusCode 200 shows the server message and opens
                            // HomeActivity. Because null bodies are caught here, the later !!
                            // checks never see null.
                            if (response.body() == null || response.body()!!.statusCode == 200) {
                                if (response.body() != null) {
                                    dialog.dismiss()

                                    Toast.makeText(
                                        this@StudentAttadanceActivity,
                                        response.body()!!.message,
                                        Toast.LENGTH_LONG
                                    ).show()

                                    // This activity is not finished, so it stays beneath
                                    // HomeActivity in the back stack.
                                    val intent = Intent(
                                        this@StudentAttadanceActivity.applicationContext,
                                        HomeActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    dialog.dismiss()
                                    // Reached only when the body is null; anchoring on the code
                                    // field lets the Snackbar find this activity's view hierarchy.
                                    val snackbar = Snackbar.make(
                                        et_attadance_code,
                                        "Something went wrong...!!",
                                        Snackbar.LENGTH_LONG
                                    )
                                    snackbar.setActionTextColor(
                                        ContextCompat.getColor(
                                            this@StudentAttadanceActivity,
                                            R.color.md_white_1000
                                        )
                                    )
                                    // Recolors the Snackbar to a black background with white text.
                                    // snackbar_text is the id of the message TextView in the
                                    // Material library's Snackbar layout.
                                    val sbView =
                                        snackbar.getView()
                                    sbView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@StudentAttadanceActivity,
                                            R.color.md_black_1000
                                        )
                                    )

                                    val textView =
                                        sbView.findViewById<View>(R.id.snackbar_text) as TextView
                                    textView.setTextColor(
                                        ContextCompat.getColor(
                                            this@StudentAttadanceActivity,
                                            R.color.md_white_1000
                                        )
                                    )
                                    snackbar.show()
                                }
                            } else if (response.body()!!.statusCode == 222) {
                                // A statusCode of 222 is treated as a wrong code: the user is told
                                // so, and a fresh instance of this screen is started, which
                                // repeats the status check and subject fetch.
                                dialog.dismiss()
                                Toast.makeText(
                                    this@StudentAttadanceActivity,
                                    "Wrong Code",
                                    Toast.LENGTH_LONG
                                ).show()
                                val intent = Intent(
                                    this@StudentAttadanceActivity.applicationContext,
                                    StudentAttadanceActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                // Any other status code shows the server's own message instead of
                                // a fixed text.
                                dialog.dismiss()
                                val snackbar = Snackbar.make(
                                    et_attadance_code,
                                    response.body()!!.message,
                                    Snackbar.LENGTH_LONG
                                )
                                snackbar.setActionTextColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_white_1000
                                    )
                                )
                                val sbView =
                                    snackbar.getView()
                                sbView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_black_1000
                                    )
                                )

                                val textView =
                                    sbView.findViewById<View>(R.id.snackbar_text) as TextView
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_white_1000
                                    )
                                )
                                snackbar.show()
                            }
                        }

                        // Called for transport failures such as no network or an unparsable reply;
                        // non-200 status codes arrive in onResponse instead.
                        override fun onFailure(
                            call: Call<ModelResponceStudentAttadance?>,
                            t: Throwable
                        ) {
                            // The dialog is dismissed first so it does not stay over the error
                            // message.
                            dialog.dismiss()
                            val snackbar = Snackbar.make(
                                et_attadance_code,
                                "Something went wrong...!!",
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StudentAttadanceActivity,
                                    R.color.md_white_1000
                                )
                            )
                            val sbView =
                                snackbar.getView()
                            sbView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StudentAttadanceActivity,
                                    R.color.md_black_1000
                                )
                            )

                            val textView =
                                sbView.findViewById<View>(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StudentAttadanceActivity,
                                    R.color.md_white_1000
                                )
                            )
                            snackbar.show()
                        }
                    })
                }
            }
        })
    }

    /**
     * Asks the server whether this user's attendance is already recorded. Data 1 sends the student
     * home and closes this screen, data 0 chains into getSubject, and any other reply just
     * dismisses the dialog.
     */
    private fun getStatus() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.getClient()
        val apiService: NetworkService = retrofit!!.create(NetworkService::class.java)
        val call: Call<ModelResponseCheckAttadance?>? =
            apiService.getStatusCheckAttadance(sharedPreferences.getString("userid", ""))
        if (call != null) {
            call.enqueue(object : Callback<ModelResponseCheckAttadance?> {
                override fun onResponse(
                    call: Call<ModelResponseCheckAttadance?>,
                    response: Response<ModelResponseCheckAttadance?>
                ) {
                    // Each response branch dismisses this dialog; getSubject shows a separate one
                    // of its own.
                    if (response.body() != null) {
                        if (response.body()!!.statusCode == 200) {
                            dialog.dismiss()

                            // A Snackbar and a Toast report the same message; the Toast stays
                            // visible after finish closes this activity below.
                            if (response.body()!!.data == 1) {
                                dialog.dismiss()
                                val snackbar = Snackbar.make(
                                    et_attadance_code,
                                    "Attadance Already Saved!!",
                                    Snackbar.LENGTH_LONG
                                )
                                snackbar.setActionTextColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_white_1000
                                    )
                                )
                                val sbView =
                                    snackbar.getView()
                                sbView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_black_1000
                                    )
                                )

                                val textView =
                                    sbView.findViewById<View>(R.id.snackbar_text) as TextView
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@StudentAttadanceActivity,
                                        R.color.md_white_1000
                                    )
                                )
                                snackbar.show()
                                Toast.makeText(
                                    this@StudentAttadanceActivity,
                                    "Attadance Already Saved!!",
                                    Toast.LENGTH_LONG
                                ).show()
                                val intent = Intent(
                                    this@StudentAttadanceActivity,
                                    HomeActivity::class.java
                                )
                                // Unlike the submit path, finish is called here, so the back
                                // button does not return to this form.
                                startActivity(intent)
                                finish()
                            } else if (response.body()!!.data == 0) {
                                // Only data 0 loads the subject; any other data value leaves the
                                // subject field as it is.
                                getSubject()
                            }
                        } else {
                            dialog.dismiss()
                        }
                    } else {
                        dialog.dismiss()
                    }
                }

                override fun onFailure(call: Call<ModelResponseCheckAttadance?>, t: Throwable) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Fetches the subject name for this user and writes it into et_subject on statusCode 200.
     * Non-200 codes, null bodies and failures only close the dialog and leave the field unchanged.
     */
    fun getSubject() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.getClient()
        val apiService: NetworkService = retrofit!!.create(NetworkService::class.java)
        val call: Call<ModelResponseGetSubject?>? =
            apiService.getStatusGetAttadanceSubject(sharedPreferences.getString("userid", ""))
        if (call != null) {
            call.enqueue(object : Callback<ModelResponseGetSubject?> {
                override fun onResponse(
                    call: Call<ModelResponseGetSubject?>,
                    response: Response<ModelResponseGetSubject?>
                ) {
                    if (response.body() != null) {
                        if (response.body()!!.statusCode == 200) {
                            dialog.dismiss()
                            // The returned data is shown as it is and later sent as the subject by
                            // the submit request.
                            et_subject.setText(response.body()!!.data)
                        } else {
                            dialog.dismiss()
                        }
                    } else {
                        dialog.dismiss()
                    }
                }

                override fun onFailure(call: Call<ModelResponseGetSubject?>, t: Throwable) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * currentFocus is null when no view has focus; there is then no window token to pass, and
     * nothing is hidden.
     */
    private fun closeKeyBoard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 requests no special hiding behaviour.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The single View parameter matches the signature Android needs for a click handler named in a
     * layout's onClick attribute. It opens HomeActivity without finishing this screen.
     */
    fun onBack(view: View) {
        startActivity(Intent(this, HomeActivity::class.java))
    }
}
