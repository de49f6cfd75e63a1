/*
 * Runs an in-app purchase from tap to server confirmation. pay sets a busy flag and may go through
 * a login dialog. createPrepayOrder then asks the server for a prepay order, and startPay hands it
 * to Alipay or WeChat. A success from the payment SDK is only provisional until queryPayOrder
 * confirms it through the status endpoint. payInProgress is shared by all of these paths to reject
 * repeat taps, released halts polling, and initTrace should run before pay so that trace events
 * carry the right type.
 */
package com.ixrivio.swtkb.datasupply

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.trace.SubscribeTrace
import com.garsafen.chat.bean.PayPreOrderBean
import com.garsafen.chat.ui.subscribe.PayMode
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.wxapi.WXCallBackListener
import com.garsafen.chat.wxapi.WXHolderHelp
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class PaymentManager : BaseModel() {
    /**
     * Set by pay and cleared by failure branches, by the end of queryPayStatus and by release;
     * while set, pay shows a toast and returns.
     */
    private var payInProgress = false
    /**
     * Set only by release; queryPayOrder and scheduleRetry check it, so a pending poll stops
     * silently and its callback never fires.
     */
    private var released = false

    private var traceType: String = ""
    private var trace: SubscribeTrace = SubscribeTrace("")

    /**
     * Builds a new SubscribeTrace, so price and events recorded on the previous instance are not
     * carried over.
     */
    fun initTrace(type: String) {
        traceType = type
        trace = SubscribeTrace(type)
    }

    /**
     * Polls at most 5 times; whatever code results (0 or -100), clears the busy flag and passes a
     * fixed network-delay notice as the message, even on success.
     */
    fun queryPayStatus(prePayOrderId: String, payMode: PayMode, callback: (Int, String?) -> Unit) {
        queryPayOrder(prePayOrderId, payMode, 5) {
            payInProgress = false
            callback(it, "支付回调因网络原因可能较慢，稍后请重启app查看支付状态")
        }
    }

    /**
     * Each attempt posts prepay_id and pay_type. A response code of 0 ends with callback(0); any
     * other code or an HTTP error retries with looperTimes minus one. Starting from 5, at most 5
     * requests run before callback(-100).
     */
    fun queryPayOrder(prePayOrderId: String, payMode: PayMode, looperTimes: Int, callback: (Int) -> Unit) {
        if (released) {
            return
        }
        // Zero or negative attempts left means the budget is spent.
        if (looperTimes <= 0) {
            callback(-100)
            return
        }
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("prepay_id", prePayOrderId)
        jsonObject.put("pay_type", payMode.value)
        addRequest(
            WZHttp.post("https://api.example/keyboard/android/pay/query")
                .upJson(jsonObject.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<String>() {
                    override fun onSuccess(bean: String?) {
                        // A response body without a code field yields -1 and is treated as not yet
                        // paid.
                        val code = JSONObject((bean ?: "")).optInt("code", -1)
                        if (code == 0) {
                            callback(0)
                        } else {
                            scheduleRetry(prePayOrderId, payMode, looperTimes, callback)
                        }
                    }

                    override fun onError(e: HttpResponseException) {
                        scheduleRetry(prePayOrderId, payMode, looperTimes, callback)
                    }

                })
        )
    }

    /**
     * runBlocking holds the calling thread for the one-second pause, then re-enters queryPayOrder;
     * the released check lets release break the chain between attempts.
     */
    fun scheduleRetry(prePayOrderId: String, payMode: PayMode, looperTimes: Int, callback: (Int) -> Unit) {
        if (released) {
            return
        }
        runBlocking {
            delay(1000)
            queryPayOrder(prePayOrderId, payMode, looperTimes - 1, callback)
        }
    }

    fun prefetchMentorBg() {
        // Returns early when the config or its URL is missing or blank; otherwise asks GlideUtils
        // to download the image.
        val url = GlobalConfig.configBean?.mentorBgUrl?.takeIf { it.isNotBlank() } ?: return
        GlideUtils.downLoadUrl(url)
    }

    fun payWechat(payMode: PayMode, bean: PayPreOrderBean, callback: (Int, String?) -> Unit) {
        // Rejects the bean before the WeChat SDK is invoked and clears the busy flag so the user
        // can retry.
        if (bean.partnerId.isBlank() || bean.payParam.isBlank()) {
            payInProgress = false
            callback(-1, "支付失败，请重试")
            return
        }
        WXHolderHelp.pay(bean, object : WXCallBackListener {
            override fun onSuccess(state: Int, code: String?) {
                trace.paySuccess()
                prefetchMentorBg()
                // The busy flag stays set until the server poll finishes.
                queryPayStatus(bean.orderId, payMode, callback)
            }

            override fun onFailed(code: Int, msg: String?) {
                logD("onFailed: $code ---- msg: $msg")
                payInProgress = false
                // Code -2 is additionally traced as a cancellation; payFailed is recorded in every
                // failure case.
                if (code == -2) {
                    trace.cancelPay()
                }
                trace.payFailed()
                callback(-1, msg ?: "支付失败")
            }

        })
    }

    fun startPay(
        activity: Activity,
        payMode: PayMode,
        bean: PayPreOrderBean,
        signType: Int,
        callback: (Int, String?) -> Unit
    ) {
        // Every mode other than ALIPAY is sent to WeChat.
        trace.skipPay()
        if (payMode == PayMode.ALIPAY) {
            payAlipay(activity, payMode, bean, signType, callback)
        } else {
            payWechat(payMode, bean, callback)
        }
    }

    fun createPrepayOrder(
        activity: FragmentActivity,
        payMode: PayMode,
        productId: String,
        signType: Int,
        callback: (Int, String?) -> Unit
    ) {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("product_id", productId)
        jsonObject.put("pay_type", payMode.value)
        addRequest(
            WZHttp.post("https://api.example/keyboard/android/prepay")
                .upJson(jsonObject.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<PayPreOrderBean?>() {
                    override fun onSuccess(bean: PayPreOrderBean?) {
                        trace.createOrder()
                        // The busy flag is cleared here, before the payment SDK runs, for both
                        // null and non-null beans.
                        payInProgress = false
                        if (bean == null) {
                            callback(-1, null)
                        } else {
                            // Invoked only when the listener is set.
                            UserInfoManage.homeInfoListener?.invoke()
                            startPay(activity, payMode, bean, signType, callback)
                        }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        payInProgress = false
                        callback(-1, "下单失败,请重试")
                        trace.payFailed()
                    }
                })
        )
    }

    fun pay(
        activity: FragmentActivity,
        payMode: PayMode,
        productId: String,
        payPrice: Float,
        signType: Int = 0,
        loginCallback: (() -> Unit)? = null,
        payCallback: (Int, String?) -> Unit
    ) {
        // Price and click are traced before the busy check, so rejected repeat taps are traced
        // too.
        trace.price = payPrice
        trace.click()
        if (payInProgress) {
            ToastUtils.showShort("支付频繁")
            return
        }
        payInProgress = true
        // The login gate applies only when the config asks for it; otherwise the order is created
        // directly.
        if (GlobalConfig.payLoginIntercept()) {
            if (!GlobalConfig.isLogin()) {
                UserInfoManage.showLoginDialog(activity) {
                    when {
                        // A result of -1 from the login dialog aborts the purchase and clears the
                        // flag.
                        it == -1 -> {
                            payInProgress = false
                            payCallback(-1, "取消登录")
                        }

                        // When vipType is 8 after login, no order is created: the subscription
                        // activities close themselves, and other screens get a failure callback.
                        GlobalConfig.vipType == 8 -> {
                            payInProgress = false
                            if (activity is SubscribeActivity || activity is SubscribeColdBootActivity) activity.finish() else payCallback(
                                -1,
                                "您已经开通终身会员"
                            )
                        }

                        else -> {
                            loginCallback?.invoke()
                            createPrepayOrder(activity, payMode, productId, signType, payCallback)
                        }
                    }
                }
            } else {
                loginCallback?.invoke()
                createPrepayOrder(activity, payMode, productId, signType, payCallback)
            }
        } else {
            loginCallback?.invoke()
            createPrepayOrder(activity, payMode, productId, signType, payCallback)
        }
    }

    /**
     * 支付宝普通支付；signType 为 2 时走先签约后支付
     */
    fun payAlipay(
        activity: Activity?,
        payMode: PayMode,
        bean: PayPreOrderBean,
        signType: Int,
        callback: (Int, String?) -> Unit
    ) {
        if (activity == null || bean.payParam.isBlank()) {
            //支付失败
            payInProgress = false
            callback(-1, "支付失败，请重试")
            trace.payFailed()
            return
        }

        if (signType == 2) {
            val authTask = OpenAuthTask(activity)
            // signType 2 signs a deduction agreement through OpenAuthTask and then polls the order
            // instead of calling PayTask.
            var signParams = bean.payParam
            // 只保留从 alipay_sdk 开始的签约参数
            val pStart = signParams.indexOf("alipay_sdk")
            if (pStart != -1) {
                signParams = signParams.substring(pStart)
            }
            val result: HashMap<String, String> = HashMap()
            result["sign_params"] = signParams
            authTask.execute(
                "app_scheme",
                OpenAuthTask.BizType.Deduct,
                result,
                { resultCode, resultInfo, bundle ->
                    val msg =
                        "业务失败，结果码: ${resultCode}\n结果信息: ${resultInfo}\n结果数据: ${bundle.toString()} "
                    logD(msg)
                    val resultMsg = bundle.getString("alipay_user_agreement_page_sign_response")
                    // Polling starts only when the result code is 9000 and the sign response
                    // parses with code "10000"; every other outcome reports 9001.
                    if (resultCode == 9000 && !resultMsg.isNullOrBlank()) {
                        if ((JSONObject(resultMsg).get("code") as String) == "10000") {
                            queryPayStatus(bean.orderId, payMode, callback)
                        } else {
                            callback(9001, "签约失败")
                        }
                    } else {
                        callback(9001, "签约失败")
                    }
                },
                true
            )
            // Returning here keeps the signing path from also running PayTask.
            return
        }
        // payV2 waits for the Alipay result, so it runs on the shared executor and its result map
        // is handled back on the UI thread.
        ThreadUtils.executor.execute {
            val payTask = PayTask(activity)
            val result = payTask.payV2(bean.payParam, true)
            activity.runOnUiThread {
                logD(" payParam: ${bean.payParam}")
                val status = result["resultStatus"]
                // These two statuses are traced as cancellations, and the failure branch below
                // still records payFailed.
                if (status == "6001" || status == "6002") {
                    trace.cancelPay()
                }
                // Only "9000" maps to 0; for example, "4000" gives -1 and the memo text is passed
                // to the callback.
                val state = if (status == "9000") 0 else -1 // 9000 状态认为成功
                logD(" aliPay  result: $result")
                if (state == 0) {
                    prefetchMentorBg()
                    queryPayStatus(bean.orderId, payMode, callback)
                    trace.paySuccess()
                } else {
                    payInProgress = false
                    callback(state, result["memo"])
                    trace.payFailed()
                }
            }
        }
    }

    /**
     * Marks the manager released, clears the busy flag and calls BaseModel.cleanRequest for the
     * requests registered through addRequest.
     */
    fun release() {
        released = true
        payInProgress = false
        super.cleanRequest()
    }
}
