/*
 * Sends a periodic heartbeat POST with common parameters from a main-thread Handler while the
 * service lives. heartbeatTask sends, then reposts itself every minute, or every hour when
 * HTTP_DEBUG is set, as long as the shared heartBeatIsRunning flag is true. onCreate and
 * onStartCommand post the task and set the flag; sendHeartbeat clears it on its stop condition,
 * and onDestroy clears it and starts the service again.
 */
package com.garsafen.chat.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.ixrivio.base.BuildConfig
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.isMainDestroy
import com.ixrivio.swtkb.datasupply.heartBeatIsRunning
import com.garsafen.chat.utils.InputUtil
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONObject

class HeartBeatService : Service() {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val heartbeatTask = object : Runnable {
        override fun run() {
            sendHeartbeat()
            // sendHeartbeat may have just cleared the flag, but its removeCallbacks cannot cancel
            // a repost that has not been made yet, so this check is what ends the loop.
            if (!heartBeatIsRunning) return
            if (BuildConfig.HTTP_DEBUG) {
                handler.postDelayed(this, 60 * 60 * 1000L) // 1小时发一次
            } else {
                handler.postDelayed(this, 60 * 1000L) // 1分钟发一次
            }
        }
    }

    fun sendHeartbeat() {
        val hasActivity = com.ixrivio.base.ActivityManager.hasActivity()
        // Stop the heartbeat once only the selected input method remains without any UI
        if (InputUtil.isSelectedInputMethod(this) && isMainDestroy && !hasActivity) {
            handler.removeCallbacks(heartbeatTask)
            heartBeatIsRunning = false
            return
        }
        logD("sendHeartbeat start")
        // The response is only logged; a failed heartbeat is not retried, and the next one waits
        // for the normal interval.
        val jsonObject: JSONObject = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.example/keyboard/push/heartbeat")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<Int>() {
                override fun onSuccess(integer: Int?) {
                    logD("sendHeartbeat onSuccess")
                }

                override fun onError(e: HttpResponseException) {
                    logD("sendHeartbeat onError=${e.code}" + e.message)
                }

            })
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The first heartbeat runs on a later main-looper pass, after onCreate returns, so the
        // flag is already set when the task checks it.
        handler.post(heartbeatTask)
        heartBeatIsRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!heartBeatIsRunning) { // stopped on its condition while the service stayed: a new start resumes it
            handler.post(heartbeatTask)
            heartBeatIsRunning = true
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(heartbeatTask)
        heartBeatIsRunning = false
        // Restart the service so the heartbeat keeps running
        startService(Intent(this, HeartBeatService::class.java))
    }
}
