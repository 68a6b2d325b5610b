/*
 * Shows a list of question papers fetched for the user id saved in preferences, with a shimmer
 * placeholder, pull-to-refresh and a loading dialog while the request runs. onCreate wires the
 * views and binds the adapter to the activity's own mutable list, then starts the fetch if the
 * device is online. The response callback empties and refills that same list in place and notifies
 * the adapter, so the adapter never needs rebinding. Tapping a row's button opens Document_view
 * with the row's document URL, and Back always returns to HomeActivity.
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
import com.galvetia.model.ModelQuestionPaperList
import com.galvetia.model.ModelResponceQuestionPaper
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionPaperActivity : AppCompatActivity() {
    /**
     * The adapter keeps a reference to this exact list object, so updates must mutate it;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    private var questionpaperlist: MutableList<ModelQuestionPaperList> = ArrayList()
    lateinit var sharedPreferences: SharedPreferences
    lateinit var rv_questionpaperlist: ShimmerRecyclerView
    private var questionpaperlistadapter: QuestionPaperListAdapter? = null
    lateinit var swipe_rv_questionpaperlist: SwipeRefreshLayout
    lateinit var backButton: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_paper)
         rv_questionpaperlist = findViewById(R.id.rv_questionpaperlist)
         // Source of the "userid" value sent with every list request.
         sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        backButton = findViewById(R.id.backButton)
        backButton.setOnClickListener { onBackPressed() }

        backButton = findViewById(R.id.backButton)
        backButton.setOnClickListener { onBackPressed() }
        swipe_rv_questionpaperlist = findViewById(R.id.swipe_rv_questionpaperlist)
        rv_questionpaperlist.layoutManager = LinearLayoutManager(this)
        // Built once with the still-empty list; rows appear only after the fetch fills the list
        // and calls notifyDataSetChanged.
        questionpaperlistadapter = QuestionPaperListAdapter(this, questionpaperlist,R.layout.row_question_paper_list_item)
        rv_questionpaperlist.adapter = questionpaperlistadapter

        // Shimmer placeholder is shown for a fixed 3 seconds
        rv_questionpaperlist.showShimmerAdapter()
        // loadCards hides the shimmer when the timer fires, independent of the request, so the
        // real rows may appear before or after the data arrives.
        rv_questionpaperlist.postDelayed({ loadCards() }, 3000)

        // Pull-to-refresh calls the same fetch without a connectivity check; the spinner is turned
        // off only inside the response and failure callbacks.
        swipe_rv_questionpaperlist.setOnRefreshListener { getquestionpaperlist() }

        // When offline, no request is made and only the dialog is shown, leaving the list empty
        // until a refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getquestionpaperlist()
        } else {
            GeneralCode.showDialog(this@QuestionPaperActivity)
        }
    }

    private fun loadCards() {
        rv_questionpaperlist.hideShimmerAdapter()
    }

    private fun getquestionpaperlist() {
        // Each call creates its own dialog, and every callback path dismisses it, so overlapping
        // refreshes each show and close their own.
        val dialog = CustomLoadingDialog(this@QuestionPaperActivity)
        dialog.show()
        // The !! throws if the client factory returns null.
        val retIn = NetworkClient.getClient()!!.create(NetworkService::class.java)
        // A missing "userid" is sent as an empty string rather than skipping the call.
        val call = retIn.getQuestionPaperList(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponceQuestionPaper> {
            override fun onResponse(call: Call<ModelResponceQuestionPaper>?, response: Response<ModelResponceQuestionPaper>) {
                // Success needs a non-null body whose own statusCode is 200, not just an HTTP
                // success; for example, a body with statusCode 401 falls through to the else
                // branch and shows the body's message.
                if (response.body() != null && Integer.valueOf(response.body()!!.statusCode).equals(200)) {
                    if (response.body() != null) {

                        dialog.dismiss()
                        // Clearing first makes a refresh replace the rows instead of appending
                        // duplicates.
                        questionpaperlist.clear()
                        val questionpaperlistdata = response.body()

                        if (questionpaperlistdata != null) {
                            // The !! throws if the body has no data list even though statusCode
                            // was 200.
                            questionpaperlist.addAll(questionpaperlistdata.data!!)
                            questionpaperlistadapter!!.notifyDataSetChanged()
                        }
                        // Stops the pull-to-refresh spinner once the list is updated.
                        swipe_rv_questionpaperlist.isRefreshing = false

                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(rv_questionpaperlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                        snackbar.show()
                    }

                } else {
                    // A null body reaches here too, so the message falls back to a fixed text
                    // below.
                    dialog.dismiss()
                    swipe_rv_questionpaperlist.isRefreshing = false
                    val snackbar = Snackbar.make(rv_questionpaperlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                    val sbView = snackbar.view
                    sbView.setBackgroundColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Called for transport errors or conversion exceptions; it does the same cleanup as a
            // bad status, with a fixed message.
            override fun onFailure(call: Call<ModelResponceQuestionPaper>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_questionpaperlist.isRefreshing = false
                val snackbar = Snackbar.make(rv_questionpaperlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@QuestionPaperActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Reads rows straight from the list it is given; it does not copy it, so the activity's
     * in-place changes show after a notify.
     */
    class QuestionPaperListAdapter(private val context: Context, private val questionpaperlist: List<ModelQuestionPaperList>, private val mRowLayout: Int
    ) : RecyclerView.Adapter<QuestionPaperListAdapter.QuestionapaperListHolder>() {
        /**
         * The URL is passed under the "fileurl" extra; a null URL is still sent and left to
         * Document_view to handle.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionapaperListHolder {
            // Inflates whichever row layout was passed to the constructor, not a fixed one.
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return QuestionapaperListHolder(v)
        }

        override fun onBindViewHolder(holder: QuestionapaperListHolder, position: Int) {

            holder.fromname_questionpaper.text = questionpaperlist[position].fromuser
            holder.timestamp_questionpaper.text = questionpaperlist[position].timestamp
            holder.name_questionpaper.linksClickable = true
            // Linkify.ALL turns URLs, email addresses and phone numbers in the paper name into
            // tappable links.
            holder.name_questionpaper.autoLinkMask = Linkify.ALL
            holder.name_questionpaper.text = questionpaperlist[position].name
            // thumbnail(0.1f) first shows a copy at one tenth of the size while the full image
            // loads.
            Glide.with(holder.thumbnail_questionpaper.context)
                    .load(questionpaperlist[position].thumbnail)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(holder.thumbnail_questionpaper)


            // Opens the document for the row this holder was bound to.
            holder.urlbtn_questionpaper.setOnClickListener {
                val docurl = questionpaperlist[position].doc_url
                startintent(docurl)
            }

        }

        override fun getItemCount(): Int {
            return questionpaperlist.size
        }

        /**
         * Looks up each child view once at creation so binding does no repeated findViewById
         * calls.
         */
        class QuestionapaperListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_questionpaper: ImageView = containerView.findViewById(R.id.thumbnail_questionpaper)
            val fromname_questionpaper: TextView = containerView.findViewById(R.id.fromname_questionpaper)
            val timestamp_questionpaper: TextView = containerView.findViewById(R.id.timestamp_questionpaper)
            val name_questionpaper: TextView = containerView.findViewById(R.id.name_questionpaper)
            val urlbtn_questionpaper: ImageView = containerView.findViewById(R.id.urlbtn_questionpaper)

        }
    }

    /**
     * Starts HomeActivity and finishes this one, so Back goes home rather than to whatever screen
     * came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()    }

    /**
     * Takes a View so it can serve as a click handler and just runs the same back behaviour.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
