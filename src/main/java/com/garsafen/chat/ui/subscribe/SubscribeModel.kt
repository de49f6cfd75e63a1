/*
 * Builds and sends the subscription page's network requests: the member config, which goes either
 * into LiveData or to a callback, pre-pay order creation, and polling of pay order state. Each
 * request starts from the common parameter JSON, adds its own fields, and posts through WZHttp
 * with caching disabled. Methods that return LiveData hand back an empty MutableLiveData at once
 * and fill it later with postValue from the HTTP callback, so callers must observe it rather than
 * read it.
 */
package com.garsafen.chat.ui.subscribe

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.PayPreOrderBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

class SubscribeModel : BaseModel() {

    companion object {

        /**
         * Publishes with postValue so the poll callback can deliver from any thread; if several
         * values arrive before the main thread dispatches, only the last one reaches observers.
         */
        private fun postIntValue(data: MutableLiveData<Int>, value: Int) {
            data.postValue(value)
        }

        /**
         * 缓存最新的订阅数据
         */
        private fun cacheSubscribeData(data: SubscribeBean) {
            // Stored under a fixed key, so each successful config fetch overwrites the previous
            // copy.
            MMKVUtil.setInformation(
                "cache_key_subscribe_data",
                data
            )
        }

    }

    /**
     * 获取订阅配置，成功时在后台线程缓存一份
     */
    fun getSubscribeData(isInstallAlipay: Int, addLauncherCount: Int): MutableLiveData<SubscribeBean> {
        // Returned before the request finishes; observers then get the bean, or null on an error
        // or an empty body.
        val subscribeData = MutableLiveData<SubscribeBean>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        // The stored first-open flag defaults to false when absent, which sends is_new as 0.
        val isFirstOpen = MMKVUtil.getInformation("key_is_first_open", false)
        // 是否是新用户（1是，0否）
        jsonObject.put("is_new", if (isFirstOpen) 1 else 0)
        jsonObject.put("is_install_alipay", isInstallAlipay)
        // The launch count sent is the recorded launcher event count plus addLauncherCount; for
        // example, 4 recorded plus 1 gives 5.
        jsonObject.put(
            "app_start_num",
            GlobalConfig.getEventSingleTimes("key_mm_launcher_times") + addLauncherCount
        )
        WZHttp.post("https://api.sample-host.example/keyboard/member/config").upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<SubscribeBean>() {
                override fun onSuccess(bean: SubscribeBean?) {
                    if (bean != null) {
                        // 在后台线程缓存订阅数据
                        ThreadUtils.executor.execute {
                            cacheSubscribeData(bean)
                        }
                    }
                    subscribeData.postValue(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    subscribeData.postValue(null)
                }
            })
        return subscribeData
    }

    //轮询订单状态，请求失败时间隔 1 秒重试，最多 looperTimes 次
    internal fun looperQueryOrderState(
        prePayOrderId: String,
        payMode: PayMode,
        looperTimes: Int,
        callback: (result: Int) -> Unit
    ) {
        // At zero or fewer attempts polling stops silently, so the callback is never invoked and
        // queryPayOrderState's LiveData stays empty.
        if (looperTimes <= 0) {
            return
        }
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("prepay_id", prePayOrderId)
        jsonObject.put("pay_type", payMode.value)
        WZHttp.post("https://api.sample-host.example/keyboard/android/pay/query").upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<String>() {
                override fun onSuccess(bean: String?) {
                    val json = JSONObject(bean ?: "")
                    // Any server reply ends polling with no retry: code 0 gives 0, and any other
                    // or missing code gives -1.
                    if (json.optInt("code", -1) == 0) {
                        callback(0)
                    } else {
                        callback(-1)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    // Only request errors retry: the callback's thread blocks for 1 s, then the
                    // next attempt is sent with one fewer try left.
                    runBlocking {
                        delay(1000)
                        looperQueryOrderState(
                            prePayOrderId,
                            payMode,
                            looperTimes - 1,
                            callback
                        )
                    }
                }
            })
    }


    fun queryPayOrderState(prePayOrderId: String, payMode: PayMode): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        // Five requests in total; if all five fail, the LiveData never receives a value.
        looperQueryOrderState(prePayOrderId, payMode, 5) {
            SubscribeModel.postIntValue(data, it)
        }
        return data
    }

    /**
     * 拉取预支付订单参数
     */
    @Throws(JSONException::class)
    fun prePayOrder(
        payMode: PayMode,
        productId: String
    ): MutableLiveData<PayPreOrderBean> {
        // Posts a bean only when it is non-null, so a successful call with no bean posts nothing,
        // while an error posts null.
        val data = MutableLiveData<PayPreOrderBean>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("product_id", productId)
        jsonObject.put("pay_type", payMode.value)
        WZHttp.post("https://api.sample-host.example/keyboard/android/prepay").upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<PayPreOrderBean>() {
                override fun onSuccess(bean: PayPreOrderBean?) {
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 预拉取订阅配置，结果通过回调返回
     */
    fun preSubscribeData(
        isInstallAlipay: Int,
        addLauncherCount: Int,
        callback: (subscribeBean: SubscribeBean?) -> Unit
    ) {
        // Sends the same request as getSubscribeData, but the result goes to the callback and
        // nothing is cached.
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        val isFirstOpen = MMKVUtil.getInformation("key_is_first_open", false)
        // 是否是新用户（1是，0否）
        jsonObject.put("is_new", if (isFirstOpen) 1 else 0)
        jsonObject.put("is_install_alipay", isInstallAlipay)
        jsonObject.put(
            "app_start_num",
            GlobalConfig.getEventSingleTimes("key_mm_launcher_times") + addLauncherCount
        )
        WZHttp.post("https://api.sample-host.example/keyboard/member/config").upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<SubscribeBean>() {
                override fun onSuccess(bean: SubscribeBean?) {
                    // A null bean from a successful call reaches the callback just as an error
                    // does.
                    callback.invoke(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    callback.invoke(null)
                }
            })

    }


}
