/*
 * Shows a staff member's to-do entries, fetched from the server for the user id kept in shared
 * preferences. onCreate hands the nested adapter the same mutable list the activity fills, so
 * gettodolist only has to clear and refill that list and then notify the adapter. A fetch runs at
 * startup when a connection is found, and again on every swipe-to-refresh. Each fetch opens a
 * loading dialog that every response and failure branch dismisses. A shimmer placeholder covers
 * the list for a fixed three seconds, and back navigation returns to the staff home page.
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
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponseStaffToDoList
import com.galvetia.model.ModelStaffToDoList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffViewToDoListActivity : AppCompatActivity() {

    lateinit var swipe_rv_todolist: SwipeRefreshLayout
    lateinit var rv_todolist: ShimmerRecyclerView
    var todolistadapter: StaffViewToDoListAdapter? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * The adapter keeps a reference to this exact list instance, so it must be changed in place
     * with clear and addAll; assigning a new list here would leave the adapter showing the old
     * one.
     */
    var todolist: MutableList<ModelStaffToDoList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_to_do_list)

        rv_todolist = findViewById(R.id.rv_todolist)
        // The file name is used exactly as written, including its leading space; gettodolist reads
        // "userid" from it.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_todolist = findViewById(R.id.swipe_rv_todolist)
        rv_todolist.layoutManager = LinearLayoutManager(this)

        todolistadapter = StaffViewToDoListAdapter(this, todolist, R.layout.row_staff_todo_list_item)
        rv_todolist.adapter = todolistadapter

        // Placeholders show at once, and loadCards removes them after 3000 ms whether or not the
        // fetch has finished, so a slow reply can briefly reveal an empty list.
        rv_todolist.showShimmerAdapter()
        rv_todolist.postDelayed({ loadCards() }, 3000)

        // Each pull starts a new fetch; the spinner is switched off by the success, non-200 and
        // failure branches of the callback.
        swipe_rv_todolist.setOnRefreshListener {
            gettodolist()
        }

        // With no connection only a dialog appears, and the list stays empty until a swipe
        // refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            gettodolist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    private fun loadCards() {
        rv_todolist.hideShimmerAdapter()
    }

    private fun gettodolist() {

        // A new dialog is made per call, and the callback closes over this instance, so
        // overlapping refreshes each dismiss their own dialog.
        val loadingdialog = CustomLoadingDialog(this)
        loadingdialog.show()

        val retrofit = NetworkClient.getClient()
        val jsonService = retrofit!!.create(NetworkService::class.java)

        val call = jsonService.getToDoList(sharedPreferences.getString("userid", ""))

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be updated directly.
        call?.enqueue(object : Callback<ModelResponseStaffToDoList> {
            override fun onResponse(
                call: Call<ModelResponseStaffToDoList>?,
                response: Response<ModelResponseStaffToDoList>
            ) {

                // Success is decided by the statusCode inside the body, not the HTTP code; a null
                // body or any code other than 200 goes to the outer else, which shows the server
                // message or a fallback text.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        loadingdialog.dismiss()
                        // Clearing before addAll replaces the earlier contents, so repeated
                        // refreshes do not duplicate entries.
                        todolist.clear()
                        response.body()?.let {
                            todolist.addAll(it.data!!)
                            todolistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_todolist.isRefreshing = false
                    } else {
                        loadingdialog.dismiss()

                        val snackbar = Snackbar.make(rv_todolist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                        textView.setTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    loadingdialog.dismiss()
                    swipe_rv_todolist.isRefreshing = false

                    val snackbar = Snackbar.make(rv_todolist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                    textView.setTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Reached on network errors or when the response cannot be converted; with no server
            // message, a fixed text is shown.
            override fun onFailure(call: Call<ModelResponseStaffToDoList>, t: Throwable) {
                loadingdialog.dismiss()
                swipe_rv_todolist.isRefreshing = false

                val snackbar = Snackbar.make(rv_todolist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                textView.setTextColor(ContextCompat.getColor(this@StaffViewToDoListActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Reads rows by position from the list it was given, and its item count follows that list's
     * size, so changes made by the activity appear after notifyDataSetChanged.
     */
    class StaffViewToDoListAdapter(private val context: Context, private val todolist: List<ModelStaffToDoList>, private val mRowLayout: Int) : RecyclerView.Adapter<StaffViewToDoListAdapter.StaffViewToDoListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewToDoListHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffViewToDoListHolder(view)
        }

        override fun onBindViewHolder(holder: StaffViewToDoListHolder, position: Int) {
            holder.tv_todolist_date.text = todolist[position].created_date
            // The auto-link mask is set before the text is assigned, because links are detected
            // when text is set; recycled holders get the same settings on every bind.
            holder.tv_todolist_content.setLinksClickable(true)
            holder.tv_todolist_content.setAutoLinkMask(Linkify.ALL)
            holder.tv_todolist_content.text = todolist[position].content
        }

        override fun getItemCount(): Int {
            return todolist.size
        }

        /**
         * Views are looked up once per holder in init, so binding only assigns text.
         */
        class StaffViewToDoListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val tv_todolist_date: TextView
            val tv_todolist_content: TextView

            init {
                tv_todolist_date = containerView.findViewById(R.id.tv_todolist_date)
                tv_todolist_content = containerView.findViewById(R.id.tv_todolist_content)
            }
        }
    }

    /**
     * Starts the home page as a new activity and finishes this one, instead of returning to
     * whatever screen opened it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View parameter so it matches the signature of a click handler and simply runs the
     * same back behaviour.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
