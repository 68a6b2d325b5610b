/*
 * Fetches a list of notifications from a remote service for the user id stored in shared
 * preferences, and shows it in a list with pull-to-refresh. onCreateView finds the views, then
 * init wires the RecyclerView to the nested adapter, starts a shimmer placeholder and hooks
 * swipe-to-refresh. The first request is sent only when GeneralCode reports a connection.
 * getnotificationlistfragment enqueues a Retrofit call whose callback refills the list the
 * fragment shares with the adapter. Every callback path dismisses the loading dialog that the call
 * opened.
 */
package com.galvetia.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.karjancollege.R
import com.galvetia.model.ModelNotificationList
import com.galvetia.model.ModelResponceNotificationlist
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationFragment : Fragment() {

    /**
     * Assigned in onCreateView before init runs, since init and the request callback use these
     * views.
     */
    lateinit var rv_notificationlistfragment: ShimmerRecyclerView
    lateinit var swipe_rv_notificationlistfragment: SwipeRefreshLayout
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Nullable because it is built only when a context is present; the success callback unwraps it
     * with !!.
     */
    var notificationlistadapterfragment: NotificationListAdapterFragment? = null

    /**
     * The only row store, handed to the adapter by reference; it is cleared and refilled in place
     * and never reassigned, so notifyDataSetChanged makes the adapter show the new rows.
     */
    private val notificationlistfragment: MutableList<ModelNotificationList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)

        // The request reads "userid" from this file, so it must be assigned before any fetch.
        sharedPreferences = requireActivity().getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        rv_notificationlistfragment = view.findViewById(R.id.rv_notificationlistfragment)
        swipe_rv_notificationlistfragment = view.findViewById(R.id.swipe_rv_notificationlistfragment)

        // Must follow the findViewById calls above because init configures those views.
        init()

        // With no connection no request is sent here, so the list stays empty until the user
        // swipes to refresh.
        val run = activity?.let { GeneralCode.isConnectingToInternet(it) }
        if (run!!) {
            getnotificationlistfragment()
        }
        return view
    }

    private fun init() {
        rv_notificationlistfragment.layoutManager = LinearLayoutManager(context)
        notificationlistadapterfragment = context?.let {
            NotificationListAdapterFragment(
                it, notificationlistfragment, R.layout.row_notification_list_item
            )
        }
        rv_notificationlistfragment.adapter = notificationlistadapterfragment
        // The placeholder appears at once; loadCards swaps it out 3000 ms later, whether or not
        // the request has answered by then.
        rv_notificationlistfragment.showShimmerAdapter()
        // Hide the shimmer placeholder after a short delay
        rv_notificationlistfragment.postDelayed(Runnable { loadCards() }, 3000)

        // Each swipe starts a new request, which opens its own loading dialog.
        swipe_rv_notificationlistfragment.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { getnotificationlistfragment() })

    }

    /**
     * Reads the fragment's list on every bind and count, so it shows whatever the list held at the
     * last notify call.
     */
    class NotificationListAdapterFragment(
        private val context: Context,
        private val notificationlistfragment: List<ModelNotificationList>,
        private val mRowLayout: Int
    ) :
        RecyclerView.Adapter<NotificationListAdapterFragment.NotificationListHolderFragment>() {

        /**
         * Looks up the row's child views once per inflated row; they stay nullable, and bind skips
         * any view the row layout lacks.
         */
        class NotificationListHolderFragment(containerView: View) : RecyclerView.ViewHolder(containerView) {

            val containerView: View = containerView
            var thumbnail_notification: CircleImageView? = null
            var fromname_notification: TextView? = null
            var timestamp_notification: TextView? = null
            var name_notification: TextView? = null
            var content_notification: TextView? = null

            init {
                thumbnail_notification = containerView.findViewById(R.id.thumbnail_notification)
                fromname_notification = containerView.findViewById(R.id.fromname_notification)
                timestamp_notification = containerView.findViewById(R.id.timestamp_notification)
                name_notification = containerView.findViewById(R.id.name_notification)
                content_notification = containerView.findViewById(R.id.content_notification)
            }
        }

        @NonNull
        override fun onCreateViewHolder(
            @NonNull parent: ViewGroup, viewType: Int
        ): NotificationListHolderFragment {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view: View = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return NotificationListHolderFragment(view)
        }

        override fun onBindViewHolder(
            @NonNull holder: NotificationListHolderFragment, position: Int
        ) {

            holder.fromname_notification?.text = notificationlistfragment[position].created_by
            holder.timestamp_notification?.text = notificationlistfragment[position].timestamp
            holder.name_notification?.text = notificationlistfragment[position].title

            // The link settings come before the text because TextView applies autoLink when the
            // text is set; URLs, emails and other patterns that Linkify detects in the content
            // then become tappable.
            holder.content_notification?.linksClickable = true
            holder.content_notification?.autoLinkMask = Linkify.ALL
            holder.content_notification?.text = notificationlistfragment[position].content

            // Glide first shows a copy at a tenth of the resolution, then the full image, cropped
            // to fill the circular view.
            holder.thumbnail_notification?.let {
                Glide.with(holder.thumbnail_notification!!.context)
                    .load(notificationlistfragment[position].thumbnail)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(it)
            }
        }

        /**
         * Zero until the first successful response, so only the shimmer shows before then.
         */
        override fun getItemCount(): Int {
            return notificationlistfragment.size
        }
    }

    private fun getnotificationlistfragment() {
        val dialog = CustomLoadingDialog(requireContext())
        dialog.show()

        // Each call builds a service from the shared NetworkClient; the stored user id, or "" when
        // none is stored, is passed unchanged.
        val emailData: NetworkService = NetworkClient.client!!.create(NetworkService::class.java)
        val call: Call<ModelResponceNotificationlist>? =
            emailData.getNotificationlist(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponceNotificationlist> {
            override fun onResponse(
                call: Call<ModelResponceNotificationlist>,
                response: Response<ModelResponceNotificationlist>
            ) {
                // Success needs a body whose own statusCode is 200. For example, a response with a
                // null body gives a null statusCode, which is not 200, so the else branch runs and
                // toasts response.message().
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()

                        // Clearing before addAll replaces the old rows, so repeated refreshes do
                        // not duplicate them.
                        notificationlistfragment.clear()
                        val model = response.body()

                        if (model != null) {
                            notificationlistfragment.addAll(model.data)
                            notificationlistadapterfragment!!.notifyDataSetChanged()
                        }
                        // The refresh spinner is cleared here and on the error and failure paths.
                        swipe_rv_notificationlistfragment.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        Toast.makeText(
                            GeneralCode.getApplicationContext(),
                            response.body()!!.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    dialog.dismiss()
                    swipe_rv_notificationlistfragment.isRefreshing = false
                    Toast.makeText(
                        GeneralCode.getApplicationContext(),
                        response.body()?.message ?: response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Runs when no usable response arrived, for example a network error; the list keeps
            // its previous rows.
            override fun onFailure(call: Call<ModelResponceNotificationlist>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_notificationlistfragment.isRefreshing = false
                Toast.makeText(
                    GeneralCode.getApplicationContext(),
                    "Something went wrong...!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Removes the shimmer placeholder so that the rows of the adapter set in init are shown.
     */
    private fun loadCards() {
        rv_notificationlistfragment.hideShimmerAdapter()
    }

    companion object {
    }
}
