/*
 * Lists events for the logged-in user, fetched through the Retrofit NetworkService with the user
 * id kept in shared preferences. The activity owns eventslist and hands that same list instance to
 * EventsListAdapter, so each successful fetch clears and refills it in place and then notifies the
 * adapter. A shimmer placeholder covers the list for a fixed three seconds, and pull-to-refresh
 * runs the same fetch again. Tapping an event's image opens EventImagesFullViewActivity with that
 * event's document URL.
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
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelEventsList
import com.galvetia.model.ModelResponceEventlist
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import de.hdodenhof.circleimageview.CircleImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventsActivity : AppCompatActivity() {

    lateinit var rv_eventslist: ShimmerRecyclerView
    var eventslistadapter: EventsListAdapter? = null
    val eventslist: MutableList<ModelEventsList> = ArrayList()
    lateinit var sharedPreferences: SharedPreferences
    lateinit var backButton: ImageView
    lateinit var swipe_rv_eventslist: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events)

        rv_eventslist = findViewById<View>(R.id.rv_eventslist) as ShimmerRecyclerView
        // geteventlist reads "userid" from this file. The name includes the leading space, and any
        // other name opens a different, separate preferences file.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        backButton = findViewById<View>(R.id.backButton) as ImageView
        backButton.setOnClickListener { this@EventsActivity.onBackPressed() }
        swipe_rv_eventslist = findViewById<View>(R.id.swipe_rv_eventslist) as SwipeRefreshLayout

        rv_eventslist.layoutManager = LinearLayoutManager(this@EventsActivity)
        eventslistadapter = EventsListAdapter(this@EventsActivity, eventslist, R.layout.row_events_list_item)
        rv_eventslist.adapter = eventslistadapter
        // The shimmer is hidden by a timer rather than by the fetch result, so it goes away after
        // 3000 ms whether or not the request has finished.
        rv_eventslist.showShimmerAdapter()
        rv_eventslist.postDelayed({ loadCards() }, 3000)

        // Pull-to-refresh calls the fetch directly, without the connectivity check used for the
        // first load.
        swipe_rv_eventslist.setOnRefreshListener {
            geteventlist()
        }

        // The first fetch runs only when a connection is reported. Otherwise a dialog is shown,
        // and the list stays empty until the user pulls to refresh.
        if (GeneralCode.isConnectingToInternet(this@EventsActivity)) {
            geteventlist()
        } else {
            GeneralCode.showDialog(this@EventsActivity)
        }
    }

    private fun loadCards() {
        rv_eventslist.hideShimmerAdapter()
    }

    /**
     * Shows a loading dialog and requests the event list for the stored user id. Each outcome
     * either replaces the list or shows a snackbar with a message. Each call creates its own
     * dialog, so overlapping refreshes each show one.
     */
    private fun geteventlist() {
        val dialog = CustomLoadingDialog(this@EventsActivity)
        dialog.show()
        val client = NetworkClient.client
        val retrofitinterface = client!!.create(NetworkService::class.java)
        // A missing "userid" preference is sent as an empty string; the request is still made.
        val call = retrofitinterface.getEventList(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponceEventlist> {
            override fun onResponse(call: Call<ModelResponceEventlist>, response: Response<ModelResponceEventlist>) {
                // Only a body whose statusCode is 200 counts as success. A null body makes the
                // safe call yield null, which is not 200, so it falls to the error branch below.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before addAll makes a refresh replace the old rows instead of
                        // appending to them.
                        eventslist.clear()
                        val modelResponceEventlist = response.body()
                        if (modelResponceEventlist != null) {
                            // data must be non-null on a 200 response; the !! throws otherwise.
                            eventslist.addAll(modelResponceEventlist.data!!)
                            eventslistadapter!!.notifyDataSetChanged()
                        }
                        // Stops the pull-to-refresh spinner so it does not keep turning after the
                        // list is updated.
                        swipe_rv_eventslist.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(rv_eventslist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        val sbView: View = snackbar.view
                        snackbar.setActionTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                        sbView.setBackgroundColor(ContextCompat.getColor(this@EventsActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    dialog.dismiss()
                    swipe_rv_eventslist.isRefreshing = false
                    val snackbar = Snackbar.make(rv_eventslist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    val sbView: View = snackbar.view
                    snackbar.setActionTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                    sbView.setBackgroundColor(ContextCompat.getColor(this@EventsActivity, R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Transport or conversion errors end here, and the list keeps whatever rows it already
            // had.
            override fun onFailure(call: Call<ModelResponceEventlist>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_eventslist.isRefreshing = false
                val snackbar = Snackbar.make(rv_eventslist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                val sbView: View = snackbar.view
                snackbar.setActionTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                sbView.setBackgroundColor(ContextCompat.getColor(this@EventsActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@EventsActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Has the same effect as the back button's listener; the View parameter gives it a
     * click-handler signature.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Binds each ModelEventsList to the views of the given row layout. The list is stored by
     * reference, not copied, so changes from the activity appear only after a notify call.
     */
    class EventsListAdapter(
        private val context: Context,
        private val eventlist: List<ModelEventsList>,
        private val mRowLayout: Int
    ) : RecyclerView.Adapter<EventsListAdapter.EventsListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsListHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return EventsListHolder(view)
        }

        override fun onBindViewHolder(holder: EventsListHolder, position: Int) {
            holder.fromname_events.text = eventlist[position].fromuser
            holder.name_events.text = eventlist[position].title
            holder.timestamp_events.text = eventlist[position].timestamp
            holder.tv_eventstart.text = eventlist[position].event_start
            holder.tv_eventend.text = eventlist[position].event_end
            // Linkify.ALL makes web addresses, emails, phone numbers and map addresses in the
            // content tappable. The mask is set before the text, so the links are applied when the
            // text is assigned.
            holder.tv_description.setLinksClickable(true)
            holder.tv_description.autoLinkMask = Linkify.ALL
            holder.tv_description.text = eventlist[position].content

            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads.
            Glide.with(holder.thumbnail_events.context)
                .load(eventlist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_events)

            Glide.with(holder.row_events_image.context)
                .load(eventlist[position].document)
                .centerCrop()
                .placeholder(R.drawable.image_placeholder)
                .thumbnail(0.1f)
                .into(holder.row_events_image)

            // Passes the event's document URL under the "document" key, which
            // EventImagesFullViewActivity requires.
            holder.row_events_image.setOnClickListener {
                val intent = Intent(context, EventImagesFullViewActivity::class.java)
                intent.putExtra("document", eventlist[position].document)
                context.startActivity(intent)
                Animatoo.animateSplit(context)
            }
        }

        override fun getItemCount(): Int {
            return eventlist.size
        }

        /**
         * Looks up each child view once when the holder is created, so binding a recycled row
         * needs no further view searches.
         */
        class EventsListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_events: CircleImageView = containerView.findViewById<View>(R.id.thumbnail_events) as CircleImageView
            val fromname_events: TextView = containerView.findViewById<View>(R.id.fromname_events) as TextView
            val timestamp_events: TextView = containerView.findViewById<View>(R.id.timestamp_events) as TextView
            val name_events: TextView = containerView.findViewById<View>(R.id.name_events) as TextView
            val row_events_image: ImageView = containerView.findViewById<View>(R.id.row_events_image) as ImageView
            val tv_description: TextView = containerView.findViewById<View>(R.id.tv_description) as TextView
            val tv_eventstart: TextView = containerView.findViewById<View>(R.id.tv_eventstart) as TextView
            val tv_eventend: TextView = containerView.findViewById<View>(R.id.tv_eventend) as TextView
        }
    }
}
