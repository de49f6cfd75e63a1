/*
 * Builds a get request from the query parameters only, attaches a typed response listener when a
 * callback is given, and hands the request to mVolleyHttp for sending. The built request is kept
 * in httpRequest so that cancel can stop it later.
 */
package com.garsafen.network.request

import com.garsafen.network.VolleyHttp
import com.garsafen.network.callback.CallBackProxy
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.callback.RequestResponseListener
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest

@Suppress("NAME_SHADOWING")
open class GetRequest(
    volleyHttp: VolleyHttp,
    mBaseUrl: String?,
    url: String?,
    commonHeaders: Map<String, String?>?,
    interceptors: ArrayList<VolleyInterceptor>,
    openDebug: Boolean,
    isEncrypt: Boolean
) : BaseRequest<GetRequest>(volleyHttp, 0, mBaseUrl, url, commonHeaders, interceptors,openDebug, isEncrypt) {

    lateinit var httpRequest: VolleyRequest

    fun <T> execute(callBack: HttpCallBack<T>?): VolleyRequest {
        val builder = builder()
        builder.addParam(params)
        val request = builder.build()!!

        httpRequest = request

        request.setShouldCache(cacheMode)

        if (callBack != null) {
            // An anonymous subclass is created so that proxy.type can be taken for the listener. A
            // failure here is reported through onError with code 400, and the request is still
            // executed without a listener.
            val proxy = object : CallBackProxy<HttpCallBack<T>, T>(callBack) {}
            try {
                request.setCallBack(RequestResponseListener.create(
                    isShowToast,
                    callBack,
                    proxy.type!!,
                    request.implicitId
                ))
            } catch (e: Exception) {
                callBack.onError(HttpResponseException(e, 400))
            }
        }


        mVolleyHttp.execute(request)

        return request
    }

    /**
     * Throws if called before execute, since httpRequest is lateinit.
     */
    override fun cancel() = httpRequest.cancel()
}
