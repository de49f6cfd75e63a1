/*
 * Decides whether a text-polish request may run, checking in turn a pending request, login, VIP
 * status, membership expiry and the remaining free count, and only then posts the text as JSON.
 * Blocked cases either open the login screen or show a toast whose action opens the VIP view, and
 * report code -100 to the caller's callback. A successful response passes result?.speech to the
 * callback with code 0, and other server errors pass their own code through. One loading flag,
 * shared by getPolishReply, requestPolish and the HTTP callbacks, stops a second request while one
 * is pending.
 */
package com.garsafen.chat.service.model

import android.content.Intent
import android.widget.TextView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.bean.PolishBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.toolbox.VolleyRequest
import com.valmetia.imemodule.keyboard.InputView

class PolishModel(
    private val kbView: InputView,
    private val tvParseView: TextView,
    private val inputService: InputService
) {
    /**
     * Holds the most recently started request so that cleanRequest can cancel it, and is replaced
     * on each requestPolish call.
     */
    private var request: VolleyRequest? = null
    /**
     * Set in requestPolish and cleared in onError, onSuccess or cleanRequest; outside code reads
     * it through isLoading.
     */
    private var loading = false

    /**
     * Resets loading along with the cancel, so the next getPolishReply is not ignored as busy.
     */
    fun cleanRequest() {
        request?.cancel()
        loading = false
    }

    fun getPolishReply(polishWords:String, callback:( (code: Int, desc: String?, data: List<String>?) -> Unit)?) {
        // A tap while a request is pending returns without calling the callback at all.
        if (isLoading) return
        if (GlobalConfig.intellectReplayCheck() && !GlobalConfig.isLogin()) {
            // 跳转登录页
            if (ActivityManager.hasActivity()) {
                val context = tvParseView.context
                val loginIntent = Intent(context, LoginActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required because the view's context inside an input
                // method service is not an Activity.
                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(loginIntent)
            } else {
                // With no Activity known to ActivityManager, the login screen is opened through a
                // scheme URI built from the package name.
                SchemeUtil.skipStart("ling_xi_kb://${getPackageName()}/user_login", tvParseView.context)
            }
            callback?.invoke(-100, null, null)
            return
        }
        // VIP users skip both the expiry check and the free-count check.
        if (GlobalConfig.isVip()) {
            // 请求润色接口
            requestPolish(polishWords, callback)
            return
        }
        // Reached only by non-VIP users; an expired membership blocks the request even if free
        // uses remain.
        if (GlobalConfig.userBean?.isExpired == true) {
            callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
            // 显示vip页面
            kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                inputService.showVipView()
            }
            return
        }
        //如果免费次数大于0，直接请求
        if (GlobalConfig.polishFreeTimes() > 0) {
            requestPolish(polishWords, callback)
        } else {
            callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
            // Unlike the expired branch, this toast action also marks switchVipSourceIsKey and
            // logs a tracking event before opening the VIP view.
            kbView.showToast("无免费赠送次数") {
                inputService.switchVipSourceIsKey = true
                TrackUtil.onEvent("vip_homepage","keyboard_zs")
                inputService.showVipView()
            }
        }
    }

    val isLoading: Boolean get() = loading

    private fun requestPolish(value:String, callback:( (code: Int, desc: String?, data: List<String>?) -> Unit)?) {
        // Second busy guard, checked before loading is set, so the flag is already true by the
        // time the HTTP call is made.
        if (loading) return
        loading = true
        // 请求润色接口
        val jsonRequest = JsonUtils.getCommonParamJSONObject()
        // The user's text is added to the common parameter object under the key user_words.
        jsonRequest.put("user_words", value)
        TraceManager.trace(
            "帮润色键盘页面",
            "帮润色人设请求",
            true
        )

        request = WZHttp.post("https://kbd.example/keyboard/persona/polish")
            .upJson(jsonRequest.toString())
            .execute<PolishBean>(object : HttpCallBack<PolishBean>() {
                override fun onError(exception: HttpResponseException) {
                    loading = false
                    when (exception.code) {
                        // Server codes 201 and 202 get the same handling as an expired membership
                        // on the client side.
                        201,
                        202 -> {
                            callback?.invoke(-100, "您的会员已到期，可进行续订会员继续使用", null)
                            // 显示vip页面
                            kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                                inputService.showVipView()
                            }
                        }
                        else ->{
                            // Any other error passes the server code through with an empty
                            // description and null data.
                            callback?.invoke(exception.code, "", null)
                        }
                    }
                }
                override fun onSuccess(result: PolishBean?) {
                    loading = false
                    // Copies the server's remaining free count into configBean; a null result
                    // leaves it unchanged, yet the callback still gets code 0 with null data.
                    if (result != null) GlobalConfig.configBean?.polishFreeTimes = result.free
                    callback?.invoke(0, null, result?.speech)
                    TraceManager.trace(
                        "帮润色键盘页面",
                        "帮润色人设答复",
                        true
                    )
                }
            })
    }
}
