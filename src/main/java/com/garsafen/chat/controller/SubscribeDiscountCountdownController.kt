/*
 * Runs a repeating countdown for a float key that ticks once per second to a registered callback
 * and can resume from a saved snapshot. startCountdown reads a map from MMKVUtil keyed by that
 * float, where each value pairs the wall-clock time of the save with the whole seconds left at
 * that moment. storeCountdownTime writes that pair for the current key. When a timer finishes, it
 * restarts with the full duration. Register the callback before startCountdown to receive ticks,
 * and call storeCountdownTime before onDestroy, because it returns early once the timer is
 * cleared.
 */
package com.garsafen.chat.controller

import android.os.CountDownTimer
import com.ixrivio.base.utils.MMKVUtil

class SubscribeDiscountCountdownController {

    companion object {
        const val MK_DISCOUNT_COUNTDOWN = "key_sub_countdown"
    }

    private var countdownTimer: CountDownTimer? = null
    /**
     * Key from the latest startCountdown call; storeCountdownTime saves its snapshot under this
     * key.
     */
    private var discountKey: Float = 0F
    /**
     * Updated on every tick; storeCountdownTime truncates it to whole seconds.
     */
    private var remainingMillis: Long = 0L

    fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
    }


    private var countdownCallback: ((time: Long) -> Unit)? = null

    fun registerCountdownTimeCallback(callback: (time: Long) -> Unit) {
        countdownCallback = callback
    }

    /**
     * Resume example: a saved pair (T, 60) read at T+20000 ms gives 60*1000-20000 = 40000 ms,
     * which is above 1000, so the timer runs 40000 ms instead of countdownSecond*1000. With no
     * record, or 1 s or less left, it uses the full duration.
     */
    fun startCountdown(countdownSecond: Int, key: Float) {
        discountKey = key
        // Cancelling any earlier timer keeps a single timer driving the callback.
        countdownTimer?.cancel()
        countdownTimer = null
        var countdownTime = countdownSecond * 1000L
        // 倒计时剩余时间
        val lastRecords = (MMKVUtil.getInformation(
            MK_DISCOUNT_COUNTDOWN, null as ByteArray?
        ) as HashMap<Float, Pair<Long, Int>>?) ?: hashMapOf()
        lastRecords.let { remainRecords ->
            val curPair = remainRecords[key]
            curPair?.let { pair ->
                val currentDuration = System.currentTimeMillis() - pair.first
                val remainTime = pair.second.toFloat() * 1000L - currentDuration
                if (remainTime > 1000F) {  // 剩余时间大于1s
                    countdownTime = remainTime.toLong()
                }
            }
        }

        // 1000 ms interval; the callback gets truncated seconds, so 59999 ms reports 59.
        countdownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                countdownCallback?.invoke(remainingMillis / 1000)
            }

            override fun onFinish() {
                lastRecords.remove(key)
                // Restarts with the same arguments, so the countdown repeats until onDestroy
                // cancels it.
                startCountdown(countdownSecond, key)
            }
        }.start()
    }


    fun storeCountdownTime() {
        // Without a running timer there is no snapshot to save.
        countdownTimer ?: return
        val lastRecords = (MMKVUtil.getInformation(
            MK_DISCOUNT_COUNTDOWN, null as ByteArray?
        ) as HashMap<Float, Pair<Long, Int>>?) ?: hashMapOf()
        // Stores (now, seconds left), for example remainingMillis 45800 stored as 45;
        // startCountdown later subtracts the elapsed time from it.
        val pair = Pair(System.currentTimeMillis(), (remainingMillis / 1000).toInt())
        lastRecords[discountKey] = pair
        MMKVUtil.setInformation(MK_DISCOUNT_COUNTDOWN, lastRecords)
    }
}
