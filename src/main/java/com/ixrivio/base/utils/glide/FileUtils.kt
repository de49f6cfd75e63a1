/*
 * Saves downloaded images into the shared Pictures folder and provides small file helpers.
 * downLoadApk builds a local name from the URL, creates that file and hands the URL to
 * VolleyHttp's downloader. When the download completes, downloadPicture checks the write-storage
 * permission, copies the file into the public Pictures directory with copyFile and asks the media
 * scanner to index it, reporting each outcome with a centered toast. createFileAtPath,
 * toFileOrNull, createFile, ensureDirectory and isBlankString form the chain that prepares an
 * empty file at a given path.
 */
package com.ixrivio.base.utils.glide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.logD
import com.garsafen.network.VolleyHttp
import com.garsafen.network.download.DownLoadListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    val logTag = this::class.java.simpleName
    /**
     * This is the folder under the external storage root where downLoadApk places its downloads.
     */
    val downloadDirName = "Download_chat"
    /**
     * 复制sd卡中文件
     *
     * @param source 源文件
     * @param targetDir 生成文件夹
     * @param targetName 生成图片名称
     * @return 是否复制成功
     */
    fun copyFile(source: File?, targetDir: String?, targetName: String?): Boolean {

        // Returns false without touching the disk when there is no source or the target directory
        // is null or empty.
        if (null == source || TextUtils.isEmpty(targetDir)) {
            return false
        }
        var fileChannelInput: java.nio.channels.FileChannel? = null
        var fileChannelOutput: java.nio.channels.FileChannel? = null
        //创建目标文件夹
        val directory = java.io.File(targetDir)
        if (!directory.exists()) {
            try {
                directory.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        //如果文件存在则删除
        val file = java.io.File(targetDir, targetName)
        // An existing target is deleted and not recreated here; FileOutputStream below creates it
        // again, so either branch leaves an empty file before the copy.
        if (file.exists()) {
            file.delete()
        } else {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        try {
            fileChannelInput = FileInputStream(source).channel
            fileChannelOutput = FileOutputStream(file).channel
            // transferTo copies the source's full size, starting at offset 0, into the output
            // channel.
            fileChannelInput!!.transferTo(0, fileChannelInput.size(), fileChannelOutput)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // A failure to open either stream, or during the copy, returns false at once.
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        // Close errors are only logged, so a copy that succeeded still returns true.
        try {
            fileChannelInput.close()
            fileChannelOutput!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return true
    }

    /**扫描
     * @param context
     * @param file
     */
    fun scanMediaFile(context: Context, file: File) {
        // Indexes the file in two ways, through MediaScannerConnection with an empty completion
        // callback and through the scan broadcast; errors from either are only logged.
        try {
            // 扫描保存到系统相册
            MediaScannerConnection.scanFile(context.applicationContext, arrayOf<String>(file.absolutePath),
                null
            ) { _, _ -> }
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.parse(file.absolutePath)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showCenterToast(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * A blank or whitespace-only path gives null, so createFileAtPath reports failure instead of
     * creating a file.
     */
    fun toFileOrNull(filePath: String): File? {
        return if (isBlankString(filePath)) {
            null
        } else File(filePath)
    }

    fun downLoadApk(context: Context,url: String) {
        val fileProjection: String = downloadDirName
        val saveDir: String =
            Environment.getExternalStorageDirectory().toString() + "/" + fileProjection + "/"
        // The name base is the last URL segment without its final extension, passed to MD5.encode;
        // for .../a/photo.png that is photo. If this throws, the current millis are used instead.
        val saveName: String = try {
            var name = url.substring(url.lastIndexOf("/") + 1, url.length)
            if(name.contains(".")){
                name = name.substring(0, name.lastIndexOf("."))
            }
            MD5.encode(name)
        } catch (e: Exception) {
            e.printStackTrace()
            "" + System.currentTimeMillis()
        }
        // Appending a timestamp gives repeated downloads of the same URL distinct names, and the
        // extension is always .jpeg.
        val fullName: String = "${saveName}${System.currentTimeMillis()}.jpeg"
        //创建文件
        createFileAtPath("$saveDir$fullName")

        // The download targets the file just created; completion hands the downloaded file to
        // downloadPicture, and errors show a short toast through ToastUtils.
        VolleyHttp.createDownload(
            context,
            url
        )
            .setForceMonitor(true)
            .setUniquePath(false)
            .setFileSuffix(".jpeg")
            .autoOpen(true)
            .targetDir(File(saveDir + fullName))
            .quickProgress()
            .setOpenBreakPointDownload(true)
            .enqueue(object : DownLoadListener {
                override fun onComplete(path: String, file: File) {
                    downloadPicture(context,file,url)
                }

                override fun onError(throwable: Throwable) {
                    ToastUtils.showShort("下载失败")
                }

                override fun onProgress(totalLength: Long, downloadedLength: Long) {
                    if (totalLength > 0) {
                        val percent: Long = downloadedLength * 100 / totalLength
                    }
                }

                override fun onStart() {}
            })
    }

    fun downloadPicture(
        context: Context,
        file: File,
        url:String
    ) {
        // Without WRITE_EXTERNAL_STORAGE, the method opens this app's details settings page so the
        // user can grant the permission, and returns without saving.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showCenterToast(context, "没有打开存储权限")
            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", getPackageName(), null)
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return
        }
        showCenterToast(context, "开始下载")
        try {
            """file:file=${file.path}""".logD()
            val sourcePath: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
            // The copy keeps the downloaded file's own name inside the public Pictures directory,
            // and copyFile replaces any file already there.
            val sourceName: String = file.name

            val isSaveImage = copyFile(
                file,
                sourcePath,
                sourceName
            )

            if (isSaveImage) {
                // 最后通知图库更新
                scanMediaFile(context, file)
                showCenterToast(context, "成功保存到系统相册")
                return
            } else {
                showCenterToast(context, "保存失败")
                return
            }
        } catch (e: Exception) {
            // 异常时统一走下面的保存失败提示
        }

        // Reached only when the try block throws, since both branches above return.
        showCenterToast(context, "保存失败")
    }

    /**
     * Decodes only the header, so no pixels are allocated. substring(6) drops the image/ prefix,
     * so image/png gives png, and an unreadable file gives an empty string.
     */
    fun getImageTypeWithMime(path: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val mime = options.outMimeType
        return if (TextUtils.isEmpty(mime)) "" else mime.substring(6)
    }

    fun ensureDirectory(file: File?): Boolean {
        // A null file fails, and an existing path passes only if it is a directory; otherwise the
        // result is whether mkdirs created it.
        return null != file && if (file.exists()) {
            file.isDirectory
        } else {
            file.mkdirs()
        }
    }

    fun isBlankString(s: String?): Boolean {
        if (s == null) return true
        val length = s.length
        if (length == 0) return true
        // Null, empty and whitespace-only strings count as blank, and the first non-whitespace
        // character returns false.
        for (i in 0 until length) {
            val c = s[i]
            if (!Character.isWhitespace(c)) {
                return false
            }
        }
        return true
    }

    fun createFileAtPath(filePath: String): Boolean {
        return createFile(toFileOrNull(filePath))
    }

    fun createFile(file: File?): Boolean {
        if (null == file) {
            return false
        }
        // An existing file must be deleted first, so success always means a new empty file; a
        // failed delete returns false.
        if (file.exists() && !file.delete()) {
            return false
        }
        if (!ensureDirectory(file.parentFile)) {
            return false
        }
        try {
            // createNewFile returns false if the file appeared after the delete above, and IO
            // errors also end as false.
            return file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }
}
