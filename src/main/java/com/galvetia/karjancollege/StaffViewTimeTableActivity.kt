/*
 * Shows a staff user's timetable entries, fetched from a server, in a scrolling list of cards.
 * onCreate connects a ShimmerRecyclerView to the nested adapter, which reads the activity's own
 * mutable list. It also shows a shimmer placeholder for three seconds and, when connected,
 * requests the data; swipe-to-refresh repeats that request. getviewtimetablelist sends the stored
 * userid and, on a 200 status, replaces the list contents in place and notifies the adapter;
 * otherwise it shows a black Snackbar with white text. Tapping a row's button opens Document_view
 * with that entry's document URL, and back navigation returns to StaffHomePageActivity.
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

class StaffViewTimeTableActivity : AppCompatActivity() {

    private var viewtimetablelistadapter: StaffViewTimeTableAdapter? = null
    /**
     * The adapter keeps this same list object, so it must only be changed in place (clear,
     * addAll); assigning a new list here would leave the adapter showing the old one.
     */
    private var viewtimetablelist: MutableList<ModelResponseTimeTable> = ArrayList()
    lateinit var sharedPreferences: SharedPreferences
    lateinit var rv_view_timetablelist: ShimmerRecyclerView
    lateinit var swipe_rv_view_timetablelist: SwipeRefreshLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_time_table)
        rv_view_timetablelist = findViewById(R.id.rv_view_timetablelist)
        // Preferences are looked up by this exact name, leading space included, so a differently
        // spelled name would open a separate, empty file and "userid" would fall back to an empty
        // string.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_view_timetablelist = findViewById(R.id.swipe_rv_view_timetablelist)
        val context: Context = this@StaffViewTimeTableActivity

        rv_view_timetablelist.layoutManager = LinearLayoutManager(context)
        viewtimetablelistadapter = StaffViewTimeTableAdapter(context, viewtimetablelist, R.layout.row_view_timetable_list_item)
        rv_view_timetablelist.adapter = viewtimetablelistadapter

        // The placeholder is hidden by a fixed 3000 ms timer that runs independently of the
        // network call, so it can disappear before or after the data arrives.
        rv_view_timetablelist.showShimmerAdapter()
        rv_view_timetablelist.postDelayed({
            loadCards()
        }, 3000)

        // A pull-to-refresh skips the connectivity check, so offline refreshes go straight to
        // onFailure, which stops the spinner.
        swipe_rv_view_timetablelist.setOnRefreshListener {
            getviewtimetablelist()
        }

        // When offline at startup no request is sent, and the list stays empty after the shimmer
        // is hidden until the user pulls to refresh.
        if (GeneralCode.isConnectingToInternet(context)) {
            getviewtimetablelist()
        } else {
            GeneralCode.showDialog(context)
        }
    }

    private fun loadCards() {
        rv_view_timetablelist.hideShimmerAdapter()
    }

    /**
     * Each call creates its own loading dialog, and only that call's callbacks dismiss it. The
     * request is enqueued asynchronously with the saved userid, or an empty string if none is
     * stored.
     */
    private fun getviewtimetablelist() {
        val dialoge = CustomLoadingDialog(this)
        dialoge.show()
        val networkService: NetworkService = NetworkClient.getClient()?.create(NetworkService::class.java)!!
        val call: Call<ModelResponseTimeTableList>? = networkService.getviewTimetable(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponseTimeTableList> {
            override fun onResponse(call: Call<ModelResponseTimeTableList>?, response: Response<ModelResponseTimeTableList>) {
                // A null body makes this comparison false, so the request counts as failed. For
                // example, a response with no body skips to the outer else and shows "Something
                // went wrong...!!".
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialoge.dismiss()
                        // Clearing before adding makes a refresh replace the entries instead of
                        // appending duplicates. For example, refreshing a 4-entry list that the
                        // server still reports as 4 entries leaves 4 rows, not 8.
                        viewtimetablelist.clear()
                        response.body()?.let {
                            viewtimetablelist.addAll(it.data!!)
                            viewtimetablelistadapter!!.notifyDataSetChanged()
                        }
                        // Stops the swipe spinner that a pull-to-refresh started; it is also reset
                        // in the failure paths below.
                        swipe_rv_view_timetablelist.isRefreshing = false
                    } else {
                        dialoge.dismiss()
                        val snackbar = Snackbar.make(rv_view_timetablelist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    dialoge.dismiss()
                    swipe_rv_view_timetablelist.isRefreshing = false
                    // Uses the server's message when a body is present, so a non-200 status code
                    // with a message shows that text instead of the fallback.
                    val snackbar = Snackbar.make(rv_view_timetablelist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                    val sbView = snackbar.view
                    sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Called for transport errors or exceptions during the request, where no response
            // exists, so only the fixed fallback text can be shown.
            override fun onFailure(call: Call<ModelResponseTimeTableList>, t: Throwable) {

                dialoge.dismiss()
                swipe_rv_view_timetablelist.isRefreshing = false
                val snackbar = Snackbar.make(rv_view_timetablelist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StaffViewTimeTableActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Public with a single View parameter, which is the signature a layout android:onClick handler
     * requires. It shares the custom back behaviour below.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Replaces the default back-stack pop. It always starts the staff home screen and finishes
     * this activity, without calling super.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Reads its items by reference from the list it is given, so it reflects changes only after
     * notifyDataSetChanged. Rows are inflated from the layout id passed in.
     */
    class StaffViewTimeTableAdapter(
        private val context: Context, private val viewtimetabblelist: List<ModelResponseTimeTable>,
        private val mRowLayout: Int
    ) : RecyclerView.Adapter<StaffViewTimeTableAdapter.StaffViewTimeTableHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewTimeTableHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffViewTimeTableHolder(view)
        }

        override fun onBindViewHolder(holder: StaffViewTimeTableHolder, position: Int) {
            holder.fromname_timetable_view.text = viewtimetabblelist[position].fromuser
            holder.timestamp_timetable_view.text = viewtimetabblelist[position].timestamp
            // autoLinkMask takes effect when text is set, so it is configured before the name is
            // assigned, letting URLs, emails and phone numbers in the name become tappable.
            holder.name_timetable_view.linksClickable = true
            holder.name_timetable_view.autoLinkMask = Linkify.ALL
            holder.name_timetable_view.text = viewtimetabblelist[position].name
            holder.tv_class_timetable_view.text = viewtimetabblelist[position].classa
            holder.tv_startdate_timetable_view.text = viewtimetabblelist[position].timetable_start
            holder.tv_enddate_timetable_view.text = viewtimetabblelist[position].timetable_end

            // Requests a copy scaled to 10% of full size as a quick preview while the full image
            // loads, centre-cropped to fill the ImageView.
            Glide.with(holder.thumbnail_timetable_view.context)
                .load(viewtimetabblelist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.10f)
                .into(holder.thumbnail_timetable_view)
            // Opens the document viewer with this row's doc_url, which may be null if the server
            // omitted it.
            holder.urlbtn_timetable_view.setOnClickListener { startintent(viewtimetabblelist[position].doc_url) }
        }

        override fun getItemCount(): Int {
            return viewtimetabblelist.size
        }

        /**
         * Looks up each child view once when the row is inflated, so rebinding a recycled row does
         * not repeat findViewById.
         */
        class StaffViewTimeTableHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_timetable_view: ImageView = containerView.findViewById(R.id.thumbnail_timetable_view)
            val fromname_timetable_view: TextView = containerView.findViewById(R.id.fromname_timetable_view)
            val timestamp_timetable_view: TextView = containerView.findViewById(R.id.timestamp_timetable_view)
            val name_timetable_view: TextView = containerView.findViewById(R.id.name_timetable_view)
            val urlbtn_timetable_view: TextView = containerView.findViewById(R.id.urlbtn_timetable_view)
            val tv_class_timetable_view: TextView = containerView.findViewById(R.id.tv_class_timetable_view)
            val tv_startdate_timetable_view: TextView = containerView.findViewById(R.id.tv_startdate_timetable_view)
            val tv_enddate_timetable_view: TextView = containerView.findViewById(R.id.tv_enddate_timetable_view)

        }

        /**
         * The URL is passed under the "fileurl" extra. The context is the activity that built the
         * adapter, so the viewer starts in the same task without extra flags.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }
    }
}
