package com.garsafen.chat

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import com.app.hubert.guide.core.GuideLayout
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.intimacy.IntimacySettingActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.view.VerticalRulerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import com.garsafen.chat.ui.guide.GuideSetGenderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The intimacy setting (ruler, relation text, heart) and the newbie guide over the home screen. */
@RunWith(RobolectricTestRunner::class)
class IntimacyGuideTest : AppTest() {
    private fun agree(splash: SplashActivity) =
        waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()

    /** The intimacy page as the `/intimacy` link opens it on a fresh install. */
    private fun intimacy(): IntimacySettingActivity {
        val splash = launch("ling_xi_kb://com.swthd.ttxky/intimacy")
        agree(splash)
        val intent = waitFor {
            shadowOf(splash).nextStartedActivity?.takeIf { it.component!!.className == IntimacySettingActivity::class.java.name }
        }
        return Robolectric.buildActivity(IntimacySettingActivity::class.java, intent).setup().get()
    }

    /** Drags the ruler up by [ticks] marks and lets go. */
    private fun drag(ruler: VerticalRulerView, ticks: Int) {
        val dy = ticks * 8 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 400f - dy, MotionEvent.ACTION_UP to 400f - dy)
            .forEach { (action, y) -> ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0)) }
    }

    @Test
    fun intimacyLinkShowsTheRelationAndSavesTheRulerValue() {
        val page = intimacy()
        val b = page.mDataBinding
        assertEquals("45", b.tvIntimacyPercent.text.toString())
        assertEquals("适用于互有好感的暧昧期", waitFor { b.tvIntimacyDesc.text.toString().takeIf { it.isNotEmpty() } })
        drag(b.rulerView, 17)
        assertEquals(listOf("62", "适用于确认关系的恋人", "assets://love_60.pag"),
            listOf(b.tvIntimacyPercent.text.toString(), b.tvIntimacyDesc.text.toString(), b.pagView.composition.path()))
        b.tvSave.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        assertEquals(60, GlobalConfig.userBean!!.extra!!.close)
        assertEquals(60, GlobalConfig.userIntimacy)
    }

    @Test
    fun rulerStopsAtHundredAndASavedValueRoundsUpToFive() {
        val page = intimacy()
        val b = page.mDataBinding
        waitFor { b.tvIntimacyDesc.text.toString().takeIf { it.isNotEmpty() } }
        drag(b.rulerView, 80)
        assertEquals(listOf("100", "适用于心意相通的灵魂伴侣", "assets://love_100.pag"),
            listOf(b.tvIntimacyPercent.text.toString(), b.tvIntimacyDesc.text.toString(), b.pagView.composition.path()))
        drag(b.rulerView, -37)
        assertEquals("63", b.tvIntimacyPercent.text.toString())
        b.tvSave.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        assertEquals(65, GlobalConfig.userBean!!.extra!!.close)
    }

    private fun guides(main: MainActivity) =
        main.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<GuideLayout>().toList()

    @Test
    fun homeGuideIsShownOverMainOnceAndNotOnTheNextStart() {
        NewbieGuideView.newbieShowing = false // each start below is a new process: the guide's own flags start clear
        NewbieGuideView.newbieGuideHome = false
        val splash = launch()
        agree(splash)
        val guide = nextScreen(splash) as GuideSetInfoActivity
        waitFor { guide.supportFragmentManager.fragments.firstOrNull { it is GuideSetGenderFragment && it.isResumed } as GuideSetGenderFragment? }
            .mDataBinding.tvSkip.performClick()
        val main = nextScreen(guide) as MainActivity
        val layout = waitFor { guides(main).firstOrNull() }
        assertTrue(NewbieGuideView.newbieShowing)
        layout.performClick() // a tap anywhere closes it
        assertNull(layout.parent)
        assertFalse(NewbieGuideView.newbieShowing)
        assertTrue(MMKVUtil.getInformation("key_new_bie_home_showed", false))

        NewbieGuideView.newbieGuideHome = false
        while (shadowOf(main).nextStartedActivity != null) Unit // what Main itself started
        val again = nextScreen(launch()) as MainActivity
        waitFor { again.supportFragmentManager.fragments.firstOrNull { it.isResumed } }
        assertTrue(guides(again).isEmpty())
    }
}
