/*
 * Returns the full display size in pixels, status and navigation bars included, from the
 * application's default display; it throws if ContextHolder has no application set.
 */
package com.garsafen.chat.service.screen

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ixrivio.base.utils.ContextHolder

object WindowHelper {
    /** 含状态栏与导航栏的整屏尺寸 */
    fun getRealMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        val windowManager = ContextHolder.application!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
