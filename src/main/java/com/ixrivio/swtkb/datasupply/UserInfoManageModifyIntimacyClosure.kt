/*
 * Handles the reply to an intimacy change: a returned user is cached, errors show a toast, and the
 * callback gets 0 for success or -1 for failure.
 */
package com.ixrivio.swtkb.datasupply

import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageModifyIntimacyClosure(private val callback:((Int) -> Unit)?) :
    HttpCallBack<UserBean>() {
    override fun onError(e: HttpResponseException) {
        logD(e.code.toString() + e.message)
        // Shows the server's message, or a fixed fallback text if it is null. The callback then
        // gets -1, not e.code.
        ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
        callback?.invoke(-1)
    }

    override fun onSuccess(bean: UserBean?) {
        if (bean != null) {
            UserInfoManage.cacheUserInfo(bean)
        }
        // Called with 0 even when the body is null and nothing was cached.
        callback?.invoke(0)
    }
}
