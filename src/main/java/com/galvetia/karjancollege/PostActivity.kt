/*
 * Shows a scrolling list of posts fetched from the network for the stored user, with a shimmer
 * placeholder, pull-to-refresh and a loading dialog. onCreate wires the views and the adapter,
 * then getpostlist enqueues a Retrofit call. Its callback refills the list it shares with
 * PostListAdapter and tells the adapter to redraw. Each row binds the sender, time, title, a
 * linkified caption and two Glide images. Tapping the row image opens PostImagesFullViewActivity,
 * tapping the document icon opens Document_view, and both pass the post's doc_url, while going
 * back opens LoginActivity.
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
import androidx.appcompat.widget.Toolbar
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostActivity : AppCompatActivity() {
    /**
     * Set in onCreate before the first getpostlist call, which is why the callback can use !! on
     * it.
     */
    private var postlistadapter: PostListAdapter? = null
    /**
     * The adapter reads from this same instance, so the callback refills it in place and the rows
     * change only after notifyDataSetChanged.
     */
    private val postlist: MutableList<ModelPostList> = ArrayList()

    lateinit var rv_postlist: ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var toolbarhome: Toolbar
    lateinit var swipe_rv_postlist: SwipeRefreshLayout
    lateinit var backButton: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)

        rv_postlist = findViewById(R.id.rv_postlist)
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        toolbarhome = findViewById(R.id.toolbarhome)
        swipe_rv_postlist = findViewById(R.id.swipe_rv_postlist)

        // The toolbar's navigation icon goes back through the same onBackPressed as backButton,
        // but adds a fade transition after it.
        toolbarhome.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
            Animatoo.animateFade(this)
        }

        backButton=findViewById(R.id.backButton)
        // Goes back without the fade, so its transition differs from the toolbar path.
        backButton.setOnClickListener(View.OnClickListener {
            onBackPressed()

        })

        rv_postlist.layoutManager = LinearLayoutManager(this@PostActivity)
        postlistadapter = PostListAdapter(this@PostActivity, postlist, R.layout.row_post_list_item)
        rv_postlist.adapter = postlistadapter
        // The placeholder rows stay until loadCards runs 3000 ms (three seconds) later, whether or
        // not the posts have arrived by then.
        rv_postlist.showShimmerAdapter()
        // Hide the shimmer placeholder after a fixed delay
        rv_postlist.postDelayed({ loadCards() }, 3000)

        // Pull-to-refresh fetches again without the connectivity check done below, and the
        // callback turns the spinner off.
        swipe_rv_postlist.setOnRefreshListener {
            getpostlist()
        }
        // The first fetch runs only when GeneralCode reports a connection; otherwise its dialog is
        // shown and the list stays empty until a pull-to-refresh.
        if (GeneralCode.isConnectingToInternet(this@PostActivity)) {
            getpostlist()
        } else {
            GeneralCode.showDialog(this@PostActivity)
        }
    }

    /**
     * Called once, from the delayed post in onCreate, and it swaps the shimmer rows for the
     * adapter set on rv_postlist.
     */
    private fun loadCards() {
        rv_postlist.hideShimmerAdapter()
    }


    /**
     * Keeps the activity's list itself rather than a copy, so it shows whatever the activity has
     * put in that list at the last notify.
     */
    class PostListAdapter(private val context: Context, private val postlist: List<ModelPostList>, private val mRowLayout: Int
    ) : RecyclerView.Adapter<PostListAdapter.PostListHolder>() {

        /**
         * Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
         * still supplies the layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListHolder {
            val canvas: View =
                LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return PostListHolder(canvas)
        }

        /**
         * Holders are reused, so every view is set on each bind; a value left unset would keep the
         * previous post's data.
         */
        override fun onBindViewHolder(holder: PostListHolder, position: Int) {
            holder.run {
                row_post_username_text.text = postlist[position].fromuser
                row_post_timestampe.text = postlist[position].timestamp
                row_post_title.text = postlist[position].title

                // file_type 1 hides the document icon; INVISIBLE still keeps its space in the row
                // layout. A reused row shows it again for the other posts.
                if (postlist[position].file_type==1) {
                   row_post_image_pdf.visibility=View.INVISIBLE
                } else {
                   row_post_image_pdf.visibility=View.VISIBLE
                }
                // The mask (Linkify.ALL) is set before the text, so web, email, phone and map
                // links are found when the caption is assigned and can be tapped.
                row_post_caption_text.setLinksClickable(true)
                row_post_caption_text.setAutoLinkMask(Linkify.ALL)
                row_post_caption_text.text = postlist[position].content

                // The sender photo comes from thumbnail and is center-cropped; thumbnail(.10F)
                // first shows a copy at 10% of full size while the full image loads.
                Glide.with(holder.row_post_user_photo_image.context).load(
                    postlist[position].thumbnail).
                centerCrop().thumbnail(.10F).into(row_post_user_photo_image)

                // doc_url is loaded as the row image (the placeholder where there is none), and the
                // same URL is what both click handlers pass on.
                Glide.with(holder.row_post_image.context).load(
                    postlist[position].doc_url).centerCrop().placeholder(R.drawable.image_placeholder).
                thumbnail(.10F).into(row_post_image)

                // The click handlers capture position at bind time and read doc_url from postlist
                // at that index when tapped.
                row_post_image_pdf.setOnClickListener {
                    startintent(postlist[position].doc_url)
                }

                // PostImagesFullViewActivity reads the doc_url extra with !!, so it must be
                // present and non-null, and animateSplit then applies the split transition.
                row_post_image.setOnClickListener {

                    val i = Intent(context, PostImagesFullViewActivity::class.java)
                    i.putExtra("doc_url", postlist[position].doc_url)
                    context.startActivity(i)

                    Animatoo.animateSplit(context)
                }

            }
        }

        /**
         * Starts Document_view with the URL under the key fileurl, using the activity passed in as
         * context.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)


        }

        override fun getItemCount(): Int {
            return postlist.size
        }

        /**
         * Looks each row view up once, when the holder is created, so binding does not repeat
         * findViewById; a cast fails if mRowLayout lacks one of these ids.
         */
        class PostListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val row_post_user_photo_image = containerView.findViewById(R.id.row_post_user_photo_image) as ImageView
            val row_post_username_text = containerView.findViewById(R.id.row_post_username_text) as TextView
            val row_post_title = containerView.findViewById(R.id.row_post_title) as TextView
            val row_post_image = containerView.findViewById(R.id.row_post_image) as ImageView
            val row_post_timestampe = containerView.findViewById(R.id.row_post_timestampe) as TextView
            val row_post_caption_text = containerView.findViewById(R.id.row_post_caption_text) as TextView
            val row_post_image_pdf = containerView.findViewById(R.id.row_post_image_pdf) as ImageView
        }
    }

    /**
     * Creates a new loading dialog on each call, and every branch of the callback below dismisses
     * it. Retrofit delivers the callback on the main thread, so it can touch the views directly.
     */
    private fun getpostlist() {
        val customLoadingDialog = CustomLoadingDialog(this@PostActivity)
        customLoadingDialog.show()
        // The client is forced non-null, so a null client throws here before any request is made.
        var retrofitClient = NetworkClient.getClient()!!
        var apiInterface: NetworkService = retrofitClient.create(NetworkService::class.java)
        var data: Call<ModelResponcePostList>? =
            apiInterface.getStudentpostList(sharedPreferences.getString("userid", ""))

        // With a null call, nothing is enqueued.
        data?.enqueue(object : Callback<ModelResponcePostList> {
            override fun onResponse(
                call: Call<ModelResponcePostList>,
                response: Response<ModelResponcePostList>
            ) {
                // A null body makes the left side null, which is not 200, so control falls to the
                // outer else; for example, an HTTP 500 with no body shows "Something went
                // wrong...!!".
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        customLoadingDialog.dismiss()

                        // Clearing first means a refresh replaces the posts instead of appending
                        // them, so they are not duplicated.
                        postlist.clear()
                        response.body()?.let {
                            postlist.addAll(it.data)
                            // The whole list was replaced, so every row is redrawn.
                            postlistadapter!!.notifyDataSetChanged()
                        }

                        swipe_rv_postlist.isRefreshing = false
                    } else {
                        customLoadingDialog.dismiss()
                        val snackbar =
                            Snackbar.make(rv_postlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@PostActivity,
                                R.color.md_white_1000
                            )
                        )
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@PostActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@PostActivity,
                                R.color.md_white_1000
                            )
                        )
                        snackbar.show()
                    }
                } else {
                    // Covers both a statusCode other than 200 and a missing body; the server's
                    // message is shown when a body exists.
                    customLoadingDialog.dismiss()
                    swipe_rv_postlist.isRefreshing = false

                    // Gives the same styling as the other snackbars: a black background on the
                    // snackbar view and white text on its snackbar_text TextView.
                    val snackbar =
                        Snackbar.make(rv_postlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            this@PostActivity,
                            R.color.md_white_1000
                        )
                    )
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PostActivity,
                            R.color.md_black_1000
                        )
                    )
                    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@PostActivity,
                            R.color.md_white_1000
                        )
                    )
                    snackbar.show()
                }
            }

            // Network errors and responses that cannot be converted arrive here; only a fixed
            // message is shown, not the Throwable.
            override fun onFailure(call: Call<ModelResponcePostList>, t: Throwable) {
                customLoadingDialog.dismiss()
                swipe_rv_postlist.isRefreshing = false

                val snackbar =
                    Snackbar.make(rv_postlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@PostActivity,
                        R.color.md_white_1000
                    )
                )
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@PostActivity,
                        R.color.md_black_1000
                    )
                )
                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@PostActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            }

        })
    }

    /**
     * super runs first, so the normal back handling happens; then LoginActivity is opened and this
     * screen finishes.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // LoginActivity is started without intent flags, so it goes on top of the existing back
        // stack.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
