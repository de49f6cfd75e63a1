/*
 * Bridges the WeChat login callback to the server login step, forwarding the same result callback.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.wxapi.WXCallBackListener

class UserInfoManageWxLoginClosure(private val callback:((Int) -> Unit)?) : WXCallBackListener {
    /**
     * The code and msg from the SDK are dropped; the caller only sees -1.
     */
    override fun onFailed(code: Int, msg: String?) {
        callback?.invoke(-1)
    }

    override fun onSuccess(state: Int, code: String?) {
        // A null code is sent as an empty string.
        UserInfoManage.submitWxLoginCode(code?:"", callback)
    }
}
