/*
 * Shows the photos of one gallery album in a two-column staggered grid and opens a tapped photo
 * full screen. onCreate reads the album id from the launching intent, attaches the nested adapter
 * to allimagelist, and fetches the photos through Retrofit when the device is online; a
 * pull-to-refresh runs the same fetch again. The callback refills that same list in place and
 * notifies the adapter, which holds a reference to it, so the list must be changed rather than
 * reassigned. Every callback path dismisses the loading dialog, and failures show a styled
 * Snackbar.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelPhotogallery
import com.galvetia.model.ModelResponceMultiplePhotogallery
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class GalleryAllImagesActivity : AppCompatActivity() {
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    private var allimagelist: MutableList<ModelPhotogallery> =  ArrayList()
    /**
     * Album id from the "id" extra, sent unchanged as the request parameter; it is null when the
     * extra is absent.
     */
    var imageid: String? = null
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_allimagelist:SwipeRefreshLayout
    lateinit var  AllimageRecyclerView: RecyclerView
    private var allimagelistadapter: GalleryAllImagesAdapter? = null
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_all_images)
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)

        swipe_rv_allimagelist = findViewById(R.id.swipe_rv_allimagelist)
        AllimageRecyclerView = findViewById(R.id.AllimageRecyclerView)

        imageid = intent.getStringExtra("id")
        // Two columns scrolling vertically; staggered so cells of different heights pack without
        // lining up in rows.
        AllimageRecyclerView!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter receives allimagelist itself, so items added later in the callback show up
        // after notifyDataSetChanged.
        allimagelistadapter = GalleryAllImagesAdapter(this, allimagelist, R.layout.row_album_list_item)
        AllimageRecyclerView!!.adapter = allimagelistadapter
        // When offline at launch only the dialog appears and the grid stays empty; a later
        // pull-to-refresh calls getAllImageslist with no connectivity check.
        if (GeneralCode.isConnectingToInternet(this@GalleryAllImagesActivity)) {
            getAllImageslist()
        } else {
            GeneralCode.showDialog(this@GalleryAllImagesActivity)
        }
        swipe_rv_allimagelist.setOnRefreshListener {
            getAllImageslist()
        }

    }

    /**
     * Each call makes its own loading dialog, builds the service from the shared client and
     * enqueues the request; Retrofit on Android delivers the callbacks on the main thread, so they
     * can touch views directly.
     */
    private fun getAllImageslist() {
        val customLoadingDialog = CustomLoadingDialog(this)
        customLoadingDialog.show()

        val retrofit: Retrofit = NetworkClient.client!!
        val service: NetworkService = retrofit.create(NetworkService::class.java)

       val user = service.getMultiplePhotoGalleryList(imageid)
        // If the service returns no call object, no request is made.
        if (user != null) {
            user.enqueue(object : Callback<ModelResponceMultiplePhotogallery> {
                override fun onResponse(call: Call<ModelResponceMultiplePhotogallery>?, response: Response<ModelResponceMultiplePhotogallery>) {
                    // Success needs a body whose statusCode is 200; a null body or any other code
                    // goes to the else branch below.
                    if (response.body()?.statusCode== 200) {
                        if (response.body() != null) {
                            customLoadingDialog.dismiss()
                            val photogallery = response.body()
                            // Clearing first makes a refresh replace the list: a second load of 12
                            // photos leaves 12 items, not 24.
                            allimagelist.clear()
                            if (photogallery != null) {
                                allimagelist.addAll(photogallery.data!!)
                                allimagelistadapter!!.notifyDataSetChanged()
                            }
                            swipe_rv_allimagelist.isRefreshing = false
                        } else {
                            customLoadingDialog.dismiss()
                            // White text on a black background; the same styling is repeated in
                            // the other two error Snackbars.
                            Snackbar.make(AllimageRecyclerView, response.body()!!.message, Snackbar.LENGTH_LONG).apply {
                                setActionTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                                val snackbarView = view
                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_black_1000))
                                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                                textView.setTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                            }.show()
                        }
                    } else {
                        customLoadingDialog.dismiss()
                        swipe_rv_allimagelist.isRefreshing = false
                        // Uses the server's message when a body came back, otherwise the fixed
                        // fallback text.
                        Snackbar.make(AllimageRecyclerView, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG).apply {
                            setActionTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                            val snackbarView = view
                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_black_1000))
                            val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                            textView.setTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                        }.show()
                    }
                }

                // Reached when no HTTP response arrives, for example on a network or parsing
                // error.
                override fun onFailure(call: Call<ModelResponceMultiplePhotogallery>, t: Throwable) {
                    customLoadingDialog.dismiss()
                    swipe_rv_allimagelist.isRefreshing = false
                    Snackbar.make(AllimageRecyclerView, "Something went wrong...!!", Snackbar.LENGTH_LONG).apply {
                        setActionTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                        val snackbarView = view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                        textView.setTextColor(ContextCompat.getColor(this@GalleryAllImagesActivity, R.color.md_white_1000))
                    }.show()
                }
            })
        }
    }

    /**
     * The View parameter gives this the signature the framework needs for a layout onClick
     * handler; it only goes back.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Binds each ModelPhotogallery's small URL to one image cell, reading the list it was given
     * directly.
     */
    class GalleryAllImagesAdapter(private val context: Context, private val allalbumlist: List<ModelPhotogallery>, private val mRowLayout: Int) : RecyclerView.Adapter<GalleryAllImagesAdapter.AllImagesHolder>() {
        class AllImagesHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

            /**
             * Looked up once per holder, so binding does not search the row again.
             */
            val row_album_image: ImageView = containerView.findViewById(R.id.row_album_image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllImagesHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val v  = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return AllImagesHolder(v!!)
        }

        override fun onBindViewHolder(holder: AllImagesHolder, position: Int) {
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads; centerCrop fills the cell.
            Glide.with(holder.row_album_image.context).load(allalbumlist[position].small)
                    .centerCrop().thumbnail(0.1f).into(holder.row_album_image)

            holder.row_album_image.setOnClickListener {
                // Passes the same small URL under "small", the extra the full view activity reads.
                context.startActivity(Intent(context, GalleryImagesFullViewActivity::class.java).putExtra("small", allalbumlist[position].small))
                Animatoo.animateSplit(context)
            }
        }

        /**
         * Follows the shared list, so it changes once the callback refills it.
         */
        override fun getItemCount(): Int {
            return allalbumlist.size
        }

    }
}
