/*
 * Reports a sign-status query to a callback as (code, message), where the message is only set on
 * errors.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageQueryUserSignClosure(private val callback:((Int,String?) -> Unit)?) : HttpCallBack<Int>() {
    /**
     * Runs after the base class's own handling and reports 0 with no message.
     */
    override fun onCompleteOk() {
        super.onCompleteOk()
        callback?.invoke(0,null)
    }
    override fun onError(e: HttpResponseException) {
        // The message falls back to a fixed text when the exception has none.
        callback?.invoke(e.code,e.msg?:"签约失败")
    }

    override fun onSuccess(bean: Int?) {
        // A null body becomes -1.
        callback?.invoke(bean?:-1,null)
    }

}
