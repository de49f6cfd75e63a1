/*
 * Counts down 60 seconds in one-second ticks on the login screen's get-code button. While running,
 * the button shows the seconds left and cannot be clicked. When it finishes, it shows the retry
 * label and can be clicked again.
 */
package com.garsafen.chat.ui.login

import android.annotation.SuppressLint
import android.os.CountDownTimer

@SuppressLint("SetTextI18n")
class VerifyCodeCountDownTimer(private val activity: LoginActivity) : CountDownTimer(60000, 1000) {
    override fun onFinish() {
        activity.mDataBinding.tvGetVerify.text = "再次获取"
        activity.mDataBinding.tvGetVerify.isClickable = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59400 ms left shows "59s".
        activity.mDataBinding.tvGetVerify.text = "${millisUntilFinished / 1000}s"
        activity.mDataBinding.tvGetVerify.isClickable = false
    }

}
