/*
 * Runs the app launch sequence: fetch global config, show the user agreement until accepted,
 * initialize SDKs, load user info, then open the guide or MainActivity. Control passes through
 * callbacks: the config LiveData leads to onGlobalConfigLoaded or showUserAgreement, analytics
 * init leads to fetchUserInfo, and the user-info result leads to routeToNextScreen or a dialog.
 * Offline launches without a cached user get a retry/exit dialog.
 */
package com.garsafen.chat.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import com.ixrivio.swtkb.push.PushHelper
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivitySplashBinding
import com.garsafen.chat.extend.clearClipboardContent
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Lets routeToNextScreen navigate at most once per instance, even when both the user-info path
     * and the cancel-closure path reach it.
     */
    private var hasStarted = false
    private var agreedToTerms = false
    private var networkChecked = false

    companion object {
        const val BUNDLE_START_TYPE = "start_type"
        const val START_TYPE = 10
    }

    /**
     * Offline but with a cached userBean, the config request is still sent; anyone else offline
     * gets the network dialog via checkNetworkAndProceed.
     */
    override fun initView() {
        if (isNetworkAvailable()) {
            loadGlobalConfig()
        } else {
            if (GlobalConfig.userBean != null) {
                loadGlobalConfig()
            } else {
                checkNetworkAndProceed()
            }
        }
    }


    private fun loadGlobalConfig() {
        // The stored agreement flag also decides first-open: before agreement, config is fetched
        // with is_new = 1 and the observer shows the agreement dialog instead of continuing.
        val isFirst = MMKVUtil.getInformation("key_mm_kv_agree_deal", false)
        if (isFirst) {
            MMKVUtil.setInformation("key_is_first_open", false)
            // The posted value is ignored, so an error (-1) continues exactly like success (1); a
            // null config posts nothing and this observer never runs.
            mViewModel.getGlobalConfig().observe(this, FunctionObserver(this::onGlobalConfigLoaded))
        } else {
            MMKVUtil.setInformation("key_is_first_open", true)
            mViewModel.getGlobalConfig(1).observe(this, FunctionObserver(this::showUserAgreement))
        }
    }

    private fun initSdks() {
        JGHelper.init(application)
        // User info is only requested from onAnalysisInit, so it waits for this init callback.
        AnalysisHelp.init(application, this::onAnalysisInit)
    }

    private fun fetchUserInfo() {
        clearClipboardContent()
        UserInfoManage.getUserInfo(this::onUserInfoLoaded)
    }

    private fun routeToNextScreen() {
        if (hasStarted) {
            return
        }
        hasStarted = true
        // A launch carrying intent data skips the setup checks and goes straight to MainActivity
        // with the floating button service started.
        if (intent.data != null) {
            FloatActionButtonService.start(this)
            openMainActivity()
        } else {
            val isSetInfo = MMKVUtil.getInformation("key_mm_kv_complete_set_info", false)
            if (isSetInfo) {
                // Both the keyboard input method and overlay permission are required to start the
                // service; otherwise openHome opens MainActivity without it.
                if (InputUtil.isIMSAdded(this) && GlobalConfig.canOverlays(this)) {
                    FloatActionButtonService.start(this)
                    openMainActivity()
                } else {
                    openHome()
                }
            } else {
                navigateToGuide()
            }
        }
    }

    private fun navigateToGuide() {
        GuideSetInfoActivity.start(this)
        finish()
    }

    override fun getLayoutId(): Int {

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏导航栏
            .init()

        return R.layout.activity_splash
    }

    private fun checkNetworkAndProceed() {
        if (isNetworkAvailable()) {
            loadGlobalConfig()
        } else {
            val description = getString(R.string.str_network_not_available)
            showNetworkErrorDialog(description)
        }
    }

    private fun showNetworkErrorDialog(description: String) {
        CommonHintDialog.show(
            activity = this,
            title = "温馨提示",
            description = description,
            cancelBtnText = "退出",
            sureBtnText = "重试",
            btnSureListener = { checkNetworkAndContinue(this) },
            cancelListener = { finishSplash(this) }
        )
    }

    private fun checkNetworkAndContinue(activity: SplashActivity) {
        try {
            activity.networkChecked = true
            // Still offline: after 2000 ms retryInit runs checkNetworkAndProceed, which shows a
            // fresh dialog if the network is still down.
            if (isNetworkAvailable()) {
                activity.loadGlobalConfig()
            } else {
                globalHandler.postDelayed({ retryInit(activity) }, 2000)
            }
        } catch (e: Exception) {
            // Any exception during the retry closes the splash screen.
            finishSplash(activity)
        }
    }

    private fun finishSplash(activity: SplashActivity) {
        activity.finish()
    }

    private fun showUserAgreement(unit: Int?) {
        // The config LiveData value is ignored; accepting the agreement is the only way forward
        // from here.
        UserAgreementDialog.show(this) { onAgreementAccepted(this) }
    }

    private fun onAgreementAccepted(activity: SplashActivity) {
        activity.agreedToTerms = true
        MMKVUtil.setInformation("key_mm_kv_agree_deal", activity.agreedToTerms)
        // Initialization starts 1000 ms after acceptance, posted on the container view.
        activity.mDataBinding.flContainer.postDelayed({ proceedAfterAgreement(activity) }, 1000)
    }

    private fun retryInit(activity: SplashActivity) {
        activity.checkNetworkAndProceed()
    }

    private fun proceedAfterAgreement(activity: SplashActivity) {
        activity.initSdks()
    }

    private fun onUserInfoLoaded(errorCode: Int) {
        // Push is initialized for every result code, before branching.
        PushHelper.initPush(application)
        when {
            errorCode == 0 -> {
                UserInfoManage.getKeyboardInfo()
                UserInfoManage.getTopicsInfo()
                UserInfoManage.getFeedbackConfig()
                mViewModel.preLoadData()
                routeToNextScreen()
            }
            // Both codes show the closed-account dialog; only 205 offers cancelling the closure.
            errorCode == 205 || errorCode == 206 -> {
                showAccountStatusDialog(errorCode)
            }
            else -> {
                showNetworkErrorDialog("请检查网络连接！")
            }
        }
    }

    private fun showAccountStatusDialog(code: Int) {
        CommonHintDialog.show(
            activity = this,
            title = "温馨提示",
            description = "当前用户已经注销",
            cancelOnOutSide = true,
            cancelBtnText = if (code == 205) "退出" else null,
            sureBtnText = if (code == 205) "取消注销" else "退出",
            btnSureListener = { if (code == 205) onCancelAccountClosureClicked(this) else exitApp() },
            cancelListener = { exitApp() }
        )
    }

    private fun exitApp() {
        ActivityManager.appExit()
    }

    private fun onCancelAccountClosureClicked(activity: SplashActivity) {
        activity.mViewModel.cancelCloseAccount { proceedAfterCancel(activity, it) }
    }

    private fun proceedAfterCancel(activity: SplashActivity, result: Int) {
        // Success routes on without the keyboard, topics and feedback loads done in
        // onUserInfoLoaded; failure reopens the 205 dialog so the user can retry or exit.
        if (result == 0) activity.routeToNextScreen() else activity.showAccountStatusDialog(205)
    }

    private fun onAnalysisInit(state: Int) {
        TraceManager.firstLauncher()
        fetchUserInfo()
    }

    private fun onGlobalConfigLoaded(state: Int?) {
        val did = MMKVUtil.getInformation("key_mm_kv_did", "")
        // Without a stored non-blank did, SDKs are initialized first and their analytics callback
        // fetches user info; otherwise user info is fetched directly.
        if (did.isNullOrBlank()) {
            initSdks()
        } else {
            fetchUserInfo()
        }
    }

    private fun openMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
        if (intent.data != null) {
            // Only a launch with intent data marks MainActivity with is_notification_skip.
            mainIntent.putExtra("is_notification_skip", true)
        }
        startActivity(mainIntent)
        SchemeUtil.parseScheme(this)
        finish()
    }

    private fun openHome() {
        openMainActivity()
    }
}
