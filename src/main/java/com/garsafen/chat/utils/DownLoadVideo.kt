/*
 * Downloads a video through VolleyHttp and saves it into the public DCIM/<package name> folder.
 * downLoad sets isDownloading and hands this instance to a DownloadSaveListener, which later
 * clears the flag and calls saveVideoToFile below API 29 or saveVideoToMediaStore otherwise. Both
 * save paths copy bytes with copyStream and, on a failed copy, remove the partial file or
 * MediaStore row before throwing IOException.
 */
package com.garsafen.chat.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Environment.MEDIA_MOUNTED
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.IS_PENDING
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import com.garsafen.network.VolleyHttp
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DownLoadVideo {

    /**
     * Starts true and is set true again by downLoad; DownloadSaveListener sets it false on
     * completion or error, before saving finishes.
     */
    var isDownloading = true

/**
 * Inserts a pending MediaStore video row, copies fis into it, then clears the pending flag;
 * returns the stream, already closed by copyStream, or null when insert gives no uri.
 */
fun saveVideoToMediaStore(context: Context, fis: FileInputStream): OutputStream? {
    val external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    val t = File(external, context.packageName)
    if (!t.exists()) {
        t.mkdirs()
    }
    val file = File(t, "${System.currentTimeMillis()}.." + "mp4")
    val values = ContentValues()
    values.put(DISPLAY_NAME, file.name)
    values.put(MIME_TYPE,"video/*")
    // External video collection when external storage is mounted, otherwise the internal one.
    val strVolumeName: Uri =
          if (MEDIA_MOUNTED ==Environment.getExternalStorageState()) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else  MediaStore.Video.Media.INTERNAL_CONTENT_URI
    values.put(RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.packageName)
    values.put(IS_PENDING, 1)//开启独占模式
    val uri = context.contentResolver.insert(strVolumeName, values)
    if (uri != null) {
        val resolver = context.contentResolver
        val stream = resolver.openOutputStream(uri)
        // Deleting the row on a failed copy leaves no empty pending entry behind.
        if (!copyStream(stream, fis)) {
            resolver.delete(uri, null, null)
            throw IOException("保存失败")
        }
        // Clearing first makes the update write only IS_PENDING = 0, keeping name, type and path
        // as inserted.
        values.clear()
        values.put(IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return stream;
    } else {
        return null
    }
}


    /**
     * DownloadSaveListener receives this instance so it can reset isDownloading and save the
     * finished file.
     */
    fun downLoad(context: Context, url: String, saveVideoListener: SaveVideoListener? = null) {
        downloading()

        VolleyHttp
            .createDownload(context, url)
            .setForceMonitor(true)
            .setUniquePath(false)
            .setFileSuffix(".mp4")
            .autoOpen(false)
            .quickProgress()
            .setOpenBreakPointDownload(true)
            .enqueue(DownloadSaveListener(saveVideoListener, this, context))
    }

    private fun downloading() {
        isDownloading = true
    }

    /**
     * Writes fis straight to a file path under DCIM/<package name>, then asks the media scanner to
     * index it.
     */
    fun saveVideoToFile(context: Context, fis: FileInputStream) {
        val external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val dir = File(external, context.packageName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "${System.currentTimeMillis()}.." + "mp4")
        // Below API 29 a same-named file is removed and a fresh empty one created before writing.
        if (Build.VERSION.SDK_INT < 29) {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        }
        if (!copyStream(FileOutputStream(file), fis)) {
            file.delete()
            throw IOException("保存失败")
        }
        // The scanner broadcast lets media apps list the new video.
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = Uri.parse("file://" + file.absolutePath)
        context.sendBroadcast(intent)

    }

    /**
     * Copies input to fos in 8192-byte chunks and closes the streams it holds on each path;
     * returns true on success, false on an IOException, and rethrows any other Throwable after
     * closing.
     */
    fun copyStream(fos: OutputStream?, input: InputStream): Boolean {
        val output: OutputStream
        try {
            output = BufferedOutputStream(fos)
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                input.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            return false
        }
        try {
            val buffer = ByteArray(8192)
            while (true) {
                // read returns -1 at end and may fill fewer than 8192 bytes, so only size bytes
                // are written; a 20000-byte input could take reads of 8192, 8192 and 3616.
                val size = input.read(buffer, 0, 8192)
                if (size == -1) {
                    break
                }
                output.write(buffer, 0, size)
            }
        } catch (e3: IOException) {
            e3.printStackTrace()
            try {
                input.close()
            } catch (e4: IOException) {
                e4.printStackTrace()
            }
            try {
                output.close()
            } catch (e5: IOException) {
                e5.printStackTrace()
            }
            return false
        } catch (e8: Throwable) {
            // close both streams, then let the failure propagate
            try {
                input.close()
            } catch (e9: IOException) {
                e9.printStackTrace()
            }
            try {
                output.close()
            } catch (e10: IOException) {
                e10.printStackTrace()
            }
            throw e8
        }
        try {
            input.close()
        } catch (e6: IOException) {
            e6.printStackTrace()
        }
        // Closing output flushes what BufferedOutputStream still holds into fos; skipping it could
        // drop the video's tail.
        try {
            output.close()
        } catch (e7: IOException) {
            e7.printStackTrace()
        }
        return true
    }


    /**
     * Reads the DATA column for uri and wraps that path in a File; a null uri or null cursor gives
     * null.
     */
    fun uriToFile(context: Context, uri: Uri?): File? {
        if (uri == null) {
            return null
        }
        val data = arrayOf(MediaColumns.DATA)
        context.contentResolver.query(uri, data, null, null, null)?.let {
            it.moveToFirst()
            val columnIndexOrThrow = it.getColumnIndexOrThrow(MediaColumns.DATA)
            val path = it.getString(columnIndexOrThrow)
            it.close()
            return File(path)
        }
        return null
    }


    /**
     * downProgress gets a 0 to 100 percent; saveSuccess and saveError are posted through
     * globalHandler, except saveError after a failed download, which is called directly.
     */
    interface SaveVideoListener {

        fun saveSuccess()

        fun saveError(errorMsg: String)

        fun downProgress(progress: Int)
    }
}
