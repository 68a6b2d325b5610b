/*
 * Lists the logged-in user's complaints, each with its description and reply, in a pull-to-refresh
 * list. onCreate wires the ShimmerRecyclerView to a ViewComplainListAdapter that shares the
 * activity's viewcomplainlist, shows a placeholder for three seconds, and loads the data when
 * online. getviewcomplainlist fetches the complaints for the stored user id, replaces the list
 * contents in place and notifies the adapter, so the adapter never holds its own copy. The first
 * load and every swipe refresh go through that same method, each with its own loading dialog and
 * the same Snackbar error handling.
 */
package com.galvetia.karjancollege

import android.annotation.SuppressLint
import android.content.Context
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
import com.galvetia.model.ModelResponseViewComplain
import com.galvetia.model.ModelViewComplain
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewComplainActivity : AppCompatActivity() {
    /**
     * Its spinner is cleared at the start of every response and on failure, so a swipe refresh
     * stops spinning once the call ends.
     */
    lateinit var swipe_rv_viewcomplainlist: SwipeRefreshLayout
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Nullable, but it is set in onCreate before any request runs, and the later !! uses rely on
     * that.
     */
    var viewcomplainlistadapter: ViewComplainListAdapter? = null
    lateinit var rv_viewcomplainlist: ShimmerRecyclerView

    /**
     * The same list object is shared with the adapter. It must be changed in place with clear and
     * addAll, because assigning a new list would leave the adapter showing the old one.
     */
    var viewcomplainlist: MutableList<ModelViewComplain> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_complain)
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_viewcomplainlist = findViewById(R.id.swipe_rv_viewcomplainlist)
        rv_viewcomplainlist = findViewById(R.id.rv_viewcomplainlist)
        rv_viewcomplainlist!!.setLayoutManager(LinearLayoutManager(this))
        // The adapter receives this same list object, plus the row layout id it inflates for every
        // item.
        viewcomplainlistadapter = ViewComplainListAdapter(this, viewcomplainlist, R.layout.row_view_complain)
        rv_viewcomplainlist!!.setAdapter(viewcomplainlistadapter)
        // The placeholder is removed by loadCards after a fixed 3000 ms, whether or not the data
        // has arrived by then.
        rv_viewcomplainlist.showShimmerAdapter()
        rv_viewcomplainlist.postDelayed(Runnable { loadCards() }, 3000)
        // A refresh calls the fetch directly, without the connectivity check used on the first
        // load. When offline, the call ends in onFailure and its Snackbar.
        swipe_rv_viewcomplainlist.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getviewcomplainlist()
        })
        // When offline at start, only GeneralCode.showDialog runs, and the list stays empty until
        // a swipe refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getviewcomplainlist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    /**
     * Runs on the UI thread through postDelayed and swaps the placeholder back for the real list.
     */
    private fun loadCards() {
        rv_viewcomplainlist.hideShimmerAdapter()
    }

    /**
     * Each call creates and shows its own loading dialog, so overlapping refreshes each dismiss
     * only their own.
     */
    private fun getviewcomplainlist() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.client
        val networkservice = retrofit!!.create(NetworkService::class.java)
        // Requests complaints for the stored user id, or an empty string when none is saved.
        val viewcomplain = networkservice.getViewcomplain(sharedPreferences.getString("userid", ""))
        viewcomplain?.enqueue(object : Callback<ModelResponseViewComplain?> {
            override fun onResponse(call: Call<ModelResponseViewComplain?>?, response: Response<ModelResponseViewComplain?>) {
                swipe_rv_viewcomplainlist.isRefreshing = false
                // The status comes from the response body. A null body or any code other than 200
                // goes to the else branch with the fallback message.
                when (response.body()?.statusCode) {
                    200 -> if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before adding replaces the rows instead of appending them. For
                        // example, if a refresh returns 3 items after an earlier load of 5, the
                        // list holds exactly 3, not 8.
                        viewcomplainlist.clear()
                        val rs = response.body()
                        if (rs != null) {
                            // Throws if the body has no data list. An empty data list simply
                            // leaves no rows.
                            viewcomplainlist.addAll(rs.data!!)
                            // A full redraw is used because the whole content of the list was
                            // replaced.
                            viewcomplainlistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_viewcomplainlist.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar
                                .make(rv_viewcomplainlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                    else -> {
                        dialog.dismiss()
                        val snackbar = Snackbar
                                .make(rv_viewcomplainlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }
            }

            override fun onFailure(call: Call<ModelResponseViewComplain?>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_viewcomplainlist.isRefreshing = false
                val snackbar = Snackbar
                        .make(rv_viewcomplainlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@ViewComplainActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Reads straight from the list it was given, so after each notifyDataSetChanged it shows
     * whatever the activity last put there.
     */
    class ViewComplainListAdapter(private val context: Context, private val complainlist: List<ModelViewComplain>, private val mRowLayout: Int) : RecyclerView.Adapter<ViewComplainListAdapter.ViewComplainHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewComplainHolder {
            // Inflates the row layout id passed to the constructor, with attachToRoot false so
            // that the RecyclerView adds the row itself.
            val v: View = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false)
            return ViewComplainHolder(v)
        }

        /**
         * Fills one row. The title and the reply are set as plain text.
         */
        override fun onBindViewHolder(holder: ViewComplainHolder, @SuppressLint("RecyclerView") position: Int) {
            holder.complain_title.setText(complainlist[position].title)
            holder.complain_replay.setText(complainlist[position].reply)

            // The auto-link mask is set before setText because TextView applies it when the text
            // is set. This makes web addresses, email addresses, phone numbers and similar text in
            // the description tappable.
            holder.complain_description.setLinksClickable(true)
            holder.complain_description.setAutoLinkMask(Linkify.ALL)
            holder.complain_description.setText(complainlist[position].descr)
        }

        /**
         * Counts the shared list, so the number of rows follows each clear and addAll once the
         * adapter is notified.
         */
        override fun getItemCount(): Int {
            return complainlist.size
        }

        /**
         * Looks up the three TextViews once when the row is inflated, so binding a row does no
         * view searches.
         */
        class ViewComplainHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val complain_title: TextView = containerView.findViewById(R.id.complain_title)
            val complain_description: TextView = containerView.findViewById(R.id.complain_description)
            val complain_replay: TextView = containerView.findViewById(R.id.complain_replay)

        }

    }

    /**
     * Public with a single View parameter, which matches the signature of an onClick handler named
     * in a layout.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
