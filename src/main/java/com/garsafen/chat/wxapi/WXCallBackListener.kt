package com.garsafen.chat.wxapi

import org.json.JSONException

interface WXCallBackListener {
    /**
     * Called with the SDK error code and message, or with -100 when WeChat is not installed.
     */
    fun onFailed( code: Int, msg: String?)

    /***
     * code 用于登录
     * @param state 请求的标识
     * @param code 结果值
     */
    @Throws(JSONException::class)
    fun onSuccess( state: Int, code: String?)
}
