/*
 * Builds a post request whose body is whatever upJson stored, attaches a typed listener when a
 * callback is given, and sends it through mVolleyHttp. upJson must run before execute, and execute
 * keeps the built request in httpRequest for cancel.
 */
package com.garsafen.network.request

import com.garsafen.network.VolleyHttp
import com.garsafen.network.callback.CallBackProxy
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.callback.RequestResponseListener
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest

@Suppress("UNCHECKED_CAST","NAME_SHADOWING")
class PostRequest (
    volleyHttp: VolleyHttp,
    mBaseUrl: String?,
    url: String?,
    commonHeaders: Map<String, String?>?,
    interceptors: ArrayList<VolleyInterceptor>,
    openDebug: Boolean,
    isEncrypt: Boolean
) : BaseRequest<PostRequest>(volleyHttp, 1, mBaseUrl, url, commonHeaders, interceptors,openDebug, isEncrypt) {

    private var bodyContent: String? = null

    lateinit var httpRequest: VolleyRequest

    fun <T> execute(callBack: HttpCallBack<T>?): VolleyRequest {
        val builder = builder()
        // Unlike the delete request, the body is passed even when null or blank, and params are
        // not added here.
        builder.addBody(bodyContent)

        // The !! turns a null from build into a NullPointerException thrown to the caller.
        val request = builder.build()!!

        httpRequest = request

        request.setShouldCache(cacheMode)

        if (callBack != null) {
            val proxy = object : CallBackProxy<HttpCallBack<T>, T>(callBack) {}
            // Errors in setting up the listener go to onError with code 400, and the request is
            // sent regardless.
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

    override fun cancel() = httpRequest.cancel()

    /**
     * 添加body内容
     *
     * @param json  json
     * @return  this
     */
    fun upJson(json: String?): PostRequest {
        this.bodyContent = json
        return this
    }
}
