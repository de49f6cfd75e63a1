/*
 * Handles the reply to a topics request: a non-null category list is cached through
 * UserInfoManage, and the optional callback then gets the list, or null.
 */
package com.ixrivio.swtkb.datasupply

import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageGetTopicsInfoClosure(private val callback: ((List<CategoryBean>?) -> Unit)?) :
    HttpCallBack<List<CategoryBean>>() {
    /**
     * On failure the error code and message are only logged, and the callback is never invoked.
     */
    override fun onError(e: HttpResponseException) {
        logD(e.code.toString() + e.message)
    }

    override fun onSuccess(bean: List<CategoryBean>?) {
        if (bean != null) {
            UserInfoManage.cacheTopicsInfo(bean)
        }
        // This runs even when bean is null, so the caller gets null while the cache is left as it
        // was.
        if (callback != null) {
            callback.invoke(bean)
        }
    }

}
