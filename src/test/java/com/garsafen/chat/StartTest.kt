/*
 * Robolectric tests of Splash: on a first run it shows the user agreement dialog, and accepting it
 * stores the agreement flag, a guest user and the cached global config, then hands over to
 * GuideSetInfoActivity. A later run with the profile flag set goes straight to MainActivity with
 * no dialog. Declining finishes Splash without starting any screen.
 */
package com.garsafen.chat

import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start: run alone with `mvn -B test -Dtest=StartTest`; it prints the screen Splash hands over to. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    /**
     * Polls until the dialog with this tag is attached, since it is added after Splash starts.
     */
    private fun agreement(splash: SplashActivity) = waitFor {
        splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog?
    }

    /** Prints and gives the class name of the screen [activity] hands over to. */
    private fun reached(activity: SplashActivity): String =
        nextScreen(activity).javaClass.name.also { println("Start reached: $it") }

    @Test
    fun firstRunAgreesAndFetchesGuestUserThenLaterRunSkipsAgreementToMain() {
        val first = launch()
        agreement(first).mDataBinding!!.tvBtn.performClick()
        assertEquals(GuideSetInfoActivity::class.java.name, reached(first))
        assertTrue(MMKVUtil.getInformation("key_mm_kv_agree_deal", false))
        assertFalse(GlobalConfig.userBean?.userId.isNullOrEmpty())
        assertTrue(MMKVUtil.containKey("key_mm_user_bean"))
        // The config cache is written later than the other keys, so it is polled instead of
        // checked once.
        waitFor { MMKVUtil.containKey("key_mm_cache_global_config").takeIf { it } }

        // The flags from the first run are kept; setting the profile flag as well makes the next
        // start skip the guide.
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val second = launch()
        assertEquals(MainActivity::class.java.name, reached(second))
        assertNull(second.supportFragmentManager.findFragmentByTag("userAgreementDialog"))
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val splash = launch()
        agreement(splash).mDataBinding!!.tvBtnNo.performClick()
        // takeIf turns false into null, so this waits until Splash is finishing.
        assertTrue(waitFor { splash.isFinishing.takeIf { it } })
        // Closing the app started no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
