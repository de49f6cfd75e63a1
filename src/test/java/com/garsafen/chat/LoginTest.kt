/*
 * Exercises sign-in and account binding through the real screens: SMS code login, carrier
 * one-click login through JGHelper's stored number, WeChat login and binding by feeding the SDK a
 * response, and the guide's login dialog. Most tests start with guide(), which takes a fresh
 * install past the agreement dialog to GuideSetInfoActivity as a guest, and then open
 * LoginActivity from the guide's login dialog. Outcomes are read from the finished activity's
 * result code, the latest toast, GlobalConfig's user bean and the server's recorded state. Static
 * state (the xid in JsonUtils, JGHelper's phone number and the WeChat success callback) is cleared
 * around each test so that one login cannot carry into the next.
 */
package com.garsafen.chat

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import com.garsafen.chat.ui.guide.GuideModel
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.wxapi.WXCustomEntryActivity
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.dialog.LoginAgreementDialog
import com.ixrivio.swtkb.dialog.LoginDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import com.ixrivio.swtkb.sdk.JGHelper
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login and binding: SMS code, one-click, WeChat through its delivered answer, and the login dialog. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * Used both as the typed number and as JGHelper's carrier number. Its masked form is checked
     * as 138****8000.
     */
    private val phone = "13800138000"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() = JsonUtils.removeXid() // the xid a login before this test left in memory

    @After
    fun clearOutsideServices() {
        JsonUtils.removeXid()
        // With a null number the carrier token request fails, so a number left set here would turn
        // later tests' logins into one-click logins.
        JGHelper.setPhoneNumber(null)
        // The static callback would otherwise outlive the activity of the test that set it.
        WXCustomEntryActivity.mSuccessCallBack = null
    }

    /** A first run through the agreement to the guide, as a guest. */
    private fun guide(): GuideSetInfoActivity {
        val splash = launch()
        waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        return nextScreen(splash) as GuideSetInfoActivity
    }

    /**
     * Waits until the dialog's binding is non-null, which means its view exists, before callers
     * tap its entries.
     */
    private fun loginDialog(guide: GuideSetInfoActivity): LoginDialog {
        guide.mDataBinding.tvToLogin.performClick()
        return waitFor { (guide.supportFragmentManager.findFragmentByTag("loginDialog") as LoginDialog?)?.takeIf { it.mDataBinding != null } }
    }

    /** The phone login as the guide's login dialog opens it. */
    private fun phoneLogin(guide: GuideSetInfoActivity = guide()): LoginActivity {
        // The dialog's phone entry starts LoginActivity from the guide.
        loginDialog(guide).mDataBinding!!.flPhoneLogin.performClick()
        return nextScreen(guide) as LoginActivity
    }

    /** Buttons guarded by checkAntiShake take one tap a second. */
    private fun tap(view: View) {
        // 1100 ms instead of 1000, so the one-second window has surely passed before the tap.
        Thread.sleep(1100)
        view.performClick()
    }

    private fun agree(login: LoginActivity) {
        login.mDataBinding.viewAgree.performClick()
        // Pushes the agreement change through data binding now instead of on the next frame,
        // before the login tap.
        login.mDataBinding.executePendingBindings()
    }

    /**
     * Returns the latest toast once there is one but does not wait for a new toast, so callers
     * that expect a change use takeIf instead.
     */
    private fun toast() = waitFor { ShadowToast.getTextOfLatestToast() }

    /**
     * Types the phone, requests a code, types the code the server generated for that number, and
     * returns only after the code-sent toast, so later toast checks see later messages.
     */
    private fun enterSmsCode(login: LoginActivity) {
        login.mDataBinding.etMobile.setText(phone)
        login.mDataBinding.tvGetVerify.performClick()
        login.mDataBinding.etVerifyCode.setText(waitFor { server.state().smsCode(phone) })
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "验证码已发送到您的手机，请注意查收" } }
    }

    private fun finished(activity: Activity) = waitFor { activity.isFinishing.takeIf { it } }

    /** WeChat is on the device, as the SDK checks it (its package, signed as WeChat). */
    private fun wechatInstalled() {
        // The SDK compares the installed package's signature with this private constant. Reading
        // it by reflection lets the fake package match without the value appearing here.
        val field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
        field.isAccessible = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(field.get(null) as String))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    /** WeChat's answer, sent through the SDK's channel from WeChat's package to the app's `wxapi.WXEntryActivity`. */
    private fun wechatAnswers(resp: BaseResp) {
        // A context that reports WeChat's package name, so the message is sent as if from WeChat.
        val wechat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            // The response is written into the bundle with toBundle, and the token key marks the
            // bundle as a message.
            bundle = Bundle().also { resp.toBundle(it) }
            bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        })
        // send starts an activity, and the first one aimed at the app's own package is taken while
        // any others are skipped.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.packageName == app.packageName }
        // The manifest entry may be an alias. targetActivity gives the real class when set, and
        // otherwise the entry's own name is used.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(target.targetActivity ?: target.name) as Class<Activity>, intent).setup()
    }

    /**
     * A successful auth answer whose code the assertions later find in the user bean's wechat
     * field.
     */
    private fun authorized(code: String) = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code }

    /** The guest's profile as the guide's trait page sends it: the account the guest becomes has features. */
    private fun profileFilled() = GuideModel().getCreateUserInfo("女", "1995-08-10", 31, "狮子座", "温柔可爱", intArrayOf(201))
        .let { data -> waitFor { data.value } }

    /** [login] ends with [code], which the login dialog hands to the guide: a user with features goes on to Main. */
    private fun toMain(guide: GuideSetInfoActivity, login: LoginActivity, code: Int) {
        finished(login)
        assertEquals(code, shadowOf(login).resultCode)
        // The result is handed to the guide with receiveResult, using the login's own intent as
        // the request.
        shadowOf(guide).receiveResult(login.intent, code, null)
        assertTrue(nextScreen(guide) is MainActivity)
        assertTrue(guide.isFinishing)
        assertTrue(MMKVUtil.getInformation("key_mm_kv_complete_set_info", false))
    }

    @Test
    fun smsLoginTurnsTheGuestIntoAnAccountThatLaterRequestsReach() {
        val guide = guide()
        // Kept to show that logging in leaves the user id unchanged.
        val guestId = GlobalConfig.userBean!!.userId
        val login = phoneLogin(guide)
        enterSmsCode(login)
        tap(login.mDataBinding.tvLogin)
        // The agreement was never ticked, so the login tap brings up the agreement dialog, and
        // accepting it there continues the login.
        waitFor { login.supportFragmentManager.findFragmentByTag("LoginAgreementDialog") as LoginAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        finished(login)
        assertEquals(10001, shadowOf(login).resultCode) // a guest with no features yet: back to the guide's profile
        assertEquals("登录成功！", toast())
        val account = GlobalConfig.userBean!!
        assertEquals(guestId, account.userId)
        assertEquals(phone, account.mobile)
        assertTrue(GlobalConfig.isLogin())
        // The account's xid also goes into the common request parameters under payload.user_xid,
        // so later requests carry it.
        assertEquals(account.userXid, JsonUtils.getCommonParamJSONObject().getJSONObject("payload").getString("user_xid"))

        // Clearing the in-memory user and fetching it again shows that the server answers for the
        // same account through that xid.
        GlobalConfig.userBean = null
        UserInfoManage.getUserInfo()
        assertEquals(account.userXid, waitFor { GlobalConfig.userBean }.userXid)
    }

    @Test
    fun userWithAProfileLogsInByPhoneAndGoesToMain() {
        // With a carrier number set, the login tap below needs no SMS code.
        JGHelper.setPhoneNumber(phone)
        val guide = guide()
        profileFilled()
        val login = phoneLogin(guide)
        agree(login)
        tap(login.mDataBinding.tvLogin)
        // 900 is the result code for a phone login of a user who already has a profile.
        toMain(guide, login, 900)
    }

    @Test
    fun userWithAProfileLogsInByWechatFromThePhoneLoginAndGoesToMain() {
        wechatInstalled()
        val guide = guide()
        profileFilled()
        val login = phoneLogin(guide)
        agree(login)
        login.mDataBinding.ivLoginWechat.performClick()
        wechatAnswers(authorized("wx-code-dave"))
        // 901 is the result code when the same kind of user signs in through WeChat.
        toMain(guide, login, 901)
        assertEquals("wx-code-dave", GlobalConfig.userBean!!.wechat)
    }

    @Test
    fun badPhoneEmptyOrWrongCodeIsRefused() {
        val login = phoneLogin()
        agree(login)
        // Five digits fail the phone check before any request, so the server stores no code for
        // them.
        login.mDataBinding.etMobile.setText("12345")
        login.mDataBinding.tvGetVerify.performClick()
        assertEquals("请输入正确的手机号！", toast())
        assertNull(server.state().smsCode("12345"))

        enterSmsCode(login)
        val code = server.state().smsCode(phone)
        login.mDataBinding.etVerifyCode.setText("")
        tap(login.mDataBinding.tvLogin)
        assertEquals("请输入验证码", toast())
        // Whichever code the server generated, this picks a different six-digit one.
        login.mDataBinding.etVerifyCode.setText(if (code == "000000") "111111" else "000000")
        tap(login.mDataBinding.tvLogin)
        // takeIf skips the previous toast, which is still the latest until the server answers.
        assertEquals("验证码错误", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it != "请输入验证码" } })
        assertFalse(login.isFinishing)
        assertFalse(GlobalConfig.isLogin())
    }

    @Test
    fun wechatAccountLogsInFromSettingsThenBindsAPhone() {
        wechatInstalled()
        val guide = guide()
        // Settings is opened straight from the guide while still a guest.
        SettingsActivity.start(guide)
        val settings = nextScreen(guide) as SettingsActivity
        // The WeChat row logs a signed-out user in, and the answer's code ends up as the account's
        // wechat field.
        tap(settings.mDataBinding.rlWechat)
        wechatAnswers(authorized("wx-code-alice"))
        val account = waitFor { GlobalConfig.userBean?.takeIf { it.wechat == "wx-code-alice" } }
        assertTrue(GlobalConfig.isLogin())

        // On a WeChat account, the phone row opens LoginActivity in binding mode, which its title
        // shows.
        settings.mDataBinding.rlPhone.performClick()
        val bind = nextScreen(settings) as LoginActivity
        assertEquals("手机号绑定", bind.mDataBinding.tvTitle.text.toString())
        enterSmsCode(bind)
        tap(bind.mDataBinding.tvLogin)
        finished(bind)
        assertEquals("绑定成功！", toast())
        assertEquals(phone, GlobalConfig.userBean!!.mobile)
        // Binding keeps the account's xid.
        assertEquals(account.userXid, GlobalConfig.userBean!!.userXid)
    }

    @Test
    fun oneClickLoginSendsTheCarrierTokenAndSignsInThatPhone() {
        JGHelper.setPhoneNumber(phone)
        val login = phoneLogin()
        // The first three and last four digits stay visible: 13800138000 is shown as 138****8000.
        assertEquals("138****8000", login.mDataBinding.tvMobile.text.toString())
        agree(login)
        JGHelper.setPhoneNumber(null) // the carrier refuses this first token request
        tap(login.mDataBinding.tvLogin)
        assertEquals("登录失败,请重试", toast())
        // Idling lets the loading dialog's dismissal run before its fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(login.supportFragmentManager.findFragmentByTag("DialogLoading")) // the spinner is gone
        JGHelper.setPhoneNumber(phone)
        tap(login.mDataBinding.tvLogin)
        finished(login)
        // This test sent no profile, so the guest result code 10001 comes back again.
        assertEquals(10001, shadowOf(login).resultCode)
        assertEquals(phone, GlobalConfig.userBean!!.mobile)
        assertTrue(GlobalConfig.isLogin())
    }

    @Test
    fun wechatLoginFromTheDialogSendsTheRequestAndSignsInOnWechatsAnswer() {
        wechatInstalled()
        val guide = guide()
        val dialog = loginDialog(guide)
        // Ticks the dialog's agreement before tapping its WeChat entry.
        dialog.mDataBinding!!.vwDeal.performClick()
        dialog.mDataBinding!!.flWxLogin.performClick()
        // The SDK's request is an activity started in WeChat's package.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)

        wechatAnswers(authorized("wx-code-bob"))
        // Waits for the success toast itself, not just for any toast.
        assertEquals("登录成功！", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "登录成功！" } })
        assertEquals("wx-code-bob", GlobalConfig.userBean!!.wechat)
        assertTrue(GlobalConfig.isLogin())
        // Once the user is signed in, the guide hides its login link.
        assertEquals(View.GONE, guide.mDataBinding.tvToLogin.visibility)
    }

    @Test
    fun phoneAccountBindsWechatFromSettings() {
        wechatInstalled()
        JGHelper.setPhoneNumber(phone)
        val guide = guide()
        val login = phoneLogin(guide)
        agree(login)
        // One-click phone login first, so the account read below is a phone account.
        tap(login.mDataBinding.tvLogin)
        finished(login)
        val account = GlobalConfig.userBean!!
        SettingsActivity.start(guide)
        val settings = nextScreen(guide) as SettingsActivity
        tap(settings.mDataBinding.rlWechat)
        wechatAnswers(authorized("wx-code-carol"))
        // WeChat binding keeps the same xid, and the phone number stays on the account.
        assertEquals(account.userXid, waitFor { GlobalConfig.userBean?.takeIf { it.wechat == "wx-code-carol" } }.userXid)
        assertEquals(phone, GlobalConfig.userBean!!.mobile)
    }

    @Test
    fun failedWechatLoginIsHeardAndNotShownAsSuccess() {
        wechatInstalled()
        val login = phoneLogin()
        agree(login)
        MMKVUtil.setInformation("key_start_page_params", "tab=1") // what the failure branch clears
        login.mDataBinding.ivLoginWechat.performClick()
        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_COMM; errStr = "failed" })
        // The key's removal is the only visible sign that the failure answer was handled. takeIf
        // turns false into null so waitFor keeps polling.
        waitFor { (!MMKVUtil.containKey("key_start_page_params")).takeIf { it } }
        assertNotEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(GlobalConfig.isLogin())
    }

    @Test
    fun loginDialogOpensThePhoneLoginAndHandsItsResultToTheCaller() {
        JGHelper.setPhoneNumber(phone)
        val guide = guide()
        var heard = 0
        val listener = object : UserUpdateListener { override fun update() { heard++ } }
        // The listener counts user updates. It is removed in finally so that a failing assertion
        // cannot leave it registered for later tests.
        UserInfoManage.registerUserUpdateListener(listener)
        try {
            val dialog = loginDialog(guide)
            dialog.mDataBinding!!.flPhoneLogin.performClick()
            val back = nextScreen(guide) as LoginActivity
            // Backing out ends LoginActivity with 902, which is handed to the guide and leaves the
            // dialog up.
            back.mDataBinding.ivBack.performClick()
            shadowOf(guide).receiveResult(back.intent, shadowOf(back).resultCode, null)
            assertEquals(902, shadowOf(back).resultCode)
            assertTrue(dialog.isAdded) // backing out leaves the dialog up
            // tap waits a second before the same entry is tapped again.
            tap(dialog.mDataBinding!!.flPhoneLogin)
            val login = nextScreen(guide) as LoginActivity
            agree(login)
            tap(login.mDataBinding.tvLogin)
            finished(login)
            shadowOf(guide).receiveResult(login.intent, shadowOf(login).resultCode, null)
            // Idling runs the guide's handling of the result before the checks, including
            // dismissing the dialog.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(View.GONE, guide.mDataBinding.tvToLogin.visibility)
            assertTrue(heard > 0)
            // The signed-in user is persisted under key_mm_user_bean.
            assertTrue(MMKVUtil.containKey("key_mm_user_bean"))
            assertNull(guide.supportFragmentManager.findFragmentByTag("loginDialog"))
        } finally {
            UserInfoManage.userUpdateListeners.remove(listener)
        }
    }
}
