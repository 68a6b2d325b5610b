/*
 * Shows the logged-in user's report cards in a list fetched from the server, and each row opens
 * its file link in another app. onCreate sets up the swipe-refresh layout and the shimmer list,
 * and gives the adapter the same mutable list that the fetch later fills. It fetches once at start
 * if a connection is available, and swipe-to-refresh runs the same fetch. The fetch shows a
 * loading dialog and sends the stored user id. On success it replaces the list contents and
 * notifies the adapter; any other outcome dismisses the dialog and shows a black-and-white
 * Snackbar. The shimmer placeholder is hidden after three seconds, whether or not data has
 * arrived.
 */
package com.galvetia.karjancollege

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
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
import com.galvetia.model.ModelReportCardList
import com.galvetia.model.ModelResponseReportCardList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ReportCardActivity : AppCompatActivity() {
    lateinit var rv_reportcardlist: ShimmerRecyclerView
    lateinit var sharedPreferences: SharedPreferences
    lateinit var swipe_rv_reportcardlist: SwipeRefreshLayout
    var reportcardlistadapter: ReportCardListAdapter?=null
    /**
     * The adapter holds this same list object. It must be changed in place with clear and addAll,
     * never reassigned, or notifyDataSetChanged would redraw stale rows.
     */
    private var reportcardlist: MutableList<ModelReportCardList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setContentView(R.layout.activity_report_card)
        // SharedPreferences matches file names exactly, so this name, leading space included,
        // decides which stored "userid" is read.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        swipe_rv_reportcardlist=findViewById(R.id.swipe_rv_reportcardlist) as SwipeRefreshLayout
        rv_reportcardlist=findViewById(R.id.rv_reportcardlist) as ShimmerRecyclerView
        rv_reportcardlist.layoutManager = LinearLayoutManager(this)
        reportcardlistadapter = ReportCardListAdapter(this@ReportCardActivity, reportcardlist, R.layout.row_reportcard_list_item)
        rv_reportcardlist.setAdapter(reportcardlistadapter)
        rv_reportcardlist.showShimmerAdapter()
        // Hide the shimmer placeholder after a fixed delay
        rv_reportcardlist.postDelayed({ loadCards() }, 3000.toLong())
        // Refreshing skips the connectivity check; without a connection the request ends in
        // onFailure instead.
        swipe_rv_reportcardlist.setOnRefreshListener({ getreportcardlist() })

        // Only the first load checks connectivity; when offline, no request is made until the user
        // swipes to refresh.
        if (GeneralCode.isConnectingToInternet(this)) {
            getreportcardlist()
        } else {
            GeneralCode.showDialog(this)
        }

    }

    private fun loadCards() {
        rv_reportcardlist.hideShimmerAdapter()
    }

    private fun getreportcardlist() {

        val dialog=CustomLoadingDialog(this@ReportCardActivity)
        dialog.show()
        val retrofit: Retrofit = NetworkClient.getClient()!!
        val apiService = retrofit.create(NetworkService::class.java)
        // If no "userid" is stored, the default "" is sent as the user id.
        val call: Call<ModelResponseReportCardList>? = apiService.getreportcardList(sharedPreferences.getString("userid",""))

        if (call != null) {
            call.enqueue(object : Callback<ModelResponseReportCardList> {
                override fun onResponse(call: Call<ModelResponseReportCardList>?, response: Response<ModelResponseReportCardList>) {
                    // The safe call makes a missing body yield null, and null is not equal to 200.
                    // So an HTTP error with no body goes to the outer else branch and shows the
                    // fallback text.
                    if (response.body()?.statusCode == 200) {
                        if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing first makes a refresh replace the rows rather than append to
                        // them. For example, 3 old cards plus 2 returned leaves 2, not 5.
                        reportcardlist.clear()
                            response.body()?.let {
                            reportcardlist.addAll(it.data!!)
                            reportcardlistadapter!!.notifyDataSetChanged()
                        }
                        swipe_rv_reportcardlist.setRefreshing(false)
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar
                            .make(rv_reportcardlist, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_white_1000))
                        val sbView = snackbar.getView()
                        sbView.setBackgroundColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_white_1000))
                        snackbar.show()

                    }
                }else {
                    // Reached when the body's statusCode is anything other than 200 or the body is
                    // absent. The message falls back to fixed text only in the second case.
                    dialog.dismiss()
                    swipe_rv_reportcardlist.setRefreshing(false)
                    val snackbar = Snackbar
                        .make(rv_reportcardlist, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_white_1000))
                    val sbView = snackbar.getView()
                    sbView.setBackgroundColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_black_1000))
                    val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_white_1000))
                    snackbar.show()

                }
                    }

                // Retrofit calls this when no HTTP response is obtained, such as a network error
                // or a body that cannot be converted.
                override fun onFailure(call: Call<ModelResponseReportCardList>, t: Throwable) {
                    dialog.dismiss()
                    swipe_rv_reportcardlist.setRefreshing(false)
                    val snackbar = Snackbar
                        .make(rv_reportcardlist, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@ReportCardActivity,R.color.md_white_1000))
                    val sbView = snackbar.getView()
                    sbView.setBackgroundColor(ContextCompat.getColor(
                        this@ReportCardActivity,
                        R.color.md_black_1000
                    ))
                    val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(
                        this@ReportCardActivity,
                        R.color.md_white_1000
                    ))
                    snackbar.show()

                }
            })
        }
    }

    /**
     * Reads the list it is given directly, so rows always reflect the activity's current list
     * contents after a notify.
     */
    class ReportCardListAdapter (private val context: Context, private val reportlist: List<ModelReportCardList>, private val mRowLayout: Int) : RecyclerView.Adapter<ReportCardListAdapter.ReportCardListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportCardListHolder {
            val view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return ReportCardListHolder(view)


        }

        /**
         * The click lambda captures the position at bind time, which is why the lint warning for
         * using position this way is suppressed.
         */
        override fun onBindViewHolder(holder: ReportCardListHolder, @SuppressLint("RecyclerView") position: Int) {
            holder.tv_report_test.text = reportlist[position].test

            holder.btn_report_deownload.setOnClickListener {
                // ACTION_VIEW with the parsed URL lets any app that can open that URI, such as a
                // browser, show or download the report.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(reportlist[position].url)
                context.startActivity(intent)
            }

        }

        /**
         * Opens the Document_view screen in the app, passing the URL under the "fileurl" extra.
         */
        private fun startintent(url: String) {
            var intent = Intent(context, Document_view::class.java)
            intent.putExtra("fileurl",url)
            context.startActivity(intent)
        }

        override fun getItemCount(): Int {
            return reportlist.size
        }

        /**
         * Looks up both views once per inflated row, so binding only sets text and a listener.
         */
        class ReportCardListHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
            val tv_report_test: TextView = containerView.findViewById(R.id.tv_report_test) as TextView
            val btn_report_deownload: TextView=containerView.findViewById(R.id.btn_report_deownload) as TextView
        }
    }

    /**
     * Takes a View so it matches the click-handler signature, and simply delegates to back
     * navigation.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
