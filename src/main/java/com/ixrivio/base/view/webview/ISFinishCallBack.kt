/*
 * Receives WebViewManager's page-finished signal and each page title, which may be null, that the
 * WebView reports.
 */
package com.ixrivio.base.view.webview

interface ISFinishCallBack {
    fun onFinishUrl()

    fun onTitleName(titleName: String?)
}
