/*
 * Computes input-method sizes in pixels from the system display metrics on every read, so the
 * values follow density and screen changes; only the navigation-bar inset is stored. For example,
 * at density 3 with a 2400 px screen height, the candidate bar gets 138 px and the keyboard gets
 * max(720, 720) = 720 px.
 */
package com.valmetia.imemodule.singleton

import android.content.res.Resources
import kotlin.math.max
import kotlin.math.roundToInt

class EnvironmentSingleton private constructor() {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** 候选栏高度 */
    val heightForCandidates: Int
        get() = (46 * density).roundToInt()

    /** 键盘区高度：屏高的三成，不低于 240dp */
    val skbHeight: Int
        get() {
            val metrics = Resources.getSystem().displayMetrics
            return max((240 * density).roundToInt(), (metrics.heightPixels * 0.3f).roundToInt())
        }

    /** 系统导航栏占用的底部高度，由 InputView 从窗口插图中得到 */
    var systemNavbarWindowsBottom: Int = 0

    companion object {
        @JvmField
        val instance = EnvironmentSingleton()

        @JvmStatic
        fun getInstance(): EnvironmentSingleton = instance
    }
}
