/*
 * Downloads one URL to a file with OkHttp on VolleyHttp.executor, using builder-style setters, and
 * posts every listener callback to the main thread. Bytes are written to a ".tmp" file beside the
 * target, which is renamed into place only after the body has been read to the end. With
 * breakpoint download on, an existing partial temp file is resumed through a Range header and
 * appended to when the server answers 206. Progress is reported only when forceMonitor is set, at
 * most once per progressIntervalMs, plus one final report. After success the file can be opened
 * through a FileProvider view intent.
 */
package com.garsafen.network.download

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.garsafen.network.VolleyHttp
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadTask internal constructor(context: Context, private val url: String) {
    private val appContext = context.applicationContext
    private var forceMonitor = false
    private var uniquePath = false
    private var fileSuffix = ""
    private var autoOpen = false
    /**
     * This can be a directory or an existing file, and targetFile uses an existing file exactly as
     * given.
     */
    private var target: File = appContext.cacheDir
    private var progressIntervalMs = 1000L
    private var breakPoint = false

    fun setForceMonitor(forceMonitor: Boolean) = apply { this.forceMonitor = forceMonitor }

    fun setUniquePath(uniquePath: Boolean) = apply { this.uniquePath = uniquePath }

    fun setFileSuffix(suffix: String) = apply { fileSuffix = suffix }

    fun autoOpen(autoOpen: Boolean) = apply { this.autoOpen = autoOpen }

    fun targetDir(target: File) = apply { this.target = target }

    /**
     * Shortens the gap between progress reports from 1 second to 100 ms.
     */
    fun quickProgress() = apply { progressIntervalMs = 100L }

    fun setOpenBreakPointDownload(open: Boolean) = apply { breakPoint = open }

    fun enqueue(listener: DownLoadListener) {
        VolleyHttp.executor.execute { download(listener) }
    }

    private fun download(listener: DownLoadListener) {
        post { listener.onStart() }
        try {
            val file = targetFile()
            val temp = File(file.path + ".tmp")
            // Without breakpoint download, any leftover partial file is discarded so the download
            // starts from zero.
            if (!breakPoint) temp.delete()
            val offset = if (temp.exists()) temp.length() else 0L
            val request = Request.Builder().url(url)
                .apply { if (offset > 0) header("Range", "bytes=$offset-") }
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                // Only 206 means the server honoured the Range header. Any other success code
                // restarts at 0 and overwrites the temp file, because append is false.
                val append = response.code == 206
                val body = response.body ?: throw IOException("empty body for $url")
                var done = if (append) offset else 0L
                // Resuming at 4000 with a content length of 6000 gives a total of 10000. An
                // unknown length gives -1.
                val total = if (body.contentLength() >= 0) done + body.contentLength() else -1L
                // Starting at 0 makes the first chunk report right away.
                var lastReport = 0L
                FileOutputStream(temp, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            val now = System.currentTimeMillis()
                            if (forceMonitor && now - lastReport >= progressIntervalMs) {
                                lastReport = now
                                // The value is copied to a val because done keeps changing while
                                // the posted lambda runs later.
                                val downloaded = done
                                post { listener.onProgress(total, downloaded) }
                            }
                        }
                    }
                }
                val downloaded = done
                // The final report uses the downloaded count as the total when the length was
                // unknown.
                if (forceMonitor) post { listener.onProgress(if (total < 0) downloaded else total, downloaded) }
            }
            // Any old file at the target path is deleted first so the rename can replace it.
            if (file.exists()) file.delete()
            // If anything fails, the temp file stays in place, so a later run with breakpoint
            // download on can resume from it.
            if (!temp.renameTo(file)) throw IOException("cannot move download to $file")
            if (autoOpen) open(file)
            post { listener.onComplete(file.path, file) }
        } catch (e: Exception) {
            post { listener.onError(e) }
        }
    }

    private fun targetFile(): File {
        if (target.isFile) return target
        target.mkdirs()
        // The name comes from the last non-empty path segment, so "/files/report.pdf" gives
        // "report.pdf". A URL that cannot be parsed, or has no such segment, gives "download".
        var name = url.toHttpUrlOrNull()?.pathSegments?.lastOrNull { it.isNotEmpty() } ?: "download"
        // The suffix is added only when the name does not already end with it, so "app" with
        // ".apk" becomes "app.apk".
        if (fileSuffix.isNotEmpty() && !name.endsWith(fileSuffix)) name += fileSuffix
        var file = File(target, name)
        var index = 1
        // With uniquePath on, a counter prefix is tried until a free name is found, such as
        // "1-app.apk" and then "2-app.apk".
        while (uniquePath && file.exists()) {
            file = File(target, "${index++}-$name")
        }
        return file
    }

    private fun open(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        try {
            // The FileProvider authority is the package name followed by ".fileprovider".
            val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            appContext.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private companion object {
        /**
         * All tasks share one OkHttpClient, so they share its connection pool and dispatcher.
         */
        val client = OkHttpClient()
    }
}
