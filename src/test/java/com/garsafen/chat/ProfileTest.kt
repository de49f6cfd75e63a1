/*
 * Drives the first-run profile guide under Robolectric: the agreement dialog, the gender page, the
 * birthday wheels, the trait list, then either the personal-keyboard dialog or skip, and checks
 * what ends up in GlobalConfig and MMKV. guide() and toTraits() are the shared path the tests
 * start from. page, tap and pick wait for the shown fragment, repeat a click the guide may ignore,
 * and turn the date wheels. The last test edits the profile in the keyboard settings, reached
 * through the Mine tab, and checks that it is saved and read back.
 */
package com.garsafen.chat

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import com.garsafen.chat.ui.guide.GuideSetBirthdayFragment
import com.garsafen.chat.ui.guide.GuideSetGenderFragment
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.guide.GuideSetTraitFragment
import com.garsafen.chat.ui.guide.GuideToUserOrderKeyboardActivity
import com.garsafen.chat.ui.keyboardsetting.KeyboardSettingNewActivity
import com.garsafen.chat.ui.mine.MineFragment
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.CreatedPersonalSettingDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.leefeng.datepicker.DatePickerView
import java.time.LocalDate
import java.time.Period

/** The first-run profile (gender, birthday, traits), the personal keyboard it creates, skip. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    /** A first run through the agreement to the profile guide. */
    private fun guide(): GuideSetInfoActivity {
        val splash = launch()
        // The lookup gives null until the dialog has been added under this tag, so it is wrapped
        // in waitFor; its button accepts the agreement and leads on to the guide.
        waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        return nextScreen(splash) as GuideSetInfoActivity
    }

    /**
     * A fragment of type F that is in the manager but not resumed does not count, so the page
     * being shown is the one returned.
     */
    private inline fun <reified F> GuideSetInfoActivity.page(): F =
        waitFor { supportFragmentManager.fragments.firstOrNull { it is F && it.isResumed } as F? }

    /** Taps [view] until [done] gives a value: the guide's buttons ignore a second tap on one id within a second. */
    private fun <T> tap(view: View, done: () -> T?): T = waitFor { view.performClick(); done() }

    /** Turns the picker's year, month and day wheels as a user does. */
    private fun pick(picker: DatePickerView, date: LocalDate) =
        intArrayOf(date.year, date.monthValue, date.dayOfMonth).forEachIndexed { i, v ->
            val wheel = picker.getChildAt(i) as NumberPicker
            val old = wheel.value
            wheel.value = v
            // Setting NumberPicker.value in code does not call its change listener, so the
            // listener the shadow holds is called with the old and new value, as scrolling would.
            // Child i is wheel i: 1995-08-10 sets 1995, 8 and 10, with the month starting at 1.
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, v)
        }

    /** Female, born on [birthday], to the trait page; gives the page once its traits are shown. */
    private fun toTraits(guide: GuideSetInfoActivity, birthday: LocalDate): GuideSetTraitFragment {
        val gender = guide.page<GuideSetGenderFragment>()
        // Female is the choice later read back as "女".
        gender.mDataBinding.llFemale.performClick()
        tap(gender.mDataBinding.tvNext) { guide.page<GuideSetBirthdayFragment>() }.mDataBinding.let {
            // The label reads "0岁" until the page has filled in its default birthday, so the
            // wheels are turned only after that has happened.
            waitFor { it.tvZodiac.text.takeIf { t -> !t.startsWith("0岁") } }
            pick(it.datePickerView, birthday)
            tap(it.tvNext) { guide.page<GuideSetTraitFragment>() }
        }
        // The tests click position 1, so the page counts as ready once that row has a view holder.
        return guide.page<GuideSetTraitFragment>().also { f -> waitFor<Any> { f.mDataBinding.rvTrait.findViewHolderForAdapterPosition(1) } }
    }

    @Test
    fun firstRunThroughGenderBirthdayAndTraitsCreatesThePersonalKeyboardThenNextStartGoesToMain() {
        val guide = guide()
        // 10 August falls under 狮子座, which the assertions below expect.
        val traits = toTraits(guide, LocalDate.of(1995, 8, 10))
        traits.mDataBinding.rvTrait.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the first is preselected
        // The guide finishes once its last page is done; the tap repeats until isFinishing is
        // true.
        tap(traits.mDataBinding.tvNext) { guide.isFinishing.takeIf { it } }

        val order = nextScreen(guide) as GuideToUserOrderKeyboardActivity
        waitFor { order.supportFragmentManager.findFragmentByTag("createPersonalSettingDialog") as CreatedPersonalSettingDialog? }
            .mDataBinding!!.tvAddKeyboard.performClick()
        assertTrue(nextScreen(order) is MainActivity)
        // This flag decides where the next launch goes (see below).
        assertTrue(MMKVUtil.getInformation("key_mm_kv_complete_set_info", false))
        // The profile is saved asynchronously, so the wait lasts until extra has its traits.
        val kept = waitFor { GlobalConfig.userBean?.extra?.takeIf { it.feature != null } }
        // The age comes from Period, so the expected value follows today's date. The traits are
        // joined by a comma: the preselected one, then position 1.
        assertEquals(listOf("女", "1995-08-10", Period.between(LocalDate.of(1995, 8, 10), LocalDate.now()).years, "狮子座", "温柔可爱,知性优雅"),
            listOf(kept.gender, kept.birthday, kept.age, kept.starSign, kept.feature))
        // The personal keyboard's name joins the same traits with "·", which is how it is told
        // apart from the default keyboards.
        val first = waitFor { GlobalConfig.keyboardInfoList?.firstOrNull()?.takeIf { it.name!!.contains("·") } }
        assertEquals("温柔可爱·知性优雅", first.name)
        // Four keyboards are the personal one plus the three default names that the skip test
        // sees.
        assertEquals(4, GlobalConfig.keyboardInfoList!!.size)

        // Robolectric queues started intents app-wide, so the queue is emptied before the second
        // launch.
        while (shadowOf(order).nextStartedActivity != null) Unit // what Main itself started
        val second = launch()
        // With the flag set, a second start skips the guide.
        assertTrue(nextScreen(second) is MainActivity)
    }

    @Test
    fun skipOnTheTraitPageKeepsWhatWasChosenAndGoesToMainWithoutAPersonalKeyboard() {
        val guide = guide()
        val traits = toTraits(guide, LocalDate.of(2001, 3, 25))
        traits.mDataBinding.tvSkip.performClick()
        assertTrue(nextScreen(guide) is MainActivity)
        assertTrue(MMKVUtil.getInformation("key_mm_kv_complete_set_info", false))
        val kept = GlobalConfig.userBean!!.extra!!
        // 2001-03-25 gives 白羊座. No trait was tapped, so only the preselected 温柔可爱 is kept.
        assertEquals(listOf("女", "2001-03-25", "白羊座", "温柔可爱"), listOf(kept.gender, kept.birthday, kept.starSign, kept.feature))
        waitFor { GlobalConfig.keyboardInfoList?.takeIf { it.isNotEmpty() } }
        // Skipping creates no personal keyboard, so only the three default keyboards appear.
        assertEquals(listOf("温柔体贴", "幽默风趣", "高情商"), GlobalConfig.keyboardInfoList!!.map { it.name })
    }

    @Test
    fun atMostThreeTraitsAreChosenAndATappedChosenOneIsLetGo() {
        val guide = guide()
        val traits = toTraits(guide, LocalDate.of(2001, 3, 25))
        fun trait(i: Int) = waitFor { traits.mDataBinding.rvTrait.findViewHolderForAdapterPosition(i)?.itemView }.performClick()
        // The preselected position 0 plus 1 and 2 makes three, so the tap on 3 is refused with a
        // toast.
        listOf(1, 2, 3).forEach { trait(it) } // with the preselected first: the fourth is refused
        assertEquals("您已经选择三个了～", ShadowToast.getTextOfLatestToast())
        // Tapping the chosen position 0 lets it go, leaving two, so the second tap on 3 is
        // accepted.
        trait(0)
        trait(3)
        traits.mDataBinding.tvSkip.performClick()
        nextScreen(guide)
        // What remains is positions 1, 2 and 3, joined with commas.
        assertEquals("知性优雅,活泼开朗,善解人意", GlobalConfig.userBean!!.extra!!.feature)
    }

    @Test
    fun ageAndZodiacFollowThePickedBirthdayAndAnAgeUnderOneIsRefused() {
        val guide = guide()
        val page = tap(guide.page<GuideSetGenderFragment>().mDataBinding.tvNext) { guide.page<GuideSetBirthdayFragment>() }
        val b = page.mDataBinding
        // Exactly 20 years ago today gives "20岁"; one day later the birthday is still to come this
        // year, so the age is 19.
        val twenty = LocalDate.now().minusYears(20)
        pick(b.datePickerView, twenty)
        assertTrue(b.tvZodiac.text.startsWith("20岁 "))
        pick(b.datePickerView, twenty.plusDays(1)) // the birthday has not come yet this year
        assertTrue(b.tvZodiac.text.startsWith("19岁 "))
        // 20 and 21 March sit on the border between 双鱼座 and 白羊座.
        pick(b.datePickerView, LocalDate.of(1990, 3, 20))
        assertTrue(b.tvZodiac.text.endsWith(" 双鱼座"))
        pick(b.datePickerView, LocalDate.of(1990, 3, 21))
        assertTrue(b.tvZodiac.text.endsWith(" 白羊座"))

        pick(b.datePickerView, LocalDate.now().minusMonths(3))
        assertTrue(b.tvZodiac.text.startsWith("0岁 "))
        b.tvNext.performClick()
        // Running the main looper's queue lets any posted page change happen before the pager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The pager stays on page 1, the birthday page, because an age of 0 is refused.
        assertEquals(1, guide.mDataBinding.viewpager.currentItem)
    }

    /** Mine's keyboard-preset entry, as a user opens it from the Mine tab. */
    private fun openSettings(main: MainActivity): KeyboardSettingNewActivity {
        shadowOf(Looper.getMainLooper()).idle()
        // the home screen's newbie guide covers the tabs until it is tapped away
        guides(main).forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Tab 3 is Mine.
        val mine = tap(main.mDataBinding.tabLayout.getChildAt(3)) { // a guide closing sends Main back home: tap again
            main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isResumed } as MineFragment?
        }
        // Robolectric records the started intent without opening the screen, so the activity is
        // built here from that intent.
        val intent = tap(mine.mDataBinding.flKbPreSet) {
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == KeyboardSettingNewActivity::class.java.name }
        }
        return Robolectric.buildActivity(KeyboardSettingNewActivity::class.java, intent).setup().get()
    }

    @Test
    fun profileEditedInTheKeyboardSettingsIsSavedAndShownWhenOpenedAgain() {
        val guide = guide()
        // Skipping on the gender page goes straight to Main without a profile.
        guide.page<GuideSetGenderFragment>().mDataBinding.tvSkip.performClick()
        val main = nextScreen(guide) as MainActivity
        val settings = openSettings(main)
        settings.mDataBinding.llMale.performClick()
        // The picked date must come after the page has loaded its saved or default birthday, or
        // that load could replace it.
        waitFor { settings.mDataBinding.tvSign.text.takeIf { !it.startsWith("0岁") } }
        pick(settings.mDataBinding.datePickerView, LocalDate.of(1990, 6, 15))
        settings.mDataBinding.tvSave.performClick()
        // Saving finishes the settings screen.
        waitFor { settings.isFinishing.takeIf { it } }

        val again = openSettings(main)
        // The second screen is built fresh, so these values can only come from what was saved.
        assertTrue(again.isMale)
        val wheels = (0..2).map { (again.mDataBinding.datePickerView.getChildAt(it) as NumberPicker).value }
        assertEquals(listOf(1990, 6, 15), wheels)
        val age = Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).years
        // 15 June gives 双子座; the text is the age and the sign separated by a space.
        assertEquals("${age}岁 双子座", waitFor { again.mDataBinding.tvSign.text.toString().takeIf { !it.startsWith("0岁") } })
        assertEquals(listOf("男", age, "双子座"), GlobalConfig.userBean!!.extra!!.let { listOf(it.gender, it.age, it.starSign) })
    }
}
