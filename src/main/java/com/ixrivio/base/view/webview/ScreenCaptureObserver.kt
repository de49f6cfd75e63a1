/*
 * Reports an analytics event when a single item in the external image collection changes, at most
 * once per 500 ms. start registers for that collection and its descendants, and stop must be
 * paired with it to unregister. Every onChange overload that carries a URI goes through
 * checkCaptureUri, which sets isCapture before reportCapture runs; a delayed task posted to the
 * WebView clears it.
 */
package com.ixrivio.base.view.webview

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import com.ixrivio.base.analysis.TrackUtil

class ScreenCaptureObserver(private val context: Context, private val webView: WebView) : ContentObserver(null) {
    var isCapture = false

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
    }

    fun start() {
        // Passing true for descendants is what delivers item URIs such as .../media/42, not just
        // the collection URI itself.
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            this
        )
    }

    fun stop() {
        context.contentResolver.unregisterContentObserver(this)
    }


    override fun onChange(selfChange: Boolean, uri: Uri?) {
        checkCaptureUri(uri)
    }

    fun checkCaptureUri(uri: Uri?) {
        if (uri == null) return
        val externalImagePathRegex =
            "${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/[0-9]+"
        if (uri.toString().matches(externalImagePathRegex.toRegex())) {
            if(isCapture)return
            isCapture = true
            reportCapture()
        }
    }

    //一次截图会触发多次回调；500毫秒内只上报一次，过滤重复截图
    fun reportCapture() {
        TrackUtil.onEventSC(true, "情感导师入口", "情感导师H5落地页截图")
        webView.postDelayed({
            isCapture = false
        }, 500)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
        checkCaptureUri(uri)
    }

    /**
     * Only the first URI of a batch is checked.
     */
    override fun onChange(selfChange: Boolean, uris: Collection<Uri>, flags: Int) {
        if(uris.isNotEmpty()) checkCaptureUri(uris.toMutableList()[0])
    }

}
