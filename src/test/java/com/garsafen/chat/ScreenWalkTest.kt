package com.garsafen.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.character.PersonalSettingPageFragment
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.course.ArticleDetailActivity
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.GuideSetBirthdayFragment
import com.garsafen.chat.ui.guide.GuideSetGenderFragment
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.guide.GuideSetTraitFragment
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.ixrivio.swtkb.dialog.LoginDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The screens a user reaches from the start, on a phone of 360 by 740 dp, touched as a finger touches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest : AppTest() {
    private val scrolling = listOf(ScrollingView::class.java, ScrollView::class.java, HorizontalScrollView::class.java, ViewPager::class.java,
        ViewPager2::class.java, AbsListView::class.java)

    private fun View.box() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    private fun View.name() = "${javaClass.simpleName} ${if (id > 0) resources.getResourceEntryName(id) else ""} ${box()}"

    private val faults = mutableListOf<String>()

    /** Draws [view]'s window as a frame of the screen: a pager's or list's scroll moves on as it is drawn. */
    private fun frame(view: View) {
        val root = view.rootView
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /** The view a touch at ([x], [y]) of [view]'s window goes to, as the views hand a touch down. */
    private fun taker(view: View, x: Int, y: Int): View? {
        if (view is ViewGroup) for (child in view.children.sortedBy { it.z }.toList().asReversed()) { // the top one first
            if (child.visibility == View.VISIBLE && child.box().contains(x, y)) taker(child, x, y)?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable || scrolling.any { s -> s.isInstance(it) } } // a list takes a touch to scroll
    }

    /**
     * Checks every shown control and text of [root]'s window: none is 0 px; none lies off the screen, unless a list or
     * a scrolling view holds it; a touch at the centre of each control reaches it. Gives [root].
     */
    private fun <V : View> usable(name: String, root: V): V {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); frame(root); Thread.sleep(30) } // answers, animations
        val screen = root.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        fun walk(view: View, inScroll: Boolean) {
            if (view.visibility != View.VISIBLE) return
            val control = view.isClickable || view is EditText ||
                scrolling.any { it.isInstance(view) } && (view as ViewGroup).children.any { it.width > 0 && it.height > 0 } // a list with content
            val text = view is TextView && view.text.isNotBlank()
            if (view.id > 0 && (control || text)) {
                val box = view.box()
                if (view.width == 0 || view.height == 0) faults += "$name: 0 px: ${view.name()}"
                else if (!inScroll && !screen.contains(box)) faults += "$name: off the screen: ${view.name()}"
                else if (control && Rect().let { seen -> view.getGlobalVisibleRect(seen) && seen.contains(box.centerX(), box.centerY()) }) {
                    val taker = taker(root, box.centerX(), box.centerY())
                    val touchArea = taker?.javaClass == View::class.java && taker.box().contains(box) // a plain view laid over it to take its taps
                    if (taker != null && !touchArea && generateSequence(taker) { it.parent as? View }.none { it === view })
                        faults += "$name: covered: ${view.name()} by ${taker.name()}"
                }
            }
            if (view is ViewGroup) view.children.forEach { walk(it, inScroll || scrolling.any { s -> s.isInstance(view) }) }
        }
        walk(root, false)
        return root
    }

    private fun usable(activity: Activity) = usable(activity.javaClass.simpleName, activity.window.decorView)

    /** Touches [view] at its centre as a finger does, and fails unless the touch reaches it and clicks it. */
    private fun touch(view: View) {
        forgetTaps()
        var clicked = false
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                super.sendAccessibilityEvent(host, eventType)
            }
        }
        press(view)
        assertTrue("touch did not reach ${view.name()}", clicked)
    }

    /** Taps away, at a corner, each newbie guide that [activity] lays over its page, as a user does before going on. */
    private fun passGuides(activity: Activity) {
        repeat(30) { // a guide shows once its page has its data
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            guides(activity).forEach { press(it, 1f, 1f) }
            Thread.sleep(20)
        }
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        val splash = launch()
        val agreement = waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
        touch(usable("agreement", agreement.dialog!!.window!!.decorView).findViewById(R.id.tv_btn))
        val guide = nextScreen(splash) as GuideSetInfoActivity
        usable(guide)
        val gender = guide.fragment<GuideSetGenderFragment>().mDataBinding
        touch(gender.llMale)
        touch(gender.tvNext)
        val birthday = guide.fragment<GuideSetBirthdayFragment>().mDataBinding
        val pager = guide.mDataBinding.viewpager
        fun scrolled() = waitFor { frame(pager); (pager.scrollX == pager.width * pager.currentItem).takeIf { it } }
        scrolled()
        waitFor { birthday.tvZodiac.text.takeIf { !it.startsWith("0岁") } } // the default birthday
        usable("birthday", guide.window.decorView)
        touch(birthday.tvNext)
        val traits = guide.fragment<GuideSetTraitFragment>().mDataBinding
        scrolled()
        usable("traits", guide.window.decorView)
        touch(item(traits.rvTrait, 1))
        touch(guide.mDataBinding.tvToLogin)
        val dialog = waitFor { (guide.supportFragmentManager.findFragmentByTag("loginDialog") as LoginDialog?)?.dialog }
        touch(usable("loginDialog", dialog.window!!.decorView).findViewById(R.id.fl_phone_login))
        usable(openStarted(guide, LoginActivity::class.java))

        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val main = nextScreen(launch()) as MainActivity
        waitFor { guides(main).firstOrNull() }
        press(main.findViewById(R.id.rl_experience_kb)) // through the home guide's highlight
        usable(openStarted(main, GuidePermissionActivity::class.java))
        touch(usable(main).findViewById(R.id.iv_become_vip))
        usable(openStarted(main, SubscribeActivity::class.java))

        val tabs = main.findViewById<ViewGroup>(R.id.tab_layout)
        touch(tabs.getChildAt(1))
        passGuides(main)
        val market = main.fragment<PersonalSettingFragment>()
        val personas = waitFor { (market.pageFragments.firstOrNull() as PersonalSettingPageFragment?)?.mDataBinding?.recyclerView }
        usable("market", main.window.decorView)
        touch(item(personas, 1))
        val add = waitFor { (main.supportFragmentManager.findFragmentByTag("addKbDialog") as AddToKeyboardDialog?)?.dialog }
        usable("addToKeyboard", add.window!!.decorView)
        add.dismiss()
        touch(main.findViewById(R.id.iv_custom_ct))
        usable(openStarted(main, CustomCharacterEditActivity::class.java))

        touch(tabs.getChildAt(2))
        passGuides(main)
        val articles = main.fragment<CoursePageFragment>().mDataBinding.recyclerView
        usable("course", main.window.decorView)
        touch(item(articles, 0))
        usable(openStarted(main, ArticleDetailActivity::class.java))

        touch(tabs.getChildAt(3))
        usable("mine", main.window.decorView)
        touch(main.findViewById(R.id.iv_setting))
        usable(openStarted(main, SettingsActivity::class.java))
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
