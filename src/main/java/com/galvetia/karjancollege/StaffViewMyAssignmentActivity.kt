/*
 * Shows a staff member's assignments as a scrollable list of cards fetched from the server.
 * onCreate wires a RecyclerView to an adapter over one shared mutable list, shows shimmer
 * placeholder rows, and starts a load if the device is online. getViewassignmentlist requests the
 * list for the stored user id and, on success, replaces the shared list's contents in place and
 * tells the adapter to redraw. Swipe-to-refresh repeats the same request. Going back always opens
 * StaffHomePageActivity and closes this screen.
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
import android.widget.Button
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
import com.galvetia.model.ModelAssignmentList
import com.galvetia.model.ModelResponseAssignmentList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffViewMyAssignmentActivity : AppCompatActivity() {

    /**
     * Shows shimmer placeholder rows first; loadCards swaps them for the real adapter.
     */
    lateinit var rv_viewassignmentlist : ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_viewassignmentlist : SwipeRefreshLayout

    /**
     * The adapter gets this same list object, and the network callback changes it in place with
     * clear and addAll. Reassigning the field would leave the adapter showing the old list.
     */
    internal var viewassignmentlist: MutableList<ModelAssignmentList> = mutableListOf()
    internal var viewassignmentlistadapter: ViewAssignmentListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_my_assignment)
        rv_viewassignmentlist = findViewById(R.id.rv_viewassignmentlist)
        // getViewassignmentlist reads "userid" from these preferences and sends an empty string
        // when it is missing.
        sharedPreferences = this.getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_viewassignmentlist = findViewById(R.id.swipe_rv_viewassignmentlist)

        rv_viewassignmentlist.layoutManager = LinearLayoutManager(this)
        viewassignmentlistadapter = ViewAssignmentListAdapter(this, viewassignmentlist, R.layout.row_viewassignment_list_item)
        rv_viewassignmentlist.adapter = viewassignmentlistadapter
        // The real adapter is attached first, so hiding the shimmer later brings back the actual
        // rows.
        rv_viewassignmentlist!!.showShimmerAdapter()

        // The shimmer is removed after a fixed 3000 ms whether or not the request has returned, so
        // an empty list can show briefly before the data arrives.
        rv_viewassignmentlist.postDelayed({ loadCards() }, 3000)

        // Refresh skips the connectivity check; the spinner is cleared in the request callbacks.
        swipe_rv_viewassignmentlist.setOnRefreshListener {
            getViewassignmentlist()
        }

        // Offline at start means no request is sent; the list stays empty until the user swipes to
        // refresh.
        if (GeneralCode.isConnectingToInternet(this)){
            getViewassignmentlist()
        }else{
            GeneralCode.showDialog(this)
        }

    }

    private fun loadCards() {
        rv_viewassignmentlist!!.hideShimmerAdapter()
    }

    /**
     * Holds the caller's list by reference with no copy, so new data appears only after
     * notifyDataSetChanged.
     */
    class ViewAssignmentListAdapter(private val context: Context, private val viewassignlist: List<ModelAssignmentList>, private val mRowLayout:Int) : RecyclerView.Adapter<ViewAssignmentListAdapter.ViewAssignmentListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAssignmentListHolder {
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return ViewAssignmentListHolder(v)
        }

        /**
         * Linkify.ALL turns web addresses, email addresses and phone numbers in the assignment
         * name into tappable links.
         */
        override fun onBindViewHolder(holder: ViewAssignmentListHolder, position: Int) {
            holder.fromname_assignment_view.setText(viewassignlist[position].fromuser)
            holder.timestamp_assignment_view.setText(viewassignlist[position].timestamp)
            holder.name_assignment_view.setLinksClickable(true)
            holder.name_assignment_view.setAutoLinkMask(Linkify.ALL)
            holder.name_assignment_view.setText(viewassignlist[position].name)
            // Glide first shows a copy at 0.1 of the full size, then the center-cropped image,
            // sized to the row's ImageView.
            Glide.with(holder.thumbnail_assignment_view.context)
                    .load(viewassignlist[position].thumbnail)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(holder.thumbnail_assignment_view)

            // The lambda captures the position at bind time, and the document URL is looked up
            // when the button is tapped.
            holder.urlbtn_assignment_view.setOnClickListener {
                startintent(viewassignlist[position].doc_url)
            }
            holder.btn_view_replay_assignment_view.setOnClickListener {
                // Opens the Gmail app when it is installed
                context.packageManager.getLaunchIntentForPackage("com.google.android.gm")?.let { context.startActivity(it) }
            }
        }

        override fun getItemCount(): Int {
            return viewassignlist.size
        }

        /**
         * Looks up each row's views once, when the row is inflated, so binding only sets their
         * values.
         */
        class ViewAssignmentListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_assignment_view: ImageView = containerView.findViewById<View>(R.id.thumbnail_assignment_view) as ImageView
            val fromname_assignment_view: TextView = containerView.findViewById<View>(R.id.fromname_assignment_view) as TextView
            val timestamp_assignment_view: TextView = containerView.findViewById<View>(R.id.timestamp_assignment_view) as TextView
            val name_assignment_view: TextView = containerView.findViewById<View>(R.id.name_assignment_view) as TextView
            val urlbtn_assignment_view: ImageView = containerView.findViewById<View>(R.id.urlbtn_assignment_view) as ImageView
            val btn_view_replay_assignment_view: Button = containerView.findViewById<View>(R.id.btn_view_replay_assignment_view) as Button
        }

        /**
         * Passes the document URL to Document_view under the "fileurl" extra; a null URL is passed
         * through as is.
         */
        fun startintent(materialurl:String?){
            val i = Intent(context, Document_view::class.java)
            i.putExtra("fileurl",materialurl)
            context.startActivity(i)
        }
    }


    /**
     * A new loading dialog is shown for every call, refreshes included, and each callback path
     * must dismiss it.
     */
    private fun getViewassignmentlist() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val request = NetworkClient.getClient()!!.create(NetworkService::class.java)
        // The request runs in the background, and its callbacks below update the views and the
        // shared list.
        request.getViewAssignmentlist(sharedPreferences.getString("userid",""))?.enqueue(object : Callback<ModelResponseAssignmentList> {
            // Transport errors such as no connection or a timeout end up here and show a generic
            // message.
            override fun onFailure(call: Call<ModelResponseAssignmentList>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_viewassignmentlist.isRefreshing = false
                val snackbar = Snackbar.make(rv_viewassignmentlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                snackbar.show()
            }

            override fun onResponse(call: Call<ModelResponseAssignmentList>?, response: Response<ModelResponseAssignmentList>) {
                // Success means the body's own statusCode is 200, not just the HTTP status. A null
                // body or any other code goes to the outer else, which shows the server's message
                // or the generic text.
                if (response.body()?.statusCode == 200){
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before adding means a refresh replaces the rows instead of
                        // appending duplicates; data is asserted non-null.
                        viewassignmentlist.clear()
                        response.body()?.let {
                            viewassignmentlist.addAll(it.data!!)
                            viewassignmentlistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_viewassignmentlist.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(rv_viewassignmentlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }else{
                    dialog.dismiss()
                    swipe_rv_viewassignmentlist.isRefreshing = false
                    val snackbar = Snackbar.make(rv_viewassignmentlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                    val sbView = snackbar.view
                    sbView.setBackgroundColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffViewMyAssignmentActivity, R.color.md_white_1000))
                    snackbar.show()
                }

            }
        })
    }

    /**
     * Always starts a new StaffHomePageActivity and finishes this one, rather than returning to
     * whatever screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View so it can serve as a click handler, and does the same thing as the back key.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
