/*
 * Connects download callbacks to DownLoadVideo and the optional SaveVideoListener. Progress
 * becomes a percent; a finished file is saved on ThreadUtils.executor and the result posted to
 * globalHandler; a failed download clears isDownloading, shows a toast and reports saveError.
 */
package com.garsafen.chat.utils

import android.content.Context
import android.os.Build
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.isNetworkAvailable
import com.garsafen.network.download.DownLoadListener
import java.io.File
import java.io.FileInputStream

class DownloadSaveListener(
    private val listener: DownLoadVideo.SaveVideoListener?,
    private val video: DownLoadVideo,
    private val context: Context
) : DownLoadListener {
    override fun onStart() {

    }

    override fun onProgress(totalLength: Long, downloadedLength: Long) {
        // Multiplying before dividing keeps integer precision: 500 of 2000 bytes gives
        // 500*100/2000 = 25. A total of 0 or less reports 0.
        totalLength.takeIf { it > 0 }?.let {
            (downloadedLength * 100 / it).toInt().let { progress ->
                listener?.downProgress(progress)
            }
        } ?: listener?.downProgress(0)
    }

    override fun onComplete(s: String, f: File) {
        video.isDownloading = false
        // Saving copies the whole file, so it is moved onto ThreadUtils.executor instead of
        // running in this callback.
        ThreadUtils.executor.execute {
            saveVideo(f, video, context, listener)
        }
    }

    override fun onError(throwable: Throwable) {
        video.isDownloading = false
        if (!isNetworkAvailable()) {

            ToastUtils.showShort("请检查网络连接")
        } else {
            ToastUtils.showShort("下载失败")
        }
        listener?.saveError("保存失败：${throwable.message}")
    }

    companion object {

        /**
         * Uses the file path below API 29 and MediaStore otherwise; on success posts saveSuccess,
         * toasts and deletes the downloaded file, while any Exception toasts its message and posts
         * saveError, keeping the file.
         */
        fun saveVideo(
            f: File,
            video: DownLoadVideo,
            context: Context,
            listener: DownLoadVideo.SaveVideoListener?
        ) {
            try {
                if (Build.VERSION.SDK_INT < 29) {
                    video.saveVideoToFile(context, f.inputStream() as FileInputStream)
                } else {

                    video.saveVideoToMediaStore(context, f.inputStream() as FileInputStream)
                }
                globalHandler.post {
                    notifySaveSuccess(listener)
                }
                ToastUtils.showShort("视频保存成功")
                f.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort(e.message ?: "保存失败")
                globalHandler.post {
                    notifySaveError(listener, e)
                }
            }
        }

        private fun notifySaveError(listener: DownLoadVideo.SaveVideoListener?, e: Exception) {
            listener?.saveError(e.message ?: "保存失败")
        }

        private fun notifySaveSuccess(listener: DownLoadVideo.SaveVideoListener?) {
            listener?.saveSuccess()
        }
    }
}
