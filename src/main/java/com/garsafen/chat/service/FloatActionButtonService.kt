/*
 * Shows a draggable bubble in an overlay window above other apps, from a sticky service. `start`
 * starts the service only when overlays are allowed (always below M). `onStartCommand` adds the
 * bubble once. Its touch listener keeps the drag state in local variables, moves the shared
 * `LayoutParams` and pushes them to the `WindowManager`. A release after a drag snaps the bubble
 * to the nearer side edge. A release without a drag either opens the input-method picker or
 * returns to the app, depending on whether this app's keyboard is the selected one.
 */
package com.garsafen.chat.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.garsafen.chat.R
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import kotlin.math.abs

/**
 * 悬浮球：浮在其他应用之上，可拖动；点击时键盘未选中则弹出输入法选择，已选中则回到应用
 */
class FloatActionButtonService : Service() {

    companion object {
        fun start(context: Context) {
            // Without the overlay permission the call returns silently, so `addView` never runs
            // with an overlay type the system would refuse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
            context.startService(Intent(context, FloatActionButtonService::class.java))
        }
    }

    /**
     * Both fields are set only after `addView` has run; `onDestroy` uses them to remove the
     * bubble, and a null `floatingView` means none is shown.
     */
    private var windowManager: WindowManager? = null
    private var floatingView: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated `startService` reaches this again, and the guard keeps it from adding a
        // second bubble.
        if (floatingView == null) showFloatingView()
        return START_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatingView() {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        // `FLAG_NOT_FOCUSABLE` leaves key input with the app underneath while the bubble still
        // receives touches.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // With TOP|START gravity, x and y are offsets from the top-left. On a 1080 by 2340 px
            // screen the bubble starts at x 1080, the right edge, and y 780. Without
            // `FLAG_LAYOUT_NO_LIMITS` the window manager keeps it on screen.
            x = resources.displayMetrics.widthPixels
            y = resources.displayMetrics.heightPixels / 3
        }
        val view = LayoutInflater.from(this).inflate(R.layout.layout_window_floating_view, null)
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        // Every `ACTION_DOWN` resets these captured variables, so each gesture starts fresh.
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        var moved = false
        view.findViewById<View>(R.id.iv_float).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    // Moves are applied as raw-coordinate offsets from the window's position at
                    // touch-down, since the view itself moves under the finger.
                    startX = params.x
                    startY = params.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // A drag begins only when the finger passes the touch slop on either axis;
                    // after that, every move follows it. For example, moving from 300 to 40 gives
                    // dx -260, so x becomes startX - 260.
                    if (moved || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        moved = true
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        wm.updateViewLayout(view, params)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (moved) {
                        // Releasing at rawX 40 on a 1080 px screen gives 40 < 540, so x = 0;
                        // releasing at 600 gives x = 1080.
                        params.x = if (event.rawX < resources.displayMetrics.widthPixels / 2) 0 else resources.displayMetrics.widthPixels
                        wm.updateViewLayout(view, params)
                    } else {
                        v.performClick()
                        if (InputUtil.isSelectedInputMethod(this)) SchemeUtil.launcherApp(this)
                        else InputUtil.showInputMethod(this)
                    }
                }
            }
            // Consuming every event keeps the gesture with this listener; other actions fall
            // through the `when` unchanged.
            true
        }
        wm.addView(view, params)
        windowManager = wm
        floatingView = view
    }

    override fun onDestroy() {
        // The bubble is removed only if one was added, and the null that follows makes a second
        // call do nothing.
        floatingView?.let { windowManager?.removeView(it) }
        floatingView = null
        super.onDestroy()
    }
}
