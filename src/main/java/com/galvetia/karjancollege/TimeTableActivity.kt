/*
 * Shows a scrolling list of timetable entries fetched from the server for the logged-in user, and
 * lets the user open each entry's document. onCreate binds the adapter to the activity's own
 * timetablelist, and gettimetablelist fills it later. Because the adapter holds that same list
 * object, gettimetablelist only has to clear it, add the new items and call notifyDataSetChanged.
 * A swipe-to-refresh gesture reruns the same fetch. The loading dialog, the refresh spinner and
 * the snackbar are all driven from the Retrofit callbacks.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponseTimeTable
import com.galvetia.model.ModelResponseTimeTableList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeTableActivity : AppCompatActivity() {
    /**
     * Backing store shared with the adapter; it is replaced in place on each successful fetch and
     * never reassigned, so the adapter keeps seeing current data.
     */
    private val timetablelist = ArrayList<ModelResponseTimeTable>()
    private var timetablelistadapter: TimeTableListAdapter? = null
    lateinit var sharedPreferences: SharedPreferences
    lateinit var rv_timetablelist: ShimmerRecyclerView
    lateinit var swipe_rv_timetablelist: SwipeRefreshLayout
    lateinit var backButton: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_table)
        rv_timetablelist = findViewById(R.id.rv_timetablelist)
        // The "userid" read in gettimetablelist comes from this preferences file, so the name must
        // match wherever the login data is written.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        backButton =findViewById(R.id.backButton)
        backButton.setOnClickListener {
            onBackPressed()
        }
        swipe_rv_timetablelist = findViewById(R.id.swipe_rv_timetablelist)
        rv_timetablelist.layoutManager = LinearLayoutManager(this)
        timetablelistadapter = TimeTableListAdapter(this, timetablelist, R.layout.row_timetable_list_item)
        rv_timetablelist.adapter = timetablelistadapter
        // The shimmer placeholder is removed by the timer below after 3000 ms, whether or not the
        // fetch has finished by then.
        rv_timetablelist.showShimmerAdapter()
        rv_timetablelist.postDelayed({ this@TimeTableActivity.loadCards() }, 3000)
        swipe_rv_timetablelist.setOnRefreshListener {
            gettimetablelist()
        }
        // The first fetch runs only when GeneralCode reports a connection; otherwise the user
        // depends on swipe-to-refresh to retry after the dialog.
        if (GeneralCode.isConnectingToInternet(this@TimeTableActivity)) {
            gettimetablelist()
        } else {
            GeneralCode.showDialog(this@TimeTableActivity)
        }
    }

    private fun loadCards() {
        rv_timetablelist.hideShimmerAdapter()
    }


    /**
     * Loads the timetable for the stored user id and repopulates the list. It falls back to an
     * empty id when none is saved. Each call creates its own loading dialog, and every callback
     * path shown below dismisses it.
     */
    private fun gettimetablelist() {
        val dialog = CustomLoadingDialog(this@TimeTableActivity)
        dialog.show()
        val retrofit = NetworkClient.client
        val networkService = retrofit!!.create(NetworkService::class.java)
        val call = networkService.getTimetable(sharedPreferences.getString("userid", ""))
        if (call != null) {
            call.enqueue(object : Callback<ModelResponseTimeTableList> {
                override fun onResponse(call: Call<ModelResponseTimeTableList>, response: Response<ModelResponseTimeTableList>) {
                    // The body's own statusCode decides success, not the HTTP code. A null body
                    // gives a null statusCode, which fails this check and lands in the
                    // generic-error branch.
                    if (response.body()?.statusCode == 200) {
                        if (response.body() != null) {
                            dialog.dismiss()
                            // Clearing before addAll makes a refresh replace the list instead of
                            // appending. For example, 4 old rows plus 3 fetched rows leaves 3
                            // rows.
                            timetablelist.clear()
                            val temparr = response.body()
                            temparr?.let {
                                // The data field is asserted non-null here, so a 200 response must
                                // carry a data array, even an empty one.
                                timetablelist.addAll(it.data!!)
                                timetablelistadapter!!.notifyDataSetChanged()
                            }
                            // Stops the swipe spinner so a pull-to-refresh returns to its idle
                            // state.
                            swipe_rv_timetablelist.isRefreshing = false
                        } else {
                            dialog.dismiss()
                            val msg = response.body()!!.message
                            val snackbar: Snackbar = Snackbar.make(rv_timetablelist, msg, Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                            val snackbarView: View = snackbar.view
                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_black_1000))
                            val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                            textView.setTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                            snackbar.show()
                        }
                    } else {
                        dialog.dismiss()
                        swipe_rv_timetablelist.isRefreshing = false
                        // Prefers the server's message when a body exists and falls back to a
                        // fixed text when the body or its message is null.
                        val msg = response.body()?.message ?: "Something went wrong...!!"
                        // The same black-background, white-text snackbar styling is repeated in
                        // each error path; a change to one should be mirrored in the others.
                        val snackbar: Snackbar = Snackbar.make(rv_timetablelist, msg, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                        val snackbarView: View = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_black_1000))
                        val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }

                // Covers transport errors such as no connection or an unparseable response. No
                // server message exists here, so the fixed text is shown.
                override fun onFailure(call: Call<ModelResponseTimeTableList>, t: Throwable) {
                    dialog.dismiss()
                    swipe_rv_timetablelist.isRefreshing = false
                    val msg = "Something went wrong...!!"
                    val snackbar: Snackbar = Snackbar.make(rv_timetablelist, msg, Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                    val snackbarView: View = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_black_1000))
                    val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@TimeTableActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            })
        }
    }


    /**
     * RecyclerView adapter that renders each ModelResponseTimeTable into the row layout passed in
     * and launches the document viewer on a tap. It reads from the list reference it was given, so
     * a caller must call a notify method after changing that list.
     */
    class TimeTableListAdapter(private val context: Context, private val timetabblelist: List<ModelResponseTimeTable>, private val mRowLayout: Int) : RecyclerView.Adapter<TimeTableListAdapter.TimetableListHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimetableListHolder {
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return TimetableListHolder(v)
        }

        override fun onBindViewHolder(holder: TimetableListHolder, position: Int) {
            holder.fromname_timetable.text = timetabblelist[position].fromuser
            holder.timestamp_timetable.text = timetabblelist[position].timestamp
            // Linkify.ALL turns web addresses, email addresses and phone numbers in the name text
            // into links. Together with linksClickable they can be tapped.
            holder.name_timetable.autoLinkMask = Linkify.ALL
            holder.name_timetable.text = timetabblelist[position].name
            holder.tv_class_timetable.text = timetabblelist[position].classa
            holder.tv_startdate_timetable.text = timetabblelist[position].timetable_start
            holder.tv_enddate_timetable.text = timetabblelist[position].timetable_end
            holder.name_timetable.linksClickable = true
            // thumbnail(0.1f) first shows a copy at 10% of full resolution while the full image
            // loads; centerCrop fills the ImageView and trims the overflow.
            Glide.with(holder.thumbnail_timetable.context).load(timetabblelist[position].thumbnail).centerCrop().thumbnail(0.1f).into(holder.thumbnail_timetable)
            // The lambda captures the position at bind time. It is correct while the list changes
            // only through notifyDataSetChanged, which rebinds every visible row.
            holder.urlbtn_timetable.setOnClickListener {
                startintent(timetabblelist[position].doc_url)
            }
        }

        override fun getItemCount(): Int {
            return timetabblelist.size
        }

        /**
         * Looks up each row's views once at creation, so onBindViewHolder only sets values.
         */
        class TimetableListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_timetable: ImageView = containerView.findViewById(R.id.thumbnail_timetable)
            val fromname_timetable: TextView = containerView.findViewById(R.id.fromname_timetable)
            val timestamp_timetable: TextView = containerView.findViewById(R.id.timestamp_timetable)
            val name_timetable: TextView = containerView.findViewById(R.id.name_timetable)
            val urlbtn_timetable: ImageView = containerView.findViewById(R.id.urlbtn_timetable)
            val tv_class_timetable: TextView = containerView.findViewById(R.id.tv_class_timetable)
            val tv_startdate_timetable: TextView = containerView.findViewById(R.id.tv_startdate_timetable)
            val tv_enddate_timetable: TextView = containerView.findViewById(R.id.tv_enddate_timetable)
        }

        /**
         * Opens Document_view with the entry's doc_url under the "fileurl" extra. The URL may be
         * null, and it is passed on unchanged.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

    }


    /**
     * Back leads to a new HomeActivity and finishes this one, instead of returning to whatever
     * screen was below it on the stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Takes a View so it can act as a click handler, and sends the user through the same
     * HomeActivity route as the back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
