/*
 * Runs phone-number sign-in and phone binding. The screen reads its mode from intent extras and
 * GlobalConfig, then offers three paths: one-click login when JGHelper supplies the device's
 * number, SMS-code login from etMobile and etVerifyCode, and the wxLogin callback. Code and
 * one-click logins finish in onLoginSuccess, and success in any of the three paths can reach
 * navigateAfterLogin. That method either opens the main screen or the permission guide for a guide
 * entry, or finishes with a result code for the caller. The fields isOneClickLogin, isWechatLogin
 * and isBindMode are set before or during setupUi and obtainMobileNumber, and the click handlers
 * read them later to pick a path.
 */
package com.garsafen.chat.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.verifyMobile
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoadingDialog
import com.ixrivio.swtkb.dialog.LoginAgreementDialog
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.databinding.ActivityLoginBinding
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.utils.InputUtil

/**
 * Screen driven by ActivityLoginBinding and LoginViewModel. Requests return LiveData that is
 * observed with this activity as owner, so results arriving after destruction are not delivered.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Comes from the intent extra, or is forced true for VIP users when huaWeiCheck() is false.
     * Only setupUi and the hint visibility read it. Whether submitLogin binds or logs in depends
     * on GlobalConfig.isLogin() instead.
     */
    var isBindMode = false
    /**
     * The WeChat button sets this to true and tvLogin resets it to false. navigateAfterLogin reads
     * it to choose result 901 or 900.
     */
    var isWechatLogin = false
    /**
     * A new timer replaces this on every code request. It is cancelled when sending fails and in
     * onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    var agreeChecked = false
    /**
     * Becomes true only when obtainMobile returns a non-blank number, and tvChangeMobile clears
     * it. It decides whether tvLogin runs loginWithToken or submitLogin.
     */
    var isOneClickLogin = false
    var isGuide = false
    /**
     * Keeps this default when the TRACE_ENTRANCE extra is absent.
     */
    var traceEntrance = "其他"

    companion object {
        const val ENTRANCE_IS_BIND = "is_bind"
        const val ENTRANCE_GUIDE = "is_guide"
        const val TRACE_ENTRANCE = "trance_entrance"

        /**
         * Does nothing for a null context. Only the bind extra is set, so isGuide and
         * traceEntrance fall back to their defaults.
         */
        fun start(context: Context?, isBindPhone: Boolean = false) {
            context?.run {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra(ENTRANCE_IS_BIND, isBindPhone)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_login
    }

    override fun initView() {
        TraceManager.trace("手机号登录页面")
        // A VIP user is switched to bind mode when huaWeiCheck() is false, whatever the caller
        // passed.
        isBindMode = intent.getBooleanExtra(ENTRANCE_IS_BIND, false)
        if (GlobalConfig.isVip() && !GlobalConfig.huaWeiCheck()) {
            isBindMode = true
        }
        isGuide = intent.getBooleanExtra(ENTRANCE_GUIDE, false)
        traceEntrance = intent.getStringExtra(TRACE_ENTRANCE) ?: "其他"
        //重置
        GlobalConfig.checkAgreementLogin()
        // Starting unticked means setupUi pushes false into agreeCheck, so every visit asks for
        // agreement again.
        agreeChecked = false
        setupUi()
        initListeners()
        // Runs last so the code-login UI is already built before the callback may switch the
        // screen to one-click view.
        obtainMobileNumber()
    }

    private fun initListeners() {
        // An empty listener makes the loading overlay consume taps, so controls underneath stay
        // unreachable while a code login runs.
        mDataBinding.frameLoading.setOnClickListener {}
        mDataBinding.tvChangeMobile.setOnClickListener {
            // Switching numbers drops one-click mode and untick agreement, so the next tvLogin tap
            // goes through submitLogin.
            agreeChecked = false
            mDataBinding.agreeCheck = false
            mDataBinding.isOneClickLogin = false
            isOneClickLogin = false
            mDataBinding.tvHint.visibility = View.VISIBLE
            TraceManager.trace("手机号登录页面", "切换手机号码", true)
            TraceManager.trace("手机号验证码登录页面")
        }
        mDataBinding.ivBack.setOnClickListener {
            // Back is ignored while the overlay is visible, so a running request is not abandoned.
            if (mDataBinding.frameLoading.visibility == View.VISIBLE) return@setOnClickListener
            setResult(902)
            finish()
        }
        mDataBinding.viewAgree.setOnClickListener {
            // Flips agreement by writing the inverse of cbAgree's current state into the
            // agreeCheck binding variable.
            mDataBinding.agreeCheck = !mDataBinding.cbAgree.isChecked
        }
        mDataBinding.tvGetVerify.setOnClickListener {
            // Empty input is rejected before format checking, so each case gets its own message.
            if (mDataBinding.etMobile.text.toString().isEmpty()) {
                ToastUtils.showShort("请先输入手机号")
                return@setOnClickListener
            }
            if (!verifyMobile(mDataBinding.etMobile.text.toString())) {
                ToastUtils.showShort("请输入正确的手机号！")
                return@setOnClickListener
            }
            mDataBinding.etVerifyCode.requestFocus()
            // The countdown starts before the request. If the request fails, requestVerifyCode
            // cancels it and restores the button label.
            countDownTimer = VerifyCodeCountDownTimer(this).start()
            requestVerifyCode(mDataBinding.etMobile.text.toString())
        }
        mDataBinding.ivLoginWechat.setOnClickListener {
            isWechatLogin = true
            TrackUtil.onEvent("sign_in", "wechat_button")
            if (!mDataBinding.cbAgree.isChecked) {
                // Accepting here only ticks the box, and the user must tap WeChat again. The
                // tvLogin path continues the login straight away.
                LoginAgreementDialog.show(this) { mDataBinding.agreeCheck = true }
                return@setOnClickListener
            }
            UserInfoManage.wxLogin(this) { code ->
                if (code != 0) {
                    // Any non-zero result removes the stored start-page params and leaves the user
                    // on this screen.
                    MMKVUtil.remove("key_start_page_params")
                    return@wxLogin
                }
                ToastUtils.showShort("登录成功！")
                // With a feature present, navigation continues. Otherwise the screen closes with
                // 901 and the complete-info flag set to false.
                if (GlobalConfig.checkHasFeature()) {
                    MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
                    navigateAfterLogin()
                } else {
                    MMKVUtil.setInformation("key_mm_kv_complete_set_info", false)
                    setResult(901)
                    finish()
                }
            }
        }
        mDataBinding.tvLogin.setOnClickListener {
            // The tap is dropped when checkAntiShake reports it for this view id.
            if (checkAntiShake(it.id)) return@setOnClickListener
            isWechatLogin = false
            if (isOneClickLogin) {
                if (!mDataBinding.cbAgree.isChecked) {
                    // After accepting the dialog, the one-click login continues without a second
                    // tap.
                    LoginAgreementDialog.show(this) {
                        mDataBinding.agreeCheck = true
                        loginWithToken()
                    }
                    return@setOnClickListener
                }
                loginWithToken()
                return@setOnClickListener
            }
            submitLogin()
        }
    }

    fun setupUi() {
        if (isBindMode) {
            mDataBinding.tvHint.visibility = View.VISIBLE
            mDataBinding.llBottom.visibility = View.GONE
            mDataBinding.ivBack.setImageResource(R.mipmap.ic_back)
            mDataBinding.tvTitle.text = "手机号绑定"
            mDataBinding.tvLogin.text = "绑定"
            mDataBinding.tvHint.text = "未绑定的手机号将自动关联绑定"
        } else {
            mDataBinding.agreeCheck = agreeChecked
            mDataBinding.llBottom.visibility = View.GONE
            setupVerifyLoginView()
            setupAgreementText()
        }
        // Runs after both branches, so when WeChat login is hidden the bar ends up INVISIBLE and
        // still takes layout space, even though both branches set GONE.
        if (!GlobalConfig.showWXLogin()) mDataBinding.llBottom.visibility = View.INVISIBLE
    }

    fun setupVerifyLoginView() {
        mDataBinding.apply {
            ivBack.setImageResource(R.mipmap.ic_back)
            tvTitle.text = "手机号验证码登录"
            tvLogin.text = "登录"
        }
    }

    fun setupAgreementText() {
        val spanString = getString(R.string.str_login_dialog_deal)
        val dealStart = spanString.indexOf("《用户协议》")
        // Each bracketed title is six characters including its brackets. For a title found at
        // index 10, the span covers 10 up to 16, end exclusive.
        val dealEnd = dealStart + 6
        val policyStart = spanString.indexOf("《隐私政策》")
        val policyEnd = policyStart + 6
        val spannableString = SpannableString(spanString)
        val agreeClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginActivity,
                    "用户协议",
                    getUserAgreementUrl()
                )
                // Clears the tap highlight left on the text after opening the page.
                mDataBinding.tvAgree.highlightColor = Color.TRANSPARENT
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.black)
                ds.isFakeBoldText = true
                // Link text is drawn bold and black with no underline, instead of the default link
                // style.
                ds.isUnderlineText = false
            }
        }
        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginActivity,
                    "隐私政策",
                    getPrivacyPolicyUrl()
                )
                mDataBinding.tvAgree.highlightColor = Color.TRANSPARENT
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.black)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            agreeClickable,
            dealStart,
            dealEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyClickable,
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpans.
        mDataBinding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgree.text = spannableString
    }

    fun requestVerifyCode(phone: String) {
        mViewModel.getVerifyCode(phone).observe(this) { code ->
            // Any result other than 0 means sending failed, so the countdown is reset
            if (code == null || code != 0) {
                countDownTimer?.cancel()
                mDataBinding.tvGetVerify.text = "获取验证码"
                return@observe
            }
            ToastUtils.showShort("验证码已发送到您的手机，请注意查收")
        }
    }

    fun loginWithToken() {
        TraceManager.trace("手机号登录页面", "一键登录按钮", true)
        val dialog = LoadingDialog.show(this, "登录中...")
        JGHelper.getToken(this) { code, content ->
            when (code) {
                // Only code 6000 goes on to oauthLogin with the returned content. Every other code
                // closes the dialog and reports failure.
                6000 -> mViewModel.oauthLogin(content)
                    .observe(this) { model: UserBean? ->
                        dialog?.disMissDialog()
                        if (model == null) {
                            ToastUtils.showShort("登录失败,请重试")
                            TraceManager.trace(
                                "手机号登录页面",
                                "一键登录按钮",
                                true,
                                "登录失败"
                            )
                        } else {
                            // Unlike loginByMobile, this path does not call cacheUserInfo before
                            // onLoginSuccess.
                            onLoginSuccess()
                            TraceManager.trace(
                                "手机号登录页面",
                                "一键登录按钮",
                                true,
                                "登录成功"
                            )
                        }
                    }

                else -> {
                    dialog?.disMissDialog()
                    ToastUtils.showShort("登录失败,请重试")
                    TraceManager.trace(
                        "手机号登录页面",
                        "一键登录按钮",
                        true,
                        "登录失败"
                    )
                }
            }
        }
    }

    fun obtainMobileNumber() {
        // One-click mode is offered only when checkPreLogin passes. Otherwise the screen stays in
        // code login.
        if (JGHelper.checkPreLogin()) {
            JGHelper.obtainMobile(this) { mobile, mobileService ->
                if (mobile.isBlank()) return@obtainMobile
                isOneClickLogin = true
                mDataBinding.isOneClickLogin = true
                mDataBinding.tvMobile.text = mobile
                mDataBinding.tvMobileService.text = mobileService
                if (isBindMode) {
                    mDataBinding.tvHint.visibility = View.VISIBLE
                } else {
                    mDataBinding.tvHint.visibility = View.GONE
                }
            }
        }
    }

    fun submitLogin() {
        if (mDataBinding.etMobile.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // isNullOrEmpty is applied to the Editable itself, while the mobile check converts to a
        // String first.
        if (mDataBinding.etVerifyCode.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        val mobile = mDataBinding.etMobile.text.toString()
        val code = mDataBinding.etVerifyCode.text.toString()
        // An already logged-in user binds the phone instead. This branch skips the agreement check
        // and finishes without setting a result.
        if (GlobalConfig.isLogin()) {
            mViewModel.bindPhone(mobile, code).observe(this@LoginActivity) {
                // A null result is ignored, so the user stays on the screen with no message.
                if (it == null) return@observe
                TrackUtil.onEvent("sign_in", "phone_success")
                ToastUtils.showShort("绑定成功！")
                UserInfoManage.cacheUserInfo(it)
                finish()
            }
            return
        }
        if (!mDataBinding.cbAgree.isChecked) {
            LoginAgreementDialog.show(this) {
                mDataBinding.agreeCheck = true
                loginByMobile(mobile, code)
            }
            return
        }
        loginByMobile(mobile, code)
    }

    fun loginByMobile(mobile: String, verifyCode: String) {
        // The overlay blocks input until the observer hides it, which happens for both success and
        // failure.
        mDataBinding.frameLoading.visibility = View.VISIBLE
        mViewModel.loginOfMobile(mobile, verifyCode).observe(this) { model ->
            mDataBinding.frameLoading.visibility = View.GONE
            if (model == null) {
                TraceManager.trace(
                    "手机号验证码登录页面",
                    "登录按钮",
                    true,
                    "登录失败"
                )
                MMKVUtil.remove("key_start_page_params")
                return@observe
            }
            TraceManager.trace(
                "手机号验证码登录页面",
                "登录按钮",
                true,
                "登录成功"
            )
            // User info is cached before onLoginSuccess, so later steps can read the logged-in
            // user.
            UserInfoManage.cacheUserInfo(model)
            onLoginSuccess()
        }
    }

    /**
     * Shared by one-click and code login. A missing feature finishes with 10001, where the WeChat
     * path uses 901.
     */
    fun onLoginSuccess() {
        TrackUtil.onEvent("sign_in", "phone_success")
        ToastUtils.showShort("登录成功！")
        UserInfoManage.getKeyboardInfo()
        if (GlobalConfig.checkHasFeature()) {
            MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
            navigateAfterLogin()
        } else {
            MMKVUtil.setInformation("key_mm_kv_complete_set_info", false)
            setResult(10001)
            finish()
        }
    }

    fun navigateAfterLogin() {
        if (isGuide) {
            // Both the input method and overlay permission are required. If either is missing, the
            // user is sent to GuidePermissionActivity with 0.
            if (InputUtil.isIMSAdded(this) && GlobalConfig.canOverlays(this)) {
                FloatActionButtonService.start(this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                ToastUtils.showShort("请开启" + getAppName())
                GuidePermissionActivity.start(this, 0)
                finish()
            }
        } else {
            // For a non-guide entry, the caller learns which login path succeeded: 901 for WeChat,
            // 900 otherwise.
            setResult(if (isWechatLogin) 901 else 900)
            finish()
        }
    }

    fun getPrivacyPolicyUrl(): String {
        // A null or empty stored value falls back to the built-in address, so the returned string
        // is never empty.
        var url = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://www.app.example/mprivacy/"
        }
        return url ?: ""
    }

    fun getUserAgreementUrl(): String {
        var url = MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://www.app.example/agree/"
        }
        return url ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer was given this activity, so cancelling it stops ticks after destruction.
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While loading, 902 is set but the key is reported unhandled and passed on without
            // calling finish here.
            if (mDataBinding.frameLoading.visibility == View.VISIBLE) {
                setResult(902)
                return false
            }
            setResult(902)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
