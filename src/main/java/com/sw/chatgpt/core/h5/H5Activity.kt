/*
 * Loads the URL from the intent into a WebView with JavaScript and DOM storage enabled, and drives
 * a progress bar from the page load. The page's own title is used only when the caller gave none.
 * Back steps through the WebView's history before leaving, and the WebView is destroyed with the
 * activity. Open it through start with a URL and an optional title.
 */
package com.sw.chatgpt.core.h5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R

/**
 * A web page (rules, agreements) in a WebView; the toolbar shows the page's title.
 */
class H5Activity : BaseActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        initToolBar()
        // A missing URL becomes an empty string, which is still passed to loadUrl.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        initTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        val progress = findViewById<ProgressBar>(R.id.pb_h5)
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // The bar is hidden once loading reaches 100 and shown again when a new load
                // starts below that.
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // If started with title "" and the page reports "Rules", the toolbar shows
                // "Rules". If started with "Agreement", the page title is ignored.
                if (!title.isNullOrEmpty() && intent.getStringExtra(EXTRA_TITLE).isNullOrEmpty()) initTitle(title)
            }
        }
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity still holds it.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String) {
            // An empty title lets the page's own title fill the toolbar.
            start(context, url, "")
        }

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, H5Activity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // Android refuses to start an activity from a non-activity context, such as the
            // application context, unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
