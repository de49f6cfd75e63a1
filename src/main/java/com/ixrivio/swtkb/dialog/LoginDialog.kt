/*
 * Login dialog animated in from the bottom that offers WeChat and phone login behind an agreement
 * checkbox. show() attaches a configured instance through a fragment transaction. initView
 * registers the activity-result launcher, resets the checkbox, decides which login buttons are
 * visible and wires every click. The WeChat button reports 0 to btnSureListener directly, while
 * the phone button starts LoginActivity and forwards its result code. Closing by the close icon or
 * the back key removes the stored start page parameters.
 */
package com.ixrivio.swtkb.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoginBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.login.LoginActivity

class LoginDialog : AbstractFragmentDialog<DialogLoginBinding>(isTransparent =false, showBottomNavigationBar = false) {

    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            btnCancelListener: (() -> Unit)? = null,
            btnSureListener: (Int) -> Unit,
        ): LoginDialog? {
            if(activity == null || activity.isFinishing) {
                return null
            }
            val dialog = LoginDialog().apply {
                this.title = title
                this.btnSureListener = btnSureListener
                this.btnCancelListener = btnCancelListener
            }
            val fragmentManager = activity.supportFragmentManager
            // Committing after the activity's state is saved throws IllegalStateException, so the
            // dialog is dropped and null is returned instead.
            if(fragmentManager.isStateSaved) {
                return null
            }
            fragmentManager.beginTransaction()
                .add(dialog, "loginDialog")
                .commit()
            return dialog
        }
    }

    var title : String? = null
    var btnCancelListener : (() -> Unit)? = null
    var btnSureListener : (Int) -> Unit = {}
    /**
     * Starts false and is reset in initView, so the agreement must be ticked each time the view is
     * built; GlobalConfig receives the value whenever the user toggles it.
     */
    private var agreementChecked = false
    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    override val layoutId: Int
        get() = R.layout.dialog_login

    override fun initView() {
        TraceManager.trace("账户登录弹窗")
        registerLoginLauncher()
        GlobalConfig.checkAgreementLogin()
        agreementChecked = false
        TrackUtil.onEvent("agreement_dialog", "agreement_dialog_show")
        mDataBinding?.apply {

            val showWXLogin =  GlobalConfig.showWXLogin()
            setShowWXLogin(showWXLogin)
            // A null config counts as showing phone login.
            val showPhoneLogin = GlobalConfig.configBean?.showPhoneLogin ?: true
            setShowPhoneLogin(showPhoneLogin)
            // For example, with WeChat hidden by GlobalConfig and phone hidden by the config, no
            // button would be shown, so WeChat is forced visible and at least one login route
            // remains.
            if(!showWXLogin && !showPhoneLogin) { //都为false，则使用微信登录
                setShowWXLogin(true)
            }
            tvTitle.text = title ?: getString(R.string.str_login_dialog_title, getAppName())
            // Runs after the title is set, so for a VIP the bind wording replaces any custom or
            // default title.
            applyVipTexts(this)
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
                clearStartPageParams()
            }
            flWxLogin.setOnClickListener {
                // A true result from checkAntiShake for this view id ends the click early,
                // discarding the tap.
                if(checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                TrackUtil.onEvent("sign_in", "wechat_button")
                // Without the ticked agreement only a toast is shown and the dialog stays open.
                if(!agreementChecked) {
                    ToastUtils.showShort("请先查看并同意协议")
                    return@setOnClickListener
                }
                // 0 is the code passed for WeChat; the listener runs before the dialog is
                // dismissed.
                btnSureListener.invoke(0)
                disMissDialog()
            }

            flPhoneLogin.setOnClickListener {
                if(checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("账户登录弹窗", "手机号按钮", true)
                // The launcher is registered in initView; its callback decides whether this dialog
                // closes.
                loginLauncher?.launch(Intent(requireContext(), LoginActivity::class.java))
            }

            setChecked(agreementChecked)
            vwDeal.setOnClickListener {
                agreementChecked = !agreementChecked
                setChecked(agreementChecked)
                GlobalConfig.saveCheckAgreementLogin(agreementChecked)
            }
            tvDeal.text = buildAgreementSpan()
            tvDeal.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    fun registerLoginLauncher() {
        // AndroidX requires this registration before the fragment is started, otherwise
        // registerForActivityResult throws.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result code other than 902 is forwarded unchanged to btnSureListener and closes
            // the dialog; 902 leaves the dialog open with no callback.
            if(it.resultCode != 902) {
                btnSureListener.invoke(it.resultCode)
                disMissDialog()
            }
        }
    }

    fun clearStartPageParams() {
        // Called from the close icon and the back key, but not on either login path.
        MMKVUtil.remove("key_start_page_params")
    }

    fun applyVipTexts(binding: DialogLoginBinding) {
        if (GlobalConfig.isVip()) {
            binding.tvTitle.text = "为了账户安全\n建议您绑定账户"
            binding.tvWx.text = "微信绑定"
            binding.tvPhoneLogin.text = "手机绑定"
        }
    }

    /**
     * 用户点击物理按键事件监听
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The key listener receives both press and release events, so the parameters are cleared
        // on each before the base class handles the key.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            clearStartPageParams()
        }
        return super.onKey(dialog, keyCode, event)
    }

    /** 构建协议 SpannableString（用户协议 / 隐私政策可点击） */
    fun buildAgreementSpan(): SpannableString {
        val text = getString(R.string.str_login_dialog_deal)
        val userIndex = text.indexOf("《用户协议》")
        // Each marker spans six characters including its brackets, so the end index is start + 6.
        val userEndIndex = userIndex + 6
        val privacyIndex = text.indexOf("《隐私政策》")
        val privacyEndIndex = privacyIndex + 6
        val spannable = SpannableString(text)
        // A marker missing from the string makes indexOf return -1, and that part of the text is
        // left without a span.
        if (userIndex != -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(context, "用户协议", getUserAgreementUrl())
                    // Drops the tap highlight left on the clicked span.
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.black)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }, userIndex, userEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyIndex != -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(context, "隐私政策", getPrivacyAgreementUrl())
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.black)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }, privacyIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun getUserAgreementUrl(): String {
        // Same lookup as the privacy URL: a missing or empty MMKV value falls back to the built-in
        // default address.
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
