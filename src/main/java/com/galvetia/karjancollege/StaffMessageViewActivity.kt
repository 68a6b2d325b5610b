/*
 * Shows the staff messages fetched for the stored user id in a list, one row per message with
 * sender, timestamp, title, linkified content and a thumbnail loaded by Glide. onCreate binds the
 * adapter to the shared staffmessagelist, shows a shimmer placeholder for three seconds, and
 * fetches on start (when GeneralCode.isConnectingToInternet returns true) and on swipe-to-refresh.
 * getstaffmessagelist shows a loading dialog and enqueues a Retrofit call. A 200 status in the
 * body replaces the list contents in place and redraws it; other outcomes show a black snackbar.
 * Back navigation opens StaffHomePageActivity and finishes this screen.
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
import com.galvetia.model.ModelResponseStaffMessageList
import com.galvetia.model.ModelStaffMessageList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffMessageViewActivity : AppCompatActivity() {
    lateinit var sharedPreferences : SharedPreferences
    lateinit var rv_staffmessagelist : ShimmerRecyclerView
    lateinit var swipe_rv_staffmessagelist : SwipeRefreshLayout
    var staffmessagelistadapter: StaffMessageListAdapter? = null
    /**
     * The adapter keeps this same list object, so fetched data must be written into it with clear
     * and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private val staffmessagelist : MutableList<ModelStaffMessageList> = ArrayList()

    /**
     * Reads rows straight from the list it is given and inflates mRowLayout for every row, so the
     * caller owns the data and must notify it after changes.
     */
    class StaffMessageListAdapter (private val context: Context, private val staffmessagelist : List<ModelStaffMessageList>,  private val mRowLayout: Int ) : RecyclerView.Adapter<StaffMessageListAdapter.StaffMessageListHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : StaffMessageListHolder{
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffMessageListHolder(v)
        }

        // Each bind sets all five views, so a recycled holder never keeps text or an image from an
        // earlier row.
        override fun onBindViewHolder(holder: StaffMessageListHolder, position: Int) {
            holder.fromname_staff.text = staffmessagelist[position].fromuser
            holder.timestamp_staff.text = staffmessagelist[position].timestamp
            holder.name_staff.text = staffmessagelist[position].title
            // The autolink mask is set before the text because TextView applies linkify when
            // setText runs; setting the mask afterwards would leave this row's content without
            // links.
            holder.content_staff.setLinksClickable(true)
            holder.content_staff.setAutoLinkMask(Linkify.ALL)
            holder.content_staff.text = staffmessagelist[position].content
            // thumbnail(0.1f) first shows a copy at 10% of the full size while the full image
            // loads into the centre-cropped view.
            Glide.with(holder.thumbnail_staff.context)
                .load(staffmessagelist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_staff)
        }

        override fun getItemCount(): Int {
            return staffmessagelist.size
        }

        // The five child views are looked up once per holder and then reused each time the holder
        // is bound.
        class StaffMessageListHolder (val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_staff = containerView.findViewById<ImageView>(R.id.thumbnail_staff)
            val fromname_staff = containerView.findViewById<TextView>(R.id.fromname_staff)
            val timestamp_staff = containerView.findViewById<TextView>(R.id.timestamp_staff)
            val name_staff = containerView.findViewById<TextView>(R.id.name_staff)
            val content_staff = containerView.findViewById<TextView>(R.id.content_staff)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_message_view)

        rv_staffmessagelist = findViewById(R.id.rv_staffmessagelist)
        // getString later reads the user id from this file, so the name must match, character for
        // character, the one it was saved under; otherwise the empty default is sent.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_staffmessagelist = findViewById(R.id.swipe_rv_staffmessagelist)

        //INITIALIZE THE ADAPTER
        rv_staffmessagelist.layoutManager = LinearLayoutManager(this)
        // The adapter is built while the list is still empty, so the first pass draws no rows
        // until the fetch adds them.
        staffmessagelistadapter =
            StaffMessageListAdapter(
                this,
                staffmessagelist,
                R.layout.row_staff_message_list_item
            )
        rv_staffmessagelist.adapter = staffmessagelistadapter

        //SHIMMER
        rv_staffmessagelist.showShimmerAdapter()
        // The shimmer is removed after a fixed 3000 ms, whether or not the fetch has finished by
        // then.
        rv_staffmessagelist.postDelayed({
            loadCards()
        }, 3000)

        //SWIPE TO REFRESH
        swipe_rv_staffmessagelist.setOnRefreshListener {
            getstaffmessagelist()
        }

        //INTERNET CHECKER
        if (GeneralCode.isConnectingToInternet(this)){
            getstaffmessagelist()
        }
        else{
            GeneralCode.showDialog(this)
        }

    }

    private fun loadCards() {
        rv_staffmessagelist.hideShimmerAdapter()
    }

    private fun getstaffmessagelist(){

        // Each call opens its own loading dialog, and every callback branch dismisses it.
        val dialog = CustomLoadingDialog(this@StaffMessageViewActivity)
        dialog.show()

        val retrofit = NetworkClient.getClient()!!
        val retrofitapi = retrofit.create(NetworkService::class.java)
        // With no stored user id, an empty string is sent as the id.
        val caller = retrofitapi.getStaffMessageListitem(sharedPreferences.getString("userid",""))

        caller?.enqueue(object : Callback<ModelResponseStaffMessageList> {
            override fun onResponse(call: Call<ModelResponseStaffMessageList>, response: Response<ModelResponseStaffMessageList>) {

                // Success is judged by the statusCode field in the body, not by the HTTP code. A
                // null body gives null, which is not 200, so it falls to the outer else branch.
                if (response.body()?.statusCode == 200){
                    if (response.body() != null){
                        dialog.dismiss()
                        // Clearing and then adding swaps in the new messages; for example, 5 old
                        // rows and 3 fetched leave exactly 3, and notifyDataSetChanged redraws
                        // every row.
                        staffmessagelist.clear()
                        response.body()?.let {
                            staffmessagelist.addAll(it.data!!)
                            staffmessagelistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_staffmessagelist.isRefreshing = false
                    }
                    else
                    {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(rv_staffmessagelist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }
                else
                {
                    dialog.dismiss()
                    swipe_rv_staffmessagelist.isRefreshing = false
                    // Uses the server's message when a body exists, otherwise the fixed fallback
                    // text.
                    val snackbar = Snackbar.make(rv_staffmessagelist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Retrofit calls this when the request fails in transport or when the response cannot
            // be converted, so no server message is available here.
            override fun onFailure(call: Call<ModelResponseStaffMessageList>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_staffmessagelist.isRefreshing = false
                val snackbar = Snackbar.make(rv_staffmessagelist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(ContextCompat.getColor(this@StaffMessageViewActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Back always starts StaffHomePageActivity and finishes this activity, rather than returning
     * to whatever screen opened it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * The single View parameter matches the signature Android requires for a handler named in a
     * layout's onClick attribute.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
