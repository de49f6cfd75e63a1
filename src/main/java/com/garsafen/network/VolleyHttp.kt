/*
 * Runs VolleyBaseRequest objects over an HttpStack, which Builder makes as an OkHttpStack with its
 * timeouts. perform moves the URL onto WZHttp.baseUrl and passes a VolleyRequest through its
 * interceptors. It then sends with retries on IOException. The body is either streamed line by
 * line or read whole, run through the interceptors and parsed. Every outcome goes through deliver,
 * which drops callbacks for cancelled requests. deliver also posts to the main thread when
 * isRunMainUiThread is set.
 */
package com.garsafen.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garsafen.network.download.DownloadTask
import com.garsafen.network.error.ResponseError
import com.garsafen.network.request.BaseRequest
import com.garsafen.network.toolbox.OkHttpStack
import com.garsafen.network.toolbox.VolleyRequest
import core.net.core.http.log.NetLog
import core.net.core.http.toolbox.HttpStack
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class VolleyHttp private constructor(
    private val stack: HttpStack,
    private val retryTimes: Int,
    private val openLog: Boolean
) {

    fun execute(request: VolleyBaseRequest<*>) {
        // A request flagged isRunMainUiThread runs on the shared pool and gets callbacks on the
        // main thread. Otherwise the calling thread blocks for the whole exchange and receives the
        // callbacks itself.
        if (request.isRunMainUiThread) executor.execute { perform(request) } else perform(request)
    }

    private fun <T> perform(original: VolleyBaseRequest<T>) {
        var request: VolleyBaseRequest<T> = original
        request.url = BaseRequest.withBaseUrl(WZHttp.baseUrl, request.url)
        if (request is VolleyRequest) {
            var volleyRequest: VolleyRequest = request
            // Each interceptor gets the previous one's output, in list order.
            request.interceptors.orEmpty().forEach { volleyRequest = it.request(volleyRequest) }
            @Suppress("UNCHECKED_CAST")
            request = volleyRequest as VolleyBaseRequest<T>
        }
        try {
            val response = performWithRetry(request)
            // For flow responses, a non-2xx status closes the body and reports an error. Otherwise
            // each line is delivered as it is read, decoded with paramsEncoding, and a null line
            // with true marks the end. Response interceptors and parseNetworkResponse are not used
            // on this path.
            if (request.isFlowResponse) {
                if (response.statusCode !in 200..299) {
                    response.content?.close()
                    val error = ResponseError(response.statusCode, "HTTP ${response.statusCode}")
                    deliver(request) { request.deliverError(error) }
                    return
                }
                response.content?.bufferedReader(charset(request.paramsEncoding))?.useLines { lines ->
                    lines.forEach { line -> deliver(request) { request.deliverFlowResponse(line, false) } }
                }
                deliver(request) { request.deliverFlowResponse(null, true) }
                return
            }
            val headers = LinkedHashMap<String, String>()
            response.headers.forEach { headers[it.name] = it.value }
            // The whole body is read into memory and closed by use, and a missing body becomes an
            // empty array. A header name that repeats keeps its last value.
            var networkResponse = NetworkResponse(response.statusCode, response.content?.use { it.readBytes() } ?: ByteArray(0), headers)
            request.interceptors.orEmpty().forEach { networkResponse = it.response(networkResponse) }
            // The status is checked after the interceptors, so they can change the outcome. Any
            // status outside 200 to 299, e.g. 304, is reported as an error.
            if (networkResponse.statusCode !in 200..299) {
                val error = ResponseError(networkResponse.statusCode, "HTTP ${networkResponse.statusCode}")
                deliver(request) { request.deliverError(error) }
                return
            }
            val parsed = request.parseNetworkResponse(networkResponse)
            deliver(request) {
                if (parsed.isSuccess) request.deliverResponse(parsed.result) else request.deliverError(parsed.error)
            }
        } catch (e: Exception) {
            request.addMarker("error: $e")
            deliver(request) { request.deliverError(ResponseError(e)) }
        } finally {
            // When openLog is set, markers are logged on every path, retry notes included.
            if (openLog) Log.d(NetLog.TAG, request.markers.joinToString("\n"))
        }
    }

    private fun performWithRetry(request: VolleyBaseRequest<*>): core.net.core.http.toolbox.HttpResponse {
        var attempt = 0
        while (true) {
            try {
                return stack.performRequest(request, emptyMap())
            } catch (e: IOException) {
                // attempt is compared before it is incremented. With retryTimes 2 the request is
                // sent up to three times, logged as retry 1 and retry 2. A cancelled request stops
                // at its first failure. Only IOException is retried.
                if (request.isCanceled || attempt++ >= retryTimes) throw e
                request.addMarker("retry $attempt after $e")
            }
        }
    }

    private fun deliver(request: VolleyBaseRequest<*>, block: () -> Unit) {
        if (!request.isRunMainUiThread) {
            if (!request.isCanceled) block()
            return
        }
        // Cancellation is checked again when the posted block runs. A request cancelled while
        // waiting for the main thread therefore gets no callback.
        Handler(Looper.getMainLooper()).post { if (!request.isCanceled) block() }
    }

    class Builder {
        private var connectTimeoutMs = DEFAULT_TIMEOUT_MS
        private var readTimeoutMs = DEFAULT_TIMEOUT_MS
        private var retryTimes = 0
        private var openLog = false

        fun connectTimeout(timeout: Long, unit: TimeUnit): Builder {
            connectTimeoutMs = unit.toMillis(timeout)
            return this
        }

        fun readTimeout(timeout: Long, unit: TimeUnit): Builder {
            readTimeoutMs = unit.toMillis(timeout)
            return this
        }

        fun setRetryTimes(retryTimes: Int): Builder {
            this.retryTimes = retryTimes
            return this
        }

        fun openLog(openLog: Boolean): Builder {
            this.openLog = openLog
            return this
        }

        /**
         * With no setter calls, both timeouts are 10 seconds and there are no retries.
         */
        fun build(): VolleyHttp = VolleyHttp(OkHttpStack(readTimeoutMs.toInt(), connectTimeoutMs.toInt()), retryTimes, openLog)
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 10_000L

        /**
         * This pool is shared by every instance. At most four requests run at once while the rest
         * wait, and daemon threads do not keep the process alive.
         */
        internal val executor: ExecutorService = Executors.newFixedThreadPool(4) { runnable ->
            Thread(runnable, "VolleyHttp").apply { isDaemon = true }
        }

        @JvmStatic
        fun createDownload(context: Context, url: String): DownloadTask = DownloadTask(context, url)
    }
}
