/*
 * Tests the intimacy setting screen and the newbie guide overlays, extending KeyboardTest so that
 * the last test can bring up the app's own keyboard. The intimacy tests open the screen through
 * its deep link on a fresh install, drag its VerticalRulerView with synthetic touches and check
 * the percent, description and animation, then the value stored after saving. The guide tests
 * reach Main, the market, My keyboard, the course tab or practice, find GuideLayout overlays over
 * the content view and tap through them at the position of the highlighted view. A guide's shown
 * state lives both in NewbieGuideView's process-wide fields and in MMKV, so tests that relaunch
 * clear the fields by hand, as a new process would, while storage keeps what was shown.
 */
package com.garsafen.chat

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.character.PersonalSettingPageFragment
import com.garsafen.chat.ui.course.ArticleDetailActivity
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.KeyboardTest
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.intimacy.IntimacySettingActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.view.VerticalRulerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intimacy setting (ruler, relation text, heart) and the newbie guides over home, practice, market, my keyboard, courses. */
@RunWith(RobolectricTestRunner::class)
class IntimacyGuideTest : KeyboardTest() {
    /**
     * On a fresh install the agreement dialog comes first; its button accepts it and lets Splash
     * go on.
     */
    private fun agree(splash: SplashActivity) =
        waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()

    /** The intimacy page as the `/intimacy` link opens it on a fresh install. */
    private fun intimacy(): IntimacySettingActivity {
        // Fresh install with the intimacy link: the agreement first, then Splash starts the
        // intimacy screen.
        val splash = launch("ling_xi_kb://com.swthd.ttxky/intimacy")
        agree(splash)
        val intent = waitFor {
            // Screens Splash started before it are consumed and skipped until the intimacy one
            // comes up.
            shadowOf(splash).nextStartedActivity?.takeIf { it.component!!.className == IntimacySettingActivity::class.java.name }
        }
        return Robolectric.buildActivity(IntimacySettingActivity::class.java, intent).setup().get()
    }

    /** Drags the ruler up by [ticks] marks and lets go. */
    private fun drag(ruler: VerticalRulerView, ticks: Int) {
        // Each tick is 8 dp, turned into pixels through density; e.g. 17 ticks at density 1 are
        // 136 px.
        val dy = ticks * 8 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Down, move and up at the same x; a smaller y drags up, which raises the value, so a
        // negative ticks drags down.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 400f - dy, MotionEvent.ACTION_UP to 400f - dy)
            .forEach { (action, y) -> ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0)) }
    }

    @Test
    fun intimacyLinkShowsTheRelationAndSavesTheRulerValue() {
        val page = intimacy()
        val b = page.mDataBinding
        // 45 is the value the screen starts with on a fresh account.
        assertEquals("45", b.tvIntimacyPercent.text.toString())
        assertEquals("适用于互有好感的暧昧期", waitFor { b.tvIntimacyDesc.text.toString().takeIf { it.isNotEmpty() } })
        // 17 ticks up from 45 gives 62: one unit per tick.
        drag(b.rulerView, 17)
        // 62 falls in the band of 60, so the text and animation are those for 60.
        assertEquals(listOf("62", "适用于确认关系的恋人", "assets://love_60.pag"),
            listOf(b.tvIntimacyPercent.text.toString(), b.tvIntimacyDesc.text.toString(), b.pagView.composition.path()))
        b.tvSave.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        // 62 is saved as 60, and 63 as 65 in the next test: the nearest multiple of five.
        assertEquals(60, GlobalConfig.userBean!!.extra!!.close)
        // GlobalConfig.userIntimacy holds the same saved value.
        assertEquals(60, GlobalConfig.userIntimacy)
    }

    @Test
    fun rulerStopsAtHundredAndASavedValueRoundsUpToFive() {
        val page = intimacy()
        val b = page.mDataBinding
        waitFor { b.tvIntimacyDesc.text.toString().takeIf { it.isNotEmpty() } }
        // 80 ticks from 45 would pass 100; the ruler stops at 100.
        drag(b.rulerView, 80)
        assertEquals(listOf("100", "适用于心意相通的灵魂伴侣", "assets://love_100.pag"),
            listOf(b.tvIntimacyPercent.text.toString(), b.tvIntimacyDesc.text.toString(), b.pagView.composition.path()))
        // 37 ticks down from 100 gives 63; without the stop at 100 it would have been 45 + 80 − 37
        // = 88.
        drag(b.rulerView, -37)
        assertEquals("63", b.tvIntimacyPercent.text.toString())
        b.tvSave.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        // 63 is stored as 65, the nearest multiple of five.
        assertEquals(65, GlobalConfig.userBean!!.extra!!.close)
    }

    @Test
    fun homeGuideIsShownOverMainOnceAndNotOnTheNextStart() {
        val splash = launch()
        agree(splash)
        // After the agreement on a fresh install, Splash starts the info setup screen.
        val guide = nextScreen(splash) as GuideSetInfoActivity
        // Skip on the gender step leaves the setup and starts Main.
        waitFor { guide.supportFragmentManager.fragments.firstOrNull { it is GuideSetGenderFragment && it.isResumed } as GuideSetGenderFragment? }
            .mDataBinding.tvSkip.performClick()
        val main = nextScreen(guide) as MainActivity
        // The home guide is added as a GuideLayout over Main's content view.
        val layout = waitFor { guides(main).firstOrNull() }
        assertTrue(NewbieGuideView.newbieShowing)
        layout.performClick() // a tap anywhere closes it
        assertNull(layout.parent)
        assertFalse(NewbieGuideView.newbieShowing)
        // Storage records that the guide was shown, which keeps it away on later starts.
        assertTrue(MMKVUtil.getInformation("key_new_bie_home_showed", false))

        // Clears the in-memory flag as a new process would, so only storage can keep the guide
        // from showing.
        NewbieGuideView.newbieGuideHome = false
        while (shadowOf(main).nextStartedActivity != null) Unit // what Main itself started
        // On the second launch Splash goes straight to Main.
        val again = nextScreen(launch()) as MainActivity
        // Once a fragment is resumed, the guide would have had its chance to appear.
        waitFor { again.supportFragmentManager.fragments.firstOrNull { it.isResumed } }
        assertTrue(guides(again).isEmpty())
    }

    /** Where [view] lies in [layout], as [left, top]. */
    private fun at(layout: View, view: View): IntArray {
        // Subtracting the two window positions gives the view's offset inside layout, which is the
        // frame the touch events use.
        val origin = IntArray(2).also(layout::getLocationInWindow)
        return IntArray(2).also(view::getLocationInWindow).let { intArrayOf(it[0] - origin[0], it[1] - origin[1]) }
    }

    /** A finger's tap on the middle of [view], seen through the guide [layout] over it. */
    private fun tapThrough(layout: View, view: View) {
        // The centre of view in layout's coordinates.
        val (x, y) = at(layout, view).let { listOf(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down then up at one point and one time is read as a tap; the guide decides from the
            // point whether it hit its highlight.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /** Main on the persona market after home's guide, with the market's first guide (over the custom button). */
    private fun marketGuide(): Pair<MainActivity, View> {
        // later gives a returning user; Main shows the home guide first.
        val main = openStarted(later(), MainActivity::class.java)
        waitFor { guides(main).firstOrNull() }.performClick() // home's guide closed; it sends Main home
        // Drains the main looper so the return home has settled before the tab click.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The second tab is the persona market, whose first guide highlights the custom button.
        main.mDataBinding.tabLayout.getChildAt(1).performClick()
        return main to waitFor { guides(main).firstOrNull() }
    }

    @Test
    fun customGuidesHighlightTappedOpensTheCustomPersonaEditor() {
        val (main, custom) = marketGuide()
        val market = main.supportFragmentManager.fragments.filterIsInstance<PersonalSettingFragment>().single()
        // A tap inside the highlight reaches the button beneath.
        tapThrough(custom, market.mDataBinding.ivCustomCt)
        openStarted(main, CustomCharacterEditActivity::class.java)
    }

    @Test
    fun marketGuidesPointFromTheCustomButtonToTheFirstPersonaWhichATapOffers() {
        val (main, custom) = marketGuide()
        custom.performClick() // a tap beside the custom button
        // The next guide is a different layout; waiting for one that is not custom confirms the
        // hand-over.
        val add = waitFor { guides(main).firstOrNull()?.takeIf { it != custom } }
        val market = main.supportFragmentManager.fragments.filterIsInstance<PersonalSettingFragment>().single()
        // The first persona row of the first market page, tapped through the add guide.
        tapThrough(add, waitFor { (market.pageFragments[0] as PersonalSettingPageFragment).mDataBinding.recyclerView.getChildAt(0) })
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("addKbDialog") as AddToKeyboardDialog? }
        assertEquals("温柔体贴", dialog.mDataBinding!!.tvTitle.text.toString())
        assertTrue(guides(main).isEmpty())
        // Both market guides are stored as shown, so neither appears again.
        assertTrue(MMKVUtil.getInformation("key_new_bie_custom_character", false) && MMKVUtil.getInformation("key_new_bie_personal_showed", false))
    }

    @Test
    fun myKeyboardGuideStepsOverATileItsRemovalAndSaveOnceOnly() {
        // For a returning user, the persona link opens My keyboard.
        val link = "ling_xi_kb://com.swthd.ttxky/persona"
        val mine = openStarted(later(link), MyKeyboardActivity::class.java)
        // isLaidOut is awaited because the hint's position checked below is only known after
        // layout.
        val drag = waitFor { guides(mine).firstOrNull()?.takeIf { it.isLaidOut } }
        val tile = mine.mDataBinding.recyclerView.getChildAt(0)
        // The hint's top equals the tile's bottom in the guide's coordinates: tile top plus
        // height.
        assertEquals(at(drag, tile)[1] + tile.height, drag.getChildAt(0).top) // its hint right under the first tile
        // Three steps, each a tap through the current guide: the tile, its removal, then save.
        tapThrough(drag, tile)
        // single: the previous guide has to be gone when the next one appears.
        val remove = guides(mine).single()
        tapThrough(remove, tile)
        tapThrough(guides(mine).single(), mine.mDataBinding.tvSave)
        assertTrue(guides(mine).isEmpty())
        assertFalse(NewbieGuideView.newbieShowing)

        // Relaunching with the same link: storage says the guide was shown.
        val again = openStarted(launch(link), MyKeyboardActivity::class.java)
        waitFor { again.mDataBinding.recyclerView.getChildAt(0) }
        // Drains posted work so that a guide, if one were coming, would have been added by now.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(guides(again).isEmpty())
    }

    /** The course tab's page [main] shows. */
    private fun coursePage(main: MainActivity) = main.fragment<CoursePageFragment>()

    @Test
    fun courseGuideOverTheFirstArticleOpensItOnATap() {
        val main = openStarted(later(), MainActivity::class.java)
        waitFor { guides(main).firstOrNull() }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The third tab is the course tab, whose guide highlights the first article.
        main.mDataBinding.tabLayout.getChildAt(2).performClick()
        val guide = waitFor { guides(main).firstOrNull() }
        val page = coursePage(main)
        tapThrough(guide, page.mDataBinding.recyclerView.getChildAt(0))
        // The tap through the guide removes it and opens the article.
        assertTrue(guides(main).isEmpty())
        openStarted(main, ArticleDetailActivity::class.java)

        NewbieGuideView.newbieShowing = false // a later start is a new process: the guides' own flags start clear
        NewbieGuideView.newbieGuidePersonal = false
        NewbieGuideView.newbieGuideCustomCharacter = false
        val again = openStarted(launch(), MainActivity::class.java)
        // The course tab again; its guide is stored as shown.
        again.mDataBinding.tabLayout.getChildAt(2).performClick()
        val pageAgain = coursePage(again)
        waitFor { pageAgain.mDataBinding.recyclerView.getChildAt(0) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(NewbieGuideView.newbieShowing) // the course guide is not asked for again
        // The market's guides were never shown in this run, so they still appear: custom first,
        // then add.
        again.mDataBinding.tabLayout.getChildAt(1).performClick()
        val custom = waitFor { guides(again).firstOrNull() }
        custom.performClick()
        waitFor { guides(again).firstOrNull()?.takeIf { it != custom } } // the market's add guide still shows
    }

    @Test
    fun homeGuidesButtonOpensPracticeWhoseGuideHandsOnToTheKeyboardsGuideAndCloses() {
        val app = RuntimeEnvironment.getApplication() // the keyboard enabled earlier in the system's settings
        // The shadow lists InputService among the enabled input methods.
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, InputService::class.java.name, "kb", null)))
        val main = openStarted(later(), MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Taps through the home guide onto the practice entry.
        tapThrough(waitFor { guides(main).firstOrNull() }, home.mDataBinding.rlExperienceKb)
        val practice = openStarted(main, GuideExperienceActivity::class.java)
        val guide = waitFor { guides(practice).firstOrNull() }
        assertEquals("点击键盘上的回复", guide.findViewById<TextView>(R.id.tv_message).text.toString())
        // KeyboardTest's startKeyboard brings up the keyboard for the practice input field and
        // fills inputView.
        startKeyboard(on = practice.mDataBinding.etBottom)
        // The guide's container takes the tap that hands on to the keyboard's own guide.
        guide.findViewById<View>(R.id.fl_guide_container).performClick()
        val steps = inputView.flGuideContainer // the keyboard's own: paste, a persona's reply, send
        var step: View? = null
        // Each step waits for a new last child of the keyboard's guide container, different from
        // the one just clicked, and clicks it.
        repeat(3) { step = waitFor { steps.getChildAt(steps.childCount - 1)?.takeIf { it !== step } }.also { it.performClick() } }
        // After the keyboard's steps the practice guide is gone, and storage marks it as shown.
        assertTrue(guides(practice).isEmpty())
        assertTrue(MMKVUtil.getInformation("key_new_bie_experience_showed", false))
    }
}
