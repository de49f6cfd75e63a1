/*
 * Robolectric tests that reach the persona market from MainActivity's second tab or from a store
 * deep link, then check the keyboard's persona list in GlobalConfig, the home screen's adapter,
 * the keyboard's reply tiles and the my-keyboard screen. The helpers chain: main opens
 * MainActivity, tab picks a bottom tab, market finds its PersonalSettingFragment, and page swipes
 * the pager to a category and returns that category's list once it is bound. names reads the list
 * as it is now, while served asks UserInfoManage to fetch it again first. Results come
 * asynchronously, so each click is followed by polling with waitFor.
 */
package com.garsafen.chat

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.adapter.MyKeyboardAdapter
import com.garsafen.chat.service.KeyboardTest
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.character.PersonalSettingPageFragment
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Persona market, adding to the keyboard, and "my keyboard". */
@RunWith(RobolectricTestRunner::class)
class PersonaTest : KeyboardTest() {
    /**
     * vip is only handed on to later; the default false is what gets the non-member path in the
     * store-link test, and aMemberAddsAVipOnlyPersona passes true.
     */
    private fun main(vip: Boolean = false) = openStarted(later(vip = vip), MainActivity::class.java)

    /**
     * Clicks the tab's child view directly; in these tests index 1 shows the market and index 0
     * brings back HomeFragment.
     */
    private fun tab(main: MainActivity, index: Int) = main.mDataBinding.tabLayout.getChildAt(index).performClick()

    /**
     * Works for both MainActivity and PersonalSettingActivity, since only the fragment manager is
     * used; polls until the fragment is attached.
     */
    private fun market(activity: FragmentActivity): PersonalSettingFragment =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PersonalSettingFragment>().firstOrNull() }

    /** The persona list of the market's category [index], shown as a user swipes to it. */
    private fun page(market: PersonalSettingFragment, index: Int): RecyclerView {
        // The page fragment is fetched before the swipe; getOrNull with a nullable cast gives null
        // while the list is shorter than index, so waitFor retries instead of throwing.
        val page = waitFor { market.pageFragments.getOrNull(index) as PersonalSettingPageFragment? }
        // Moving the pager to the page is what gets its list laid out; the adapter check below
        // waits for that.
        market.mDataBinding.viewPage.currentItem = index
        return waitFor { page.mDataBinding.recyclerView.takeIf { it.adapter != null } }
    }

    /**
     * orEmpty turns a missing list into an empty one, so checks such as "name in it" simply fail
     * and get retried rather than throw.
     */
    private fun names() = GlobalConfig.keyboardInfoList.orEmpty().map { it.name }

    /** The keyboard's personas as the server now gives them. */
    private fun served(): List<String?> {
        var served: List<String?>? = null
        // served stays null until the callback runs, which is what the waitFor below polls on;
        // names is read inside the callback so it sees the refreshed list.
        UserInfoManage.getKeyboardInfo { served = names() }
        return waitFor { served }
    }

    @Test
    fun addingAMarketPersonaPutsItOnTheKeyboardAndOnHome() {
        val main = main()
        tab(main, 1)
        val list = page(market(main), 0)
        item(list, 1).performClick() // 知心姐姐: its card, then the dialog's add button
        // The add dialog is found by its tag; its add button is what sends the request.
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("addKbDialog") as AddToKeyboardDialog? }
        dialog.mDataBinding!!.llAddToKeyboard.performClick()
        waitFor { names().takeIf { "知心姐姐" in it } }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        tab(main, 0)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The three starting personas come first and the new one is appended; size 4 makes the
        // wait hold off until home has refreshed.
        assertEquals(listOf("温柔体贴", "幽默风趣", "高情商", "知心姐姐"), waitFor {
            home.mPersonalSettingAdapter.data.map { it.name }.takeIf { it.size == 4 }
        })
        // already on the keyboard: the market says so and sends nothing
        item(list, 1).findViewById<View>(R.id.iv_status).performClick()
        assertEquals("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作", ShadowToast.getTextOfLatestToast())

        startKeyboard() // its reply page: a tile per persona, then the market's "+"
        // The tiles are read from laid-out children, so the wait for five covers the four personas
        // plus the trailing "+".
        val tiles = inputView.findViewById<RecyclerView>(R.id.rv_reply)
        assertEquals(listOf("温柔体贴", "幽默风趣", "高情商", "知心姐姐", "+"), waitFor {
            (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tv_key_name).text.toString() }.takeIf { it.size == 5 }
        })
    }

    @Test
    fun aVipOnlyPersonaSendsANonMemberToSubscribeFromTheStoreLink() {
        // Opens PersonalSettingActivity through the store link instead of MainActivity.
        val store = openStarted(later("ling_xi_kb://com.swthd.ttxky/store"), PersonalSettingActivity::class.java)
        item(page(market(store), 0), 2).findViewById<View>(R.id.iv_status).performClick() // 霸道总裁
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", ShadowToast.getTextOfLatestToast())
        // openStarted only succeeds if the store screen went on to start SubscribeActivity after
        // the refusal.
        openStarted(store, SubscribeActivity::class.java)
        // Fetched again from the server: still the three starting personas, so nothing was added.
        assertEquals(listOf("温柔体贴", "幽默风趣", "高情商"), served())
    }

    @Test
    fun aMemberAddsAVipOnlyPersona() {
        val main = main(vip = true)
        tab(main, 1)
        // As a member, the status icon adds at once; the wait on names is the only check.
        item(page(market(main), 0), 2).findViewById<View>(R.id.iv_status).performClick()
        waitFor { names().takeIf { "霸道总裁" in it } }
    }

    @Test
    fun myKeyboardReordersAndRemovesAndTheServerKeepsTheOrder() {
        val main = main()
        tab(main, 1)
        val market = market(main)
        // seven more personas from the market, to have ten (the least the keyboard keeps is nine)
        for ((category, positions) in listOf(0 to listOf(1, 3), 1 to listOf(0, 1, 2), 2 to listOf(0, 1))) {
            val list = page(market, category)
            for (position in positions) {
                Thread.sleep(1100) // the add button ignores a second tap within a second
                item(list, position).findViewById<View>(R.id.iv_status).performClick()
            }
        }
        waitFor { names().takeIf { it.size == 10 } }

        // The persona link opens MyKeyboardActivity, whose list holds the same ten personas.
        val mine = openStarted(launch("ling_xi_kb://com.swthd.ttxky/persona"), MyKeyboardActivity::class.java)
        val rv = mine.mDataBinding.recyclerView
        // The drag is driven through the adapter's ItemTouchHelper callback instead of by touch
        // events.
        val callback = (rv.adapter as MyKeyboardAdapter).draggableModule.itemTouchHelperCallback
        item(rv, 0)
        val dragged = rv.findViewHolderForAdapterPosition(0)!! // 温柔体贴 dragged to the third place
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG)
        for (to in 1..2) { // as ItemTouchHelper moves it over its neighbours
            val target = rv.findViewHolderForAdapterPosition(to)!!
            // Each step moves the held item one place, from to - 1 to to: 0 to 1, then 1 to 2, so
            // the first persona ends up third.
            if (callback.onMove(rv, dragged, target)) callback.onMoved(rv, dragged, to - 1, target, to, 0, 0)
        }
        // clearView ends the drag, just as ItemTouchHelper does on release.
        callback.clearView(rv, dragged)
        // After the move the order starts 幽默风趣, 高情商, 温柔体贴, so position 3 is 知心姐姐.
        item(rv, 3).findViewById<View>(R.id.iv_cut).performClick() // 知心姐姐 removed
        val kept = listOf("幽默风趣", "高情商", "温柔体贴", "文艺青年", "得体同事", "汇报达人", "暖场高手", "甜蜜情话", "冷幽默")
        assertEquals(kept, (rv.adapter as MyKeyboardAdapter).data.map { it.name })
        // With nine left the removal is refused and the list stays as it is.
        item(rv, 0).findViewById<View>(R.id.iv_cut).performClick() // nine left: no more removals
        assertEquals("最低9个", ShadowToast.getTextOfLatestToast())
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(mine); callActivityOnResume(mine) } // the tutorial, opened and closed
        // The unsaved order must survive the pause and resume, not be reloaded.
        assertEquals(kept, (rv.adapter as MyKeyboardAdapter).data.map { it.name })

        mine.mDataBinding.tvSave.performClick()
        // The screen finishes after saving; takeIf turns false into null so waitFor keeps polling.
        waitFor { mine.isFinishing.takeIf { it } }
        // Asking the server again proves the saved order and removal were sent.
        assertEquals(kept, served())
    }
}
