/*
 * Types text into another app's editor through an InputConnection and checks whether this app's
 * input method is enabled, selected and allowed to draw overlays. commitText sends a message one
 * character at a time, driven by a ValueAnimator. delete removes the selection or one character,
 * and sendText fires the editor's send action; callers supply the connection for all three.
 * toWechat runs the enabled, overlay and selection checks in turn before opening WeChat, and
 * otherwise sends the user to the permission guide. showToast reveals a TextView with an
 * animation, then hides it after a delay through postHideViewDelayed.
 */
package com.garsafen.chat.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getAppName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.extend.openWeChat
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity

object InputUtil {

    /**
     * Hides the view first and then runs the optional callback on the same call.
     */
    fun hideView(view: TextView, function: (() -> Unit)?) {
        view.visibility = View.GONE
        function?.invoke()
    }

    fun postHideViewDelayed(view: TextView, delayMillis: Long, function: (() -> Unit)?) {
        view.postDelayed({
            hideView(view, function)
        }, delayMillis)
    }

    /**
     * 模拟输入按键
     */
    fun commitText(cic: InputConnection, message: String?, animatorEndCallback: (() -> Unit)? = null) {
        // A null or blank message does nothing at all, and the end callback is not invoked either.
        if (null != message && message.isNotBlank()) {
            val textLen = message.length
            // This one-element array is a mutable counter the update listener can change; it
            // counts the characters already committed.
            val currentLen = intArrayOf(0)
            val v = ValueAnimator.ofFloat(0f, message.length.toFloat())
            // Each character gets 166 ms, so a 6-character message animates over 996 ms.
            v.duration = (textLen * 166).toLong()
            v.interpolator = LinearInterpolator()
            v.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val vInt = value.toInt()
                // Commits every character up to the current animated position, catching up when
                // frames skip ahead. For example, at value 2.7 with 1 already sent, indices 1 and
                // 2 are committed and the counter becomes 3. The textLen bound stops the loop at
                // the final value.
                while (currentLen[0] < textLen && currentLen[0] <= vInt) {
                    val char = message.substring(currentLen[0], currentLen[0] + 1)
                    cic.commitText(char, 1)
                    currentLen[0]++
                }
            }

            v.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorEndCallback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            v.start()
        }
    }

    fun delete(cic: InputConnection) {
        try {
            // If the editor returns no extracted text, nothing is deleted.
            if (getExtractText(cic) != null) {
                val extractText = getExtractText(cic)
                val selectedText = cic.getSelectedText(0)
                if (!TextUtils.isEmpty(selectedText)) {
                    val allText = extractText?.text
                    // Takes the selection's start in whole-document terms: startOffset plus the
                    // smaller of the two bounds, so offset 0 with selection 7..3 gives 3. It
                    // searches for the selected text only when extraction yields null.
                    val index = extractText?.let { it.startOffset + minOf(it.selectionStart, it.selectionEnd) }
                        ?: allText.toString().indexOf(selectedText.toString())
                    // Collapses the selection to its start, so deleting selectedText.length
                    // characters after the cursor removes exactly the selection.
                    cic.setSelection(index, index)
                    cic.deleteSurroundingText(0, selectedText.length)
                } else if (!TextUtils.isEmpty(cic.getTextBeforeCursor(1, 0))) {
                    cic.deleteSurroundingText(1, 0)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getExtractText(cic: InputConnection): ExtractedText? {
        val request = ExtractedTextRequest()
        request.token = 0
        request.flags = 0
        // Asks for the whole text with no line or character limit, so the offsets used in delete
        // cover the full content.
        request.hintMaxLines = Int.MAX_VALUE
        request.hintMaxChars = Int.MAX_VALUE
        return cic.getExtractedText(request, 0)
    }

    fun isAppForeground(context: Context, packageName: String?): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // A process matches only when it has foreground importance and its process name equals
            // packageName.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 是否已经添加了本应用的输入法
     */
    fun isIMSAdded(context: Context): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns true when any enabled input method's id equals GlobalConfig.imsPackageName.
        return imm.enabledInputMethodList.any {
            it.id == GlobalConfig.imsPackageName
        }
    }

    /**
     * 当前绑定的输入法IMS
     */
    fun isSelectedInputMethod(context: Context): Boolean {
        // This secure setting holds the id of the currently selected input method, which is
        // compared directly.
        val current =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return current == GlobalConfig.imsPackageName
    }

    fun sendText(ipc: InputConnection) {
        ipc.performEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    fun showInputMethod(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodInfos = imm.inputMethodList
        // The picker opens only when the system reports at least one input method.
        if (!inputMethodInfos.isNullOrEmpty()) {
            imm.showInputMethodPicker()
        }
    }

    /**
     * A null tv makes this a no-op, and the callback never runs.
     */
    fun showToast(tv: TextView?, tip: String, delayMillis: Long = 600, callback: (() -> Unit)? = null) {
        try {
            tv?.apply {
                visibility = View.VISIBLE
                text = tip
                AnimUtil.showViewWithAnim(
                    viewInvisible = tv,
                    duration = 300L,
                    offsetDest = dp2px(40)
                ) {
                    // The trailing lambda of the reveal animation schedules the hide after
                    // delayMillis; callback runs after the view is gone.
                    postHideViewDelayed(
                        tv,
                        delayMillis = delayMillis
                    ) {
                        callback?.invoke()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun toWechat(context: Context) {
        // If either check fails, the user gets a toast and is sent to the permission guide.
        if (isIMSAdded(context) && GlobalConfig.canOverlays(context)) {
            if (isSelectedInputMethod(context)) {
                context.openWeChat()
            } else {
                ToastUtils.showShort("请先先切换到${getAppName()}")
                // Skips opening the guide when the caller is GuideExperienceActivity itself.
                if (context !is GuideExperienceActivity) {
                    GuidePermissionActivity.start(context, 0)
                }
            }
        } else {
            ToastUtils.showShort("请先开启相关权限，以便后续使用")
            GuidePermissionActivity.start(context, 0)
        }
    }
}
