/*
 * Shows a web page in an embedded WebView under a title bar, taking title, url and optional
 * subtitle from the Intent extras that start sets. initView builds a WebViewManager that reports
 * page finish and page title back through ISFinishCallBack, then loads the url; onFinishUrl sends
 * a tracking event at most once per activity instance for two exact titles. A
 * ScreenCaptureObserver is created lazily, started on each resume and stopped on pause and on
 * destroy. On restart, a redirected page is reloaded from the original url with its history
 * cleared.
 */
package com.garsafen.chat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.view.webview.ISFinishCallBack
import com.ixrivio.base.view.webview.ScreenCaptureObserver
import com.ixrivio.base.view.webview.WebViewManager
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityWebViewBinding
import com.garsafen.chat.utils.FullScreenCompatKeyboard

/** H5 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel<*>>(), ISFinishCallBack {
    private var webViewManager: WebViewManager? = null
    private var title: String? = null
    private var url: String? = ""
    /**
     * Set after the first page finish so later calls to onFinishUrl send no further trace.
     */
    private var finishTracked: Boolean = false
    private var subtitle: String? = null
    private var screenCaptureObserver: ScreenCaptureObserver? = null

    companion object {
        const val PARAM_TITLE = "param_title"
        const val PARAM_URL = "param_url"
        const val PARAM_SUBTITLE = "param_subtitle"
        fun start(context: Context?, title: String, url: String?, subtitle: String? = null) {
            if (context == null) return
            // A null or blank url shows a toast and opens nothing.
            if (url.isNullOrBlank()) {
                ToastUtils.showShort("无效地址")
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                    .putExtra(PARAM_TITLE, title)
                    .putExtra(PARAM_URL, url)
                    .putExtra(PARAM_SUBTITLE, subtitle)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_web_view
    }

    override fun initView() {
        // A missing title extra leaves title null, which lets onTitleName fill the bar from the
        // page.
        title = intent.getStringExtra(PARAM_TITLE)
        url = intent.getStringExtra(PARAM_URL)
        subtitle = intent.getStringExtra(PARAM_SUBTITLE)
        mDataBinding.titleBar.apply {
            setBackImageView(R.mipmap.ic_back)
            setTitleBarBackgroundColor("#FFFFFF")
            setTitleTextColor("#000000")
            this.titleView.typeface = Typeface.DEFAULT_BOLD
            setTitle(title)
        }
        // Also covers intents built without start; finishing here leaves webViewManager null,
        // which onRestart and onActivityResult tolerate.
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("链接出错！")
            finish()
            return
        }
        webViewManager = WebViewManager.Builder()
            .setView(mDataBinding.webView)
            .setContext(this)
            .setOverrideUrlLoad(false)
            .setFinishCallBack(this)
            .setProgressBar(mDataBinding.progressBar)
            .setFinishCallBack(this)
            .build()
        url?.let{
            mDataBinding.webView.loadUrl(it)
        }
        FullScreenCompatKeyboard.assistActivity(this)
    }

    /**
     * The observer is built once and reused, so repeated resumes restart the same instance instead
     * of creating new ones.
     */
    private fun startScreenCapture() {
        if (screenCaptureObserver == null) {
            screenCaptureObserver = ScreenCaptureObserver(this, mDataBinding.webView)
        }
        screenCaptureObserver?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded whatever its requestCode; the safe call skips it when
        // no manager was built.
        webViewManager?.uploadFileResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        screenCaptureObserver?.stop()
        super.onDestroy()
    }

    override fun onFinishUrl() {
        logD(" onFinish url: ${mDataBinding.webView.url}")
        if (!finishTracked) {
            // Tracking depends on an exact match of the title extra, and subtitle goes along as
            // the object name.
            if (title == "情感导师") {
                TraceManager.trace("情感导师入口", "跳转情感导师H5落地页", objectName = subtitle)
            }
            if (title == "在线客服") {
                TraceManager.trace("我的页面", "在线客服页面")
            }
            finishTracked = true
        }
    }

    override fun onPause() {
        super.onPause()
        // 停止截屏监听
        screenCaptureObserver?.stop()
    }

    override fun onRestart() {
        super.onRestart()
        // A null manager counts as not redirected.
        val isRedirected: Boolean = webViewManager?.isRedirected ?: false
        if (isRedirected) {
            url?.let {
                // Clearing history before reloading keeps back navigation from returning to the
                // redirected pages.
                mDataBinding.webView.clearHistory()
                mDataBinding.webView.loadUrl(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startScreenCapture()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onTitleName(titleName: String?) {
        // The page's title is used only when no title extra was given.
        if (title.isNullOrBlank()) {
            mDataBinding.titleBar.setTitle(titleName)
        }
    }
}
