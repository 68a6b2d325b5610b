/*
 * Shows the daily diary timesheet entries for the user id stored in shared preferences, as a
 * pull-to-refresh list. onCreate connects the RecyclerView to an adapter that holds a reference to
 * this activity's own mutable list. If the device is online it fetches once, and each swipe
 * fetches again. getstafftimesheetlist sends the request through Retrofit. On a 200 status it
 * refills the list in place and notifies the adapter; otherwise it shows a styled Snackbar.
 * Tapping a row's attachment opens Document_view, and back navigation starts StaffHomePageActivity
 * rather than popping the stack.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponseStaffDailyDiaryList
import com.galvetia.model.ModelStaffDailyDiaryList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class StaffDailyDairyTimesheetActivity : AppCompatActivity() {
    // Looked up on each access, so it is only resolved once the content view is set
    val rv_stafftimesheetlist: RecyclerView
        get() = findViewById(R.id.rv_stafftimesheetlist)

    /**
     * The adapter shares this list by reference. It is only cleared and refilled in place, never
     * reassigned, so the adapter always reads the current data.
     */
    private var stafftimesheetlist: MutableList<ModelStaffDailyDiaryList> = mutableListOf()
    /**
     * Null until onCreate builds it. The response callback dereferences it with !!, so requests
     * must only start after that assignment.
     */
    private var stafftimesheetlistadapter: StaffDailyDairyTimesheetListAdapter? = null
    lateinit var swipe_rv_stafftimesheetlist: SwipeRefreshLayout
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_daily_dairy_timesheet)
        // The request's user id comes from the "userid" key in this private preferences file. If
        // the key is absent, an empty string is sent.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_stafftimesheetlist = findViewById(R.id.swipe_rv_stafftimesheetlist)

        rv_stafftimesheetlist.layoutManager = LinearLayoutManager(this)
        stafftimesheetlistadapter = StaffDailyDairyTimesheetListAdapter(this, stafftimesheetlist, R.layout.row_diary_timesheet_list_item)
        rv_stafftimesheetlist.adapter = stafftimesheetlistadapter

        // A pull-down fetches again without the connectivity check. The spinner is switched off in
        // the success, non-200 and failure paths.
        swipe_rv_stafftimesheetlist.setOnRefreshListener { getstafftimesheetlist() }

        // If the device is offline at launch, no request is made and the list stays empty until
        // the user swipes to refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getstafftimesheetlist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    private fun getstafftimesheetlist() {
        // A new dialog is created on every call, so overlapping refreshes each show and dismiss
        // their own.
        val loadingDialog = CustomLoadingDialog(this)
        loadingDialog.show()

        val retrofit: Retrofit = NetworkClient.getClient()!!
        // enqueue runs the call asynchronously. On Android, Retrofit delivers the callbacks on the
        // main thread, so the views can be touched directly inside them.
        val stafftimesheet: Call<ModelResponseStaffDailyDiaryList>? = retrofit.create(NetworkService::class.java).getStaffDailyDiaryTimeshetList(sharedPreferences.getString("userid", ""))
        stafftimesheet?.enqueue(object : Callback<ModelResponseStaffDailyDiaryList> {
            override fun onResponse(call: Call<ModelResponseStaffDailyDiaryList>?, response: Response<ModelResponseStaffDailyDiaryList>) {
                val authresource = response.body()
                val statusCode = authresource?.statusCode
                // This checks the statusCode field inside the body, not the HTTP status. A non-2xx
                // HTTP response gives a null body, so statusCode is null and control goes to the
                // else branch.
                if (statusCode == 200) {
                    if (response.body() != null) {
                        loadingDialog.dismiss()

                        // Clearing before adding replaces the rows instead of appending, so
                        // repeated refreshes don't duplicate entries.
                        stafftimesheetlist.clear()

                        val timesheetlistData = response.body()
                        if (timesheetlistData != null) {
                            // data must be non-null on a 200 response, because !! throws
                            // otherwise.
                            stafftimesheetlist.addAll(timesheetlistData.data!!)
                            stafftimesheetlistadapter!!.notifyDataSetChanged()
                        }

                        swipe_rv_stafftimesheetlist.isRefreshing = false
                    } else {
                        loadingDialog.dismiss()
                        val snackbar = Snackbar.make(rv_stafftimesheetlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    loadingDialog.dismiss()
                    swipe_rv_stafftimesheetlist.isRefreshing = false
                    // If a body exists, for example statusCode 401 with a message, the server's
                    // message is shown. If the body is null, the fixed text is shown.
                    val snackbar = Snackbar.make(rv_stafftimesheetlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                    val sbView = snackbar.view
                    sbView.setBackgroundColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                    snackbar.show()
                }

            }

            // Network errors and response conversion errors arrive here. The list keeps its
            // previous contents.
            override fun onFailure(call: Call<ModelResponseStaffDailyDiaryList>, t: Throwable) {
                loadingDialog.dismiss()
                swipe_rv_stafftimesheetlist.isRefreshing = false
                val snackbar = Snackbar.make(rv_stafftimesheetlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StaffDailyDairyTimesheetActivity, R.color.md_white_1000))
                snackbar.show()

            }
        })
    }

    override fun onBackPressed() {
        // Starts a fresh home screen and finishes this one, instead of returning to whatever was
        // below it on the back stack.
        startActivity(Intent(this@StaffDailyDairyTimesheetActivity, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Public with a single View parameter, the signature Android requires for a handler named in a
     * layout's onClick attribute.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Binds each diary entry to a row inflated from mRowLayout. It only reads the list, so the
     * owner must call notifyDataSetChanged after changing it.
     */
    class StaffDailyDairyTimesheetListAdapter(private val context: Context, private val stafftimesheetlist: List<ModelStaffDailyDiaryList>, private val mRowLayout: Int) : RecyclerView.Adapter<StaffDailyDairyTimesheetListAdapter.StaffDailyDairyTimesheetListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffDailyDairyTimesheetListHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffDailyDairyTimesheetListHolder(view)
        }

        override fun onBindViewHolder(holder: StaffDailyDairyTimesheetListHolder, position: Int) {
            holder.tv_Diary_worktitle.text = stafftimesheetlist[position].work_title
            holder.tv_Diary_date.text = stafftimesheetlist[position].date
            holder.tv_Diary_from_time.text = stafftimesheetlist[position].from_time
            holder.tv_Diary_to_time.text = stafftimesheetlist[position].to_time
            holder.tv_Diary_description.linksClickable = true
            // The mask is set before the text, so web addresses, email addresses and phone numbers
            // in the description become tappable links.
            holder.tv_Diary_description.autoLinkMask = Linkify.ALL
            holder.tv_Diary_description.text = stafftimesheetlist[position].description

            // The listener is replaced on every bind, so a recycled row opens the attachment of
            // the entry it currently shows.
            holder.urlbtn_timesheet.setOnClickListener {
                startintent(stafftimesheetlist[position].attachment)
            }

        }

        override fun getItemCount(): Int {
            return stafftimesheetlist.size
        }

        /**
         * Each row view is looked up once when the holder is created, so binding doesn't repeat
         * findViewById.
         */
        class StaffDailyDairyTimesheetListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val tv_Diary_worktitle: TextView = containerView.findViewById(R.id.tv_Diary_worktitle)
            val tv_Diary_description: TextView = containerView.findViewById(R.id.tv_Diary_description)
            val tv_Diary_date: TextView = containerView.findViewById(R.id.tv_Diary_date)
            val tv_Diary_from_time: TextView = containerView.findViewById(R.id.tv_Diary_from_time)
            val tv_Diary_to_time: TextView = containerView.findViewById(R.id.tv_Diary_to_time)
            val urlbtn_timesheet: TextView = containerView.findViewById(R.id.urlbtn_timesheet)

        }

        /**
         * Passes the URL, which may be null, under the "fileurl" extra. context is the activity
         * that built the adapter, so the launch needs no new-task flag.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

    }
}
