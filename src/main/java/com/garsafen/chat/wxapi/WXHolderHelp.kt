/*
 * Starts login, bind and payment requests through one lazily created SDK API, after checking that
 * the app is installed. Before sending, each request stores the caller's listener in
 * WXCustomEntryActivity's companion, and login and bind also store a state tag there. The result
 * that arrives later in that activity reaches this listener. If the app is missing, the listener
 * gets onFailed(-100, ...) at once and no request is sent.
 */
package com.garsafen.chat.wxapi

import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.glide.MD5
import com.garsafen.chat.bean.PayPreOrderBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object WXHolderHelp {
    const val STATE_BINDING = 3
    private var api: IWXAPI? = null
    private fun generateNonce(): String {
        val uuid = UUID.randomUUID().toString()
        return MD5.encode(uuid)
    }

    /**
     * Built once with the application context and registered on first use; later calls return the
     * same instance.
     */
    private fun getApi(): IWXAPI? {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ContextHolder.getApplication(), "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        return api
    }

    /**
     * Reads false when the API is null, so an SDK setup failure looks the same as the app not
     * being installed.
     */
    private val isWxAppInstalled: Boolean
        get() = getApi()?.isWXAppInstalled ?: false

    /**
     * Unix time in seconds; for example, 1234567 ms gives "1234".
     */
    fun getTimestamp(): String = (System.currentTimeMillis() / 1000).toString()

    fun login(successCallBack: WXCallBackListener?) {
        // Unlike onBind and pay, this check uses !!, so a null API throws instead of reporting
        // failure.
        if (!getApi()!!.isWXAppInstalled) {
            ToastUtils.showShort("微信没有安装！")
            successCallBack?.onFailed(-100, "微信没安装")
            return
        } else {
            ToastUtils.showShort("启动微信中")
        }
        WXCustomEntryActivity.state = 4
        // 登陆时的回调
        WXCustomEntryActivity.mSuccessCallBack = successCallBack

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_launcher"
        getApi()?.sendReq(req)
    }

    fun onBind(type: Int, successCallBack: WXCallBackListener?) {
        if (!isWxAppInstalled) {
            ToastUtils.showShort("微信没有安装！")
            successCallBack?.onFailed(-100, "微信没安装")
            return
        }

        // The caller's type becomes the state tag sent back with the code, for example
        // STATE_BINDING gives 3.
        WXCustomEntryActivity.state = type
        // 登陆时的回调
        WXCustomEntryActivity.mSuccessCallBack = successCallBack

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_on_bind"
        getApi()?.sendReq(req)
    }


    fun pay(bean: PayPreOrderBean, successCallBack: WXCallBackListener? = null) {
        if (!isWxAppInstalled) {
            successCallBack?.onFailed(-100, "微信未安装")
            return
        }
        val nonce = generateNonce()
        val timestamp = getTimestamp()

        // All signed fields come from the pre-order bean as they are; only appId and packageValue
        // are fixed here.
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = bean.partnerId
        request.prepayId = bean.payParam
        request.packageValue = "Sign=WXPay"
        request.nonceStr = bean.nonceStr
        request.timeStamp = bean.timestamp
        // The listener must be stored before sendReq so the payment result can find it.
        WXCustomEntryActivity.mSuccessCallBack = successCallBack
        request.sign = bean.sign
        getApi()?.sendReq(request)
    }
}
