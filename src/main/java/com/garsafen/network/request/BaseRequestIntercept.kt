/*
 * Encrypts outgoing request bodies and decrypts the matching responses, using one vector and one
 * dynamic password per interceptor instance. request() records in isEncrypt whether it encrypted,
 * and response() reads that flag, so for one request both calls must run in turn on the same
 * instance.
 */
package com.garsafen.network.request

import com.garsafen.network.NetworkResponse
import com.garsafen.network.encrypt.WZEncryptUtils
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest

class BaseRequestIntercept : VolleyInterceptor {

    /**
     * Created on first use, then reused for every request and response this instance handles,
     * together with dynamicPassword.
     */
    private val vector by lazy { WZEncryptUtils.generateVector() }

    private val dynamicPassword by lazy { WZEncryptUtils.generateDynamicPassword() }

    var isEncrypt = false

    override fun request(request: VolleyRequest): VolleyRequest {
        if (request.isNeedEncrypt){
            val contentBody = request.bodyContent
            isEncrypt = contentBody != null
            if (contentBody!=null){
                request.bodyContent = WZEncryptUtils.encrypt(contentBody,dynamicPassword,vector)
                request.addHeader("Authorization", WZEncryptUtils.generateEncryptHeader(dynamicPassword,vector))
            }
        }else{
            isEncrypt = false
        }
        return request
    }

    override fun response(networkResponse: NetworkResponse): NetworkResponse {
        if (isEncrypt){
            val bytes = networkResponse.data
            if (bytes!=null && bytes.isNotEmpty()){
                val result = WZEncryptUtils.decrypt(bytes,dynamicPassword,vector)
                // If decrypt returns null, the original bytes are kept.
                result?.let { networkResponse.data = it.toByteArray() }
            }
        }
        return networkResponse
    }
}
