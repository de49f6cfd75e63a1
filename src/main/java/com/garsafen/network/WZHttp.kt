/*
 * Holds global HTTP settings in a builder-style singleton and stamps them into each Delete, Get,
 * Post or Put request. These settings are the base URL, common headers, interceptors, debug and
 * encrypt flags, and the Volley client. The client is built from volleyHttpBuilder on first
 * access. Timeout, retry and log settings therefore reach it only if they are applied before the
 * first request or before volleyHttp is reset to null. Each request receives the same headers map
 * and interceptor list objects.
 */
package com.garsafen.network

import android.text.TextUtils
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.model.HttpHeaders
import com.garsafen.network.request.DeleteRequest
import com.garsafen.network.request.GetRequest
import com.garsafen.network.request.PostRequest
import com.garsafen.network.request.PutRequest
import java.util.concurrent.TimeUnit

object WZHttp {
    private const val DEFAULT_MILLISECONDS = 8000 //默认的超时时间
    private const val DEFAULT_RETRY_COUNT = 1     //默认重试次数
    /**
     * Built on the first read; assigning null here makes the next read build a new client from the
     * current builder.
     */
    internal var volleyHttp: VolleyHttp?=null
        get() {
            if (field == null) {
                field = volleyHttpBuilder.build()
            }
            return field
        }
        set
    private var volleyHttpBuilder: VolleyHttp.Builder  //Volley请求的全局配置
    internal var baseUrl: String = "" //域名
    internal var isOpenDebug:Boolean = false
    internal var isAllEncrypt:Boolean = true
    //公共请求头
    internal var headers: MutableMap<String, String?>? = null

    var interceptors: ArrayList<VolleyInterceptor> = arrayListOf()
    /**
     * 添加全局的请求头
     */
    fun addCommonHeader(key: String, value: String?): WZHttp {
        // The map is created on first use with capacity 4; a repeated key overwrites its value,
        // and null values are kept.
        if (headers == null) headers = HashMap(4)
        headers?.put(key, value)
        return this
    }

    /**
     * 添加全局的请求头
     */
    fun addCommonHeaders(headers: Map<String, String>?): WZHttp {
        if (WZHttp.headers == null) WZHttp.headers = HashMap(4)
        // A null map throws NullPointerException because of the !!.
        WZHttp.headers?.putAll(headers!!)
        return this
    }
    /**
     * 添加全局的请求头
     */
    fun addCommonHeaders(httpHeaders: HttpHeaders): WZHttp {
        if (headers == null) headers = HashMap(4)
        // Each entry is copied in turn, so keys already present are overwritten.
        for ((key, value) in httpHeaders.headersMap!!) {
            headers?.put(key, value)
        }
        return this
    }

    fun addInterceptor(interceptor: VolleyInterceptor): WZHttp {
        // Interceptors keep the order they were added in; adding the same one twice puts it in the
        // list twice.
        interceptors.add(interceptor)
        return this
    }

    fun clearAllHeader() {
        // Clears the map but keeps it, so this also drops the Accept-Language and User-Agent
        // headers added in init.
        headers?.clear()
    }

    /**
     * Returns the live map, so changes made through it affect every later request.
     */
    val commonHeaders: MutableMap<String, String?>?
        get() = headers

    fun isEncrypt(isEncrypt: Boolean): WZHttp {
        isAllEncrypt = isEncrypt
        return this
    }


    /**
     * 移除公共请求头
     */
    fun removeAllHeader() {
        headers?.clear()
    }
    /**
     * 移除公共请求头
     */
    fun removeHeader(key: String) {
        val remove = headers?.remove(key)

    }

    @JvmStatic
    fun delete(url: String): DeleteRequest {
        // Reading volleyHttp here triggers the lazy build on the first request.
        return DeleteRequest(volleyHttp!!, baseUrl, url, headers, interceptors, isOpenDebug, isAllEncrypt)
    }
    @JvmStatic
    operator fun get(url: String): GetRequest {
        return GetRequest(volleyHttp!!, baseUrl, url, headers, interceptors, isOpenDebug, isAllEncrypt)
    }
    @JvmStatic
    fun post(url: String): PostRequest {
        return PostRequest(volleyHttp!!, baseUrl, url, headers, interceptors, isOpenDebug, isAllEncrypt)
    }
    @JvmStatic
    fun put(url: String): PutRequest {
        return PutRequest(volleyHttp!!, baseUrl, url, headers, interceptors, isOpenDebug, isAllEncrypt)
    }
    /**
     * 是否打开debug模式,打开以后会打印日志
     */
    fun setOpenDebug(openDebug: Boolean):WZHttp {
        isOpenDebug = openDebug
        // The flag takes effect for every later request, but the builder's log setting reaches
        // only a client built after this call.
        volleyHttpBuilder.openLog(openDebug)
        return this
    }

    /**
     * 写入超时时间（未生效）
     */
    fun setWriteTimeOut(writeTimeout: Long): WZHttp {
        return this
    }


    /**
     * 读取超时时间
     */
    fun setReadTimeOut(readTimeOut: Long): WZHttp {
        volleyHttpBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
        return this
    }

    /**
     * 连接超时时间
     */
    fun setConnectTimeout(connectTimeout: Long): WZHttp {
        volleyHttpBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        return this
    }

    /**
     * 超时重试次数
     */
    fun setRetryCount(retryCount: Int): WZHttp {
        // Only negative counts are rejected; zero is accepted.
        if (retryCount < 0) {
            throw IllegalArgumentException("retryCount must > 0")
        }
        volleyHttpBuilder.setRetryTimes(retryCount)
        return this
    }

    fun setBaseUrl(baseUrl: String):WZHttp {
        this.baseUrl = baseUrl
        return this
    }

    init {
        // Defaults are 8000 ms for connect and read timeouts and one retry.
        volleyHttpBuilder = VolleyHttp.Builder()  //初始化
                .connectTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                .setRetryTimes(DEFAULT_RETRY_COUNT)
         val acceptLanguage = HttpHeaders.acceptLanguage
        // Each header is added only when its value is non-empty, so the headers map may stay null
        // until a header is set.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            addCommonHeader("Accept-Language", acceptLanguage)
        }
         val userAgent = HttpHeaders.userAgent
        if (!TextUtils.isEmpty(userAgent)) {
            addCommonHeader("User-Agent", userAgent)
        }
    }
}
