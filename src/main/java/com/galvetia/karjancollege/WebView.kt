/*
 * Fetches the college website address from the server and shows it in the embedded browser view.
 * onCreate binds the view and the login preferences, then calls getwebsite only when a connection
 * is found. getwebsite shows a loading dialog and sends the stored user id. A 200 reply turns on
 * JavaScript and loads the returned address; any other reply, or a failed call, ends in
 * showSnackbar. webView and sharedPreferences are lateinit and are set in onCreate before the
 * request starts, because both callbacks and showSnackbar read webView.
 */
package com.galvetia.karjancollege

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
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

/**
 * The college website, opened from LoginActivity's view_website button. The address comes from
 * get_website.php (the data field of the response). This class shares its name with
 * android.webkit.WebView, so the platform view is written out in full here.
 */
class WebView : AppCompatActivity() {
    /**
     * Assigned in onCreate and also used as the anchor for every Snackbar, so it must exist before
     * any network reply comes back.
     */
    lateinit var webView: android.webkit.WebView
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        webView = findViewById(R.id.webView)
        // Before login "userid" is absent and "" is sent.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        // Offline, no request is sent and only GeneralCode's dialog appears, so the page stays
        // blank.
        if (GeneralCode.isConnectingToInternet(this@WebView)) {
            getwebsite()
        } else {
            GeneralCode.showDialog(this@WebView)
        }
    }

    private fun getwebsite() {
        val dialog = CustomLoadingDialog(this@WebView)
        dialog.show()
        // The !! throws if NetworkClient.client is null, before the dialog could ever be
        // dismissed.
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)
        // In Kotlin, getString returns a nullable String, so the elvis turns null into "" and the
        // API always gets a non-null value.
        val call = networkService.getwebsiteapi(sharedPreferences.getString("userid", "") ?: "")
        call.enqueue(object : Callback<ModelResponceQuiz> {
            @SuppressLint("SetJavaScriptEnabled")
            override fun onResponse(call: Call<ModelResponceQuiz>, response: Response<ModelResponceQuiz>) {
                // Dismissing first closes the dialog on every response, success or error, before
                // the result is handled.
                dialog.dismiss()
                val body = response.body()
                // Retrofit gives a null body when the HTTP call is unsuccessful, which falls to
                // the generic text; a parsed body with a statusCode other than 200 shows the
                // server's message.
                if (body != null && body.statusCode == 200) {
                    webView.settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps links inside this WebView.
                    webView.webViewClient = WebViewClient()
                    // The safe call skips loadUrl if Gson leaves data null despite its non-null
                    // Kotlin type.
                    body.data?.let { webView.loadUrl(it) }
                } else {
                    showSnackbar(body?.message ?: "Something went wrong...!!")
                }
            }

            // A network error or an unparsable reply lands here and shows the same generic text as
            // a null body.
            override fun onFailure(call: Call<ModelResponceQuiz>, t: Throwable) {
                dialog.dismiss()
                showSnackbar("Something went wrong...!!")
            }
        })
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(webView, message, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(ContextCompat.getColor(this@WebView, R.color.md_white_1000))
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this@WebView, R.color.md_black_1000))
        // snackbar_text is the id of the Material Snackbar's message TextView; it is recolored to
        // white so it reads on the black background.
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this@WebView, R.color.md_white_1000))
        snackbar.show()
    }

    /**
     * The View argument is ignored; this runs the normal back handling of the Activity.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
