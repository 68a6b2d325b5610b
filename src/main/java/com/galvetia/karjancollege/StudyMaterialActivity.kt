/*
 * Shows the logged-in user's study materials in a list with a shimmer placeholder and
 * pull-to-refresh, fetched from the server through the app's network service. onCreate wires the
 * views and hands the adapter the activity's own mutable list, then getstudymateriallist fills
 * that list in place and notifies the adapter when the response carries status 200, or shows a
 * black Snackbar otherwise. Each row's link button opens Document_view with the material URL. Back
 * navigation always starts HomeActivity and finishes this screen.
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
import com.galvetia.model.ModelResponceMaterialList
import com.galvetia.model.ModelStudyMaterialList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudyMaterialActivity : AppCompatActivity() {

    lateinit var swipe_rv_materiallist: SwipeRefreshLayout
    lateinit var studymateriallistadapter: StudyMaterialListAdapter
    lateinit var rv_materiallist: ShimmerRecyclerView
    lateinit var backButton: ImageView
    lateinit var sharedPreferences: SharedPreferences
    /**
     * The adapter keeps a reference to this exact list, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old data.
     */
    val studymateriallist: MutableList<ModelStudyMaterialList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_material)
        rv_materiallist = findViewById(R.id.rv_materiallist)
        // Mode 0 is Context.MODE_PRIVATE. The stored "userid" is read from here when each request
        // is built.
        sharedPreferences = getSharedPreferences(" logindata", 0)
        backButton = findViewById(R.id.backButton)
        backButton.setOnClickListener { onBackPressed() }
        swipe_rv_materiallist = findViewById(R.id.swipe_rv_materiallist)
        rv_materiallist.layoutManager = LinearLayoutManager(this)
        studymateriallistadapter = StudyMaterialListAdapter(
            this,
            studymateriallist,
           R.layout.row_study_material_list_item
        )
        rv_materiallist.adapter = studymateriallistadapter
        // The placeholder is hidden by a fixed 3000 ms timer, not by the network response, so it
        // may vanish before or after the data arrives.
        rv_materiallist.showShimmerAdapter()
        rv_materiallist.postDelayed({ loadCards() }, 3000)
        // Pull-to-refresh reruns the same request, and the response and failure handlers turn the
        // spinner off with setRefreshing(false).
        swipe_rv_materiallist.setOnRefreshListener { getstudymateriallist() }
        // With no connection only the dialog is shown, and the list stays empty until the user
        // pulls to refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getstudymateriallist()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    private fun loadCards() {
        rv_materiallist
            .hideShimmerAdapter()
    }

    /**
     * Each call shows a fresh loading dialog, which every callback branch dismisses.
     */
    private fun getstudymateriallist() {
        val progressDialog = CustomLoadingDialog(this)
        progressDialog.show()
        // The !! throws a NullPointerException if the client factory returns null.
        val apiService = NetworkClient.getClient()!!.create(NetworkService::class.java)
        val call = apiService.getStudyMaterial(sharedPreferences.getString("userid",""))
        // The request runs asynchronously. On Android, Retrofit delivers these callbacks on the
        // main thread, so views can be updated directly here.
        call?.enqueue(object : Callback<ModelResponceMaterialList> {
            override fun onResponse(call: Call<ModelResponceMaterialList>, response: Response<ModelResponceMaterialList>) {
              // This checks the status code inside the response body, not the HTTP code. A null
              // body gives null, which is not 200, so it lands in the generic-message branch
              // below.
              if(response.body()?.getStatusCode()==200) {
                  if (response.body() != null) {
                      progressDialog.dismiss()
                      // Clearing before addAll replaces the rows instead of appending, so repeated
                      // refreshes do not duplicate items.
                      studymateriallist.clear()
                      val list = response.body()
                      if (list != null) {
                          // getData()!! throws if the server sends a 200 status without a data
                          // list.
                          studymateriallist.addAll(list.getData()!!)
                          studymateriallistadapter.notifyDataSetChanged()
                      }
                      swipe_rv_materiallist.setRefreshing(false)
                  }else {
                      progressDialog.dismiss()
                      val snackbar = Snackbar.make(rv_materiallist, response.body()!!.getMessage(), Snackbar.LENGTH_LONG)
                      snackbar.setActionTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                      val snackbarView = snackbar.getView()
                      snackbarView.setBackgroundColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_black_1000))
                      val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                      textView.setTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                      snackbar.show()
                  }
              }else {
                  progressDialog.dismiss()
                  swipe_rv_materiallist.setRefreshing(false)
                  // Falls back to a fixed text when the body or its message is null, for example
                  // on an HTTP error response.
                  val snackbar = Snackbar.make(rv_materiallist, response.body()?.getMessage() ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                  snackbar.setActionTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                  val snackbarView = snackbar.getView()
                  snackbarView.setBackgroundColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_black_1000))
                  val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                  textView.setTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                  snackbar.show()
              }
            }

            // Reached on transport or parsing errors, where there is no response to take a message
            // from.
            override fun onFailure(call: Call<ModelResponceMaterialList>, t: Throwable) {
                progressDialog.dismiss()
                swipe_rv_materiallist.setRefreshing(false)
                val snackbar = Snackbar.make(rv_materiallist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                val snackbarView = snackbar.getView()
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@StudyMaterialActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * The adapter reads the list it is given directly and copies nothing, so it reflects changes
     * to that list once it is notified.
     */
    class StudyMaterialListAdapter(private val context: Context, private val materiallist: List<ModelStudyMaterialList>,private val mRowLayout: Int) :
        RecyclerView.Adapter<StudyMaterialListAdapter.StudyMaterialListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyMaterialListHolder {
            val v = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StudyMaterialListHolder(v)
        }

        override fun onBindViewHolder(holder: StudyMaterialListHolder, position: Int) {
            holder.fromname_studymaterial.text = (materiallist[position].getFromuser())
            holder.timestamp_studymaterial.text = (materiallist[position].getTimestamp())
            holder.name_studymaterial.linksClickable = true
            // autoLinkMask is applied when text is set, so it has to come before the setText below
            // for URLs, emails and phone numbers in the name to become links.
            holder.name_studymaterial.autoLinkMask = Linkify.ALL
            holder.name_studymaterial.text = (materiallist[position].getName())
            // Loads the thumbnail, first showing a copy at 0.1 of full size, then the
            // centre-cropped image.
            Glide.with(holder.thumbnail_studymaterial.context)
                .load(materiallist[position].getThumbnail())
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_studymaterial)
            // The lambda captures the position at bind time. The click opens the viewer with that
            // row's material URL.
            holder.urlbtn_studymaterial.setOnClickListener { startintent(materiallist[position].getMaterial_url()) }
        }

        override fun getItemCount(): Int {
            return materiallist.size
        }

        /**
         * Context here is the activity passed by StudyMaterialActivity, so startActivity works
         * without a new-task flag.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl",materialurl)
            context.startActivity(intent)
        }

        /**
         * The row's views are looked up once when the holder is created and reused on every bind.
         */
        class StudyMaterialListHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {
            val thumbnail_studymaterial = containerView.findViewById<ImageView>(R.id.thumbnail_studymaterial)
            val fromname_studymaterial = containerView.findViewById<TextView>(R.id.fromname_studymaterial) as TextView
            val timestamp_studymaterial = containerView.findViewById<TextView>(R.id.timestamp_studymaterial) as TextView
            val name_studymaterial = containerView.findViewById<TextView>(R.id.name_studymaterial) as TextView
            val urlbtn_studymaterial = containerView.findViewById<ImageView>(R.id.urlbtn_studymaterial) as ImageView
        }
    }

    /**
     * Instead of popping the back stack, this opens HomeActivity explicitly and then finishes this
     * activity. The back icon goes through here too.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Takes a View so its signature matches a layout onClick handler, and delegates to the same
     * back behaviour.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
