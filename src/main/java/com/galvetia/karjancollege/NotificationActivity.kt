/*
 * Fetches the logged-in user's notifications from the server and shows them in a scrolling list
 * with pull-to-refresh. onCreate sets up the toolbar, list and refresh gesture, shows a shimmer
 * placeholder for three seconds, and then either starts the first fetch or shows a dialog when
 * offline. getnotificationlist reads the stored user id and sends the request. On success it
 * replaces the contents of the shared notificationlist and tells the adapter to redraw. On failure
 * or a non-200 status it shows a black snackbar with white text. The nested adapter holds that
 * same list object, so the activity changes it in place instead of reassigning it.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.galvetia.model.ModelNotificationList
import com.galvetia.model.ModelResponceNotificationlist
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate and read by getnotificationlist for the "userid" key, so it must be set
     * before any fetch.
     */
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var toolbarhome: Toolbar
    /**
     * Created in onCreate. The response handler dereferences it with !!, which relies on onCreate
     * having run first.
     */
    var notificationlistadapter: NotificationListAdapter? = null
    lateinit var swipe_rv_notificationlist: SwipeRefreshLayout

    /**
     * The single backing list. The adapter keeps this exact reference, so reloads must clear and
     * refill it; assigning a new list here would leave the adapter showing the old one.
     */
    var notificationlist: MutableList<ModelNotificationList> = ArrayList()

    /*set recyclerview */

    val rv_notificationlist: ShimmerRecyclerView by lazy {
        // Looked up lazily on first access, which happens in onCreate after setContentView, so the
        // view already exists by then.
        findViewById(R.id.rv_notificationlist) as ShimmerRecyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // If "userid" was never stored in this file, the later lookup falls back to an empty
        // string.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        toolbarhome = findViewById(R.id.toolbarhome)
        swipe_rv_notificationlist = findViewById(R.id.swipe_rv_notificationlist)
        // action bar
        toolbarhome.setNavigationOnClickListener {
            onBackPressed()
            // Plays a fade transition after the back navigation.
            Animatoo.animateFade(this)
        }
        rv_notificationlist.layoutManager = LinearLayoutManager(this)
        notificationlistadapter =
            NotificationListAdapter(
                this,
                notificationlist,
                R.layout.row_notification_list_item
            )
        rv_notificationlist.adapter = notificationlistadapter
        /*animation for loading recyclerview*/
        rv_notificationlist.showShimmerAdapter()
        // Hides the placeholder after a fixed 3000 ms, whether or not the request has finished by
        // then.
        rv_notificationlist.postDelayed({ loadCards() }, 3000)
        /* swap recyclerview to refrresh*/
        swipe_rv_notificationlist.setOnRefreshListener { getnotificationlist() }
        // Connectivity is checked only for the first load; a swipe refresh calls
        // getnotificationlist directly.
        if (GeneralCode.isConnectingToInternet(this)) {
            getnotificationlist()
        } else {
            GeneralCode.showDialog(this)
        }
    }


    /*animation for loading recyclerview*/
    private fun loadCards() {
        // Swaps the shimmer placeholder back out so the real adapter's rows are visible.
        rv_notificationlist.hideShimmerAdapter()
    }

    //get data for notification list api

    private fun getnotificationlist() {
        // Each call creates its own loading dialog, and each result branch below dismisses it.
        val dialog = CustomLoadingDialog(this)
        dialog.show()


        // Builds the service interface from the shared client for this one request.
        val getnotificationlist: NetworkService = NetworkClient.client!!.create(NetworkService::class.java)
        // enqueue runs the request in the background, and Retrofit delivers the callback on the
        // Android main thread, so the callback can touch views directly.
        getnotificationlist.getNotificationlist(sharedPreferences.getString("userid", ""))?.enqueue(object :
            Callback<ModelResponceNotificationlist> {
            // Called for transport errors or a response that could not be converted; shows a
            // generic message and stops the refresh spinner.
            override fun onFailure(call: Call<ModelResponceNotificationlist>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_notificationlist.isRefreshing = false
                val snackbar =
                    Snackbar.make(rv_notificationlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@NotificationActivity, R.color.md_white_1000))

                // Styles the snackbar with a black background and, below, white message text found
                // through the snackbar_text id.
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@NotificationActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackbarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@NotificationActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            }

            override fun onResponse(
                call: Call<ModelResponceNotificationlist>,
                response: Response<ModelResponceNotificationlist>
            ) {

                // Success is decided by the statusCode field in the body, not the HTTP code. A
                // null body compares unequal to 200 and falls through to the outer else.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before addAll makes a refresh replace the list instead of
                        // appending: 5 old items plus a reply with 3 leaves 3.
                        notificationlist.clear()
                        val notificationlist1 = response.body()
                        if (notificationlist1 != null) {
                            notificationlist.addAll(notificationlist1.data!!)
                            // Redraws every row because the whole list changed.
                            notificationlistadapter!!.notifyDataSetChanged()
                        }
                        // Stops the pull-to-refresh spinner once the new data is shown.
                        swipe_rv_notificationlist.isRefreshing = false

                    } else {
                        dialog.dismiss()
                        val snackbar =
                            Snackbar.make(rv_notificationlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@NotificationActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@NotificationActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@NotificationActivity,
                                R.color.md_white_1000
                            )
                        )
                        snackbar.show()
                    }

                } else {
                    // Covers any status other than 200. It uses the server's message when a body
                    // exists and the generic text otherwise.
                    dialog.dismiss()
                    swipe_rv_notificationlist.isRefreshing = false

                    val snackbar =
                        Snackbar.make(rv_notificationlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@NotificationActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@NotificationActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        snackbarView.findViewById(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@NotificationActivity,
                            R.color.md_white_1000
                        )
                    )
                    snackbar.show()
                }
            }

        })

    }

    /*adapter for notificationlist*/

    class NotificationListAdapter(
        private val context: Context, private val notificationlist: List<ModelNotificationList>,
        private val mRowLayout: Int
    ) : RecyclerView.Adapter<NotificationListAdapter.NotificationListHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListHolder {
            // Inflates with the parent so layout params apply, but without attaching, because
            // RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return NotificationListHolder(view)
        }

        override fun onBindViewHolder(holder: NotificationListHolder, position: Int) {
            holder.fromname_notification.text = notificationlist[position].created_by
            holder.timestamp_notification.text = notificationlist[position].timestamp
            holder.name_notification.text = notificationlist[position].title
            // The mask is set before the text, so links in the content are detected when the text
            // is assigned and can be tapped.
            holder.content_notification.autoLinkMask = Linkify.ALL
            holder.content_notification.linksClickable = true
            holder.content_notification.text = notificationlist[position].content
            // Loads the image center-cropped. It first shows a copy at 10% of full size while the
            // full image loads.
            Glide.with(holder.thumbnail_notification.context).load(notificationlist[position].thumbnail)
                .centerCrop().thumbnail(0.1f).into(holder.thumbnail_notification)
        }

        override fun getItemCount(): Int {
            // Reads the shared list, so the count follows the activity's clear and addAll once it
            // is notified.
            return notificationlist.size
        }

        /**
         * Looks up the five row views once per inflated row, so rebinding a recycled row only sets
         * values.
         */
        class NotificationListHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {
            val thumbnail_notification: ImageView = containerView.findViewById(
                R.id.thumbnail_notification
            ) as ImageView
            val fromname_notification: TextView = containerView.findViewById(
                R.id.fromname_notification
            ) as TextView
            val timestamp_notification: TextView = containerView.findViewById(
                R.id.timestamp_notification
            ) as TextView
            val name_notification: TextView = containerView.findViewById(
                R.id.name_notification
            ) as TextView
            val content_notification: TextView = containerView.findViewById(
                R.id.content_notification
            ) as TextView
        }

    }
}
