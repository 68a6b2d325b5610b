/*
 * Shows one attendance record to staff and lets them approve it with an edited present-student
 * count or delete it, each through a server call. onCreate copies the record id from the launching
 * intent's "id" extra into tv_attendance_id. That view is the state all three requests share: each
 * reads its text as the record id, so it must be filled before getviewattendancedetails runs. The
 * detail fetch fills the labels and the editable count; approve sends that count back, while
 * delete sends only the id. Each request shows a loading dialog and dismisses it on every outcome,
 * then either navigates away with a toast or shows a black Snackbar with white text.
 */
package com.galvetia.karjancollege

import android.content.Intent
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
import com.galvetia.model.ModelResponceLeaveapprove
import com.galvetia.model.ModelResponseUpdateAttendanceView
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The view fields are lateinit and bound in onCreate after setContentView, so touching any of them
 * earlier throws UninitializedPropertyAccessException.
 */
class StaffUpdateAttendanceActivity : AppCompatActivity() {

    /**
     * Source of the "userid" that is sent as the first argument of every request. getString falls
     * back to an empty string when the key is missing, so requests still go out, carrying an empty
     * user id.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var tv_sua_name:TextView
    lateinit var tv_sua_class:TextView
    lateinit var tv_sua_date:TextView
    /**
     * Holds the subject as display text only; unlike et_sua_total_student, its value is never sent
     * back to the server.
     */
    lateinit var et_sua_subject:TextView
    /**
     * The only user-edited value sent to the server: its raw text becomes the present count in the
     * approve request. It is also the anchor view for the Snackbars in the approve and delete
     * callbacks.
     */
    lateinit var et_sua_total_student:EditText
    lateinit var btn_attendance_approve:Button
    lateinit var btn_attendance_reject:Button
    /**
     * Holds the record id taken from the intent, read back as text by all three requests. Whatever
     * it shows when a button is clicked is the id that gets approved or deleted. A missing extra
     * gives null, which TextView shows as empty text, so an empty id is sent.
     */
    lateinit var tv_attendance_id:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_update_attendance)


        // Opened in private mode. The name, including its escaped first character, must match
        // exactly the file where "userid" was stored, or getString returns the empty default.
        sharedPreferences = getSharedPreferences("\u0020logindata", MODE_PRIVATE)



        tv_sua_name = findViewById(R.id.tv_sua_name)
        tv_sua_class = findViewById(R.id.tv_sua_class)
        tv_sua_date = findViewById(R.id.tv_sua_date)
        et_sua_subject = findViewById(R.id.et_sua_subject)
        et_sua_total_student = findViewById(R.id.et_sua_total_student)
        btn_attendance_approve= findViewById<Button>(R.id.btn_attendance_approve)
        btn_attendance_reject= findViewById<Button>(R.id.btn_attendance_reject)

        tv_attendance_id = findViewById<TextView>(R.id.tv_attendance_id)
        // Must run before getviewattendancedetails below, which reads this view's text as the
        // record id to load.
        tv_attendance_id.text = intent.getStringExtra("id")



        // Only the detail fetch is gated on connectivity. Without a connection a dialog is shown
        // and the fields keep their layout defaults; the approve and reject handlers below do no
        // such check.
        if (GeneralCode.isConnectingToInternet(this)) {

            getviewattendancedetails()

        }
        else {

            GeneralCode.showDialog(this)


        }




        // Approve sends the current, possibly edited, present count; reject is wired to
        // DeleteAttendance.
        btn_attendance_approve.setOnClickListener {

            UpdateAttendance()
        }

        btn_attendance_reject.setOnClickListener {
            DeleteAttendance()
        }

    }

    /**
     * Sends the user id and record id to getattenadelete. A body with statusCode 200 shows a toast
     * and opens StaffHomePageActivity. A body with any other code, say 500, shows that body's
     * message in a Snackbar. A null body shows the generic text, and so does a transport failure,
     * which arrives in onFailure.
     */
    private fun DeleteAttendance() {

        // A new loading dialog is created per call, and every branch below dismisses it before
        // giving feedback; a branch that skipped the dismiss would leave the dialog over the
        // screen.
        val dialog = CustomLoadingDialog(this)
        dialog.show()

        // The !! throws NullPointerException on the main thread if getClient returns null, after
        // the dialog is already showing and before any request is made.
        val retrofit: Retrofit = NetworkClient.getClient()!!
        val apiInterface = retrofit.create(NetworkService::class.java)
        val call: Call<ModelResponceLeaveapprove>? = apiInterface.getattenadelete(
            sharedPreferences.getString("userid", ""),tv_attendance_id.text.toString()
        )
        // enqueue runs the request asynchronously. On Android, Retrofit delivers these callbacks
        // on the main thread, which is why they can touch views and the dialog directly.
        call!!.enqueue(object : Callback<ModelResponceLeaveapprove> {
            override fun onResponse(
                call: Call<ModelResponceLeaveapprove>,
                response: Response<ModelResponceLeaveapprove>
            ) {
                // Checked before statusCode is read, because body() is null when the HTTP response
                // was unsuccessful or carried no body.
                if (response.body() != null) {
                    // Success is decided by the statusCode field inside the body, not by the HTTP
                    // status. An HTTP 200 whose body carries statusCode 400 goes to the else
                    // branch and shows the body's message.
                    if (response.body()!!.statusCode == 200) {
                        if (response.body() != null) {
                            dialog.dismiss()
                            Toast.makeText(
                                this@StaffUpdateAttendanceActivity,
                                "Delete Successfully",
                                Toast.LENGTH_LONG
                            ).show()

                            // A delete returns to StaffHomePageActivity, whereas a successful
                            // approve opens StaffViewAttendanceActivity.
                            val intent = Intent(this@StaffUpdateAttendanceActivity,StaffHomePageActivity::class.java)
                            this@StaffUpdateAttendanceActivity.startActivity(intent)

                        } else {
                            dialog.dismiss()
                            val alertDialog = Snackbar.make(
                                et_sua_total_student,
                                response.body()!!.message,
                                Snackbar.LENGTH_LONG
                            )
                            alertDialog.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_white_1000
                                )
                            )
                            val alertview = alertDialog.view
                            alertview.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_black_1000
                                )
                            )
                            val textView =
                                alertview.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_white_1000
                                )
                            )

                            alertDialog.show()
                        }
                    } else {
                        dialog.dismiss()
                        // Snackbar.make walks up from et_sua_total_student to find a parent layout
                        // to attach to; the message is the server's own text from the body.
                        val alertDialog = Snackbar.make(
                            et_sua_total_student,
                            response.body()!!.message,
                            Snackbar.LENGTH_LONG
                        )
                        alertDialog.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )
                        // Styling reaches into the Snackbar's own view. It sets a black
                        // background, then recolours the library's snackbar_text TextView white.
                        // The cast relies on that id resolving to a TextView inside the Snackbar
                        // layout.
                        val alertview = alertDialog.view
                        alertview.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            alertview.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )

                        alertDialog.show()
                    }
                } else {
                    // Reached only when body() is null, so there is no server message and the
                    // fixed generic text is used instead.
                    dialog.dismiss()
                    val alertDialog = Snackbar.make(
                        et_sua_total_student,
                        "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    )
                    alertDialog.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )
                    val alertview = alertDialog.view
                    alertview.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        alertview.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )

                    alertDialog.show()
                }
            }

            // Called for transport-level errors, such as no connection or a timeout, or when the
            // response cannot be converted. The Throwable is not shown to the user or logged; only
            // the generic text appears.
            override fun onFailure(call: Call<ModelResponceLeaveapprove>, t: Throwable) {
                dialog.dismiss()
                val alertDialog = Snackbar.make(
                    et_sua_total_student,
                    "Something went wrong...!!",
                    Snackbar.LENGTH_LONG
                )
                alertDialog.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )
                val alertview = alertDialog.view
                alertview.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    alertview.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )

                alertDialog.show()
            }

        })


    }

    /**
     * Same flow as DeleteAttendance, but calls getattenapprove with the user id, the raw text of
     * et_sua_total_student and the record id, in that order. The count is sent exactly as typed,
     * with no local parsing or range check. An empty field sends an empty string, so any
     * validation happens on the server. On statusCode 200 it shows a toast and opens
     * StaffViewAttendanceActivity.
     */
    private fun UpdateAttendance() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()

        // The !! here throws before any request if no client is returned, just as in
        // DeleteAttendance.
        val retrofit: Retrofit = NetworkClient.getClient()!!
        val apiInterface = retrofit.create(NetworkService::class.java)
        // The argument order must match the getattenapprove declaration in NetworkService;
        // swapping the count and id strings would still compile, since both are strings.
        val call: Call<ModelResponceLeaveapprove>? = apiInterface.getattenapprove(
            sharedPreferences.getString("userid", ""),et_sua_total_student.text.toString(),tv_attendance_id.text.toString()
        )
        call!!.enqueue(object : Callback<ModelResponceLeaveapprove> {
            override fun onResponse(
                call: Call<ModelResponceLeaveapprove>,
                response: Response<ModelResponceLeaveapprove>
            ) {
                if (response.body() != null) {
                    // Any statusCode other than 200 in the body, for example 422, falls to the
                    // else branch and shows that body's message.
                    if (response.body()!!.statusCode == 200) {
                        if (response.body() != null) {
                            dialog.dismiss()
                            Toast.makeText(
                                this@StaffUpdateAttendanceActivity,
                                "Update Successfully",
                                Toast.LENGTH_LONG
                            ).show()

                            // On success the staff member lands on the attendance list rather than
                            // the home page.
                            val intent = Intent(this@StaffUpdateAttendanceActivity,StaffViewAttendanceActivity::class.java)
                            this@StaffUpdateAttendanceActivity.startActivity(intent)

                        } else {
                            dialog.dismiss()
                            val alertDialog = Snackbar.make(
                                et_sua_total_student,
                                response.body()!!.message,
                                Snackbar.LENGTH_LONG
                            )
                            alertDialog.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_white_1000
                                )
                            )
                            val alertview = alertDialog.view
                            alertview.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_black_1000
                                )
                            )
                            val textView =
                                alertview.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StaffUpdateAttendanceActivity,
                                    R.color.md_white_1000
                                )
                            )

                            alertDialog.show()
                        }
                    } else {
                        dialog.dismiss()
                        // Shows the server's message for a rejected update; the dialog has already
                        // been dismissed, so the screen stays editable for another try.
                        val alertDialog = Snackbar.make(
                            et_sua_total_student,
                            response.body()!!.message,
                            Snackbar.LENGTH_LONG
                        )
                        alertDialog.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )
                        val alertview = alertDialog.view
                        alertview.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            alertview.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )

                        alertDialog.show()
                    }
                } else {
                    // A null body, as when the HTTP call itself failed with an error status, gets
                    // the fixed generic text.
                    dialog.dismiss()
                    val alertDialog = Snackbar.make(
                        et_sua_total_student,
                        "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    )
                    alertDialog.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )
                    val alertview = alertDialog.view
                    alertview.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        alertview.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )

                    alertDialog.show()
                }
            }

            // Transport or conversion failure; the entered count stays in the field, so pressing
            // approve again resends it.
            override fun onFailure(call: Call<ModelResponceLeaveapprove>, t: Throwable) {
                dialog.dismiss()
                val alertDialog = Snackbar.make(
                    et_sua_total_student,
                    "Something went wrong...!!",
                    Snackbar.LENGTH_LONG
                )
                alertDialog.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )
                val alertview = alertDialog.view
                alertview.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    alertview.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )

                alertDialog.show()
            }

        })



    }

    /**
     * Loads the record named by tv_attendance_id and copies its fields into the screen. Because of
     * the safe call, a null body makes the comparison null == 200, which is false. The null body
     * therefore falls to the outer else branch instead of throwing.
     */
    private fun getviewattendancedetails() {

        val dialog = CustomLoadingDialog(this)

        dialog.show()

        val retrofit: Retrofit = NetworkClient.getClient()!!
        val apiInterface = retrofit.create(NetworkService::class.java)

        // The call is typed as nullable here and started with a safe call, so a null call simply
        // sends nothing.
        val call:Call<ModelResponseUpdateAttendanceView>? = apiInterface.getattendancedetailsview(
            sharedPreferences.getString("userid", ""),
            tv_attendance_id.text.toString()
        )

        call?.enqueue(object: Callback<ModelResponseUpdateAttendanceView> {
            override fun onResponse(
                call: Call<ModelResponseUpdateAttendanceView>,
                response: Response<ModelResponseUpdateAttendanceView>
            ) {
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {

                        dialog.dismiss()

                        // Name, class, date and subject go into display views, and the present
                        // count goes into the editable field. Approving without editing therefore
                        // resends the server's own count.
                        tv_sua_name.text = response.body()!!.first_name
                        tv_sua_class.text = response.body()!!._class
                        tv_sua_date.text = response.body()!!.att_date
                        et_sua_subject.text = response.body()!!.subject
                        // setText on the EditText, rather than assigning text, so the staff member
                        // can change the value before approving.
                        et_sua_total_student.setText(response.body()!!.present_stud)


                    } else {

                        dialog.dismiss()

                        val alertDialog = Snackbar.make(
                            tv_attendance_id,
                            response.body()!!.message.toString(),
                            Snackbar.LENGTH_LONG
                        )
                        alertDialog.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )
                        val alertview = alertDialog.view
                        alertview.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            alertview.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffUpdateAttendanceActivity,
                                R.color.md_white_1000
                            )
                        )

                        alertDialog.show()
                    }
                } else {

                    // Reached both for a body whose statusCode is not 200 and for a null body; in
                    // both cases the dialog is dismissed before the Snackbar appears.
                    dialog.dismiss()

                    // An empty body (e.g. an HTTP error) falls back to the generic message
                    val alertDialog = Snackbar.make(
                        tv_attendance_id,
                        response.body()?.let { it.message.toString() } ?: "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    )
                    // This Snackbar is anchored to tv_attendance_id rather than
                    // et_sua_total_student, but it is styled the same way: white text on a black
                    // background.
                    alertDialog.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )
                    val alertview = alertDialog.view
                    alertview.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        alertview.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffUpdateAttendanceActivity,
                            R.color.md_white_1000
                        )
                    )

                    alertDialog.show()
                }


            }

            // A failed fetch leaves the layout's default text in the fields. Pressing approve then
            // would send whatever the count field holds at that moment.
            override fun onFailure(call: Call<ModelResponseUpdateAttendanceView>, t: Throwable) {

                dialog.dismiss()

                // Uses the fixed generic text because a failure carries no server body to read a
                // message from.
                val alertDialog = Snackbar.make(
                    tv_attendance_id,
                    "Something went wrong...!!",
                    Snackbar.LENGTH_LONG
                )
                alertDialog.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )
                val alertview = alertDialog.view
                alertview.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    alertview.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffUpdateAttendanceActivity,
                        R.color.md_white_1000
                    )
                )

                alertDialog.show()



            }


        })

    }

    /**
     * Replaces the default back behaviour: instead of returning to the previous screen, back
     * always opens StaffHomePageActivity. The finish call then removes this screen from the stack,
     * so returning later starts a fresh fetch.
     */
    override fun onBackPressed() {

        val intent = Intent(this@StaffUpdateAttendanceActivity, StaffHomePageActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The View parameter matches the signature Android requires for an onClick handler named in a
     * layout; the view itself is unused and the call just delegates to onBackPressed.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
