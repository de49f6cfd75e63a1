/*
 * Drives the settings screen: it shows the account state kept in GlobalConfig.userBean, wires the
 * row actions and checks for app updates. refreshUserInfo runs on every onResume, so changes made
 * on other screens (binding a phone, WeChat login) show up when the user returns. The version row
 * sets manualCheck before calling checkForUpdate. The checkingUpdate flag keeps requests from
 * overlapping, and manualCheck decides whether a result shows a dialog or toast or only updates
 * the label. A hidden view opens BackDoorActivity after ten taps.
 */
package com.garsafen.chat.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.getAppVersionCode
import com.ixrivio.base.utils.getAppVersionName
import com.ixrivio.base.utils.logE
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.VerUpdateDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.ActivitySettingsBinding
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.BackDoorActivity
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.login.LoginActivity

class SettingsActivity : BaseActivity<ActivitySettingsBinding, BaseViewModel<*>>(), View.OnClickListener {

    /**
     * True from the start of a check until the observer gets a result. Until then, further
     * checkForUpdate calls return at once.
     */
    private var checkingUpdate = false
    /**
     * Set to true only by a tap on the version row. It is reset to false only when a newer version
     * is found, so after an "already latest" result it stays true.
     */
    var manualCheck = false // 点击 vs 自动检测
    /**
     * Reset both on reaching 10 and in onResume, so the ten taps must happen within one visible
     * session.
     */
    private var backDoorClickCount = 0
    // ────────────── Companion ─────────────

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }


    /** 辅助：检查更新 */
    private fun checkForUpdate() {
        if (checkingUpdate) return
        checkingUpdate = true
        // checkingUpdate is cleared in this callback, so a request that never delivers a result
        // leaves later checks blocked.
        UserInfoManage.checkUpdate().observe(this) { updateBean ->
            checkingUpdate = false

            // 成功且有新版
            if (updateBean != null && updateBean.versionCode > getAppVersionCode()) {
                mDataBinding.tvUpdateTip.text = "发现新版本：${updateBean.versionName}"
                // showUpdateDialog only opens the dialog when manualCheck is set, so any other
                // result just updates the tip text.
                showUpdateDialog(updateBean)
                manualCheck = false
                checkingUpdate = false
                return@observe
            }

            // 已是最新版本
            mDataBinding.tvUpdateTip.text = "当前版本：${getAppVersionName()}"

            if (manualCheck) {
                ToastUtils.showShort("已是最新版本")
            }
        }
    }

    /** 绑定所有点击事件监听器 */
    private fun bindClickListeners() {

        mDataBinding.ivBack.setOnClickListener { _ ->
            finish()
        }

        mDataBinding.rlVipId.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            // Copies whatever the label shows: userXid when logged in, userId for guests (see
            // refreshUserInfo).
            copyContentToClipBoard(mDataBinding.tvCopyVipId.text.toString())
        }

        mDataBinding.rlPhone.setOnClickListener { _ ->
            val phone = GlobalConfig.userBean?.mobile
            // Only a null or blank mobile leads to the phone-binding screen; any stored number
            // just shows a toast.
            if (!phone.isNullOrBlank()) {
                ToastUtils.showShort("已绑定手机号")
            } else {
                // 跳转手机号绑定页
                LoginActivity.start(this, true)
            }
        }

        mDataBinding.rlWechat.setOnClickListener {
            // Uses a 500 ms anti-shake window for this row, while the other checkAntiShake calls
            // use the default.
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            UserInfoManage.wxLogin(this) { success ->
                if (success == 0) {
                    refreshUserInfo()
                }
            }
        }

        mDataBinding.tvLogout.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            TraceManager.trace("设置页面", "退出账户", true)
            // After the xid is removed, the screen closes only inside the getUserInfo callback,
            // once keyboard info has been requested.
            JsonUtils.removeXid()
            UserInfoManage.getUserInfo {
                ToastUtils.showShort("退出登录")
                UserInfoManage.getKeyboardInfo()
                finish()
            }
        }

        mDataBinding.tvCloseAccount.setOnClickListener {
            startActivity(Intent(this, CloseAccountActivity::class.java))
        }
        TraceManager.trace("设置页面", "注销账号", true)

        mDataBinding.rlUserAgreement.setOnClickListener(this)
        mDataBinding.rlPrivacyAgreement.setOnClickListener(this)
        mDataBinding.rlVersionUpdate.setOnClickListener(this)
        mDataBinding.rlAboutKeyboard.setOnClickListener(this)
        // The tenth tap opens the hidden screen and starts the count again.
        mDataBinding.vwBackDoor.setOnClickListener {
            backDoorClickCount++
            if (backDoorClickCount == 10) {
                BackDoorActivity.start(this)
                backDoorClickCount = 0
            }
        }
    }

    /**
     * The nickname is set before the login check, so guests still see the nickname of whatever
     * bean is stored.
     */
    fun refreshUserInfo() {
        // 默认显示游客信息
        mDataBinding.tvNickName.text = GlobalConfig.userBean?.getNickName()
        if (GlobalConfig.isLogin()) {
            // 已登录：显示真实用户信息
            GlobalConfig.userBean?.run {
                mDataBinding.tvNickName.text = getNickName()
                mDataBinding.tvCopyVipId.text = userXid

                // ── 手机号 ──
                if (!mobile.isNullOrBlank()) {
                    try {
                        mDataBinding.tvPhone.setCompoundDrawablesRelative(null, null, null, null)
                        mobile?.let {
                            // 隐藏中间四位
                            mDataBinding.tvPhone.text = it.replace(it.subSequence(3, 7).toString(), "****")
                        }
                    } catch (e: Exception) {
                        e.logE()
                    }

                } else {
                    // The bounds must be set by hand because setCompoundDrawablesRelative draws
                    // with the drawable's existing bounds.
                    val arrow = getDrawable(R.drawable.icon_next_small)
                    arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                    mDataBinding.tvPhone.setCompoundDrawablesRelative(null, null, arrow, null)
                    mDataBinding.tvPhone.text = "未绑定"
                }

                // ── 微信 ──
                if (!wechat.isNullOrBlank()) {
                    mDataBinding.tvWechat.text = "已绑定"
                    mDataBinding.tvWechat.setCompoundDrawablesRelative(null, null, null, null)
                    mDataBinding.tvWechat.setTextColor(resources.getColor(R.color.hint_color))
                    // A bound account disables the row, so the WeChat login listener cannot fire
                    // again.
                    mDataBinding.rlWechat.isEnabled = false
                } else {
                    mDataBinding.tvWechat.text = "未绑定"
                    val wechatArrow = getDrawable(R.drawable.icon_next_small)
                    wechatArrow?.setBounds(0, 0, wechatArrow.intrinsicWidth, wechatArrow.intrinsicHeight)
                    mDataBinding.tvWechat.setCompoundDrawablesRelative(null, null, wechatArrow, null)
                    mDataBinding.tvWechat.setTextColor(resources.getColor(R.color.black))
                    mDataBinding.rlWechat.isEnabled = true
                }
            }
            // 显示注销和退出按钮
            mDataBinding.tvCloseAccount.visibility = View.VISIBLE
            mDataBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mDataBinding.tvCloseAccount.visibility = View.GONE
            mDataBinding.tvLogout.visibility = View.GONE
            // Guests see userId where logged-in users see userXid.
            mDataBinding.tvCopyVipId.text = GlobalConfig.userBean?.userId
        }
    }

    // ────────────── 基类接口 ──────────────

    override fun getLayoutId(): Int {
        // The status bar is set up here, when the base class asks for the layout, giving dark
        // status-bar text on this screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_settings
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("设置页面")
        // If there is no config bean, phone login is shown by default.
        mDataBinding.showPhoneLogin = GlobalConfig.configBean?.showPhoneLogin ?: true
        bindClickListeners()
        // 显示应用名称和版本号
        mDataBinding.tvAboutTitle.text = "关于${getAppName()}"
        mDataBinding.tvUpdateTip.text = "当前版本：${getAppVersionName()}"
    }

    /** 手动检查时弹出更新对话框 */
    fun showUpdateDialog(updateBean: AppUpdateBean) {
        if(manualCheck){
            VerUpdateDialog.show(this,updateBean)
        }
    }

    // ────────────── 点击事件 ──────────────

    override fun onClick(v: View) {

        // 关于键盘无限制
        if (v.id != R.id.rl_about_keyboard && checkAntiShake(v.id)) return
        when (v.id) {

            R.id.rl_user_agreement -> {
                // 用户协议
                WebViewActivity.start(
                    this@SettingsActivity,
                    "用户协议",
                    GlobalConfig.getUserAgreementUrl()
                )
            }
            R.id.rl_privacy_agreement -> {
                // 隐私政策
                WebViewActivity.start(
                    this@SettingsActivity,
                    "隐私政策",
                    GlobalConfig.getPrivacyAgreement()
                )
            }
            R.id.rl_version_update -> {
                // 版本更新
                manualCheck = true
                checkForUpdate()
            }
            R.id.rl_about_keyboard -> {
                // 跳转 关于
                AboutActivity.start(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Leaving and coming back discards back-door taps that fell short of ten.
        backDoorClickCount = 0
        // Reloads the labels on every return, so the screen reflects any login or binding done
        // elsewhere.
        refreshUserInfo()
    }
}
