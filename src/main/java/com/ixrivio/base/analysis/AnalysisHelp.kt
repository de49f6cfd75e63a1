/*
 * Prepares and reports device analytics data. init stores the application if none is held, creates
 * a lasting device ID once, caches the channel from manifest meta-data, then calls back with 0.
 * deviceInfoReport passes the ID, channel, device and app version to TrackUtil.onEvent as one JSON
 * string.
 */
package com.ixrivio.base.analysis

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.ixrivio.base.const_.MM_KV_DID
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.getAppVersionName
import org.json.JSONObject
import java.util.UUID

object AnalysisHelp {
    private const val DEFAULT_CHANNEL = "official"

    private var channel: String? = null

    fun init(application: Application, callback: (Int) -> Unit) {
        if (ContextHolder.application == null) {
            ContextHolder.application = application
        }
        // A new ID is made only when none is stored, so it stays the same across launches; a UUID
        // without hyphens gives 32 hex characters.
        if (MMKVUtil.getInformation(MM_KV_DID, "").isNullOrBlank()) {
            MMKVUtil.setInformation(MM_KV_DID, UUID.randomUUID().toString().replace("-", ""))
        }
        channel = readChannel(application)
        callback(0)
    }

    /**
     * Falls back to official when the meta-data entry is missing or blank, or when the lookup
     * throws.
     */
    private fun readChannel(application: Application): String = try {
        application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")
    } catch (e: Exception) {
        null
    }.takeUnless { it.isNullOrBlank() } ?: DEFAULT_CHANNEL

    fun getCurChannel(): String {
        channel?.let { return it }
        // Before any application is stored the default is returned but not cached, so a call after
        // init still reads the real channel.
        val application = ContextHolder.application ?: return DEFAULT_CHANNEL
        return readChannel(application).also { channel = it }
    }

    fun deviceInfoReport() {
        val info = JSONObject()
        info.put("device_id", MMKVUtil.getInformation(MM_KV_DID, ""))
        info.put("channel", getCurChannel())
        info.put("manufacturer", Build.MANUFACTURER)
        info.put("model", Build.MODEL)
        info.put("os_version", Build.VERSION.RELEASE)
        info.put("app_version", getAppVersionName())
        TrackUtil.onEvent("device_info", info.toString())
    }
}
