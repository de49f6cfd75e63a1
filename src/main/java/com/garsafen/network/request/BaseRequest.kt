/*
 * A fluent base for request builders. The self-type R lets cacheMode and setSyncRequest return the
 * concrete subclass for chaining. builder turns the stored method, URL, interceptors, encryption
 * flag and common headers into a VolleyRequest.Builder. withBaseUrl is the helper VolleyHttp uses
 * to move each URL onto the configured base.
 */
package com.garsafen.network.request

import android.util.Log
import com.garsafen.network.VolleyHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest
import core.net.core.http.log.NetLog
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Suppress("UNCHECKED_CAST")
abstract class BaseRequest<R : BaseRequest<R>>(
    val mVolleyHttp: VolleyHttp,
    private val method: Int,
    @Suppress("UNUSED_PARAMETER") baseUrl: String?, // VolleyHttp puts WZHttp's base URL in place for every request
    private val url: String?,
    private val commonHeaders: Map<String, String?>?,
    private val interceptors: ArrayList<VolleyInterceptor>,
    private val openDebug: Boolean,
    private val isEncrypt: Boolean
) {
    val params: Map<String, String>? = LinkedHashMap()
    var cacheMode: CacheMode = CacheMode.NO_CACHE
    var isShowToast: Boolean = false
    private var syncRequest = false

    fun cacheMode(mode: CacheMode): R {
        cacheMode = mode
        return this as R
    }

    fun setSyncRequest(sync: Boolean): R {
        syncRequest = sync
        return this as R
    }

    fun builder(): VolleyRequest.Builder {
        if (openDebug) Log.d(NetLog.TAG, "$method $url")
        // The interceptor list is copied into a new ArrayList. Requests are async unless
        // setSyncRequest(true) was called, and VolleyHttp reads this flag to choose pool and
        // main-thread delivery.
        val builder = VolleyRequest.Builder(method, url.orEmpty())
            .addInterceptor(ArrayList(interceptors))
            .needEncrypt(isEncrypt)
            .runMainUiThread(!syncRequest)
        // Headers whose value is null are left out.
        commonHeaders?.forEach { (key, value) -> if (value != null) builder.addHeader(key, value) }
        return builder
    }

    abstract fun cancel()

    companion object {
        internal fun withBaseUrl(baseUrl: String?, url: String): String {
            if (baseUrl.isNullOrEmpty()) return url
            // A URL that does not parse as absolute http or https is treated as a path and joined
            // with one slash, e.g. "user/info" becomes base/user/info. An absolute URL keeps only
            // its encoded path and query, so its host is replaced by the base.
            val parsed = url.toHttpUrlOrNull() ?: return baseUrl.trimEnd('/') + "/" + url.trimStart('/')
            val query = parsed.encodedQuery?.let { "?$it" }.orEmpty()
            return baseUrl.trimEnd('/') + parsed.encodedPath + query
        }
    }
}
