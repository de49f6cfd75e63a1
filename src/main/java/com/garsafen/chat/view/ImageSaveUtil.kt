/*
 * Writes bitmaps either to a given file or into the device gallery, handling I/O errors by
 * returning false or null. saveAlbum picks the route by Android version: on older releases it goes
 * through compressToFile, which relies on prepareFile to replace any old file, then asks the media
 * scanner to index it. On Android 10 and later it inserts a pending MediaStore row, streams the
 * compressed bitmap into it and then publishes the row.
 */
package com.garsafen.chat.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.ixrivio.base.utils.logD
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 存储图片方法
 */
@Suppress("KDocUnresolvedReference")
object ImageSaveUtil {
    /**
     * Returns true only when the file is ready to write: an existing regular file is kept as is
     * when isDeleteOldFile is false; otherwise the old file is deleted and a new empty one created
     * along with missing parent folders. A failed delete, failed directory creation or an
     * IOException from createNewFile all give false.
     */
    fun prepareFile(file: File?, isDeleteOldFile: Boolean): Boolean {
        if (file == null) {
            return false
        }
        if (file.exists()) {
            if (!isDeleteOldFile) {
                return file.isFile
            }
            val deleteResult = file.delete()
            if (!deleteResult) {
                return false
            }
        }
        val hasDirectory = ensureDirectory(file.parentFile)
        var isNewFile = false
        if (hasDirectory) {
            try {
                isNewFile = file.createNewFile()
            } catch (e: IOException) {

            }
        }
        return isNewFile
    }

    private fun ensureDirectory(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // A path that exists but is a plain file counts as failure.
        return if (file.exists()) file.isDirectory else file.mkdirs()
    }

    fun compressToFile(bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): Boolean {
        if (isBitmapInvalid(bitmap)) {
            return false
        }
        if (bitmap!!.isRecycled) {
            return false
        }
        // Passing true always deletes any previous file at this path before writing.
        if (!prepareFile(file, true)) {
            return false
        }
        var output: OutputStream? = null
        try {
            logD("save path: " + file.absolutePath)
            output = BufferedOutputStream(FileOutputStream(file))
            val success = bitmap.compress(format, quality, output)
            // Recycling happens only after compress has run and only on the path without an
            // exception.
            if (recycle && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            return success
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                output?.close()
            } catch (ignored: IOException) {
            }
        }
        return false
    }

    private fun hasStoragePermission(context: Context): Boolean {
        val perm = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return perm == PackageManager.PERMISSION_GRANTED
    }

    private fun isBitmapInvalid(bitmap: Bitmap?): Boolean {
        // A zero width or height counts as invalid, so compressToFile rejects empty bitmaps.
        return bitmap == null || bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0
    }

    /**
     * saveAlbum
     *
     * @param context
     * 上下文对象
     * @param bitmap
     * 需要保存的bitmap对象
     * @param format
     * 保存的bitmap格式，分别有JPG、PNG、WEBP
     * @param quality
     * 保存的bitmap质量，最高为100 用于JPG
     * @param recycle
     * 是否回收掉原有的bitmap对象，释放内存
     * @return 保存的文件路径对应的uri
     */
    fun saveAlbum(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): Uri? {
        var fileUri: Uri? = null
        // For JPEG at quality 80 the name becomes the current millis plus "_80.JPG"; other formats
        // use their enum name, such as PNG.
        val suffix = if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
        val fileName = System.currentTimeMillis().toString() + "_" + quality + "." + suffix
        logD("saveAlbum")
        // Below Android 10 the image is written as a plain file in public DCIM, which needs the
        // legacy write permission; without it the method returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // 29
            if (!hasStoragePermission(context)) {
                return null
            }
            val dcimDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM)
            val imageFile = File(dcimDir, fileName)
            if (compressToFile(bitmap, imageFile, format, quality, recycle)) {
                // 通知图库更新
                if (imageFile.exists()) {
                    // A file URI is returned and broadcast so the media scanner indexes the new
                    // image; if the file is missing afterwards the method returns null.
                    fileUri = Uri.parse("file://" + imageFile.absolutePath)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = fileUri
                    context.sendBroadcast(intent)
                }
            } else {
                return null
            }
        } else {
            val hasExternalStorage = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            // Falls back to the internal images table when external storage is not mounted.
            val insertUri = if (hasExternalStorage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI
            val cv = ContentValues()
            cv.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            cv.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
            cv.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/")
            // IS_PENDING 1 keeps the row hidden from other apps until the bytes are written; the
            // update below clears it to publish.
            cv.put(MediaStore.Images.Media.IS_PENDING, 1)
            fileUri = context.contentResolver.insert(insertUri, cv)
            if (fileUri == null) {
                return null
            }

            var output: OutputStream? = null
            try {
                output = context.contentResolver.openOutputStream(fileUri)
                if (output == null) {
                    return null
                }
                if (quality == 100) {
                    bitmap.compress(format, 100, output)
                } else {
                    bitmap.compress(format, quality, output)
                }
                // Clearing first makes the update touch only IS_PENDING.
                cv.clear()
                cv.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(fileUri, cv, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the half-written row is removed and null is returned.
                context.contentResolver.delete(fileUri, null, null)
                fileUri = null
            } finally {
                try {
                    output?.close()
                } catch (ignored: IOException) {
                }
            }
        }
        return fileUri
    }
}
