package com.garsafen.chat

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The course tab, articles, videos, search, likes and collects, tutorials: each driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CourseTest : AppTest() {
    /** A first run agreed (the guest user made), then a start with [deepLink] that reaches Main. */
    private fun startMain(deepLink: String? = null): MainActivity {
        val first = launch()
        waitFor { first.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        waitFor { shadowOf(first).nextStartedActivity }
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        return open(launch(deepLink), MainActivity::class.java).get()
    }

    /** Builds the screen of class [cls] that [from] started (other screens it started are passed over). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name } }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        waitFor { allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isResumed } }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    private fun titles(page: CoursePageFragment) = waitFor { page.adapter.data.map { it.title }.takeIf { it.isNotEmpty() } }

    @Test
    fun forumLinkOpensCourseTabListingTheFirstChannelsArticles() {
        val main = startMain("ling_xi_kb://com.swthd.ttxky/forum")
        val course = main.fragment<CourseFragment>()
        val page = main.fragment<CoursePageFragment>()
        assertEquals(listOf("开场白的三个原则", "如何接住对方的话", "冷场时的救场话术"), titles(page))
        assertEquals(listOf("聊天技巧", "恋爱心理"), (0 until course.mDataBinding.tabLayoutWrap.tabCount)
            .map { course.mDataBinding.tabLayoutWrap.getTabAt(it)!!.text })
    }
}
