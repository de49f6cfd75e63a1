/*
 * Configures a WebView once, at build time, from a Builder. It enables JavaScript and DOM storage,
 * decides which links stay in the view, drives an optional progress bar, passes page-finished and
 * title events to an ISFinishCallBack, and connects the page's file chooser to an Activity result.
 * The clients read the Builder's fields when each event fires, not only at setup. A file pick
 * takes two steps: onShowFileChooser stores the page's callback and starts the chooser, and then
 * the host Activity must pass its onActivityResult arguments to uploadFileResult to deliver the
 * pick.
 */
package com.ixrivio.base.view.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class WebViewManager private constructor(private val builder: Builder) {

    /**
     * Becomes true once a non-web link has been handed to another app, and nothing here resets it.
     * It therefore reports whether any such hand-off happened during this manager's life.
     */
    var isRedirected: Boolean = false
        private set

    /**
     * The page's pending file-chooser callback. It is held from onShowFileChooser until
     * uploadFileResult answers it, and it is null when no pick is outstanding.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        // A Builder without setView fails here with IllegalStateException, so build() throws
        // before any setup runs.
        setup(builder.webView ?: throw IllegalStateException("WebView not set"))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = builder.builtInZoomControls
            displayZoomControls = false
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // Only http and https stay inside the WebView. With overrideUrlLoad set, the load
                // is reissued by hand and reported as handled; otherwise returning false lets the
                // WebView load the URL itself.
                if (url.scheme == "http" || url.scheme == "https") {
                    if (builder.overrideUrlLoad) {
                        view.loadUrl(url.toString())
                        return true
                    }
                    return false
                }
                // Any other scheme, such as tel: or mailto:, goes to an external ACTION_VIEW
                // activity. NEW_TASK is added because the view's context need not be an Activity.
                // If no app can handle the link, the exception is only printed and the URL is
                // still reported as handled, so the WebView never tries to load it.
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    isRedirected = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                builder.finishCallBack?.onFinishUrl()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                builder.progressBar?.apply {
                    progress = newProgress
                    // Hides the bar once progress reaches 100 and shows it again for any lower
                    // value, so a new load brings the bar back.
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                builder.finishCallBack?.onTitleName(title)
            }

            override fun onShowFileChooser(
                webView: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                // An Activity is needed to start the chooser for a result. Without one, returning
                // false tells the WebView that no chooser was shown.
                val activity = builder.context as? Activity ?: return false
                // A still-pending earlier callback is answered with null first, so that request
                // ends as cancelled instead of staying open.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                return try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER)
                    true
                } catch (e: Exception) {
                    // Returning false means the WebView itself finishes the request, so the
                    // callback must not be kept or called here.
                    filePathCallback = null
                    false
                }
            }
        }
    }

    /**
     * Call this from the host Activity's onActivityResult; other request codes are ignored.
     * parseResult turns a cancelled or empty result into null, which the page sees as no file
     * chosen. The callback is then cleared so it is answered only once.
     */
    fun uploadFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_FILE_CHOOSER) return
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    /**
     * Collects the options that setup and the clients read, and each setter returns the Builder
     * for chaining. Only setView is required; context is used only by the file chooser.
     */
    class Builder {
        internal var webView: WebView? = null
        internal var context: Context? = null
        internal var overrideUrlLoad = false
        internal var finishCallBack: ISFinishCallBack? = null
        internal var progressBar: ProgressBar? = null
        internal var builtInZoomControls = false

        fun setView(webView: WebView) = apply { this.webView = webView }

        fun setContext(context: Context) = apply { this.context = context }

        fun setOverrideUrlLoad(overrideUrlLoad: Boolean) = apply { this.overrideUrlLoad = overrideUrlLoad }

        fun setFinishCallBack(callBack: ISFinishCallBack) = apply { this.finishCallBack = callBack }

        fun setProgressBar(progressBar: ProgressBar) = apply { this.progressBar = progressBar }

        fun setBuiltInZoomControls(enabled: Boolean) = apply { this.builtInZoomControls = enabled }

        fun build() = WebViewManager(this)
    }

    companion object {
        /**
         * Request code shared by the chooser's startActivityForResult call and the check in
         * uploadFileResult; the host should not use it for other requests.
         */
        const val REQUEST_FILE_CHOOSER = 10086
    }
}
