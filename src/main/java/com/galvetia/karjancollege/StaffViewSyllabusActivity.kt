/*
 * Fetches the signed-in staff user's syllabus entries from a network service and lists them with
 * pull-to-refresh. onCreate wires a ShimmerRecyclerView to an adapter that holds the activity's
 * own list object, then starts the first fetch if a connection is available. Each successful fetch
 * with status 200 replaces the list contents in place and notifies the adapter; errors instead
 * show a black Snackbar with white text. Tapping a row's button opens Document_view with that
 * entry's document URL. The back action always opens StaffHomePageActivity and finishes this
 * screen.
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
import com.galvetia.model.ModelResponceSyllabusList
import com.galvetia.model.ModelSyllabusList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffViewSyllabusActivity : AppCompatActivity() {
    lateinit var rv_syllabuslist_view: ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var viewsyllabuslistadapter: StaffViewSyllabusListAdapter
    /**
     * The adapter holds this same list object, so a fetch fills it in place and then notifies the
     * adapter rather than handing it a new list.
     */
    val viewsyllabuslist: MutableList<ModelSyllabusList> = ArrayList()
    lateinit var swipe_rv_syllabuslist_view: SwipeRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_syllabus)

        rv_syllabuslist_view = findViewById(R.id.rv_syllabuslist_view)
        // The file name, leading space included, is used exactly as written; any other spelling
        // opens a different preferences file. Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = getSharedPreferences(" logindata", 0)
        swipe_rv_syllabuslist_view=findViewById(R.id.swipe_rv_syllabuslist_view)
        rv_syllabuslist_view.layoutManager = LinearLayoutManager(this)
        viewsyllabuslistadapter =
            StaffViewSyllabusListAdapter(this, viewsyllabuslist, R.layout.row_view_syllabus_list_item)
        rv_syllabuslist_view.adapter = viewsyllabuslistadapter

        // The placeholder rows are hidden by a fixed 3000 ms timer, not by the fetch finishing, so
        // they can vanish before data arrives or stay visible over rows that already arrived.
        rv_syllabuslist_view.showShimmerAdapter()
        rv_syllabuslist_view.postDelayed({ loadCards() }, 3000)

        // A refresh calls the fetch again without the connectivity check used below; both network
        // callbacks clear the spinner.
        swipe_rv_syllabuslist_view!!.setOnRefreshListener {
            getviewsyllabuslist()
        }
        // With no connection, only the dialog appears and the list stays empty, but the shimmer
        // timer above still runs and hides the placeholders.
        if (GeneralCode.isConnectingToInternet(this)) {
            getviewsyllabuslist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    private fun loadCards() {
        rv_syllabuslist_view!!.hideShimmerAdapter()

    }

    /**
     * Each call builds and shows its own loading dialog and dismisses it in every callback branch.
     * The request sends the stored "userid", or an empty string when none is saved, and is
     * enqueued asynchronously, so Retrofit delivers the callbacks on the main thread and the views
     * can be touched there.
     */
    private fun getviewsyllabuslist() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.getClient()
        val fetchResults = retrofit!!.create(NetworkService::class.java)
        val call = fetchResults.getmySyllabusList(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponceSyllabusList?> {
            override fun onResponse(
                call: Call<ModelResponceSyllabusList?>,
                response: Response<ModelResponceSyllabusList?>
            ) {
                swipe_rv_syllabuslist_view.isRefreshing = false
                // The status code is read from the parsed body, not the HTTP status. A missing
                // body makes the safe call yield null, the comparison fails, and control reaches
                // the error Snackbar with the fallback text.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {

                        dialog.dismiss()
                        // Clearing before addAll makes a refresh replace the rows instead of
                        // appending duplicates of the previous result.
                        viewsyllabuslist.clear()
                        val root: ModelResponceSyllabusList? = response.body()
                        if (root != null) {
                            viewsyllabuslist.addAll(root.data!!)
                            viewsyllabuslistadapter.notifyDataSetChanged()
                        }
                        // The pull-to-refresh spinner is also stopped at the start of each callback.
                        swipe_rv_syllabuslist_view!!.isRefreshing=false
                    } else {
                        dialog.dismiss()
                        Snackbar.make(
                            rv_syllabuslist_view!!,
                            response.body()?.message ?: "Something went wrong...!!",
                            Snackbar.LENGTH_LONG
                        ).also { snackbar ->
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                    this@StaffViewSyllabusActivity,
                                    R.color.md_white_1000
                                )
                            )
                            val mainView = snackbar.view
                            mainView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@StaffViewSyllabusActivity,
                                    R.color.md_black_1000
                                )
                            )
                            // The Snackbar's text view is found by its id inside the Snackbar's
                            // own view so that it can be coloured white against the black
                            // background.
                            val textView =
                                mainView.findViewById<TextView>(R.id.snackbar_text)
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@StaffViewSyllabusActivity,
                                    R.color.md_white_1000
                                )
                            )
                        }.show()
                    }
                } else {
                    dialog.dismiss()
                    // Reached for any body status other than 200, including a null body; the
                    // server's message is shown when present.
                    Snackbar.make(
                        rv_syllabuslist_view!!,
                        response.body()?.message ?: "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    ).also { snackbar ->
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@StaffViewSyllabusActivity,
                                R.color.md_white_1000
                            )
                        )
                        val mainView = snackbar.view
                        mainView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@StaffViewSyllabusActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            mainView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@StaffViewSyllabusActivity,
                                R.color.md_white_1000
                            )
                        )
                    }.show()
                }
            }

            // Called for transport or parsing errors, where no body exists, so the fixed message
            // is always used.
            override fun onFailure(call: Call<ModelResponceSyllabusList?>, t: Throwable) {
                swipe_rv_syllabuslist_view.isRefreshing = false
                dialog.dismiss()
                Snackbar.make(
                    rv_syllabuslist_view!!,
                    "Something went wrong...!!",
                    Snackbar.LENGTH_LONG
                ).also { snackbar ->
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@StaffViewSyllabusActivity,
                            R.color.md_white_1000
                        )
                    )
                    val mainView = snackbar.view
                    mainView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@StaffViewSyllabusActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView =
                        mainView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@StaffViewSyllabusActivity,
                            R.color.md_white_1000
                        )
                    )
                }.show()
            }
        })
    }

    /**
     * Reads rows by index straight from the list it is given, so it reflects whatever the activity
     * last put into that list after notifyDataSetChanged.
     */
    class StaffViewSyllabusListAdapter(
        private val context: Context,
        private val syllabuslistview: List<ModelSyllabusList>,
        private val mRowLayout: Int
    ) : RecyclerView.Adapter<StaffViewSyllabusListAdapter.SyllabusViewListHolder>() {

        /**
         * Looks up the row's child views once per inflated row so that rebinding a recycled row
         * does not search the layout again.
         */
        class SyllabusViewListHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {
            val thumbnail_syllabus_view: ImageView = containerView.findViewById(R.id.thumbnail_syllabus_view)
            val fromname_syllabus_view: TextView = containerView.findViewById(R.id.fromname_syllabus_view)
            val timestamp_syllabus_view: TextView = containerView.findViewById(R.id.timestamp_syllabus_view)
            val name_syllabus_view: TextView = containerView.findViewById(R.id.name_syllabus_view)
            val urlbtn_syllabus_view: ImageView = containerView.findViewById(R.id.urlbtn_syllabus_view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyllabusViewListHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself; inflating
            // with the parent still applies the row's layout parameters.
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return SyllabusViewListHolder(v)
        }

        override fun onBindViewHolder(holder: SyllabusViewListHolder, position: Int) {
            holder.fromname_syllabus_view.text = syllabuslistview[position].fromuser
            holder.timestamp_syllabus_view.setText(syllabuslistview[position].timestamp)
            holder.name_syllabus_view.setLinksClickable(true)
            // Linkify.ALL turns any web address, email address or phone number found in the name
            // into a tappable link.
            holder.name_syllabus_view.setAutoLinkMask(Linkify.ALL)
            holder.name_syllabus_view.setText(syllabuslistview[position].name)
            // centerCrop fills the image view, and thumbnail(0.1f) first shows a copy at 10% of
            // the full size while the full image loads.
            Glide.with(holder.thumbnail_syllabus_view.getContext())
                .load(syllabuslistview[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_syllabus_view)
            // The listener captures the bind-time position and reads the entry's document URL from
            // the list only when the button is tapped.
            holder.urlbtn_syllabus_view.setOnClickListener { v: View? ->
                startintent(
                    syllabuslistview[position].document
                )
            }
        }

        override fun getItemCount(): Int {
            return syllabuslistview.size
        }

        /**
         * The URL, which may be null, travels under the "fileurl" extra; the adapter's context is
         * the activity, so no new-task flag is needed to start it.
         */
        fun startintent(materialurl: String?) {
            val mainIntent = Intent(context, Document_view::class.java)
            mainIntent.putExtra("fileurl", materialurl)
            context.startActivity(mainIntent)
        }

    }

    /**
     * Instead of returning to whatever screen came before, back always starts the staff home page
     * and closes this activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * The View parameter fits the signature of a view click handler; the call simply routes to the
     * back handling above.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
