/*
 * Shows a server-fetched list of leave requests for the logged-in staff member, with
 * pull-to-refresh. onCreate hands the activity's mutable list to the adapter by reference, then
 * fetches only if a connection is present. getleaveapprovelist enqueues a Retrofit call keyed by
 * the stored user id; on a body status of 200 it refills that same list and notifies the adapter,
 * and otherwise it shows a black-and-white Snackbar. Each row's button opens a details screen for
 * that row's leave id, and back navigation always goes to the staff home screen.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelLeaveApprovalList
import com.galvetia.model.ModelResponseLeaveApprovalList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffLeaveApproveActivity : AppCompatActivity() {

    lateinit var leaveapprovelistadapter: StaffLeaveApproveListAdapter
    /**
     * The adapter holds this exact instance, so fetches must clear and refill it in place;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    val leaveapprovelist = mutableListOf<ModelLeaveApprovalList>()
    /**
     * Assigned in onCreate before any fetch can run, since getleaveapprovelist reads "userid" from
     * it.
     */
    lateinit var sharedPreferences: SharedPreferences
    // Looked up on first use, once the content view exists
    val rv_leave_approvbe_list: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_leave_approvbe_list) }

    lateinit var swipe_rv_leave_approvbe_list: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_leave_approve)

        // The file name, including its leading space, is used exactly as written.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)


        swipe_rv_leave_approvbe_list = findViewById(R.id.swipe_rv_leave_approvbe_list)

        rv_leave_approvbe_list.layoutManager = LinearLayoutManager(this)
        leaveapprovelistadapter =
            StaffLeaveApproveListAdapter(this, leaveapprovelist, R.layout.row_leave_approval_list_item)
        rv_leave_approvbe_list.adapter = leaveapprovelistadapter

        // Every pull starts a new fetch with its own loading dialog; the spinner is only stopped
        // inside the response callbacks.
        swipe_rv_leave_approvbe_list.setOnRefreshListener {
            getleaveapprovelist()
        }

        // When offline at launch nothing is fetched, but a later swipe still calls
        // getleaveapprovelist without this check.
        if (GeneralCode.isConnectingToInternet(this)) {
            getleaveapprovelist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    /**
     * Runs asynchronously: the dialog shows at once, and the list, spinner and Snackbar are
     * updated only from the callback, which Retrofit delivers on the main thread on Android.
     */
    private fun getleaveapprovelist() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.getClient()
        // The !! throws if NetworkClient.getClient() returns null.
        val apiService = retrofit!!.create<NetworkService>(NetworkService::class.java)

        // If no user id is stored, the default passed to getString is sent as is.
        val call1 = apiService.getleaveapprovealList(sharedPreferences.getString("userid", ""))
        // enqueue runs only when the service returns a Call.
        call1?.enqueue(object : Callback<ModelResponseLeaveApprovalList> {
            override fun onResponse(call: Call<ModelResponseLeaveApprovalList>?, response: Response<ModelResponseLeaveApprovalList>) {
                // This is the status field inside the body, not the HTTP code; a null body gives
                // null here, which fails the 200 check and falls to the outer else branch with the
                // default message.
                val status_code = response.body()?.statusCode
                if (status_code == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing first makes a refresh replace rows rather than append: 3 rows
                        // shown and 2 returned leaves 2.
                        leaveapprovelist.clear()
                        val data_group = response.body()

                        if (data_group != null) {
                            // The !! throws if a 200 body carries no data.
                            val data: List<ModelLeaveApprovalList> = data_group.data!!
                            leaveapprovelist.addAll(data)
                            leaveapprovelistadapter.notifyDataSetChanged()
                        }
                        // Stops the pull-to-refresh spinner on success.
                        swipe_rv_leave_approvbe_list.setRefreshing(false)
                    } else {
                        dialog.dismiss()
                        val snack_progressbar =
                            Snackbar.make(rv_leave_approvbe_list, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snack_progressbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffLeaveApproveActivity,
                                R.color.md_white_1000
                            )
                        )
                        val snackbar_view_progressbar = snack_progressbar.view
                        snackbar_view_progressbar.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffLeaveApproveActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView_progressbar =
                            snackbar_view_progressbar.findViewById<TextView>(R.id.snackbar_text)
                        (textView_progressbar).setTextColor(
                            ContextCompat.getColor(
                                this@StaffLeaveApproveActivity,
                                R.color.md_white_1000
                            )
                        )
                        snack_progressbar.show()
                    }
                } else {
                    // Any non-200 or missing status leaves the current list untouched and only
                    // reports the message.
                    dialog.dismiss()
                    swipe_rv_leave_approvbe_list.setRefreshing(false)
                    val snack_progressbar =
                        Snackbar.make(rv_leave_approvbe_list, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snack_progressbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffLeaveApproveActivity,
                            R.color.md_white_1000
                        )
                    )
                    val snackbar_view_progressbar = snack_progressbar.view
                    snackbar_view_progressbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffLeaveApproveActivity,
                            R.color.md_black_1000
                        )
                    )
                    // snackbar_text is the Material Snackbar's own message view; recoloring it
                    // keeps white text readable on the black background set above.
                    val textView_progressbar = snackbar_view_progressbar.findViewById<TextView>(R.id.snackbar_text)
                    textView_progressbar.setTextColor(
                        ContextCompat.getColor(
                            this@StaffLeaveApproveActivity,
                            R.color.md_white_1000
                        )
                    )
                    snack_progressbar.show()
                }
            }

            // Retrofit calls this for network errors or a response that cannot be converted; the
            // list again stays as it was.
            override fun onFailure(call: Call<ModelResponseLeaveApprovalList>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_leave_approvbe_list.setRefreshing(false)
                val snack_failed =
                    Snackbar.make(rv_leave_approvbe_list, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snack_failed.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffLeaveApproveActivity,
                        R.color.md_white_1000
                    )
                )
                val snackbar_failed = snack_failed.view
                snackbar_failed.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffLeaveApproveActivity,
                        R.color.md_black_1000
                    )
                )
                val textView_failed = snackbar_failed.findViewById<TextView>(R.id.snackbar_text)
                textView_failed.setTextColor(
                    ContextCompat.getColor(
                        this@StaffLeaveApproveActivity,
                        R.color.md_white_1000
                    )
                )
                snack_failed.show()
            }
        })

    }

    /**
     * Replaces the default back behaviour: it always starts the home activity and finishes this
     * one instead of returning to whatever screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Reads the list it is given without copying it, so getItemCount and binding always reflect
     * the activity's latest clear and addAll.
     */
    class StaffLeaveApproveListAdapter(
        private val context: Context, private val leaveapprovelist: List<ModelLeaveApprovalList>,
        private val mRowLayout: Int, var approve_id: String? = null
    ) : RecyclerView.Adapter<StaffLeaveApproveListAdapter.StaffLeaveApproveHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffLeaveApproveHolder {
            val startHolder = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffLeaveApproveHolder(startHolder)
        }

        /**
         * The ?. calls skip any field whose view is missing from the row layout.
         */
        override fun onBindViewHolder(holder: StaffLeaveApproveHolder, position: Int) {
            holder.tv_lali_name?.text = leaveapprovelist[position].getFirst_name()
            holder.tv_lali_noofdays?.text = leaveapprovelist[position].getNo_of_days()
            holder.tv_lali_fromdate?.text = leaveapprovelist[position].getFrom_date()
            holder.tv_lali_todate?.text = leaveapprovelist[position].getTo_date()
            holder.tv_lali_leavereason?.text = leaveapprovelist[position].getLeave_reason()
            holder.tv_lali_alternumber?.text = leaveapprovelist[position].getAlter_contact()

            // Overwritten on every bind, so it holds the leave id of the most recently bound row,
            // not the row that was tapped.
            approve_id = leaveapprovelist[position].getEmp_leave_id()

            // The listener captures position at bind time; notifyDataSetChanged after a refresh
            // rebinds every row, so tapping opens the current item's emp_leave_id.
            holder.btn_staff_details?.setOnClickListener {
                val intent = Intent(context, StaffLeavedetailsActivity::class.java).putExtra("emp_leave_id", leaveapprovelist[position].getEmp_leave_id())
                context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return leaveapprovelist.size
        }

        /**
         * The views are looked up once per holder and reused whenever RecyclerView recycles the
         * row for another position.
         */
        class StaffLeaveApproveHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            var tv_lali_name = containerView.findViewById<TextView>(R.id.tv_lali_name)
            var tv_lali_noofdays = containerView.findViewById<TextView>(R.id.tv_lali_noofdays)
            var tv_lali_fromdate = containerView.findViewById<TextView>(R.id.tv_lali_fromdate)
            var tv_lali_todate = containerView.findViewById<TextView>(R.id.tv_lali_todate)
            var tv_lali_leavereason = containerView.findViewById<TextView>(R.id.tv_lali_leavereason)
            var tv_lali_alternumber = containerView.findViewById<TextView>(R.id.tv_lali_alternumber)

            var btn_staff_details = containerView.findViewById<Button>(R.id.btn_staff_details)
        }
    }

    /**
     * The public method taking a View has the signature an XML onClick attribute needs; it
     * delegates so the button and the system back key navigate the same way.
     */
    fun onBack(view: View){
        onBackPressed()
    }
}
