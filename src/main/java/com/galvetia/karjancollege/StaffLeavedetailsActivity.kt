/*
 * Shows one staff leave request and lets the user approve or reject it through a Retrofit service.
 * The leave id comes in as the "emp_leave_id" intent extra and is stored as the text of
 * tv_sldd_id. All three network calls read it back from there, together with the "userid" from
 * shared preferences, so onCreate must set it before any request runs. Each call shows a
 * CustomLoadingDialog, enqueues asynchronously, and dismisses the dialog in every response and
 * failure branch before showing a toast or a black-and-white Snackbar. Leaving by the back key or
 * onBack opens StaffHomePageActivity and finishes this screen.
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
import com.galvetia.model.ModelResponseLeaveDetails
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds its views in lateinit fields that are bound once in onCreate. Reading any of them before
 * setContentView and the findViewById calls throws UninitializedPropertyAccessException.
 */
class StaffLeavedetailsActivity : AppCompatActivity() {

    /**
     * tv_sldd_name through tv_sldd_leavecomponent are display-only fields that getviewleavedetails
     * fills from the response body. tv_sldd_id plays a different role (see below).
     */
    lateinit var tv_sldd_name:TextView
    lateinit var tv_sldd_noofdays:TextView
    lateinit var tv_sldd_fromdate:TextView
    lateinit var tv_sldd_todate:TextView
    lateinit var tv_sldd_leavereason:TextView
    lateinit var tv_sldd_alternumber:TextView
    lateinit var tv_sldd_tcemployee:TextView
    lateinit var tv_sldd_headid:TextView
    /**
     * Filled from the details response, then overwritten locally with "Approve" after a successful
     * approval, without a new details fetch.
     */
    lateinit var tv_sldd_headstatus:TextView
    lateinit var tv_sldd_leavecomponent:TextView
    /**
     * Not just a display. Its text is the leave id that every request sends, set once from the
     * intent in onCreate.
     */
    lateinit var tv_sldd_id:TextView
    /**
     * Bound in onCreate and read on each request for "userid". When the key is absent, getString
     * falls back to an empty string.
     */
    lateinit var sharedPreferences:SharedPreferences
    lateinit var btn_staff_approve:Button
    lateinit var btn_staff_reject:Button
    /**
     * Its text is sent as the remarks with both approve and reject. It also anchors the Snackbars
     * of those two calls.
     */
    lateinit var et_lali_remarks_details:EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_leavedetails)
        // getSharedPreferences opens the file by this exact name, leading space included, in
        // private mode (0).
        sharedPreferences=getSharedPreferences(" logindata",0)
        tv_sldd_name=findViewById(R.id.tv_sldd_name)
        tv_sldd_noofdays=findViewById(R.id.tv_sldd_noofdays)
        tv_sldd_fromdate=findViewById(R.id.tv_sldd_fromdate)
        tv_sldd_todate=findViewById(R.id.tv_sldd_todate)
        tv_sldd_leavereason=findViewById(R.id.tv_sldd_leavereason)
        tv_sldd_alternumber=findViewById(R.id.tv_sldd_alternumber)
        tv_sldd_tcemployee=findViewById(R.id.tv_sldd_tcemployee)
        tv_sldd_headid=findViewById(R.id.tv_sldd_headid)
        tv_sldd_headstatus=findViewById(R.id.tv_sldd_headstatus)
        tv_sldd_leavecomponent=findViewById(R.id.tv_sldd_leavecomponent)
        tv_sldd_id=findViewById(R.id.tv_sldd_id)
        btn_staff_approve=findViewById(R.id.btn_staff_approve)
        btn_staff_reject=findViewById(R.id.btn_staff_reject)
        et_lali_remarks_details=findViewById(R.id.et_lali_remarks_details)
        // When the extra is absent, getStringExtra returns null and the view shows empty text. The
        // requests then send an empty id.
        tv_sldd_id.text=intent.getStringExtra("emp_leave_id")
        // Only the initial fetch depends on the connectivity check. The buttons are wired either
        // way, so an offline tap reaches onFailure and shows the generic Snackbar.
        if (GeneralCode.isConnectingToInternet(this@StaffLeavedetailsActivity))
        {
            getviewleavedetails()
        }
        else
        {
            GeneralCode.showDialog(this@StaffLeavedetailsActivity)
        }
        // Each tap starts its own request with its own loading dialog.
        btn_staff_approve.setOnClickListener {
            leaveapprove()
        }
        btn_staff_reject.setOnClickListener {
            leaverejec()
        }

    }

    /**
     * Sends the reject action for the current leave id. When the body's statusCode is 200, it
     * toasts and opens the home screen. Otherwise it shows the server's message, or a fixed text
     * when there is no body or the call fails.
     */
    private fun leaverejec() {
        // A new dialog is created per call and captured by both callbacks, so whichever callback
        // runs can dismiss it.
        val dialog= CustomLoadingDialog(this@StaffLeavedetailsActivity)
        dialog.show()
        // Builds the service from the client on each call. The request is only described here;
        // enqueue below sends it.
        val retrofit=NetworkClient.getClient()!!
        val networkService:NetworkService=retrofit.create(NetworkService::class.java)
        // Positional arguments are the user id, the fixed action word "Reject", the remarks as
        // typed (empty allowed) and the leave id taken from tv_sldd_id.
        val data=networkService.getLeavereject(sharedPreferences.getString("userid",""),"Reject",et_lali_remarks_details.text.toString(),
            tv_sldd_id.text.toString())
        // enqueue performs the call off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so views can be updated directly inside them.
        data!!.enqueue(object : Callback<ModelResponceLeaveapprove> {
            override fun onResponse(
                    call: Call<ModelResponceLeaveapprove>,
                    response: Response<ModelResponceLeaveapprove>
            ) {
                // Retrofit returns a null body for any non-2xx HTTP status. An HTTP 500 therefore
                // lands in the outer else with the fixed text. A 2xx body whose statusCode is,
                // say, 400 goes to the inner else and shows the message the server put in the
                // body.
                if (response.body()!=null){
                    if (response.body()!!.statusCode==200){
                        if (response.body()!=null)
                        {
                            // The loading dialog is closed before any feedback, success included,
                            // in every branch.
                            dialog.dismiss()
                            Toast.makeText(this@StaffLeavedetailsActivity,"Leave Rejected",Toast.LENGTH_LONG).show()
                            // Opens the home screen without calling finish, so this activity stays
                            // on the back stack beneath it.
                            val intent=Intent(this@StaffLeavedetailsActivity,StaffHomePageActivity::class.java)
                            startActivity(intent)
                        }
                        else{
                            dialog.dismiss()
                            val snackbar = Snackbar.make(et_lali_remarks_details,
                                    response.body()!!.message, Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(
                                    ContextCompat.getColor(
                                            this@StaffLeavedetailsActivity,
                                            R.color.md_white_1000
                                    )
                            )
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(
                                    ContextCompat.getColor(
                                            this@StaffLeavedetailsActivity,
                                            R.color.md_black_1000
                                    )
                            )
                            val textView =
                                    snackbarView.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                    ContextCompat.getColor(
                                            this@StaffLeavedetailsActivity,
                                            R.color.md_white_1000
                                    )
                            )

                            snackbar.show()
                        }
                    }
                    else{
                        // For a statusCode other than 200, the body's message field is shown
                        // exactly as received.
                        dialog.dismiss()
                        val snackbar = Snackbar.make(et_lali_remarks_details,
                                response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                        this@StaffLeavedetailsActivity,
                                        R.color.md_white_1000
                                )
                        )
                        // The Snackbar is restyled by hand: the background is set to black, and
                        // the message TextView, looked up by the snackbar_text id, is turned
                        // white. Every Snackbar in this activity gets the same three settings.
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                                ContextCompat.getColor(
                                        this@StaffLeavedetailsActivity,
                                        R.color.md_black_1000
                                )
                        )
                        val textView =
                                snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                                ContextCompat.getColor(
                                        this@StaffLeavedetailsActivity,
                                        R.color.md_white_1000
                                )
                        )

                        snackbar.show()
                    }

                }
                else{
                    dialog.dismiss()
                    // Reached when the HTTP status was not 2xx or the body could not be read as a
                    // response object. Only the fixed text is shown.
                    val snackbar = Snackbar.make(et_lali_remarks_details, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_white_1000
                            )
                    )
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_black_1000
                            )
                    )
                    val textView =
                            snackbarView.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                            ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_white_1000
                            )
                    )

                    snackbar.show()

                }


            }

            // Retrofit calls this for transport errors such as no connection or a timeout, and
            // when the response cannot be converted. The Throwable is not shown, only the fixed
            // text.
            override fun onFailure(call: Call<ModelResponceLeaveapprove>, t: Throwable) {
                dialog.dismiss()
                val snackbar = Snackbar.make(et_lali_remarks_details, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                        ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                        )
                )
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_black_1000
                        )
                )
                val textView =
                        snackbarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                        ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                        )
                )

                snackbar.show()
            }

        })

    }

    /**
     * Sends a request of the same shape as leaverejec, but through getLeaveapprove with the action
     * "Approve". On success it keeps the user on this screen, updates the status view locally and
     * toasts. Its error paths behave as in leaverejec.
     */
    private fun leaveapprove() {
        val dialog= CustomLoadingDialog(this@StaffLeavedetailsActivity)
        dialog.show()
        val retrofit=NetworkClient.getClient()!!
        val networkService:NetworkService=retrofit.create(NetworkService::class.java)
        // The remarks are read when the button is tapped, so whatever the field holds at that
        // moment is sent.
        val data=networkService.getLeaveapprove(sharedPreferences.getString("userid",""),"Approve",et_lali_remarks_details.text.toString(),
        tv_sldd_id.text.toString())
        data!!.enqueue(object : Callback<ModelResponceLeaveapprove> {
            override fun onResponse(
                call: Call<ModelResponceLeaveapprove>,
                response: Response<ModelResponceLeaveapprove>
            ) {
                if (response.body()!=null){
                    if (response.body()!!.statusCode==200){
                        if (response.body()!=null)
                        {
                            dialog.dismiss()
                            // Only this view changes; the other detail fields keep the values from
                            // the last details fetch.
                            tv_sldd_headstatus.text="Approve"
                            Toast.makeText(this@StaffLeavedetailsActivity,"Leave Approve Successfully",
                                    Toast.LENGTH_LONG
                            ).show()
                        }
                        else{
                            dialog.dismiss()
                            val snackbar = Snackbar.make(et_lali_remarks_details,
                                response.body()!!.message, Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_white_1000
                                )
                            )
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_black_1000
                                )
                            )
                            val textView =
                                snackbarView.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StaffLeavedetailsActivity,
                                    R.color.md_white_1000
                                )
                            )

                            snackbar.show()
                        }
                    }
                    else{
                        // As in leaverejec, a body with a statusCode other than 200 shows its own
                        // message, and the status view keeps its previous text.
                        dialog.dismiss()
                        val snackbar = Snackbar.make(et_lali_remarks_details,
                            response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                            )
                        )
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                            )
                        )

                        snackbar.show()
                    }

                }
                else{
                    dialog.dismiss()
                    val snackbar = Snackbar.make(et_lali_remarks_details, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_white_1000
                        )
                    )
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        snackbarView.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_white_1000
                        )
                    )

                    snackbar.show()

                }


            }

            // Shows the same fixed message as every other failure path. The status view is left
            // untouched, so it still shows the value from before the tap.
            override fun onFailure(call: Call<ModelResponceLeaveapprove>, t: Throwable) {
                dialog.dismiss()
                val snackbar = Snackbar.make(et_lali_remarks_details, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_white_1000
                    )
                )
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackbarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_white_1000
                    )
                )

                snackbar.show()
            }

        })

    }

    /**
     * Requests the details of the current leave id for the current user and copies ten body fields
     * into their TextViews. Unlike the two action calls, it tests the body with a safe call, so a
     * null body falls into the else branch instead of throwing.
     */
    private fun getviewleavedetails() {
        val dialog= CustomLoadingDialog(this@StaffLeavedetailsActivity)
        dialog.show()
        val retrofit=NetworkClient.getClient()!!
        val networkService:NetworkService=retrofit.create(NetworkService::class.java)
        // Takes the same user id and leave id as the action calls, but without an action word or
        // remarks.
        val data=networkService.getleavedetails(sharedPreferences.getString("userid",""),
        tv_sldd_id.text.toString())
        data?.enqueue(object : Callback<ModelResponseLeaveDetails> {
            override fun onResponse(
                call: Call<ModelResponseLeaveDetails>,
                response: Response<ModelResponseLeaveDetails>
            ) {
                // The comparison is null-safe. A null body gives null, which is not 200, so both
                // an HTTP error and a body carrying another statusCode go to the else branch.
                if (response.body()?.statusCode==200)
                {
                    if (response.body()!=null)
                    {
                        dialog.dismiss()
                        // Fields are copied without any formatting, so dates and the day count
                        // appear exactly as the server sends them. The name view shows only
                        // firstName.
                        tv_sldd_name.text=response.body()!!.firstName
                        tv_sldd_noofdays.text=response.body()!!.noOfDays
                        tv_sldd_fromdate.text=response.body()!!.fromDate
                        tv_sldd_todate.text=response.body()!!.toDate
                        tv_sldd_leavereason.text=response.body()!!.leaveReason
                        tv_sldd_alternumber.text=response.body()!!.alterContact
                        tv_sldd_tcemployee.text=response.body()!!.takeCareEmployee
                        tv_sldd_headid.text=response.body()!!.headId
                        // This is the status that leaveapprove later overwrites with its own fixed
                        // text.
                        tv_sldd_headstatus.text=response.body()!!.headStatus
                        tv_sldd_leavecomponent.text=response.body()!!.leaveComponent
                    }
                    else{
                        dialog.dismiss()
                        val snackbar = Snackbar.make(tv_sldd_name, response.body()!!.message.toString(), Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                            )
                        )
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffLeavedetailsActivity,
                                R.color.md_white_1000
                            )
                        )

                        snackbar.show()

                    }
                }
                else{
                    dialog.dismiss()
                    // A status other than 200 leaves every detail view at its layout default. Only
                    // the server's message, or a fixed text when there is no body, is shown.
                    val snackbar = Snackbar.make(tv_sldd_name, response.body()?.message?.toString() ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_white_1000
                        )
                    )
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        snackbarView.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffLeavedetailsActivity,
                            R.color.md_white_1000
                        )
                    )

                    snackbar.show()
                }
            }

            // Anchored on tv_sldd_name rather than the remarks field used by the action calls, and
            // shows the fixed message. When this runs, the detail views keep their layout
            // defaults.
            override fun onFailure(call: Call<ModelResponseLeaveDetails>, t: Throwable) {
                dialog.dismiss()
                val snackbar = Snackbar.make(tv_sldd_name, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_white_1000
                    )
                )
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackbarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffLeavedetailsActivity,
                        R.color.md_white_1000
                    )
                )

                snackbar.show()
            }

        })

    }
    /**
     * Replaces the default back behaviour. It always starts StaffHomePageActivity and finishes
     * this activity, whichever screen launched it.
     */
    override fun onBackPressed() {
        startActivity((Intent(this@StaffLeavedetailsActivity, StaffHomePageActivity::class.java)))
        finish()

    }

    /**
     * The View parameter lets this serve as a click handler. It routes to onBackPressed, so both
     * ways out behave the same.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
