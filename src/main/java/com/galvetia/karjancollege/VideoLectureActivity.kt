/*
 * Shows the logged-in user's video lecture page inside a WebView. On creation the activity checks
 * connectivity and, if online, calls getvideo, which asks the server through NetworkService for
 * that user's video and loads the returned data string as a URL. A loading dialog covers the
 * request and is dismissed on each response and failure path. Errors appear as a black Snackbar
 * with white text. myWebClient keeps link navigation inside the same WebView.
 */
package com.galvetia.karjancollege

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponceQuiz
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoLectureActivity : AppCompatActivity() {
    /**
     * Bound in onCreate before any request starts, and used as the anchor view for every error
     * Snackbar.
     */
    lateinit var WebView_video_lacture: WebView
    lateinit var sharedPreferences: SharedPreferences

    /** Called when the activity is first created.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_lecture)
        // Holds the login data, and the user id read from it decides whose video is requested. The
        // name is matched exactly, including its leading space, so any other screen reading this
        // data must use the same string.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        WebView_video_lacture = findViewById(R.id.WebView_video_lacture)

        // When offline, only GeneralCode.showDialog runs, the WebView is never loaded, and this
        // screen does not retry.
        if (GeneralCode.isConnectingToInternet(this)) {
            getvideo()
        } else {
            GeneralCode.showDialog(this)
        }
    }

    /**
     * Fetches the video address with an enqueued asynchronous call. The dialog created here is the
     * one each callback path dismisses.
     */
    private fun getvideo() {
        val dialog = CustomLoadingDialog(this)
        dialog.show()
        val retrofit = NetworkClient.client
        // The non-null assertion throws if NetworkClient.client is null.
        val networkservice = retrofit!!.create(NetworkService::class.java)
        // Sends the stored user id, or an empty string when none is saved. A null Call means the
        // safe call skips enqueue and no request is sent.
        val call = networkservice.getvideoapi(sharedPreferences.getString("userid", ""))
        call?.enqueue(object : Callback<ModelResponceQuiz?> {
            @SuppressLint("SetJavaScriptEnabled")
            override fun onResponse(call: Call<ModelResponceQuiz?>, response: Response<ModelResponceQuiz?>) {
                // Branches on the status code inside the body, not the HTTP code. A missing body
                // gives null and falls to the else branch, like any code other than 200.
                when (response.body()?.statusCode) {
                    200 -> if (response.body() != null) {
                        dialog.dismiss()
                        // Clearing the cache and history first means the page is fetched fresh,
                        // and Back inside the WebView cannot return to an earlier load.
                        WebView_video_lacture.clearCache(true)
                        WebView_video_lacture.clearHistory()
                        // The settings are applied before loadUrl so the first load already has
                        // them. Script and script-opened windows are allowed, overview mode plus a
                        // wide viewport fit the page to the screen width, and pinch zoom is on.
                        WebView_video_lacture.settings.javaScriptEnabled = true
                        WebView_video_lacture.settings.javaScriptCanOpenWindowsAutomatically = true
                        WebView_video_lacture.settings.loadWithOverviewMode = true
                        WebView_video_lacture.settings.useWideViewPort = true
                        WebView_video_lacture.settings.builtInZoomControls = true
                        WebView_video_lacture.settings.pluginState = WebSettings.PluginState.ON
                        WebView_video_lacture.webViewClient = myWebClient()
                        // The body was checked non-null just above, and its data string is loaded
                        // as the page address.
                        WebView_video_lacture.loadUrl(response.body()!!.data)
                        Toast.makeText(this@VideoLectureActivity, "Video added successfully", Toast.LENGTH_LONG).show()
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar
                                .make(WebView_video_lacture, response.body()!!.message, Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                    else -> {
                        // Covers any status code other than 200 and a null body. The server
                        // message is shown when present, otherwise the generic text.
                        dialog.dismiss()
                        val snackbar = Snackbar
                                .make(WebView_video_lacture, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                        val sbView = snackbar.view
                        sbView.setBackgroundColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_black_1000))
                        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                }
            }

            // Retrofit calls this for network errors and errors while reading the response. No
            // server message exists here, so only the generic text is shown.
            override fun onFailure(call: Call<ModelResponceQuiz?>, t: Throwable) {
                dialog.dismiss()
                val snackbar = Snackbar
                        .make(WebView_video_lacture, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_black_1000))
                val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@VideoLectureActivity, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity.
     */
    class myWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        // Keeps every navigation inside this WebView
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading the URL here tells the WebView the app handled the
            // navigation, so no outside app is asked to open the link.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Public with a single View parameter, which matches the signature of an onClick handler named
     * in a layout.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
