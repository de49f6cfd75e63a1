/*
 * Chains the UI after a payment. showPaySuccess refreshes user info, then shows the success
 * dialog. If the user isn't logged in, its button leads through the login dialog before the mentor
 * dialog. Closing the mentor dialog finally calls the caller's dismiss listener.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isRefreshPersonal

class PaySuccessDialogManager(activity: FragmentActivity?,dismissListener: (() -> Unit)? = null) {
     private val activity: FragmentActivity? = activity
    private val dismissListener: (() -> Unit)? = dismissListener
fun showPaySuccessDialog() {
    try {
        val c = activity ?: return
        // Set before the dialog is requested, even if show() then declines to add it.
        isRefreshPersonal = true
        PaySuccessDialog.show(
            c
        ) {
            // Logged-in users go straight to the mentor dialog; others reach it only through the
            // login dialog's callback.
            if (!GlobalConfig.isLogin()) {
                UserInfoManage.showLoginDialog(c) {
                    showMentorDialog()
                }
            } else {
                showMentorDialog()
            }
        }

    } catch (e: Throwable) {
        // Only errors thrown while setting up are caught here; the button callbacks run later,
        // outside this try.
        e.printStackTrace()
    }
}

    fun showMentorDialog() {
        PaySuccessMentorDialog.show(activity) {
            dismissListener?.invoke()
        }
    }

    fun showPaySuccess() {
        GlobalConfig.preLoadAdHomeBanner()
        // Dialog and tracking wait for fresh user info; if userBean is still null afterwards,
        // neither happens.
        UserInfoManage.getUserInfo {
            UserInfoManage.homeInfoListener?.invoke()
            GlobalConfig.userBean?.apply {
                showPaySuccessDialog()
                TrackUtil.onEvent("vip_sort", "type_$vipType")
            }
        }
    }

}
