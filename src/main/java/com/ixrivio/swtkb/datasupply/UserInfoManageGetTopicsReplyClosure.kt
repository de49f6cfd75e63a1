/*
 * Passes a topics reply to a callback as (code, exception, bean): failures give the error code and
 * exception, success gives 0 and the bean.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.TopicsReplyBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageGetTopicsReplyClosure(private val callback: ((Int, HttpResponseException?, TopicsReplyBean?) -> Unit)?) :
    HttpCallBack<TopicsReplyBean>() {
    override fun onError(e: HttpResponseException) {
        callback?.invoke(e.code, e, null)
    }

    /**
     * A null body invokes nothing, so the caller never gets an answer.
     */
    override fun onSuccess(bean: TopicsReplyBean?) {
        if (bean != null) {
            callback?.invoke(0, null, bean)
        }
    }


}
