/*
 * Throttles repeated triggers per key by storing the last accepted time for each obj.toString() in
 * an insertion-ordered map that drops its oldest entry once it holds more than maxEntries.
 */
package com.ixrivio.base.utils

/**
 * 防抖，频率控制
 */
internal var maxEntries:Int = 50
internal var lastTriggerTimes:MutableMap<String, Long> = object : LinkedHashMap<String, Long>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean {
        return size > maxEntries
    }
}

/**
 * 按钮过滤重复点击事件
 */
@JvmOverloads
fun checkAntiShake(obj: Any?, delayTime: Int = 1000):Boolean{
    lastTriggerTimes[obj.toString()].let {
        if (it == null){
            lastTriggerTimes[obj.toString()] = System.currentTimeMillis()
            return false
        }else{
            val triggerDelta = System.currentTimeMillis() - it
            // With delayTime 1000, a call 400 ms after the last accepted one returns true and
            // keeps the old timestamp, so the window runs from the accepted call.
            val isBlock = triggerDelta <= delayTime
            if (!isBlock){
                lastTriggerTimes[obj.toString()] = System.currentTimeMillis()
            }

            return isBlock
        }
    }
}

/**
 * 设置防抖记录的最大条数
 */
fun setAntiShakeAccount(value:Int){
    maxEntries = value
}
