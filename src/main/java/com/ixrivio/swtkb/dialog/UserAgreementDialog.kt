/*
 * Shows the user-agreement consent dialog, with two choices. Agree runs the caller's callback and
 * then dismisses; decline dismisses and also finishes the host activity. The agreement sentence
 * comes from a string resource that contains the app name twice. Its two bracketed titles are
 * turned into clickable spans that open WebViewActivity with URLs from GlobalConfig.
 */
package com.ixrivio.swtkb.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.appName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogUserAgreementBinding
import com.garsafen.chat.ui.WebViewActivity

/**
 * 用户协议弹窗
 */

class UserAgreementDialog : AbstractFragmentDialog<DialogUserAgreementBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_user_agreement

    /**
     * Set by show; by default it does nothing.
     */
    var btnSureListener: () -> Unit = ::noOpCancel
    var btmCancelListener: () -> Unit = ::noOpAction

    companion object {
        /**
         * Unlike the pending-payment dialog's show, this returns nothing and silently does nothing
         * when the activity is null or finishing.
         */
        fun show(activity: FragmentActivity?, btnSureListener: () -> Unit) {
            @Suppress("KotlinConstantConditions")
            val activityNotDestroy = activity != null && (!activity.isFinishing)
            if (activityNotDestroy) {
                UserAgreementDialog().apply {
                    this.btnSureListener = btnSureListener
                    show(activity!!.supportFragmentManager, "userAgreementDialog")
                }
            }
        }

        private fun noOpAction() {}
        private fun noOpCancel() {}

        /**
         * Declining also finishes the host activity, so the screen that asked for consent does not
         * stay open.
         */
        private fun onDeclineClicked(dialog: UserAgreementDialog, v: View) {
            dialog.disMissDialog()
            dialog.activity?.finish()
        }

        /**
         * The order is the reverse of decline: the callback runs before the dialog is dismissed.
         */
        private fun onConfirmClicked(dialog: UserAgreementDialog, v: View) {
            dialog.btnSureListener.invoke()
            dialog.disMissDialog()
        }
    }



    override fun initView() {
        TrackUtil.traceDealDialog("agreement_dialog", "agreement_dialog_show")
        mDataBinding?.apply {
            // 暂不使用
            tvBtnNo.setOnClickListener {
                onDeclineClicked(this@UserAgreementDialog, it)
            }

            // 同意
            tvBtn.setOnClickListener {
                onConfirmClicked(this@UserAgreementDialog, it)
            }
            tvDeal.text = buildAgreementText()

            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so neither link would respond.
            tvDeal.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    private fun buildAgreementText(): SpannableString {
        val agreement = getString(R.string.str_user_agreement, appName, appName)
        // The resource text must contain both titles exactly as written; otherwise indexOf returns
        // -1 and setSpan throws for a negative start.
        val agreementStart = agreement.indexOf("《用户协议》")
        val privacyStart = agreement.indexOf("《隐私政策》")
        val spanString = SpannableString(agreement)
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                WebViewActivity.start(context, "用户协议", GlobalConfig.getUserAgreementUrl())
                mDataBinding?.tvDeal?.highlightColor = 0 //消除点击时背景有颜色的问题
            }

            // This replaces the default link style with the resource colour, fake bold and no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Same pattern as the agreement span, but it opens the privacy-policy URL under
                // its own title.
                WebViewActivity.start(context, "隐私政策", GlobalConfig.getPrivacyAgreement())
                mDataBinding?.tvDeal?.highlightColor = 0 //消除点击时背景有颜色的问题
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

}
