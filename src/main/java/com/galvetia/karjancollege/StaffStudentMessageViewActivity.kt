/*
 * Shows a staff user's student messages in a pull-to-refresh list, fetched from the network
 * service with the user id kept in shared preferences. onCreate hands the activity's own mutable
 * list to a nested adapter, shows shimmer placeholder rows and starts a fetch when a connection is
 * available. Each successful fetch replaces that list's contents in place and notifies the
 * adapter. Every callback path dismisses the loading dialog, and failures appear as a black
 * Snackbar with white text. Back navigation opens StaffHomePageActivity and finishes this screen.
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

class StaffStudentMessageViewActivity : AppCompatActivity() {

    var studentmessagelistadapter: StaffStudentMessageListAdapter? = null
    /**
     * The adapter keeps this same list instance, so it must be changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old rows.
     */
    var studentmessagelist: MutableList<ModelStaffMessageList> = ArrayList()
    lateinit var rv_studentmessagelist: ShimmerRecyclerView
    lateinit var swipe_rv_studentmessagelist: SwipeRefreshLayout
    lateinit var sharedPreferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_student_message_view)
        rv_studentmessagelist = findViewById(R.id.rv_studentmessagelist)
        swipe_rv_studentmessagelist = findViewById(R.id.swipe_rv_studentmessagelist)

        // The preferences file name must match, character for character, the name the login data
        // was saved under, or "userid" will not be found.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        rv_studentmessagelist.layoutManager = LinearLayoutManager(this)
        studentmessagelistadapter = StaffStudentMessageListAdapter(this, studentmessagelist, R.layout.row_staff_student_message_list_item)
        rv_studentmessagelist.adapter = studentmessagelistadapter
        // The shimmer placeholder stands in for the real adapter until loadCards hides it.
        rv_studentmessagelist.showShimmerAdapter()

        // Keep the shimmer placeholder visible for three seconds
        rv_studentmessagelist.postDelayed({ loadCards() }, 3000)
        // A swipe starts a fetch without the connectivity check below, and each fetch shows its
        // own loading dialog.
        swipe_rv_studentmessagelist.setOnRefreshListener { getstudentmessagelist() }
        // With no connection, no fetch is made and the list stays empty until the user swipes to
        // refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getstudentmessagelist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    /**
     * Runs on a timer, not on fetch completion, so the real rows appear after three seconds even
     * if the fetch is still running.
     */
    private fun loadCards() {
        rv_studentmessagelist.hideShimmerAdapter()
    }

    /**
     * Shows a loading dialog, then queues the request; the response arrives in the callbacks
     * below, which dismiss the dialog and update the list and refresh spinner.
     */
    private fun getstudentmessagelist() {
        val instance = this
        val loadingDialog = CustomLoadingDialog(instance)
        loadingDialog.show()

        val retrofit = NetworkClient.client
        val service = retrofit!!.create(NetworkService::class.java)
        // A missing "userid" entry is sent as an empty string.
        val call = service.getStudentMessageListitem(sharedPreferences.getString("userid", ""))
        if (call != null) {
            call.enqueue(object : Callback<ModelResponseStaffMessageList> {
                override fun onResponse(call: Call<ModelResponseStaffMessageList>, response: Response<ModelResponseStaffMessageList>) {

                    // A null body makes this null rather than 200, so it falls to the error
                    // branch; for example, an error response with no parsed body shows the
                    // fallback text.
                    if (response.body()?.statusCode == 200) {

                        if (response.body() != null) {
                            loadingDialog.dismiss()
                            // Clearing first makes the fetch a full replacement, so a refresh
                            // never duplicates rows.
                            studentmessagelist.clear()
                            response.body()?.let {
                                studentmessagelist.addAll(it.data!!)
                                studentmessagelistadapter!!.notifyDataSetChanged()
                            }
                            // Stops the pull-to-refresh spinner.
                            swipe_rv_studentmessagelist.isRefreshing = false
                        } else {
                            loadingDialog.dismiss()
                            Snackbar.make(rv_studentmessagelist, response.body()!!.message, Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(instance, R.color.md_white_1000)).apply {
                                view.setBackgroundColor(ContextCompat.getColor(instance, R.color.md_black_1000))
                                view.findViewById<TextView>(R.id.snackbar_text).setTextColor((ContextCompat.getColor(instance, R.color.md_white_1000)))
                            }.show()
                        }
                    } else {
                        loadingDialog.dismiss()
                        swipe_rv_studentmessagelist.isRefreshing = false
                        // Uses the server's message when a body came back, otherwise the generic
                        // text.
                        Snackbar.make(rv_studentmessagelist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(instance, R.color.md_white_1000)).apply {
                            view.setBackgroundColor(ContextCompat.getColor(instance, R.color.md_black_1000))
                            view.findViewById<TextView>(R.id.snackbar_text).setTextColor((ContextCompat.getColor(instance, R.color.md_white_1000)))
                        }.show()
                    }
                }

                // Covers requests that got no usable response, such as network errors.
                override fun onFailure(call: Call<ModelResponseStaffMessageList>, t: Throwable) {
                    loadingDialog.dismiss()
                    swipe_rv_studentmessagelist.isRefreshing = false
                    Snackbar.make(rv_studentmessagelist, "Something went wrong...!!", Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(instance, R.color.md_white_1000)).apply {
                        view.setBackgroundColor(ContextCompat.getColor(instance, R.color.md_black_1000))
                        view.findViewById<TextView>(R.id.snackbar_text).setTextColor((ContextCompat.getColor(instance, R.color.md_white_1000)))
                    }.show()
                }
            })
        }
    }

    /**
     * Always opens the staff home page and finishes this activity instead of returning to whatever
     * screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Reads rows straight from the list it was given, so it only reflects changes after
     * notifyDataSetChanged is called.
     */
    class StaffStudentMessageListAdapter(private val context: Context, private val staffstudentmessagelist: List<ModelStaffMessageList>, private val mRowLayout: Int) : RecyclerView.Adapter<StaffStudentMessageListAdapter.StaffStudentMessageListHolder>() {

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffStudentMessageListHolder {
            return StaffStudentMessageListHolder(LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false))
        }

        public override fun onBindViewHolder(holder: StaffStudentMessageListHolder, position: Int) {

            holder.fromname_staff_student.text = staffstudentmessagelist[position].fromuser

            holder.timestamp_staff_student.text = staffstudentmessagelist[position].timestamp
            holder.name_staff_student.text = staffstudentmessagelist[position].title
            // The link settings are applied before the text is assigned, so URLs, emails and phone
            // numbers in the content become clickable when it is set.
            holder.content_staff_student.linksClickable = true
            holder.content_staff_student.autoLinkMask = Linkify.ALL
            holder.content_staff_student.text = staffstudentmessagelist[position].content

            // Loads the message's thumbnail, showing a tenth-size version first and then the full
            // image center-cropped into the view.
            Glide.with(holder.thumbnail_staff_student.context)
                    .load(staffstudentmessagelist[position].thumbnail)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(holder.thumbnail_staff_student)

        }

        /**
         * Follows the size of the shared list, so it is zero until the first successful fetch.
         */
        override fun getItemCount(): Int {
            return staffstudentmessagelist.size
        }

        /**
         * Looks up the row's views once when the holder is created, so binding only sets their
         * contents.
         */
        class StaffStudentMessageListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_staff_student: ImageView = containerView.findViewById(R.id.thumbnail_staff_student) as ImageView
            val fromname_staff_student: TextView = containerView.findViewById(R.id.fromname_staff_student) as TextView
            val timestamp_staff_student: TextView = containerView.findViewById(R.id.timestamp_staff_student) as TextView
            val name_staff_student: TextView = containerView.findViewById(R.id.name_staff_student) as TextView
            val content_staff_student: TextView = containerView.findViewById(R.id.content_staff_student) as TextView

        }
    }

    /**
     * Takes a View so it can serve as a click handler, and does the same as the back button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

}
