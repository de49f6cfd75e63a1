/*
 * Links consent to the capture service. start opens the system consent screen with request code 0.
 * onStartResult starts MediaProjectionService only after approval. stop ends that service. The
 * shared started flag stops start from asking again while capture is active, and keeps stop from
 * acting when nothing was started.
 */
package com.garsafen.chat.service.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import com.ixrivio.base.utils.ContextHolder

object MediaProjectionHelper {

    private var started = false
    /**
     * Built once, on first use of the object, from ContextHolder's application, which must already
     * be set.
     */
    private val projectionManager =
        (ContextHolder.application!!.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
    private val serviceIntent = Intent(ContextHolder.application!!, MediaProjectionService::class.java)
    fun getManager() = projectionManager

    fun onStartResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (requestCode != 0) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // These must be stored before the service starts, because its onCreate reads them to
            // obtain the projection.
            MediaProjectionService.resultCode = resultCode
            MediaProjectionService.resultData = resultData
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextHolder.application!!.startForegroundService(serviceIntent)
            } else {
                ContextHolder.application!!.startService(serviceIntent)
            }
            started = true
        } else {
            // A refused or cancelled consent sends null to the screenshot callback instead of a
            // file path.
            MediaProjectionService.imagePathCallback?.invoke(null)
        }
    }

    fun start(activity: Activity) {
        if (started) return
        val intent = projectionManager.createScreenCaptureIntent()
        activity.startActivityForResult(intent, 0)
    }

    fun stop() {
        if (!started) return
        ContextHolder.application!!.stopService(serviceIntent)
        started = false
    }


}
