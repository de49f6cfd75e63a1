package com.garsafen.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.network.WZHttp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/** The program's start: run alone with `mvn -B test -Dtest=StartTest`; it prints the screen Splash hands over to. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        WZHttp.setBaseUrl(server.baseUrl())
        // Robolectric makes a new Application for each test in one class loader: keep this test's registration only.
        WZHttp.interceptors.retainAll(setOf(WZHttp.interceptors.last()))
        MMKVUtil.clearAll() // and keeps one storage: each test starts as a fresh install
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun agreement(splash: SplashActivity) = waitFor {
        splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog?
    }

    /** Waits for the screen [activity] hands over to, opens it as Android would, and gives its class name. */
    private fun nextScreen(activity: Activity): String {
        val intent = waitFor { shadowOf(activity).nextStartedActivity }
        val next = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        println("Start reached: ${next.javaClass.name}")
        return next.javaClass.name
    }

    @Test
    fun firstRunAgreesAndFetchesGuestUserThenLaterRunSkipsAgreementToMain() {
        val first = launch()
        agreement(first).mDataBinding!!.tvBtn.performClick()
        assertEquals(GuideSetInfoActivity::class.java.name, nextScreen(first))
        assertTrue(MMKVUtil.getInformation("key_mm_kv_agree_deal", false))
        assertFalse(GlobalConfig.userBean?.userId.isNullOrEmpty())
        assertTrue(MMKVUtil.containKey("key_mm_user_bean"))
        waitFor { MMKVUtil.containKey("key_mm_cache_global_config").takeIf { it } }

        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val second = launch()
        assertEquals(MainActivity::class.java.name, nextScreen(second))
        assertNull(second.supportFragmentManager.findFragmentByTag("userAgreementDialog"))
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val splash = launch()
        agreement(splash).mDataBinding!!.tvBtnNo.performClick()
        assertTrue(waitFor { splash.isFinishing.takeIf { it } })
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
