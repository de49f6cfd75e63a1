/*
 * Completes WeChat login once the server answers. On error it logs, shows the server message or a
 * fallback, and reports -1. On success it records an analytics event, stores the user id, caches
 * the user, requests keyboard info and reports 0.
 */
package com.ixrivio.swtkb.datasupply

import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageWxLoginResultClosure(private val callback:((Int) -> Unit)?) : HttpCallBack<UserBean>() {
    override fun onError(e: HttpResponseException) {
        logD(e.code.toString() + e.message)
        ToastUtils.showShort("${e.msg?:"登录失败，请重试"}")
        callback?.invoke(-1)
    }

    override fun onSuccess(bean: UserBean?) {
        // This is recorded before the null check, so a success with an empty body is still
        // counted, even though no callback follows.
        TrackUtil.onEvent("sign_in","wechat_success")
        if (bean != null) {
            val userXid = bean.userXid
            // Only a non-blank id is written, so a blank id leaves any earlier stored id
            // untouched.
            if (!userXid.isNullOrBlank()) {
                MMKVUtil.setInformation("key_mm_kv_user_xid", userXid)
            }
            UserInfoManage.cacheUserInfo(bean)
            // Runs after cacheUserInfo, so the keyboard request comes after the new user is
            // cached.
            UserInfoManage.getKeyboardInfo()
            callback?.invoke(0)
        }
    }
}
