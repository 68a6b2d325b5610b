/*
 * Shows the signed-in user's assignments in a list fetched from the server. onCreate wires the
 * list, its adapter and a swipe-to-refresh gesture, then calls getassignmentlist. That method
 * reads the stored user id and issues an asynchronous Retrofit request. On success it clears and
 * refills assignmentlist in place, then notifies the adapter. The adapter holds a reference to
 * that same list, so refilling it is what updates the rows. A shimmer placeholder covers the list
 * for a fixed three seconds. Each row either opens its document in Document_view or launches the
 * Gmail app.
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
import com.galvetia.model.ModelAssignmentList
import com.galvetia.model.ModelResponseAssignmentList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssignmentActivity : AppCompatActivity() {

    lateinit var rv_assignmentlist : ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    private var assignmentlistadapter: AssignmentListAdapter? = null
    /**
     * This list is shared by reference with the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter always reads the current contents.
     */
    private val assignmentlist: MutableList<ModelAssignmentList> = ArrayList()
    lateinit var swipe_rv_assignmentlist : SwipeRefreshLayout
    lateinit var  backButton : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assignment)

        rv_assignmentlist = findViewById(R.id.rv_assignmentlist)
        // These preferences supply the userid value sent with each request.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_assignmentlist = findViewById(R.id.swipe_rv_assignmentlist)

        backButton = findViewById(R.id.backButton) as ImageView
        backButton.setOnClickListener { onBackPressed() }


        rv_assignmentlist.layoutManager = LinearLayoutManager(this@AssignmentActivity)
        assignmentlistadapter = AssignmentListAdapter(
                context = this@AssignmentActivity,
                assignlist = assignmentlist,
                mRowLayout = R.layout.row_assignment_list_item
        )
        rv_assignmentlist.adapter = assignmentlistadapter
        // The placeholder rows show until loadCards runs.
        rv_assignmentlist.showShimmerAdapter()

        // The shimmer is hidden 3000 ms after onCreate on a timer, whether or not the request has
        // finished by then.
        rv_assignmentlist.postDelayed({ loadCards() }, 3000)


        // A pull-down refetches directly, without the connectivity check done below for the first
        // load.
        swipe_rv_assignmentlist.setOnRefreshListener {
            getassignmentlist()
        }

        // The first load runs only when a connection is reported. Otherwise a dialog is shown and
        // the list stays empty until the user refreshes.
        if (GeneralCode.isConnectingToInternet(context = this@AssignmentActivity)){
            getassignmentlist()
        } else {
            GeneralCode.showDialog(context = this@AssignmentActivity)
        }

    }

    private fun loadCards() {
        rv_assignmentlist.hideShimmerAdapter()
    }

    private fun getassignmentlist() {


        // A new loading dialog is shown for each call, and every branch of both callbacks
        // dismisses it.
        val mDialog = CustomLoadingDialog(this);
        mDialog.show()
        val retrofit = NetworkClient.getClient()
        val service = retrofit!!.create<NetworkService>(NetworkService::class.java)
        // If no userid is stored, an empty string is sent.
        val call = service!!.getAssignmentlist(sharedPreferences.getString("userid",""))
        call?.enqueue(object : Callback<ModelResponseAssignmentList> {
            override fun onResponse(call: Call<ModelResponseAssignmentList>?, response: Response<ModelResponseAssignmentList>) {
                // statusCode is a field in the response body, not the HTTP status. A null body
                // makes this comparison false, so it falls through to the generic-message branch.
                if (response.body()?.statusCode == 200) {
                    if ((response.body()) != null) {
                        mDialog.dismiss()
                        assignmentlist.clear()
                        // get data ArrayList and notify the adapter
                        response.body()?.let {
                            // A 200 response must carry a data list. addAll copies its items into
                            // the shared list before the adapter is told to redraw.
                            assignmentlist.addAll(it.data!!)
                            assignmentlistadapter!!.notifyDataSetChanged()}
                        // Stopping the refresh spinner here ends a pull-down started by the swipe
                        // listener.
                        swipe_rv_assignmentlist.isRefreshing = false
                    } else {
                        mDialog.dismiss()
                        val snackbar = Snackbar.make(rv_assignmentlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        //set color of action text
                        snackbar.setActionTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                        //change snackbar background
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_black_1000))
                        // for changing snackbar textColor
                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }else {
                    mDialog.dismiss()
                    swipe_rv_assignmentlist.isRefreshing = false
                    // When the body or its message is missing, the fixed text is shown instead.
                    val snackbar = Snackbar.make(rv_assignmentlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    //set color of action text
                    snackbar.setActionTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                    //change snackbar background
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_black_1000))
                    // for changing snackbar textColor
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                    snackbar.show()

                }
            }

            // Reached when the request cannot complete, for example with no network or an
            // unreadable response. The same styled snackbar is shown, with the fixed text.
            override fun onFailure(call: Call<ModelResponseAssignmentList>, t: Throwable) {
                mDialog.dismiss()
                swipe_rv_assignmentlist.isRefreshing = false
                val snackbar = Snackbar.make(rv_assignmentlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                //set color of action text
                snackbar.setActionTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                //change snackbar background
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_black_1000))
                // for changing snackbar textColor
                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@AssignmentActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })

    }

    /**
     * Always leads to HomeActivity: it is started fresh and this activity is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val backIntent = Intent(this, HomeActivity::class.java)
        startActivity(backIntent)
        finish()
    }

    /**
     * Takes a View so it can act as a click handler. It only delegates to onBackPressed.
     */
    fun onBack(view: View) {
        onBackPressed()
    }


    /**
     * Binds each ModelAssignmentList entry to one inflated row. The row layout is passed in, so a
     * different layout works as long as it contains the view ids that AssignmentListHolder looks
     * up.
     */
    class AssignmentListAdapter(private val context: Context, private val assignlist: List<ModelAssignmentList>, private val mRowLayout: Int) : RecyclerView.Adapter<AssignmentListAdapter.AssignmentListHolder>(){


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentListHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return AssignmentListHolder(view)
        }
        /**
         * The binding sets the sender, timestamp and name text, loads the thumbnail, and attaches
         * click actions for the document and the reply button.
         */
        override fun onBindViewHolder(holder: AssignmentListHolder, position: Int) {
            holder.fromname_assignment.text = assignlist.get(position).fromuser
            holder.timestamp_assignment.text = assignlist.get(position).timestamp
            holder.name_assignment.setLinksClickable(true);
            // Linkify.ALL makes web addresses, email addresses, phone numbers and map addresses in
            // the name text tappable.
            holder.name_assignment.setAutoLinkMask(Linkify.ALL);
            holder.name_assignment.text = assignlist.get(position).name
            // centerCrop fills the circular view. thumbnail(0.1f) first shows a copy at 10% of
            // full size while the full image loads.
            Glide.with(holder.thumbnail_assignment.context)
                    .load(assignlist.get(position).thumbnail)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(holder.thumbnail_assignment)
            holder.urlbtn_assignment.setOnClickListener { view ->
                startintent(assignlist.get(position).doc_url)
            }
            // getLaunchIntentForPackage returns null when that package cannot be launched. In that
            // case the let block is skipped and the tap does nothing.
            holder.btn_view_replay_assignment.setOnClickListener { view ->

                val intent: Intent? = context.packageManager
                        .getLaunchIntentForPackage("com.google.android.gm")
                intent?.let { context.startActivity(it) }
            }
        }


        override fun getItemCount(): Int {
            return assignlist.size
        }

        /**
         * Document_view receives the row's document address under the "fileurl" extra. The address
         * may be null if the model field is null.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }


        /**
         * Looks up the row's child views once, when the row is inflated, so rebinding on scroll
         * reuses them without repeated findViewById calls.
         */
        class AssignmentListHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
            val containerView: View = containerView
            val thumbnail_assignment: CircleImageView
            val fromname_assignment : TextView
            val timestamp_assignment : TextView
            val name_assignment : TextView
            val urlbtn_assignment : ImageView
            val btn_view_replay_assignment : TextView

            init {
                thumbnail_assignment = containerView.findViewById(R.id.thumbnail_assignment) as CircleImageView
                fromname_assignment = containerView.findViewById(R.id.fromname_assignment) as TextView
                timestamp_assignment = containerView.findViewById(R.id.timestamp_assignment) as TextView
                name_assignment = containerView.findViewById(R.id.name_assignment) as TextView
                urlbtn_assignment = containerView.findViewById(R.id.urlbtn_assignment) as ImageView
                btn_view_replay_assignment = containerView.findViewById(R.id.btn_view_replay_assignment) as TextView
            }
        }
    }
}
