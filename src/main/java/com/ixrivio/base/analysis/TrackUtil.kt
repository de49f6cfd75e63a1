/*
 * Forwards analytics events to Umeng's MobclickAgent. onEvent fetches the Application from
 * ContextHolder and hands the event to onEventWithValue, which attaches the property under the key
 * value only when there is one. onEventUM sends a bare event name.
 */
package com.ixrivio.base.analysis

import android.app.Application
import android.content.Context
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.isNullOrEmpty
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

object TrackUtil {
    /**
     * UM事件埋点
     *
     * @param context
     * @param eventName
     * @param paramValue 可为null
     */
    fun onEventWithValue(
        context: Context,
        eventName: String,
        paramValue: String?
    ) {
        // An absent property sends the bare event; otherwise it goes as a one-entry map, so
        // ("guide", "qiyongkey") reports event guide with value=qiyongkey.
        if (isNullOrEmpty(paramValue)) {
            MobclickAgent.onEvent(
                context, eventName
            )
        } else {
            val map = HashMap<String, String>()
            // The elvis only satisfies the nullable type; the check above decides what reaches
            // this branch.
            map["value"] = paramValue ?: ""
            MobclickAgent.onEvent(
                context, eventName, map
            )
        }
    }


    /**
     * 事件埋点友盟
     *
     * @param eventName     事件名
     * @param eventProperty 事件（属性）值
     */
    fun onEvent(eventName: String, eventProperty: String) {
        // If no Application is held yet, the call returns and nothing is reported.
        val application: Application = ContextHolder.application ?: return

        onEventWithValue(
            application, eventName, eventProperty
        )
    }


    /**
     * 友盟统计
     *
     * @param context
     */
    fun onEventUM(context: Context, mMobName: String?) {
        MobclickAgent.onEvent(context, mMobName)
    }


    fun traceDealDialog(eventName: String, propertyName: String) {
        val json = JSONObject()
        json.put(propertyName, "0")
    }


    /**
     * 事件埋点（当前不做任何上报）
     *
     * @param isClick
     * @param pageName
     * @param positionName
     * @param objectName
     * @param objectNumber
     */
    fun onEventSC(
        isClick: Boolean,
        pageName: String,
        positionName: String? = null,
        objectName: String? = null,
        objectNumber: Int? = -1
    ) {
    }

}
