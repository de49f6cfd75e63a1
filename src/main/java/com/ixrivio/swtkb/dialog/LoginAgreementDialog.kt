/*
 * Asks the user to accept the user agreement and privacy policy before logging in. The companion
 * show() stores the two callbacks on a new dialog and attaches it. initView wires the buttons and
 * sets the agreement text built by buildAgreementSpan. Its clickable markers open WebViewActivity
 * with a URL read from MMKV, or a built-in default when none is stored. Each button dismisses the
 * dialog before running its callback.
 */
package com.ixrivio.swtkb.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoginAgreementBinding
import com.garsafen.chat.ui.WebViewActivity

class LoginAgreementDialog : AbstractFragmentDialog<DialogLoginAgreementBinding>(isTransparent = false, showBottomNavigationBar = false) {

    companion object {
        /**
         * 显示登录协议弹窗
         * @param activity FragmentActivity
         */
        fun show(
            activity: FragmentActivity?,
            btnCancelListener : (() -> Unit)? = null,
            btnSureListener : () -> Unit,
        ) {
            // A null or finishing activity makes this a no-op; nothing is returned, so callers
            // cannot dismiss the dialog themselves.
            activity?.run {
                if (!isFinishing) {
                    LoginAgreementDialog().apply {
                        this.btnSureListener = btnSureListener
                        this.btnCancelListener = btnCancelListener
                    }.run {
                        show(activity.supportFragmentManager, "LoginAgreementDialog")
                    }
                }
            }
        }
    }

    var btnCancelListener : (() -> Unit)? = null
    /**
     * Defaults to an empty lambda, so a directly constructed dialog's confirm button only
     * dismisses; the cancel listener is nullable and simply skipped when unset.
     */
    var btnSureListener : () -> Unit = {}
    override val layoutId: Int
        get() = R.layout.dialog_login_agreement


    override fun initView() {
       mDataBinding?.apply {
           tvDeal.text = buildAgreementSpan()
           // ClickableSpan only receives taps when the TextView has a LinkMovementMethod; without
           // it the markers are styled but inert.
           tvDeal.movementMethod = LinkMovementMethod.getInstance()
           tvBtn.setOnClickListener {
               disMissDialog()
               btnSureListener()
           }
           tvBtnNo.setOnClickListener {
               disMissDialog()
               btnCancelListener?.invoke()
           }
       }
    }


    /**构建协议 SpannableString（用户协议 / 隐私政策可点击）*/
    fun buildAgreementSpan(): SpannableString {
        val text = getString(R.string.str_login_dialog_agree_content)
        // Each marker is six characters long, the four-character title plus its two book-title
        // brackets, which is why the span ends at index + 6; a marker found at 10 covers 10 up to
        // 16.
        val userIndex = text.indexOf("《用户协议》")
        val privacyIndex = text.indexOf("《隐私协议》")
        val spannable = SpannableString(text)

        // 用户协议
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(activity, "用户协议", getUserAgreementUrl())
                    // Clearing the highlight colour removes the tint the movement method leaves on
                    // the tapped span.
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
                }

                // Overrides the default link look with a colour from resources, fake bold and no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.user_agreement_color)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            },
            userIndex,
            userIndex + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私协议
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(activity, "隐私政策", getPrivacyAgreementUrl())
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.user_agreement_color)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            },
            privacyIndex,
            privacyIndex + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }


    private fun getUserAgreementUrl(): String {
        // A stored value that is missing or empty falls back to the built-in address, so
        // WebViewActivity always gets a non-empty URL.
        var url = MMKVUtil.getInformation("key_mm_kv_user_agreement", "") ?: ""
        if (url.isNullOrEmpty()) {
            url = "https://kbd.vendor.example/agree/"
        }
        return url
    }

    private fun getPrivacyAgreementUrl(): String {
        var url = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "") ?: ""
        if (url.isNullOrEmpty()) {
            url = "https://kbd.vendor.example/mprivacy/"
        }
        return url
    }
}
