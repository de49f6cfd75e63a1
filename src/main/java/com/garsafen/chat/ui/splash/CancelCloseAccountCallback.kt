/*
 * Turns the reply to the cancel-closure request into a result code for the caller: onSuccess
 * parses the JSON body and passes 0 when its "code" is 0, otherwise -1. onError only logs and
 * toasts, never invoking the callback.
 */
package com.garsafen.chat.ui.splash

import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONObject

/**
 * 网络请求回调创建 -> 取消注销
 */
class CancelCloseAccountCallback(private val callback: (Int) -> Unit) : HttpCallBack<String>() {

    override fun onError(e: HttpResponseException) {
        logD("onError $e")
        ToastUtils.showShort("注销失败,请重试！")
    }

    override fun onSuccess(bean: String?) {
        logD("onSuccess: $bean")
        val jo = JSONObject(bean ?: "")
        // A missing "code" falls back to -1, so it maps to the -1 result too.
        when (jo.optInt("code", -1)) {
            0 -> {
                callback.invoke(0)
            }
            else -> {
                callback.invoke(-1)
            }
        }
    }

}
