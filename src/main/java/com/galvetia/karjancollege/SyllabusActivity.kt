/*
 * Shows the current user's syllabus entries, fetched from the remote service, in a list with
 * loading placeholders and pull-to-refresh. onCreate wires the views and attaches an adapter to
 * the shared syllabuslist. It then either shows a no-connection dialog or starts getsyllabuslist.
 * The request callback clears and refills that same list and notifies the adapter, so the adapter
 * must keep the list reference it was given. A row's button opens Document_view with that entry's
 * document URL, and back always returns to HomeActivity.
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
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyllabusActivity : AppCompatActivity() {

    lateinit var rv_syllabuslist : ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_syllabuslist: SwipeRefreshLayout
    var syllabuslistadapter: SyllabusListAdapter? = null
    lateinit var backButton : ImageView
    /**
     * Holds the rows for the adapter, which reads this same instance. It is only changed in place
     * (clear, then addAll), so the adapter sees each new result.
     */
    val syllabuslist: MutableList<ModelSyllabusList> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_syllabus)

        rv_syllabuslist = findViewById(R.id.rv_syllabuslist)
        // Supplies the "userid" sent with every syllabus request; the file name must match
        // exactly, leading space included.
        sharedPreferences  = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_syllabuslist = findViewById(R.id.swipe_rv_syllabuslist)
        backButton = findViewById(R.id.backButton)

        backButton.setOnClickListener {
            onBackPressed()
        }

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rv_syllabuslist.layoutManager = mLayoutManager
        syllabuslistadapter = SyllabusListAdapter(this, syllabuslist,R.layout.row_syllabus_list_item)
        rv_syllabuslist.adapter = syllabuslistadapter
        // Placeholder rows are shown for three seconds before being hidden
        rv_syllabuslist.showShimmerAdapter()
        // Hiding runs on a fixed timer, not when the request finishes. A slower response leaves an
        // empty list visible until notifyDataSetChanged fills it.
        rv_syllabuslist.postDelayed({ loadCards() }, 3000)

        // Pull-to-refresh calls the fetch directly, without the connectivity check that onCreate
        // makes first.
        swipe_rv_syllabuslist.setOnRefreshListener {
            getsyllabuslist()
        }

        // 1 means offline: the dialog is shown and no request is made, so the list stays empty
        // once the placeholders hide.
        var mExitCode = 0
        if (GeneralCode.isConnectingToInternet(this)) {
            mExitCode = 0
        } else {
            mExitCode = 1
        }
        if (mExitCode == 1) {
            GeneralCode.showDialog(this)
        } else {
            getsyllabuslist()
        }
    }

    private fun loadCards() {
        rv_syllabuslist.hideShimmerAdapter()
    }

    /**
     * Does the same as the back button's click listener; the View parameter lets it serve as a
     * click handler.
     */
    fun onBack(view: View) {
       onBackPressed()
    }

    /**
     * Starts HomeActivity and finishes instead of popping the back stack, so every back path lands
     * on a fresh home screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Shows a blocking loading dialog, then requests the list asynchronously; every Callback
     * branch dismisses the dialog.
     */
    private fun getsyllabuslist() {
        val dialog = CustomLoadingDialog(this@SyllabusActivity)
        dialog.show()
        // The !! throws if the client factory returns null.
        val apiService = NetworkClient.getClient()!!.create(NetworkService::class.java)
        // A missing "userid" is sent as an empty string rather than skipping the call.
        val call = apiService.getSyllabusList(sharedPreferences.getString("userid", ""));
        call?.enqueue(object : Callback<ModelResponceSyllabusList>{
            override fun onResponse(
                call: Call<ModelResponceSyllabusList>?,
                response: Response<ModelResponceSyllabusList>
            ) {
                // Success is decided by statusCode in the response body, not by the HTTP code. A
                // null body or a body with statusCode 404 both go to the else branch, which shows
                // the body's message or the generic text.
                if(response.body()?.statusCode == 200){
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing first makes a refresh replace the rows instead of appending
                        // duplicates; the !! on data throws if a 200 body carries no data.
                        syllabuslist.clear()
                        response.body()?.let {
                            syllabuslist.addAll(it.data!!)
                            syllabuslistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_syllabuslist.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        Snackbar.make(
                            rv_syllabuslist, response.body()!!.message, Snackbar.LENGTH_LONG
                        ).apply {
                            setActionTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                            view.setBackgroundColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_black_1000))
                            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                        }.show()
                    }
                }else{
                    dialog.dismiss()
                    // Stops the pull-to-refresh spinner, which would otherwise keep spinning after
                    // a failed refresh.
                    swipe_rv_syllabuslist.isRefreshing = false
                    Snackbar.make(
                        rv_syllabuslist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG
                    ).apply {
                        setActionTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                        view.setBackgroundColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_black_1000))
                        view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                    }.show()
                }
            }

            // Called for network errors or a response that could not be converted; the list keeps
            // whatever rows it already had.
            override fun onFailure(call: Call<ModelResponceSyllabusList>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_syllabuslist.isRefreshing = false
                Snackbar.make(
                    rv_syllabuslist, "Something went wrong...!!", Snackbar.LENGTH_LONG
                ).apply {
                    setActionTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                    view.setBackgroundColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_black_1000))
                    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(this@SyllabusActivity, R.color.md_white_1000))
                }.show()
            }

        })
    }

    /**
     * Binds each ModelSyllabusList to a row inflated from mRowLayout, reading the list it was
     * given at each bind.
     */
    class SyllabusListAdapter(
        private val context: Context,
        private val syllabuslist: List<ModelSyllabusList>,
        private val mRowLayout: Int
    ) :
        RecyclerView.Adapter<SyllabusListAdapter.SyllabusListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyllabusListHolder {
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return SyllabusListHolder(
                v
            )
        }

        override fun onBindViewHolder(holder: SyllabusListHolder, position: Int) {
            holder.fromname_syllabus.text = syllabuslist[position].fromuser
            holder.timestamp_syllabus.text = syllabuslist[position].timestamp
            holder.name_syllabus.setLinksClickable(true);
            // The mask is set before the text so links, emails, phone numbers and map addresses
            // are detected when the content is assigned.
            holder.name_syllabus.setAutoLinkMask(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES);
            holder.name_syllabus.text = syllabuslist[position].content
            // The 0.1f thumbnail shows a tenth-size version of the image while the full one loads,
            // then crops it to fill the view.
            Glide.with(holder.thumbnail_syllabus.context)
                .load(syllabuslist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_syllabus)
            // The listener captures the position from this bind and reads that entry's document
            // when tapped.
            holder.urlbtn_syllabus.setOnClickListener {
                startintent(syllabuslist[position].document)
            }
        }

        override fun getItemCount(): Int {
            return syllabuslist.size
        }

        /**
         * Passes the URL, which may be null, to Document_view under the "fileurl" extra, starting
         * it from the adapter's context.
         */
        fun startintent(materialurl: String?){
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

        /**
         * Looks up the row's views once when the holder is created, so binding only sets their
         * content.
         */
        class SyllabusListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_syllabus = containerView.findViewById<ImageView>(R.id.thumbnail_syllabus)
            val fromname_syllabus = containerView.findViewById<TextView>(R.id.fromname_syllabus)
            val timestamp_syllabus = containerView.findViewById<TextView>(R.id.timestamp_syllabus)
            val name_syllabus = containerView.findViewById<TextView>(R.id.name_syllabus)
            val urlbtn_syllabus = containerView.findViewById<ImageView>(R.id.urlbtn_syllabus)

        }
    }
}
