/*
 * Turns granted consent into one saved PNG screenshot. On creation the service posts a foreground
 * notification and builds a MediaProjection from the code and data stored by the helper. It then
 * mirrors the screen into an ImageReader through a virtual display. Incoming frames schedule
 * saveScreenshot, which writes the latest frame to the app's files directory, hands the path to
 * imagePathCallback and stops the service through the helper. All capture state lives in the
 * companion so the listener can reach it, and onDestroy releases it.
 */
package com.garsafen.chat.service.screen

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.IBinder
import android.util.DisplayMetrics
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.logI
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class MediaProjectionService : Service() {

    companion object {
        private var captureRequested = false
        private var virtualDisplay: VirtualDisplay? = null
        private var mediaProjection: MediaProjection? = null
        private var imageReader: ImageReader? = null
        var running = false
        private var lastCaptureTime = 0L

        var resultCode = 0
        var resultData: Intent? = null
        var imagePathCallback: ((imagePath: String?) -> Unit)? = null

        private fun onImageAvailable(reader: ImageReader) {
            // Each new frame sets the flag and posts a save 200 ms later. The 300 ms gate in
            // saveScreenshot drops posts that arrive too close to the previous one.
            captureRequested = true
            try {
                globalHandler.postDelayed({
                   saveScreenshot()
                }, 200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun saveScreenshot() {
            // Ignore captures within 300 ms of the previous one
            val nowTime = System.currentTimeMillis()
            // lastCaptureTime is updated before the later checks, so an attempt that returns early
            // still blocks the next 300 ms.
            if (nowTime - lastCaptureTime < 300) {
                return
            } else {
                lastCaptureTime = nowTime
            }
            if (!captureRequested) return
            if (imageReader == null) return
            // acquireLatestImage skips older queued frames and returns null when none is ready, so
            // nothing is saved in that case.
            val image: Image = imageReader!!.acquireLatestImage() ?: return
            val width: Int = image.width
            val height: Int = image.height
            val planes: Array<Image.Plane> = image.planes
            val buffer = planes[0].buffer
            val pixelStride = planes[0].pixelStride
            val rowStride = planes[0].rowStride
            // Rows may be padded. With width 1080, pixelStride 4 and rowStride 4352, rowPadding is
            // 32 bytes, so the bitmap is 1080 + 32/4 = 1088 pixels wide to match the buffer
            // layout.
            val rowPadding: Int = rowStride - pixelStride * width
            val bitmap = Bitmap.createBitmap(
                width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888
            )
            bitmap.copyPixelsFromBuffer(buffer)
            image.close()
            // Copying only the left width-by-height region drops the padding columns.
            val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
            bitmap.recycle()
            try {
                val fileName = createFileName()
                val file = File(ContextHolder.application!!.filesDir, fileName)
                // Names change only once per second, so two saves within the same second write to
                // the same file.
                if (!file.exists()) {
                    file.createNewFile()
                }
                val fos = FileOutputStream(file)
                val bos = BufferedOutputStream(fos)
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                bos.close()
                croppedBitmap.recycle()
                " --- fileName: ${file.absolutePath}".logI()
                imagePathCallback?.invoke(file.absolutePath)
                // Stopping the service ends the projection and clears started, so the next start
                // asks for consent again.
                MediaProjectionHelper.stop()
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showShort("截图失败！")
            }
        }

        fun createFileName() = "Screenshot-${formatTimestamp()}.png"

        fun formatTimestamp(): String {
            val calendar = Calendar.getInstance(Locale.CHINA)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            // Calendar months start at zero, hence the +1. Each later field is padded to two
            // digits, so month 3 and hour 9 appear as 03 and 09.
            return String.format("%d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second)
        }

        fun setupVirtualDisplay() {
            if (mediaProjection != null) { // 判断是否有操作屏幕权限
                val metrics: DisplayMetrics = WindowHelper.getRealMetrics()  // 获取屏幕信息
                imageReader = ImageReader.newInstance(
                    metrics.widthPixels,
                    metrics.heightPixels,
                    PixelFormat.RGBA_8888,
                    2
                ) // 参数1、参数2:图片的宽高 参数3：数据格式 参数4:最大图片数量
                val timestamp = System.currentTimeMillis()
                //设置回调接口时需要传一个handler,否则这里会默认拿当前线程的looper,如果当前线程没有looper会报错
                imageReader!!.setOnImageAvailableListener(
                    { onImageAvailable(it) }, null
                )
                // The display renders into the reader's surface, so screen content arrives there
                // as frames that trigger onImageAvailable.
                virtualDisplay = mediaProjection!!.createVirtualDisplay(
                    "ImageReader",
                    metrics.widthPixels,
                    metrics.heightPixels,
                    metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader!!.surface,
                    null,
                    null
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        NotificationHelper.startMediaProjectionForeground(this, "截图")
        try {
            // resultData!! throws if the helper stored no data. The catch only prints it, so
            // running is still set true.
            mediaProjection = MediaProjectionHelper.getManager().getMediaProjection(resultCode, resultData!!)
            setupVirtualDisplay() // 获取相关数据，创建虚拟窗口
        } catch (e: Exception) {
            e.printStackTrace()
        }
        running = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The display is released before the reader is closed. Once imageReader is null, any save
        // still posted returns early.
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        captureRequested = false
        mediaProjection?.stop()
        mediaProjection = null
        running = false
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
