/*
 * Shows the posts of the logged-in staff user in a pull-to-refresh list and opens their
 * attachments. On create, the activity attaches StaffMyPostListAdapter to a shimmer list backed by
 * viewpostlist, then fetches posts through NetworkService using the "userid" stored in
 * preferences; each swipe fetches again. A response whose body has statusCode 200 replaces the
 * list contents and notifies the adapter, while other outcomes close the loading dialog, stop the
 * refresh spinner and show a black Snackbar. The adapter binds each ModelPostList to a row and
 * opens Document_view or PostImagesFullViewActivity with the post's doc_url.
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

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelPostList
import com.galvetia.model.ModelResponcePostList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaffMyPostActivity : AppCompatActivity() {
    lateinit var rv_postlist_view: ShimmerRecyclerView
    lateinit var swipe_rv_postlist_view: SwipeRefreshLayout
    lateinit var viewpostlistadapter: StaffMyPostListAdapter
    /**
     * The adapter keeps this same list instance, so a fetch changes it in place and then calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    val viewpostlist: MutableList<ModelPostList> = ArrayList()
    lateinit var  sharedPreferences:SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_my_post)

        rv_postlist_view = findViewById(R.id.rv_postlist_view)
        // This preference file supplies the "userid" sent with every fetch.
        sharedPreferences=getSharedPreferences(" logindata", MODE_PRIVATE)
        swipe_rv_postlist_view = findViewById(R.id.swipe_rv_postlist_view)
        rv_postlist_view.layoutManager = LinearLayoutManager(this)
        viewpostlistadapter = StaffMyPostListAdapter(this, viewpostlist, R.layout.row_post_view_list_item)
        rv_postlist_view.setAdapter(viewpostlistadapter)
        // Placeholder rows appear first and loadCards hides them after a fixed 3000 ms, whether or
        // not the request has returned by then.
        rv_postlist_view.showShimmerAdapter()
        rv_postlist_view.postDelayed({ loadCards() }, 3000)
        // Each pull to refresh starts a separate request with its own loading dialog.
        swipe_rv_postlist_view.setOnRefreshListener { getviewpostlist() }
        // The first fetch runs only when a connection is present; otherwise the list stays empty
        // until the user swipes to refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getviewpostlist()
        } else {
            GeneralCode.showDialog(this)
        }

    }

    private fun loadCards() {
        rv_postlist_view.hideShimmerAdapter()
    }

    private fun getviewpostlist() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val client = NetworkClient.client

        val service = client!!.create(NetworkService::class.java)
        // If no "userid" is stored, an empty string is sent.
        val call = service.getviewpostList(sharedPreferences.getString("userid", ""))
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the views can be updated directly.
        call?.enqueue(object : Callback<ModelResponcePostList?> {
            override fun onResponse(call: Call<ModelResponcePostList?>, response: Response<ModelResponcePostList?>) {
                // This checks the statusCode field inside the body, not the HTTP status. A null
                // body gives null, which is not 200, so it takes the outer else branch.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it: if 5 posts are shown and the refresh returns 3, then 3
                        // remain.
                        viewpostlist.clear()
                        val post_List = response.body()
                        if (post_List != null) {
                            // The response is expected to carry a non-null data list whenever
                            // statusCode is 200.
                            viewpostlist.addAll(post_List.data!!)
                            viewpostlistadapter.notifyDataSetChanged()
                        }
                        swipe_rv_postlist_view.isRefreshing = false
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(rv_postlist_view, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_black_1000))
                        val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    dialog.dismiss()
                    swipe_rv_postlist_view.isRefreshing = false
                    // Falls back to the fixed text when the body or its message is null.
                    val snackbar = Snackbar.make(rv_postlist_view, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_black_1000))
                    val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Reached when the call cannot complete, for example on a network error or when the
            // response cannot be converted.
            override fun onFailure(call: Call<ModelResponcePostList?>, t: Throwable) {
                dialog.dismiss()
                swipe_rv_postlist_view.isRefreshing = false
                val snackbar = Snackbar.make(rv_postlist_view, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_black_1000))
                val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StaffMyPostActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * Back starts StaffHomePageActivity explicitly and finishes this activity, instead of
     * returning through the back stack.
     */
    override fun onBackPressed() {
        val returnIntent = Intent(this, StaffHomePageActivity::class.java)
        startActivity(returnIntent)
        finish()
    }


    /**
     * Takes a View so it can serve as a click handler, and routes that click to the same home
     * navigation as the back button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Reads the list it is given by reference. The mRowLayout passed in must contain all the ids
     * that StaffMyPostListHolder looks up.
     */
    class StaffMyPostListAdapter(private val context: Context, private val postlistview: List<ModelPostList>, private val mRowLayout: Int) : RecyclerView.Adapter<StaffMyPostListAdapter.StaffMyPostListHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffMyPostListHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffMyPostListHolder(v)
        }

        override fun onBindViewHolder(holder: StaffMyPostListHolder, position: Int) {

            holder.row_post_username_text_view.text=postlistview[position].fromuser
            holder.row_post_timestampe_view.text=postlistview[position].timestamp
            holder.row_post_title_view.text=postlistview[position].title


            holder.row_post_caption_text_view.setLinksClickable(true)
            // With Linkify.ALL, URLs, e-mail addresses, phone numbers and map addresses in the
            // caption become tappable. The mask is set before the text, so links are found when
            // the text is applied.
            holder.row_post_caption_text_view.autoLinkMask = Linkify.ALL
            holder.row_post_caption_text_view.text=postlistview[position].content


            // thumbnail(0.1f) first shows a copy at 10% of the full size, then swaps in the full
            // image; centerCrop fills the view and trims the overflow.
            Glide.with(holder.row_post_user_photo_image_view.context)
                .load(postlistview[position].thumbnail)
                .centerCrop()
                .thumbnail( 0.1f ).into(holder.row_post_user_photo_image_view)


            Glide.with(holder.row_post_image_view.context)
                .load(postlistview[position].doc_url)
                .centerCrop()
                .thumbnail( 0.1f ).into(holder.row_post_image_view)

            // The PDF icon and the image both open doc_url. The icon passes it to Document_view as
            // "fileurl", and the image passes it to the full view as "doc_url". Each listener uses
            // the position captured at bind time.
            holder.row_post_image_pdf_view.setOnClickListener {
                startintent(
                    postlistview[position].doc_url
                )
            }
            holder.row_post_image_view.setOnClickListener {
                val intent = Intent(context, PostImagesFullViewActivity::class.java)
                intent.putExtra("doc_url",postlistview[position].doc_url)
                context.startActivity(intent)
                // Applies a split transition, using the context that was handed to the adapter.
                Animatoo.animateSplit(context)
            }

        }

        override fun getItemCount(): Int {
            return postlistview.size
        }

        /**
         * materialurl is passed on as it is, even when null.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

        /**
         * Views are looked up once when a row is inflated, so rebinding a recycled row only sets
         * values.
         */
        class StaffMyPostListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val row_post_user_photo_image_view: ImageView = containerView.findViewById(R.id.row_post_user_photo_image_view)
            val row_post_username_text_view: TextView = containerView.findViewById(R.id.row_post_username_text_view)
            val row_post_title_view: TextView = containerView.findViewById(R.id.row_post_title_view)
            val row_post_image_view: ImageView = containerView.findViewById(R.id.row_post_image_view)
            val row_post_timestampe_view: TextView = containerView.findViewById(R.id.row_post_timestampe_view)
            val row_post_caption_text_view: TextView = containerView.findViewById(R.id.row_post_caption_text_view)
            val row_post_image_pdf_view: ImageView = containerView.findViewById(R.id.row_post_image_pdf_view)
        }

    }

}
