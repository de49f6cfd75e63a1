/*
 * Builds the JSON common parameters sent with API requests and tracking reports. Identity values
 * are cached in memory and, while empty, reloaded from MMKV on each build.
 * getCommonParamJSONObject nests them under payload. reportParamJson builds on that object and
 * adds $-prefixed app fields and a first-day flag at top level. It reads deviceId only after that
 * call has resolved it.
 */
package com.ixrivio.base.const_

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.getAppVersionCode
import com.ixrivio.base.utils.getAppVersionName
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.isSameDay
import org.json.JSONObject

public object JsonUtils {

    /**
     * Public, so callers can set or clear it. Once it holds a non-blank value, it is kept and MMKV
     * is not read again.
     */
    public var userId: String? = null
    private var deviceId: String? = null
    private var pushToken: String? = null

    /**
     * 影子设备id
     */
    private var externalDeviceId: String? = null
    private var userXid: String? = null

    // 接口请求公参
    public fun getCommonParamJSONObject(): JSONObject {
        val mainObject = JSONObject()
        try {
            val payloadJson = JSONObject()

            if(userId.isNullOrBlank()){
                userId = MMKVUtil.getInformation(MM_KV_USER_ID, "")
            }

            // Priority runs from the external id, to the stored MMKV id, to the Android ID, which
            // is used only once the agreement flag is true. If none applies, deviceId keeps its
            // previous value, possibly null.
            if (isNullOrEmpty(externalDeviceId)) {
                val mmkvDid = MMKVUtil.getInformation(MM_KV_DID, "")
                if (!isNullOrEmpty(mmkvDid)) {
                    deviceId = mmkvDid
                } else {
                    val isAgree = MMKVUtil.getInformation(MM_KV_AGREE, false)
                    if (isAgree) {
                        deviceId = DeviceUtils.getAndroidID()
                    }
                }
            } else {
                deviceId = externalDeviceId
            }

            if(isNullOrEmpty(userXid)){
                userXid = MMKVUtil.getInformation(MM_KV_USER_XID, "")
            }
            if (isNullOrEmpty(pushToken)) {
                pushToken = MMKVUtil.getInformation(MM_KV_PUSH_TOKEN, "")
            }

            // org.json put with a null value removes the key, so a still-null deviceId leaves
            // device_id out of the payload.
            payloadJson.put("user_id", userId)
            payloadJson.put("user_xid", userXid)
            payloadJson.put("device_id", deviceId)
            payloadJson.put("package_name", getPackageName())
            payloadJson.put("channel", AnalysisHelp.getCurChannel())
            payloadJson.put("cid", pushToken)
            payloadJson.put("manufacturer", Build.MANUFACTURER)
            payloadJson.put("device_model", DeviceUtils.getModel())
            payloadJson.put("device_ver", DeviceUtils.getSDKVersionName())
            payloadJson.put("version_code", "${getAppVersionCode()}")
            payloadJson.put("os", "android")

            mainObject.put("payload", payloadJson)
        } catch (ignored: Throwable) {
            // Any failure is swallowed. Because payload is attached last, a throw before that
            // returns an empty object.
            ignored.printStackTrace()
        }
        return mainObject
    }

    public fun getDevicesId(): String {
        if (isNullOrEmpty(externalDeviceId)) {
            val mmkvDid = MMKVUtil.getInformation(MM_KV_DID, "")
            if (!isNullOrEmpty(mmkvDid)) {
                deviceId = mmkvDid
            } else {
                val isAgree = MMKVUtil.getInformation(MM_KV_AGREE, false)
                if (isAgree) {
                    deviceId = DeviceUtils.getAndroidID()
                }
            }
        } else {
            deviceId = externalDeviceId
        }
        // Same resolution as the common params, but an unresolved id comes back as an empty
        // string.
        return deviceId ?: ""
    }

    public fun removeXid(){
        // Memory and storage are both cleared. Because an empty value triggers a reload from MMKV,
        // clearing only memory would bring the old xid back.
        userXid = ""
        MMKVUtil.setInformation(MM_KV_USER_XID, "")
    }

    // 日志上报公参
    public fun reportParamJson(): JSONObject {
        val json = getCommonParamJSONObject()
        json.put("\$app_id", getPackageName())
        json.put("\$app_name", getAppName())
        json.put("\$app_version", getAppVersionName())
        json.put("\$device_id", deviceId)

        var firstLauncherTime = MMKVUtil.getInformation(MM_KV_FIRST_LAUNCHER_TIME, 0L)

        // A stored 0 means no first launch is recorded yet, so now is saved. $is_first_day then
        // stays true while isSameDay matches today against that saved time.
        if (firstLauncherTime == 0L) {
            // 首次打开
            firstLauncherTime = System.currentTimeMillis()
            MMKVUtil.setInformation(MM_KV_FIRST_LAUNCHER_TIME, System.currentTimeMillis())
        }
        json.put("\$is_first_day", isSameDay(firstLauncherTime, System.currentTimeMillis()))

        return json
    }
}
