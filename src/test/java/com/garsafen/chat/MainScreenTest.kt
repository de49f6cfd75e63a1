/*
 * Checks Main and the screens reachable from it on a later start. The tests cover tab order and
 * content from the server, restoration, update download and install, settings, logout, account
 * closure and its cancellation, the About back door, deep links, home and Mine entries, member
 * state and the unpaid countdown. laterStart marks the home guide as seen and calls the base
 * class's later. screen() then builds activities from intents the app recorded, found by class
 * through started(), and shown() waits for a resumed fragment of the wanted class. After each
 * test, two process-wide tab LiveData objects are reset by reflection so the next test's Main does
 * not receive their last value.
 */
package com.garsafen.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.BackDoorActivity
import com.ixrivio.swtkb.push.PushHelper
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.feedback.FeedBackActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.intimacy.IntimacySettingActivity
import com.garsafen.chat.ui.keyboardsetting.KeyboardSettingNewActivity
import com.garsafen.chat.ui.mine.LikeAndCollectActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.screenshot.ScreenShotDemoActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.ixrivio.swtkb.dialog.LoginDialog
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.mine.MineFragment
import com.garsafen.chat.ui.settings.CloseAccountActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.skipMainLiveData
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.unPaidCountDownLiveData
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.VerUpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Main and what it opens: tabs, home, mine, settings, close account, about and back door, update, deep links. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * LiveData's private version and data fields are reset to the state of a LiveData that never
     * had a value, so a new observer gets nothing replayed.
     */
    @After
    fun forgetTabRequests() = listOf(tabChangeLiveData, skipMainLiveData).forEach { // the app keeps these for the process
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("mVersion").setInt(it, -1) // the next test starts as a new process, where none was ever set
        // The NOT_SET marker is read from LiveData's own static field, so the value reads as
        // unset.
        field("mData").set(it, field("NOT_SET").get(null))
    }

    /** A first run, then a later start (with [deepLink]) past the home guide, seen then: its overlay no longer covers the tabs. */
    private fun laterStart(deepLink: String? = null, vip: Boolean = false): Activity {
        MMKVUtil.setInformation("key_new_bie_home_showed", true)
        return later(deepLink, vip)
    }

    private fun openMain() = screen(MainActivity::class.java)

    /** The next intent the app started for a screen of class [cls], past those it started before it. */
    private fun started(cls: Class<*>): Intent = waitFor {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component != null && cls.isAssignableFrom(Class.forName(it.component!!.className)) }
    }

    /** Builds the next screen of class [cls] the app started, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> screen(cls: Class<A>): A {
        val intent = started(cls)
        // The class is loaded from the intent's component rather than taken from cls, so the
        // subclass the app actually started is the one built.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    private inline fun <reified F : Fragment> shown(main: MainActivity): F = shown(main, F::class.java)

    /**
     * Only resumed fragments match, so a tab fragment that exists but is not showing is skipped.
     */
    private fun <F : Fragment> shown(main: MainActivity, cls: Class<F>): F =
        waitFor { main.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isResumed }?.let(cls::cast) }

    private fun openSettings(main: MainActivity): SettingsActivity {
        // The child at index 3 is Mine, the fourth of the tab titles checked in the first test.
        main.mDataBinding.tabLayout.getChildAt(3).performClick()
        shown<MineFragment>(main).mDataBinding.ivSetting.performClick()
        return screen(SettingsActivity::class.java)
    }

    /** Signs the guest in as WeChat's answer does (WXCustomEntryActivity hands its code on). */
    private fun signIn(): String {
        // The callback is empty, so completion is detected by a non-empty xid in the user bean.
        UserInfoManage.submitWxLoginCode("wechat-code") {}
        return waitFor { GlobalConfig.userBean?.userXid?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun mainOpensOnHomeWithTheServersKeyboardsAndSwitchesTabsInTheServersOrder() {
        laterStart()
        val main = openMain()
        val home = shown<HomeFragment>(main)
        assertEquals(listOf("温柔体贴", "幽默风趣", "高情商"),
            waitFor { home.mPersonalSettingAdapter.data.map { it.name }.takeIf { it.isNotEmpty() } })
        // The server's keyboard list is also persisted under key_mm_keyboard_info.
        assertTrue(MMKVUtil.getInformation("key_mm_keyboard_info", "")!!.contains("幽默风趣"))
        val tabs = main.mDataBinding.tabLayout
        assertEquals(listOf("首页", "人设市场", "课程", "我的"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title)!!.text.toString() })
        tabs.getChildAt(3).performClick()
        assertEquals("立即开通", shown<MineFragment>(main).mDataBinding.tvOpenVip.text.toString())
        tabs.getChildAt(2).performClick()
        shown<CourseFragment>(main)
        tabs.getChildAt(0).performClick()
        shown<HomeFragment>(main).mDataBinding.rlPersonalSetting.performClick() // the persona-market banner
        shown<PersonalSettingFragment>(main)
        // The banner moves Main to the persona market tab, index 1.
        assertEquals(1, tabs.currentTab)
    }

    @Test
    fun mainRestoredByTheSystemStartsOverThroughSplash() {
        laterStart()
        // recreate destroys the activity and rebuilds it from its saved state, as a restore by the
        // system does.
        val controller = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        controller.recreate()
        // The rebuilt Main finishes at once, and Splash is started in its place.
        assertTrue(controller.get().isFinishing)
        started(SplashActivity::class.java)
    }

    @Test
    fun anUpdateIsOfferedDownloadedAndHandedToTheInstaller() {
        laterStart()
        val main = openMain()
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("updateDialog") as VerUpdateDialog? }
        // The dialog holds the server's offered version code, 2.
        assertEquals(2, dialog.updateBean!!.versionCode)
        dialog.mDataBinding!!.tvBtn.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val installer = waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("content", installer.data!!.scheme) // a file:// one is refused on a device
        // The downloaded file is read back through the content resolver, which shows the installer
        // gets readable content.
        assertEquals("package com.swthd.ttxky version 1.1.0",
            main.contentResolver.openInputStream(installer.data!!)!!.use { it.readBytes().decodeToString() })
        waitFor { main.isFinishing.takeIf { it } } // the download's completion reaches the page after the installer starts
    }

    @Test
    fun settingsChecksForANewerVersionAndOpensTheAgreements() {
        laterStart()
        val settings = openSettings(openMain())
        settings.mDataBinding.rlVersionUpdate.performClick()
        waitFor { settings.supportFragmentManager.findFragmentByTag("updateDialog") }
        assertEquals("发现新版本：1.1.0", settings.mDataBinding.tvUpdateTip.text.toString())
        // Raising the installed version code to 2 means the server's offer is no longer newer.
        shadowOf(settings.packageManager).getInternalMutablePackageInfo(settings.packageName).versionCode = 2 // now current
        repeat(2) { // and a second check still answers
            Thread.sleep(1000) // taps a second apart, past the anti-shake
            // Reset so that waitFor sees only the toast from this tap.
            ShadowToast.reset()
            settings.mDataBinding.rlVersionUpdate.performClick()
            assertEquals("已是最新版本", waitFor { ShadowToast.getTextOfLatestToast() })
        }
        settings.mDataBinding.rlUserAgreement.performClick()
        assertEquals(GlobalConfig.getUserAgreementUrl(), started(WebViewActivity::class.java).getStringExtra(WebViewActivity.PARAM_URL))
    }

    @Test
    fun logoutLeavesTheAccountForANewGuestFromTheServer() {
        laterStart()
        val main = openMain()
        // The guest's id, kept to compare with the user present after logout.
        val guest = GlobalConfig.userBean!!.userId
        signIn()
        val settings = openSettings(main)
        assertEquals(View.VISIBLE, settings.mDataBinding.tvLogout.visibility)
        settings.mDataBinding.tvLogout.performClick()
        waitFor { settings.isFinishing.takeIf { it } }
        assertFalse(GlobalConfig.isLogin())
        assertNotEquals(guest, GlobalConfig.userBean!!.userId) // the guest became the account; a new guest now
        // The default x would come back only if the key were missing, so an empty string shows the
        // xid was overwritten with an empty value.
        assertEquals("", MMKVUtil.getInformation("key_mm_kv_user_xid", "x"))
    }

    @Test
    fun closingTheAccountEndsTheAppAndTheNextStartCancelsTheClosure() {
        laterStart()
        val main = openMain()
        val account = signIn()
        openSettings(main).mDataBinding.tvCloseAccount.performClick()
        val close = screen(CloseAccountActivity::class.java)
        close.mDataBinding.viewAgree.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the binding ticks the box
        close.mDataBinding.tvCloseAccount.performClick()
        // Confirming the closure ends the app, which shows as Main finishing.
        waitFor { main.isFinishing.takeIf { it } }

        // The next start finds the pending closure and asks about it in a hint dialog.
        val next = launch()
        waitFor { next.supportFragmentManager.findFragmentByTag("commentHintDialog") as CommonHintDialog? }
            .mDataBinding!!.tvOkBtn.performClick() // 取消注销
        started(MainActivity::class.java)
        var answer: Int? = null
        // The callback's value is awaited and expected to be 0, and the unchanged xid shows the
        // closed account is back.
        UserInfoManage.getUserInfo { answer = it }
        assertEquals(0, waitFor { answer })
        assertEquals(account, GlobalConfig.userBean!!.userXid)
    }

    @Test
    fun tenTapsOnAboutOpenTheBackDoorWhichCopiesTheIdsAndShowsThePushToken() {
        PushHelper.token = "push-reg-7" // what the push service registered; Splash keeps it
        laterStart()
        val settings = openSettings(openMain())
        settings.mDataBinding.rlAboutKeyboard.performClick()
        val about = screen(AboutActivity::class.java)
        // Nine taps leave the back door closed, and the tenth tap opens it.
        repeat(9) { about.mDataBinding.clContainer.performClick() }
        assertTrue(generateSequence { shadowOf(about).nextStartedActivity }.none { it.component?.className == BackDoorActivity::class.java.name })
        about.mDataBinding.clContainer.performClick()
        val door = screen(BackDoorActivity::class.java)
        assertEquals(GlobalConfig.userBean!!.userId, door.mDataBinding.tvUserIdValue.text.toString())
        // Tapping the user id row copies the id to the clipboard.
        door.mDataBinding.rlUserId.performClick()
        val clipboard = door.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(GlobalConfig.userBean!!.userId, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("push-reg-7", door.mDataBinding.tvPushTokenVal.text.toString())
        // The token is static, so it is cleared to keep the next test from seeing it.
        PushHelper.token = null
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachDeepLinkOpensItsScreen() {
        laterStart()
        val links = listOf("settings" to SettingsActivity::class.java, "subscribe?selectedPos=1&sourceIsKey=1" to SubscribeActivity::class.java,
            "activitySubscribe" to SubscribeColdBootActivity::class.java, "tryKeyboard" to GuideExperienceActivity::class.java,
            "store" to PersonalSettingActivity::class.java, "persona" to MyKeyboardActivity::class.java,
            "exclusive" to CustomCharacterEditActivity::class.java, "intimacy" to IntimacySettingActivity::class.java,
            "user_login" to LoginActivity::class.java, "course" to TutorialsActivity::class.java,
            "notice_subscribe?id=7&productId=p1&price=8&sign_type=0&pay_type=1" to SubscribeActivity::class.java,
            "webView_path?agreement_type=1" to WebViewActivity::class.java)
        // Each path is launched as a link, and openStarted expects its screen. The last link's
        // agreement_type=1 selects the page whose URL is checked below.
        val screens = links.map { (path, cls) -> openStarted(launch("ling_xi_kb://com.swthd.ttxky/$path"), cls as Class<Activity>) }
        assertEquals("https://agreement.example/vip-service", screens.last().intent.getStringExtra(WebViewActivity.PARAM_URL))
    }

    @Test
    fun linksToMainTurnItToTheCourseTabOrHomeWhichAsksAGuestToSignIn() {
        // The forum link opens Main on tab index 2.
        laterStart("ling_xi_kb://com.swthd.ttxky/forum")
        val main = openMain()
        waitFor { main.mDataBinding.viewPage.currentItem.takeIf { it == 2 } }
        launch("ling_xi_kb://com.swthd.ttxky/noPayAlert") // Main is alive: it turns to home
        waitFor { main.mDataBinding.viewPage.currentItem.takeIf { it == 0 } }
        launch("ling_xi_kb://com.swthd.ttxky/main")
        // For a guest, the main link ends with the login dialog on Main.
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is LoginDialog } }
    }

    @Test
    fun homeAndMineEntriesStartTheirScreens() {
        laterStart()
        val main = openMain()
        val home = shown<HomeFragment>(main).mDataBinding
        listOf(home.rlExperienceKb to GuidePermissionActivity::class.java, home.pagIntimacy to IntimacySettingActivity::class.java,
            home.rlLookTutorial to TutorialsActivity::class.java, home.rlScreenShotReplay to ScreenShotDemoActivity::class.java,
            home.clMineKb to MyKeyboardActivity::class.java, home.ivBecomeVip to SubscribeActivity::class.java)
            .forEach { (entry, screen) -> entry.performClick(); started(screen) }
        main.mDataBinding.tabLayout.getChildAt(3).performClick()
        val mine = shown<MineFragment>(main).mDataBinding
        listOf(mine.ivSetting to SettingsActivity::class.java, mine.rlFeedback to FeedBackActivity::class.java,
            mine.rlLike to LikeAndCollectActivity::class.java, mine.flUseTutorial to TutorialsActivity::class.java,
            mine.flKbPreSet to KeyboardSettingNewActivity::class.java, mine.tvOpenVip to SubscribeActivity::class.java)
            .forEach { (entry, screen) -> entry.performClick(); started(screen) }
        mine.flFeedbackRefund.performClick() // the keyboard is not the current one: the page opens in the app
        val refund = screen(WebViewActivity::class.java)
        assertEquals("https://refund.example/order-refund", shadowOf(refund.mDataBinding.webView).lastLoadedUrl)
        Settings.Secure.putString(main.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        main.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED)) // now it is: pages open in the browser
        mine.flOnlineService.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With the keyboard now current, the online service page goes to a VIEW intent carrying
        // the service URL.
        assertEquals(GlobalConfig.serviceUrl(), waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }.dataString)
    }

    @Test
    fun membershipFromTheServerHidesTheOffersOnHomeShowsTheMentorBannerAndTheExpiryOnMine() {
        laterStart(vip = true)
        // The home config from the first run. Waiting for a different instance shows Main fetched
        // the config again.
        val earlier = GlobalConfig.homeBean
        val main = openMain()
        val home = shown(main, HomeFragment::class.java)
        assertTrue(waitFor { GlobalConfig.homeBean?.takeIf { it !== earlier } }.noPaid != null) // offered, yet not shown
        // Idling lets the binding's variables take on the member state before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, home.mDataBinding.isShowUnpaid)
        assertEquals(false, home.mDataBinding.isShowFloat)
        assertEquals(View.VISIBLE, home.mDataBinding.ivMentorBanner.visibility) // for members, from the server's config
        home.mDataBinding.ivMentorBanner.performClick()
        assertEquals("https://mentor.example/chat", started(WebViewActivity::class.java).getStringExtra(WebViewActivity.PARAM_URL))
        main.mDataBinding.tabLayout.getChildAt(3).performClick()
        // Members see the expiry date from the server in front of the renew text.
        assertEquals("2099-12-31 00:00:00到期 去续费", shown(main, MineFragment::class.java).mDataBinding.tvOpenVip.text.toString())
    }

    @Test
    fun theUnpaidBannersCountdownStartsAgainFromItsCycleWhenTheOrderTimeRunsOut() {
        // With this config switched off, the unpaid banner is expected for the guest.
        server.state().setConfig("pay_login_intercept", false)
        laterStart()
        val home = shown<HomeFragment>(openMain())
        waitFor { home.mDataBinding.isShowUnpaid?.takeIf { it } }
        assertEquals("¥8", home.mDataBinding.tvUnpaidPrice.text.toString())
        assertTrue(unPaidCountDownLiveData.value!!.matches(Regex("00:(30:00|29:\\d\\d)"))) // 1800 s left on the order
        // 1810 s of virtual time passes the 1800 s order time by about 10 s. The countdown then
        // restarts from the 900 s cycle, leaving about 890 s, shown as 00:14:50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1810))
        assertTrue(unPaidCountDownLiveData.value!!.startsWith("00:14:")) // then the 900 s cycle again
        assertNotEquals(View.GONE, home.mDataBinding.clUnpaid.visibility)
        home.mDataBinding.clUnpaid.performClick() // the VIP page orders the unpaid product at once
        screen(SubscribeActivity::class.java)
        val order = waitFor { server.state().orders().singleOrNull() }
        // Exactly one order is recorded, for the monthly VIP product and not yet paid.
        assertEquals("vip_month" to false, order["product_id"].asString to order["paid"].asBoolean)
    }
}
