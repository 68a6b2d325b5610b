package com.galvetia.karjancollege

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the document whose address comes in the "fileurl" extra (assignments, timetables, study
 * material, question papers, syllabus and post files all open here). The address is loaded as is,
 * so a document type the WebView cannot render shows whatever the WebView makes of it.
 */
class Document_view : AppCompatActivity() {
    lateinit var webview: WebView
    lateinit var progressbar: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_view)
        webview = findViewById(R.id.webview)
        progressbar = findViewById(R.id.progressbar)

        // The callers pass the list item's url straight through, so it may be null.
        val fileurl = intent.getStringExtra("fileurl")

        webview.settings.javaScriptEnabled = true
        // The progress bar shows until the first page has finished loading.
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressbar.visibility = View.GONE
            }
        }
        webview.loadUrl(fileurl)
    }
}
