/*
 * Shows the logged-in staff member's study materials as a scrolling list. onCreate sets up a
 * shimmer-capable RecyclerView and swipe-to-refresh, and when the device is online
 * getmystudymateriallist fetches the materials for the stored user id through Retrofit. On status
 * 200 the shared studyviewmateriallist is cleared and refilled in place, and the nested adapter,
 * which reads that same list instance, is told to redraw. Tapping a row's button opens
 * Document_view with that row's file URL, and back navigation returns to StaffHomePageActivity.
 */
package com.galvetia.karjancollege

import android.annotation.SuppressLint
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

import retrofit2.Callback
import retrofit2.Response

class StaffViewStudyMaterialActivity : AppCompatActivity() {
    lateinit var rv_viewmateriallist: ShimmerRecyclerView
    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned; a new
     * list would leave the adapter showing stale rows.
     */
    var studyviewmateriallist = mutableListOf<ModelStudyMaterialList>()
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set once in onCreate; the response handler dereferences it with !!, so a load must not start
     * before onCreate has assigned it.
     */
    var studyviewmateriallistadapter: StaffViewStudyMaterialListAdapter? = null
    lateinit var swipe_rv_viewmateriallist: SwipeRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_view_study_material)
        rv_viewmateriallist = findViewById(R.id.rv_viewmateriallist)
        // Preferences file whose "userid" entry selects whose materials are requested.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        swipe_rv_viewmateriallist = findViewById(R.id.swipe_rv_viewmateriallist)

        rv_viewmateriallist.layoutManager = LinearLayoutManager(this)
        // Passes the same list object held in studyviewmateriallist, which is what makes the later
        // clear and addAll visible to the adapter.
        studyviewmateriallistadapter = StaffViewStudyMaterialListAdapter(this, studyviewmateriallist, R.layout.row_view_study_material_list_item)
        rv_viewmateriallist.adapter = studyviewmateriallistadapter
        // Placeholder rows are shown at once and hidden after a fixed 3000 ms, whether or not the
        // request has finished by then.
        rv_viewmateriallist.showShimmerAdapter()
        rv_viewmateriallist.postDelayed({ loadCards() }, 3000)
        // Pull-to-refresh calls the loader directly, without the connectivity check used for the
        // first load.
        swipe_rv_viewmateriallist.setOnRefreshListener { getmystudymateriallist() }
        // The first load runs only when online; otherwise the dialog is shown and the list stays
        // empty until the user swipes to refresh.
        if (GeneralCode.isConnectingToInternet(this@StaffViewStudyMaterialActivity)) {
            getmystudymateriallist()
        } else {
            GeneralCode.showDialog(this@StaffViewStudyMaterialActivity)
        }
    }

    /**
     * Runs from the postDelayed callback to swap the shimmer placeholders for the real adapter
     * rows.
     */
    private fun loadCards() {
        rv_viewmateriallist.hideShimmerAdapter()
    }

    /**
     * Each call shows its own loading dialog, which every callback path below dismisses.
     */
    private fun getmystudymateriallist() {
        val loadder = CustomLoadingDialog(this@StaffViewStudyMaterialActivity)
        loadder.show()
        val networkService: NetworkService = NetworkClient.getClient()!!.create(NetworkService::class.java)
        val call: retrofit2.Call<ModelResponceMaterialList?>? = networkService.getmyStudyMaterial(sharedPreferences.getString("userid", ""))
        // Only a non-null call is enqueued; Retrofit delivers its callbacks on the main thread, so
        // views can be touched directly inside them.
        if (call != null) {
            call.enqueue(object : Callback<ModelResponceMaterialList?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: retrofit2.Call<ModelResponceMaterialList?>?, response: Response<ModelResponceMaterialList?>) {
                    // Success is judged by the statusCode field inside the body, not the HTTP
                    // status; a null body makes this comparison false and leads to the else
                    // branch.
                    if (response.body()?.statusCode == 200) {
                        if (response.body() != null) {
                            loadder.dismiss()
                            // Clearing before adding makes a refresh replace the rows: with 5 rows
                            // shown and 3 returned, 3 remain.
                            studyviewmateriallist.clear()
                            val body = response.body()
                            if (body != null) {
                                // The data field is asserted non-null, so a body with a 200 status
                                // but no data throws here.
                                studyviewmateriallist.addAll(body.data!!)
                                // A full notify is used because the whole list contents were
                                // replaced.
                                studyviewmateriallistadapter!!.notifyDataSetChanged()
                            }
                            swipe_rv_viewmateriallist.isRefreshing = false
                        } else {
                            loadder.dismiss()
                            val snackbar = Snackbar.make(rv_viewmateriallist, response.body()!!.message, Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_black_1000))
                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                            textView.setTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                            snackbar.show()
                        }
                    } else {
                        // For a non-200 status, both the dialog and the refresh spinner are
                        // stopped before the message is shown.
                        loadder.dismiss()
                        swipe_rv_viewmateriallist.isRefreshing = false
                        // A body with status 404 and message "No data" shows "No data"; a null
                        // body shows the fixed fallback text.
                        val snackbar = Snackbar.make(rv_viewmateriallist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }

                // Called on network or conversion errors; the list keeps whatever rows it already
                // had.
                override fun onFailure(call: retrofit2.Call<ModelResponceMaterialList?>, t: Throwable) {
                    loadder.dismiss()
                    swipe_rv_viewmateriallist.isRefreshing = false
                    val snackbar = Snackbar.make(rv_viewmateriallist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@StaffViewStudyMaterialActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            })
        }
    }

    /**
     * Reads rows by index from the list it was given, so its item count follows any in-place
     * change to that list once it is notified.
     */
    class StaffViewStudyMaterialListAdapter(private val context: Context, private val materialviewlist: List<ModelStudyMaterialList>, private val mRowLayout: Int) : RecyclerView.Adapter<StaffViewStudyMaterialListAdapter.StaffViewStudyMaterialHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewStudyMaterialHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return StaffViewStudyMaterialHolder(view)
        }

        override fun onBindViewHolder(holder: StaffViewStudyMaterialHolder, position: Int) {
            holder.fromname_studymaterial_view.text = materialviewlist[position].fromuser
            holder.timestamp_studymaterial_view.text = materialviewlist[position].timestamp
            // The link mask is set before the text, since TextView applies autoLink when the text
            // is assigned, turning URLs, emails and phone numbers in the name into links.
            holder.name_studymaterial_view.linksClickable = true
            holder.name_studymaterial_view.autoLinkMask = Linkify.ALL
            holder.name_studymaterial_view.text = materialviewlist[position].name
            // Glide first shows a preview at 10% of full size, then the full image cropped to fill
            // the view.
            Glide.with(holder.thumbnail_studymaterial_view.context)
                .load(materialviewlist[position].thumbnail)
                .centerCrop()
                .thumbnail(0.1f)
                .into(holder.thumbnail_studymaterial_view)
            // The listener uses the position captured at bind time to pick the URL passed to the
            // document viewer.
            holder.urlbtn_studymaterial_view.setOnClickListener {
                startintent(
                    materialviewlist[position].material_url
                )
            }
        }

        override fun getItemCount(): Int {
            return materialviewlist.size
        }

        /**
         * Launches Document_view from the adapter's context with the URL under the "fileurl"
         * extra; a null URL is passed through unchanged.
         */
        fun startintent(materialurl: String?) {
            val intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl", materialurl)
            context.startActivity(intent)
        }

        /**
         * Looks up the row's views once when the row is inflated, so binding does not search the
         * view tree again.
         */
        class StaffViewStudyMaterialHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val thumbnail_studymaterial_view = containerView.findViewById<ImageView>(R.id.thumbnail_studymaterial_view)

            val fromname_studymaterial_view = containerView.findViewById<TextView>(R.id.fromname_studymaterial_view)

            val timestamp_studymaterial_view = containerView.findViewById<TextView>(R.id.timestamp_studymaterial_view)

            val name_studymaterial_view = containerView.findViewById<TextView>(R.id.name_studymaterial_view)

            val urlbtn_studymaterial_view = containerView.findViewById<ImageView>(R.id.urlbtn_studymaterial_view)
        }
    }

    /**
     * Back always opens StaffHomePageActivity and finishes this screen, so it is not left on the
     * back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@StaffViewStudyMaterialActivity, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View parameter so the layout can bind it through an onClick attribute; it does the
     * same as the system back action.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
