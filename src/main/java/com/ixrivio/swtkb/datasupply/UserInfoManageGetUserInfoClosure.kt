/*
 * Caches a fetched user through UserInfoManage and tells the optional callback the outcome as an
 * Int: 0 on success, otherwise the HTTP error code.
 */
package com.ixrivio.swtkb.datasupply

import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageGetUserInfoClosure(private val callback:((Int) -> Unit)?) : HttpCallBack<UserBean>(){
    override fun onError(e: HttpResponseException) {
        logD(e.code.toString() + e.message)
        callback?.invoke(e.code)
    }

    override fun onSuccess(bean: UserBean?) {
       // With a null body nothing is cached and the callback is not invoked.
       if (bean != null) {
           UserInfoManage.cacheUserInfo(bean)
           callback?.invoke(0)
       }
    }
}
