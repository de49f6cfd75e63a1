/*
 * Collects analytics events and uploads them in batches. trace() turns each event into a JSON
 * string and queues it in pendingEvents. init() sends a one-off app-start event and starts a Timer
 * whose task calls reportTraces(), which drains the queue into a single POST. Queued events are
 * only sent once init() has run, and the start event is skipped unless the stored agreement flag
 * is true.
 */
package com.ixrivio.swtkb.datasupply.trace

import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

object TraceManager {

    /**
     * Guards init() so a second call neither resends the start event nor starts another timer.
     */
    private var initialized = false

    /**
     * Copy-on-write, so trace() callers can add while the timer thread copies and clears the list.
     */
    private val pendingEvents = CopyOnWriteArrayList<String>()

    private var traceInterval = 10000L

    fun firstLauncher() {
        // No start event until the stored agreement flag is true; the default is false when the
        // key is absent.
        if (!MMKVUtil.getInformation("key_mm_kv_agree_deal", false)) {
            return
        }
        val jsonObject = JsonUtils.reportParamJson()
        jsonObject.put("event", "\$AppStart")
        jsonObject.put("time", System.currentTimeMillis())
        WZHttp.post("https://kbd.service.example/sensors")
            .upJson(jsonObject.toString())
            .setSyncRequest(false)
            .execute(object : HttpCallBack<String>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

                override fun onSuccess(bean: String?) {
                }
            })
    }

    fun init() {
        if (initialized) return
        firstLauncher()
        initialized = true
        val timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                reportTraces()
            }
        }
        // The period comes from the loaded config when present. For example, a null config gives
        // an upload attempt every 10000 ms, with the first one immediate because the delay is 0.
        traceInterval = GlobalConfig.configBean?.traceIntervalTime ?: 10000L
        timer.schedule(timerTask, 0, traceInterval)
    }

    fun reportTraces() {
        if (pendingEvents.isEmpty()) return

        val traceInfo = JsonUtils.reportParamJson()
        val traces = JSONArray()
        val clones = ArrayList<String>()
        // Snapshot, then clear, so each queued event goes into at most one batch.
        clones.addAll(pendingEvents)
        pendingEvents.clear()
        clones.forEach {
            traces.put(JSONObject(it))
        }
        traceInfo.put("event", "kboard")
        traceInfo.put("events", traces)

        WZHttp.post("https://kbd.service.example/multiSensors")
            .upJson(traceInfo.toString())
            .setSyncRequest(false)
            .execute(object : HttpCallBack<String>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

                override fun onSuccess(bean: String?) {
                }

            })
    }

    fun trace(
        pageName: String,
        positionName: String? = null,
        isClick: Boolean = false,
        objectName: String? = null,
        objectNum: Float? = null
    ) {
        val traceInfo = JSONObject()
        traceInfo.put("page_name", pageName)
        positionName?.let { traceInfo.put("position_name", it) }
        // action_name gets one of two fixed labels: the first when isClick is true, otherwise the
        // second.
        traceInfo.put("action_name", if (isClick) "点击" else "曝光")
        objectName?.let { traceInfo.put("object_name", it) }
        objectNum?.let { traceInfo.put("object_number", it) }
        traceInfo.put("time", System.currentTimeMillis())
        pendingEvents.add(traceInfo.toString())
    }

}
