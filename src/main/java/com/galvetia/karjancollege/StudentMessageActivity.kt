/*
 * Fetches the signed-in student's messages and shows them in a scrolling list. onCreate binds the
 * views, attaches the adapter to the shared messagelist, shows placeholder shimmer rows and starts
 * the first fetch. A swipe gesture starts another fetch. Each response callback clears and refills
 * that same list, then notifies the adapter, so the adapter never needs a new list. Errors and
 * non-200 statuses are shown as a snackbar with white text on black, and the back action always
 * goes to the home screen and closes this one.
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
import com.galvetia.model.ModelMessageList
import com.galvetia.model.ModelResponseMessageList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * To Display Student Message List
 */

class StudentMessageActivity : AppCompatActivity() {

    /**
     * The adapter holds this exact list object, so it must be changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old rows.
     */
    var messagelist: MutableList<ModelMessageList> = ArrayList()
    var messagelistadapter: MessageListAdapter? = null
    lateinit var backButton: ImageView
    lateinit var rv_messagelist: ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_messagelist: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_message)

        //Bind Inputs with ID
        rv_messagelist = findViewById(R.id.rv_messagelist)
        // The user id sent with each message request is read from this preferences store.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        backButton = findViewById(R.id.backButton)
        // Routes the on-screen back arrow through the overridden onBackPressed, so it also opens
        // the home screen rather than just closing this one.
        backButton.setOnClickListener { onBackPressed() }
        swipe_rv_messagelist = findViewById(R.id.swipe_rv_messagelist)

        rv_messagelist.layoutManager = LinearLayoutManager(this@StudentMessageActivity)
        // The adapter is attached before any request runs, so the first response only needs to
        // fill the list and notify.
        messagelistadapter = MessageListAdapter(
            this@StudentMessageActivity, messagelist, R.layout.row_message_list_item
        )
        rv_messagelist.adapter = messagelistadapter
        // Placeholder rows stay visible until loadCards hides them.
        rv_messagelist.showShimmerAdapter()

        // The shimmer is hidden after a fixed 3000 ms, whether or not the request has finished by
        // then.
        rv_messagelist.postDelayed({
            loadCards() //Hiding Shimmer after 3 Seconds
        }, 3000)

        //To Refresh Recycler View
        swipe_rv_messagelist.setOnRefreshListener {
            // A pull-to-refresh fetches again without the connectivity check used on first load;
            // the response callbacks turn the refresh spinner off.
            getmessagelist()
        }

        //To Check Internet Connection
        if (GeneralCode.isConnectingToInternet(this@StudentMessageActivity)) {
            // The first fetch runs only when a connection is found; otherwise a dialog is shown
            // and the list stays empty until the user refreshes.
            getmessagelist()
        } else {
            GeneralCode.showDialog(this@StudentMessageActivity)
        }
    }

    //To Hide Shimmer Adapter of Recycler View
    private fun loadCards() {
        rv_messagelist.hideShimmerAdapter()
    }

    //To Get Message List
    private fun getmessagelist() {

        // Each call creates its own loading dialog, and each callback path shown below dismisses
        // it.
        val dialog = CustomLoadingDialog(this@StudentMessageActivity)//To Show Dialog
        dialog.show()
        // The !! throws if the client factory returns null.
        val service = NetworkClient.getClient()!!.create(NetworkService::class.java)
        // If no user id is stored, an empty string is sent.
        val call =
            service.getMessageList(sharedPreferences.getString("userid", ""))

        // A null call means no request is made and no callback runs.
        if (call != null) {
            call.enqueue(object : Callback<ModelResponseMessageList?> {
                override fun onResponse(
                    call: Call<ModelResponseMessageList?>,
                    response: Response<ModelResponseMessageList?>
                ) {
                    // A null body makes statusCode null, which is not 200, so that case goes to
                    // the outer else branch.
                    if (response.body()?.statusCode == 200) {
                        if (response.body() != null) {
                            dialog.dismiss()
                            // Clearing before addAll replaces the old messages instead of
                            // appending duplicates on refresh; data!! throws if the response has
                            // no data list.
                            messagelist.clear()
                            val events = response.body()
                            if (events != null) {
                                messagelist.addAll(events.data!!)
                                messagelistadapter!!.notifyDataSetChanged()
                            }
                            // Stops the pull-to-refresh spinner once the list is updated.
                            swipe_rv_messagelist.isRefreshing = false
                        } else {
                            //To Show Snack bar to user.
                            dialog.dismiss()
                            val snackbar = Snackbar
                                .make(
                                    rv_messagelist,
                                    response.body()!!.message!!,
                                    Snackbar.LENGTH_LONG
                                )
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StudentMessageActivity,
                                    R.color.md_white_1000
                                )
                            )
                            // The snackbar is styled by hand: black background, white message text
                            // found through the Material snackbar_text id.
                            val sbView = snackbar.view
                            val textView =
                                sbView.findViewById<TextView>(R.id.snackbar_text)
                            sbView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StudentMessageActivity,
                                    R.color.md_black_1000
                                )
                            )
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StudentMessageActivity,
                                    R.color.md_white_1000
                                )
                            )
                            snackbar.show()
                        }
                    } else { //To Show Snack bar to user.
                        dialog.dismiss()
                        swipe_rv_messagelist.isRefreshing = false
                        // Shows the server's message when a body with one exists, for example a
                        // non-200 status, and otherwise falls back to the generic text.
                        val snackbar = Snackbar
                            .make(
                                rv_messagelist,
                                response.body()?.message ?: "Something went wrong...!!",
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StudentMessageActivity,
                                R.color.md_white_1000
                            )
                        )
                        val sbView = snackbar.view
                        val textView =
                            sbView.findViewById<TextView>(R.id.snackbar_text)
                        sbView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StudentMessageActivity,
                                R.color.md_black_1000
                            )
                        )
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StudentMessageActivity,
                                R.color.md_white_1000
                            )
                        )
                        snackbar.show()
                    }
                }

                // Runs on network errors or when the response cannot be parsed; the throwable is
                // ignored and the user sees only the generic text.
                override fun onFailure(
                    call: Call<ModelResponseMessageList?>,
                    t: Throwable
                ) {

                    //To Show Snack bar to user.
                    dialog.dismiss()
                    swipe_rv_messagelist.isRefreshing = false
                    val snackbar = Snackbar
                        .make(
                            rv_messagelist,
                            "Something went wrong...!!",
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StudentMessageActivity,
                            R.color.md_white_1000
                        )
                    )
                    val sbView = snackbar.view
                    val textView =
                        sbView.findViewById<TextView>(R.id.snackbar_text)
                    sbView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StudentMessageActivity,
                            R.color.md_black_1000
                        )
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StudentMessageActivity,
                            R.color.md_white_1000
                        )
                    )
                    snackbar.show()
                }
            })
        }
    }

    /**
     * Renders one row per entry of the list it is given, reading it live by reference, so the
     * activity's changes show up after notifyDataSetChanged.
     */
    class MessageListAdapter internal constructor(
        private val context: Context,
        private val messagelist: List<ModelMessageList>,
        private val mRowLayout: Int
    ) : RecyclerView.Adapter<MessageListAdapter.MessageListHolder>() {

        /**
         * Looks up each row's child views once, when the holder is created, so binding does not
         * repeat findViewById calls.
         */
        class MessageListHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {

            //Bind Elements
            val thumbnail = containerView.findViewById<ImageView>(R.id.thumbnail)
            val fromname = containerView.findViewById<TextView>(R.id.fromname)
            val timestamp = containerView.findViewById<TextView>(R.id.timestamp)
            val name = containerView.findViewById<TextView>(R.id.name)
            val content_student = containerView.findViewById<TextView>(R.id.content_student)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; passing the
            // parent still lets the row use its layout params.
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return MessageListHolder(v!!)
        }

        override fun onBindViewHolder(holder: MessageListHolder, position: Int) {

            //Set Values
            holder.fromname.text = messagelist[position].fromuser
            holder.timestamp.text = messagelist[position].timestamp
            holder.name.text = messagelist[position].name
            holder.content_student.linksClickable = true
            // The link mask is set before the text, because TextView applies auto-linking when
            // text is assigned; web, email, phone and map address links become tappable.
            holder.content_student.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or
                    Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
            holder.content_student.text = messagelist[position].content

            // Glide loads the thumbnail into the row's image view, first showing a copy at 10%
            // size and then the centre-cropped full image.
            Glide.with(holder.thumbnail.context)
                .load(messagelist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail)
        }

        override fun getItemCount(): Int {
            // The count comes from the shared list, so it matches the list right after the
            // activity refills it and notifies.
            return messagelist.size
        }
    }

    /**
     * Opens the home screen and finishes this activity, so this screen is removed from the back
     * stack instead of simply being popped.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@StudentMessageActivity, HomeActivity::class.java))
        finish()
    }
}
