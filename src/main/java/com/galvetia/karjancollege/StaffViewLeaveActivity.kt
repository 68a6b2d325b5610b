/*
 * Shows the signed-in staff member's leave requests as a list that can be pulled to refresh. On
 * creation the activity attaches a nested adapter to the shared mutable list staffleavelist, then
 * requests the list from the server through Retrofit, sending the "userid" saved in preferences.
 * Each successful response clears and refills that same list and notifies the adapter, so the
 * adapter never keeps a copy of its own. Every outcome closes the loading dialog and stops the
 * refresh spinner, and errors appear in a black Snackbar with white text. Back navigation opens
 * the staff home page and finishes this screen.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelMyLeavelist
import com.galvetia.model.ModelResponseMyLeavelist
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffViewLeaveActivity : AppCompatActivity() {

    /**
     * Opened in onCreate and read on each fetch for the "userid" value sent with the request.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until onCreate assigns it, and the response handler dereferences it with !!, so
     * no fetch may start before the adapter is created.
     */
    var staffleavelistadapter: StaffViewLeaveListAdapter?=null

    lateinit var rv_staffleavelist: ShimmerRecyclerView
    lateinit var swipe_rv_staffleavelist: SwipeRefreshLayout

    /**
     * Handed by reference to the adapter; getstaffleavelist changes it in place, and the rows
     * update only after notifyDataSetChanged.
     */
    val staffleavelist : MutableList<ModelMyLeavelist> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_leave)

        rv_staffleavelist = findViewById(R.id.rv_staffleavelist)
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the login data was written
        // to, otherwise getString falls back to the "" default.
        sharedPreferences =
            getSharedPreferences(
                " logindata", 0
            )

        swipe_rv_staffleavelist = findViewById(R.id.swipe_rv_staffleavelist)

        val context: Context = this
        rv_staffleavelist.setLayoutManager(LinearLayoutManager(context))

        staffleavelistadapter=StaffViewLeaveListAdapter(context,staffleavelist,R.layout.row_myleave_list_item)
        rv_staffleavelist.setAdapter(staffleavelistadapter)
        // Placeholder shimmer rows fill the list until hideShimmerAdapter runs.
        rv_staffleavelist.showShimmerAdapter()

        // The shimmer is removed on a fixed 3000 ms timer, not when the request ends; a reply that
        // comes later fills the list only when its callback calls notifyDataSetChanged.
        rv_staffleavelist.postDelayed({ loadCards() }, 3000)


        // Each pull sends a new request and opens a new loading dialog; every callback branch
        // turns the spinner off again.
        swipe_rv_staffleavelist.setOnRefreshListener {
            getstaffleavelist()
        }

        // The first load runs only when a connection is available; otherwise a dialog is shown and
        // the list stays empty until the user pulls to refresh.
        if (GeneralCode.isConnectingToInternet(context)) {
            getstaffleavelist()
        } else {
            GeneralCode.showDialog(context)
        }

    }

    private fun loadCards() {
        rv_staffleavelist.hideShimmerAdapter()
    }

    private fun getstaffleavelist() {

        // The dialog is local to this call, so each callback closes the same dialog its own
        // request opened.
        val dialog = CustomLoadingDialog(this)
        dialog.show()

        val networkService: NetworkService =
            NetworkClient.client!!.create(NetworkService::class.java)

        val call =
            networkService.getMyLeavelist(sharedPreferences.getString("userid", ""))

        // The request runs in the background; on Android, Retrofit delivers these callbacks on the
        // main thread, which is why they can update views directly.
        call?.enqueue(object : Callback<ModelResponseMyLeavelist> {
            override fun onResponse(
                call: Call<ModelResponseMyLeavelist>,
                response: Response<ModelResponseMyLeavelist>
            ) {

                // Success depends on the statusCode field inside the body, not on the HTTP code; a
                // missing body gives a null statusCode and falls through to the outer else.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before addAll makes a refresh replace the rows instead of
                        // adding to them; for example, 3 shown rows and a reply with 2 items leave
                        // 2 rows.
                        staffleavelist.clear()
                        response.body()?.let {

                            staffleavelist.addAll(it.data!!)
                            staffleavelistadapter!!.notifyDataSetChanged()

                        }
                        swipe_rv_staffleavelist.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        swipe_rv_staffleavelist.isRefreshing = false

                        val snackbar = Snackbar.make(
                            rv_staffleavelist,
                            response.body()?.message ?: "Something went wrong...!!",
                            Snackbar.LENGTH_LONG
                        )
                        // The action text is set to white; the two steps after it paint the
                        // background black and the message white, reaching the message through the
                        // Material snackbar_text id.
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffViewLeaveActivity,
                                R.color.md_white_1000
                            )
                        )
                        val sbView: View = snackbar.getView()
                        sbView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffViewLeaveActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            sbView.findViewById<View>(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffViewLeaveActivity,
                                R.color.md_white_1000
                            )
                        )

                        snackbar.show()
                    }

                } else {
                    dialog.dismiss()
                    swipe_rv_staffleavelist.isRefreshing = false


                    // A non-200 body status shows the server's own message to the user, when a
                    // body is present.
                    val snackbar = Snackbar.make(
                        rv_staffleavelist,
                        response.body()?.message ?: "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffViewLeaveActivity,
                            R.color.md_white_1000
                        )
                    )
                    val sbView: View = snackbar.getView()
                    sbView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffViewLeaveActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        sbView.findViewById<View>(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffViewLeaveActivity,
                            R.color.md_white_1000
                        )
                    )

                    snackbar.show()
                }
            }

            // Called for network errors or a body that cannot be converted; the user sees a fixed
            // message instead of anything from the server.
            override fun onFailure(
                call: Call<ModelResponseMyLeavelist>,
                t: Throwable
            ) {
                dialog.dismiss()
                swipe_rv_staffleavelist.isRefreshing = false
                val snackbar =
                    Snackbar.make(rv_staffleavelist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@StaffViewLeaveActivity,
                        R.color.md_white_1000
                    )
                )
                val sbView: View = snackbar.getView()
                sbView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StaffViewLeaveActivity,
                        R.color.md_black_1000
                    )
                )
                val textView = sbView.findViewById<View>(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@StaffViewLeaveActivity,
                        R.color.md_white_1000
                    )
                )

                snackbar.show()
            }
        })

    }

    /**
     * Rather than returning to the previous screen, this starts StaffHomePageActivity and finishes
     * the current activity.
     */
    override fun onBackPressed() {
        val returnIntent: Intent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(returnIntent)
        finish()
    }

    /**
     * A public method that takes a single View, the shape a layout's android:onClick attribute
     * needs, passing straight to onBackPressed.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Reads from the list it is given without copying it, so its contents always match the
     * activity's staffleavelist; mRowLayout chooses the row layout to inflate.
     */
    class StaffViewLeaveListAdapter(private val context: Context, private val staffleavelist: List<ModelMyLeavelist>, private val mRowLayout: Int) :
        RecyclerView.Adapter<StaffViewLeaveListAdapter.StaffViewLeaveListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewLeaveListHolder {
            // attachToRoot is false because RecyclerView attaches the row to the parent itself.
            val v: View = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffViewLeaveListHolder(v)
        }

        /**
         * Copies eight string fields of the item at position into the row, with no formatting.
         */
        override fun onBindViewHolder(holder: StaffViewLeaveListHolder, position: Int) {

            holder.tv_mll_nodays.text=staffleavelist[position].no_of_days
            holder.tv_mll_fromdate.text=staffleavelist[position].from_date
            holder.tv_mll_todate.text=staffleavelist[position].to_date
            holder.tv_mll_leavereason.text=staffleavelist[position].leave_reason
            holder.tv_mll_alternumber.text=staffleavelist[position].alter_contact
            holder.tv_mll_tcemployee.text=staffleavelist[position].take_care_employee
            holder.tv_mll_headid.text=staffleavelist[position].head_id
            holder.tv_mll_headstatus.text=staffleavelist[position].head_status

        }

        override fun getItemCount(): Int {
            // Reports the size of the shared list, so the count follows each clear and refill once
            // the adapter is notified.
            return staffleavelist.size
        }

        /**
         * Finds the eight TextViews once when the holder is created, so binding does not repeat
         * the lookups; the inflated row layout has to contain all eight ids.
         */
        class StaffViewLeaveListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val tv_mll_nodays: TextView
            val tv_mll_fromdate: TextView
            val tv_mll_todate: TextView
            val tv_mll_leavereason: TextView
            val tv_mll_alternumber: TextView
            val tv_mll_tcemployee: TextView
            val tv_mll_headid: TextView
            val tv_mll_headstatus: TextView

            init {

                tv_mll_nodays=containerView.findViewById(R.id.tv_mll_nodays)
                tv_mll_fromdate=containerView.findViewById(R.id.tv_mll_fromdate)
                tv_mll_todate=containerView.findViewById(R.id.tv_mll_todate)
                tv_mll_leavereason=containerView.findViewById(R.id.tv_mll_leavereason)
                tv_mll_alternumber=containerView.findViewById(R.id.tv_mll_alternumber)
                tv_mll_tcemployee=containerView.findViewById(R.id.tv_mll_tcemployee)
                tv_mll_headid=containerView.findViewById(R.id.tv_mll_headid)
                tv_mll_headstatus=containerView.findViewById(R.id.tv_mll_headstatus)
            }
        }
    }
}
