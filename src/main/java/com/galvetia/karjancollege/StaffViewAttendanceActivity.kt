/*
 * Shows the signed-in staff member's attendance entries, fetched from the server, as a list.
 * onCreate attaches the nested adapter to a ShimmerRecyclerView, and the adapter keeps a reference
 * to the same attendancelist the activity fills. getattendancelist clears and refills that list
 * from the response, then notifies the adapter. The request runs at startup when a connection is
 * available and again on every swipe-to-refresh, showing a loading dialog while it runs and a
 * styled snackbar when a call is unsuccessful. Tapping a row opens StaffUpdateAttendanceActivity
 * with that row's id, and back navigation goes to StaffHomePageActivity.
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
import com.galvetia.model.ModelResponseAttendanceCodeView
import com.galvetia.model.ModelStaffAttendanceCodeList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffViewAttendanceActivity : AppCompatActivity() {
    var attendancelistadapter: StaffViewAttendanceListAdapter? = null
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll
     * rather than reassigned; a new list would leave the adapter showing the old rows.
     */
    var attendancelist: MutableList<ModelStaffAttendanceCodeList> = ArrayList()
    lateinit var rv_Attendancelist: ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_Attendancelist: SwipeRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        val context: Context = this@StaffViewAttendanceActivity
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_attendance)
        rv_Attendancelist = findViewById(R.id.rv_Attendancelist)
        // getattendancelist reads the "userid" key from these preferences and sends an empty
        // string when the key is absent.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_Attendancelist = findViewById(R.id.swipe_rv_Attendancelist)
        // Set up recycler view
        rv_Attendancelist.layoutManager = LinearLayoutManager(this)
        // Built over the still-empty list, so the adapter initially reports zero rows until the
        // first response fills it.
        attendancelistadapter = StaffViewAttendanceListAdapter(this, attendancelist, R.layout.row_view_attendance_itemlist)
        rv_Attendancelist.adapter = attendancelistadapter
        // The placeholder appears at once and loadCards hides it after 3000 ms, whether or not the
        // request has finished by then.
        rv_Attendancelist.showShimmerAdapter()
        // Delay loading cards for shimmer effect
        rv_Attendancelist.postDelayed({ loadCards() }, 3000)
        // Set up swipe refresh
        swipe_rv_Attendancelist.setOnRefreshListener { getattendancelist() }
        // Only the first load checks connectivity. A refresh without a connection goes straight to
        // the request and ends in onFailure.
        if (GeneralCode.isConnectingToInternet(context)) {
            getattendancelist()
        } else {
            GeneralCode.showDialog(context)
        }
    }

    /**
     * Switches from the shimmer placeholder back to the real adapter, so rows already loaded
     * become visible.
     */
    private fun loadCards() {
        rv_Attendancelist.hideShimmerAdapter()
    }

    private fun getattendancelist() {
        // A new dialog is created per request, and every callback path dismisses it.
        val loadingDialog = CustomLoadingDialog(this)
        loadingDialog.show()
        val networkClient = NetworkClient.client
        val networkService: NetworkService = networkClient!!.create(NetworkService::class.java)
        val call = networkService.getattendanceCodeview(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponseAttendanceCodeView?> {
            override fun onResponse(call: Call<ModelResponseAttendanceCodeView?>?, response: Response<ModelResponseAttendanceCodeView?>) {
                // Success is decided by the statusCode field inside the body, not by the HTTP
                // status. A missing body makes this comparison false and falls through to the
                // outer else.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        loadingDialog.dismiss()
                        attendancelist.clear()
                        val data = response.body()
                        if (data != null) {
                            // Replaces the contents rather than appending. For example, 5 old rows
                            // followed by a response with 3 entries leaves exactly 3 rows.
                            attendancelist.addAll(data.data!!)
                            attendancelistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_Attendancelist.isRefreshing = false
                    } else {
                        loadingDialog.dismiss()
                        val snackbar = Snackbar.make(rv_Attendancelist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.getView()
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    // Reached for any statusCode other than 200 or a null body. It shows the
                    // server's message when there is one and the fixed fallback text otherwise.
                    loadingDialog.dismiss()
                    swipe_rv_Attendancelist.isRefreshing = false
                    val snackbar = Snackbar.make(rv_Attendancelist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.getView()
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Called when the request could not complete or its response could not be converted.
            // The user sees only the generic message.
            override fun onFailure(call: Call<ModelResponseAttendanceCodeView?>, t: Throwable) {
                loadingDialog.dismiss()
                swipe_rv_Attendancelist.isRefreshing = false
                val snackbar = Snackbar.make(rv_Attendancelist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                val snackbarView = snackbar.getView()
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StaffViewAttendanceActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * After the default back handling, this explicitly starts StaffHomePageActivity and finishes
     * this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@StaffViewAttendanceActivity, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * The View parameter matches the signature needed for an android:onClick handler declared in a
     * layout.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Reads rows from the list it was given by reference, so it sees whatever the activity last
     * put there once notified.
     */
    class StaffViewAttendanceListAdapter(
        private val context: Context,
        private val attendancelist: List<ModelStaffAttendanceCodeList>,
        private val mRowLayout: Int,
        var attendance_id: String? = null
    ) : RecyclerView.Adapter<StaffViewAttendanceListAdapter.StaffViewAttendanceHolder>() {
        /**
         * Each field is nullable. onBindViewHolder skips any view that the row layout passed as
         * mRowLayout does not contain.
         */
        class StaffViewAttendanceHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            var tv_ai_name: TextView?
            var et_ai_subject: TextView?
            var tv_ai_class: TextView?
            var tv_ai_prestudent: TextView?
            var tv_ai_date: TextView?

            init {
                tv_ai_name = containerView.findViewById(R.id.tv_ai_name)
                et_ai_subject = containerView.findViewById(R.id.et_ai_subject)
                tv_ai_class = containerView.findViewById(R.id.tv_ai_class)
                tv_ai_prestudent = containerView.findViewById(R.id.tv_ai_prestudent)
                tv_ai_date = containerView.findViewById(R.id.tv_ai_date)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewAttendanceHolder {
            val context = parent.context
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot is false because the RecyclerView attaches the row itself. The parent
            // is still passed so the row's layout params are resolved.
            val view = layoutInflater.inflate(mRowLayout, parent, false)
            return StaffViewAttendanceHolder(view)
        }

        override fun onBindViewHolder(holder: StaffViewAttendanceHolder, position: Int) {
            // Builds the display name in the order last name, first name, father's name, separated
            // by single spaces. For example, "L", "F" and "M" give "L F M".
            val string = attendancelist[position].last_name + " " +attendancelist[position].first_name + " " +attendancelist[position].father_name

            if (holder.tv_ai_name != null) {
                holder.tv_ai_name!!.text = string
            }

            if (holder.et_ai_subject != null) {
                holder.et_ai_subject!!.text = attendancelist[position].subject
            }

            if (holder.tv_ai_class != null) {
                holder.tv_ai_class!!.text = attendancelist[position].get_class()
            }

            if (holder.tv_ai_prestudent != null) {
                holder.tv_ai_prestudent!!.text = attendancelist[position].present_stud
            }

            if (holder.tv_ai_date != null) {
                holder.tv_ai_date!!.text = attendancelist[position].att_date
            }

            // Overwritten on every bind, so this holds the id of the most recently bound row, not
            // necessarily the one the user tapped.
            attendance_id = attendancelist[position].id
            // The listener captures the position from bind time and reads that entry's id when the
            // row is tapped. The activity is started from the adapter's context, not the parent's.
            holder.containerView.setOnClickListener {
                context.startActivity(Intent(context, StaffUpdateAttendanceActivity::class.java).putExtra("id", attendancelist[position].id))
            }
        }

        override fun getItemCount(): Int {
            return attendancelist.size
        }
    }
}
