/*
 * Shows photo albums from a network service in a two-column staggered grid, and opens an album's
 * images when its picture is tapped. onCreate wires the views and gives the adapter the same
 * mutable list that getalbumlist later refills, then loads once if a connection is reported and
 * again on each swipe-to-refresh. getalbumlist shows a loading dialog and enqueues the request. On
 * a 200 status it replaces the list contents in place and notifies the adapter; on other statuses
 * or a failed call it shows a black snackbar with white text. Back navigation starts HomeActivity
 * and finishes this screen.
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
import com.galvetia.model.ModelPhotogalleryList
import com.galvetia.model.ModelResponcePhotogallery
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryActivity : AppCompatActivity() {
    lateinit var backButton: ImageView
    lateinit var AlbumRecyclerView: RecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesprofile: SharedPreferences
    lateinit var swipe_rv_albumlist: SwipeRefreshLayout

    private var albumlistadapter: AlbumAdapter? = null
    /**
     * The adapter holds this exact list, so it must be changed in place with clear and addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private var albumlist: MutableList<ModelPhotogalleryList> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        AlbumRecyclerView = findViewById(R.id.AlbumRecyclerView)

        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        backButton = findViewById(R.id.backButton)
        backButton.setOnClickListener { onBackPressed() }

        swipe_rv_albumlist = findViewById(R.id.swipe_rv_albumlist)

        // Two vertical columns; rows of different heights stagger instead of lining up in rows.
        AlbumRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        albumlistadapter = AlbumAdapter(this, albumlist, R.layout.row_album_list_item)
        AlbumRecyclerView.adapter = albumlistadapter

        // Only this first load checks connectivity; a swipe refresh calls getalbumlist directly.
        if (GeneralCode.isConnectingToInternet(this@GalleryActivity)) {
            getalbumlist()
        } else {
            GeneralCode.showDialog(this@GalleryActivity)
        }

        swipe_rv_albumlist.setOnRefreshListener {
            getalbumlist()
        }
    }

    private fun getalbumlist() {
        // A new dialog is made for each call, and every callback path below dismisses it.
        val Dialog = CustomLoadingDialog(this@GalleryActivity)
        Dialog.show()
        val retrofit = NetworkClient.getClient()
        val loginapi = retrofit?.create(NetworkService::class.java)
        // The !! makes a null service throw here instead of skipping the request.
        val call = loginapi!!.getPhotoGalleryList()

        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so views can be touched directly.
        call?.enqueue(object : Callback<ModelResponcePhotogallery?> {
            override fun onResponse(call: Call<ModelResponcePhotogallery?>?,
                                    response: Response<ModelResponcePhotogallery?>) {
                // This tests the statusCode field inside the body, not the HTTP code. A null body
                // makes the safe call yield null, so the comparison fails and the else branch
                // below runs.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        Dialog.dismiss()
                        val photogallery: ModelResponcePhotogallery? = response.body()
                        // Clearing first makes a refresh replace the albums: 5 shown and 5
                        // returned gives 5 rows, not 10.
                        albumlist.clear()
                        if (photogallery != null) {
                            // The !! throws if the response has a null data list.
                            albumlist.addAll(photogallery.data!!)
                            albumlistadapter!!.notifyDataSetChanged()
                        }
                        // Stops the swipe spinner, which is only active if the load came from a
                        // pull.
                        swipe_rv_albumlist.isRefreshing=false
                    } else {
                        Dialog.dismiss()
                        var snackbar: Snackbar = Snackbar.make(AlbumRecyclerView,
                                response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_white_1000))
                        val snackbarView: View = snackbar.getView()
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<View>(R.id.snackbar_text)
                        (textView as TextView).setTextColor(ContextCompat.getColor(this@GalleryActivity,
                                R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    // Reached for any statusCode other than 200 and for a null body.
                    Dialog.dismiss()
                    swipe_rv_albumlist.isRefreshing=false
                    // When the body or its message is null, the fixed fallback text is shown.
                    var snackbar: Snackbar = Snackbar.make(AlbumRecyclerView,
                            response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_white_1000))
                    val snackbarView: View = snackbar.getView()
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById<View>(R.id.snackbar_text)
                    (textView as TextView).setTextColor(ContextCompat.getColor(this@GalleryActivity,
                            R.color.md_white_1000))
                    snackbar.show()
                }
            }

            // Called when no response was obtained, such as a network error or a response that
            // could not be processed.
            override fun onFailure(call: Call<ModelResponcePhotogallery?>, t: Throwable) {
                Dialog.dismiss()
                swipe_rv_albumlist.isRefreshing=false
                var snackbar: Snackbar = Snackbar.make(AlbumRecyclerView,
                        "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_white_1000))
                val snackbarView: View = snackbar.getView()
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById<View>(R.id.snackbar_text)
                (textView as TextView).setTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * super.onBackPressed finishes this activity by default, so HomeActivity is started as the
     * screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@GalleryActivity, HomeActivity::class.java))
        finish()
    }

    /**
     * The View parameter matches the signature Android requires for click handlers named in a
     * layout's onClick attribute.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Reads the shared list on every bind and count, so it reflects in-place changes after
     * notifyDataSetChanged; mRowLayout is inflated for each row.
     */
    class AlbumAdapter(private val context: Context, private val albumlist: List<ModelPhotogalleryList>,
                                                private val mRowLayout: Int)
        : RecyclerView.Adapter<AlbumAdapter.AlbumHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumAdapter.AlbumHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return AlbumHolder(v)
        }

        override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
            // Loads a tenth-size thumbnail first, shows the placeholder until an image arrives,
            // and center-crops to fill the view.
            Glide.with(holder.row_album_image.context)
                    .load(albumlist[position].url)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .thumbnail(0.1f)
                    .into(holder.row_album_image)
            holder.album_title.setText(albumlist[position].title)

            // The listener is reset on each bind, so a recycled view always opens the album it
            // currently shows.
            holder.row_album_image.setOnClickListener {
                val intent = Intent(context, GalleryAllImagesActivity::class.java)
                // The album id is passed under the key "id" for the next screen to read.
                intent.putExtra("id",albumlist[position].id)
                context.startActivity(intent)
                Animatoo.animateSplit(context)
            }
        }

        override fun getItemCount(): Int {
            return albumlist.size
        }

        class AlbumHolder(val containerView: View)
            : RecyclerView.ViewHolder(containerView){
            /**
             * Views are looked up once per holder, not on each bind.
             */
            val row_album_image=containerView.findViewById<ImageView>(R.id.row_album_image)
            val album_title=containerView.findViewById<TextView>(R.id.album_title)


        }
    }
}
