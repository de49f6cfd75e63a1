/*
 * Exercises the keyboard's feature pages from a signed-in guest, against the test server reached
 * through server: paste-and-reply, the practice chat's guide bubbles, opening lines, polish, the
 * intimacy ruler, and the VIP page when free uses run out or a membership has expired. Static
 * state in GlobalConfig, KbIntimacyView and CandidateBarView outlives a single test, so
 * freshStatics resets it before each one. startAsGuest then signs in, waits for the config and
 * starts the keyboard on an editor holding the given text. Answers arrive asynchronously, so the
 * checks poll with waitFor until the editor, a free-use counter in GlobalConfig or the next
 * started activity shows the result.
 */
package com.garsafen.chat.service

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.R
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.KbIntimacyView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.service.view.KbViewType
import com.garsafen.chat.service.view.ReplayView
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.VerticalRulerView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.KEYBOARD_VIEW_IS_SPECIAL
import com.ixrivio.swtkb.datasupply.KEYBOARD_VIEW_IS_TO_VIP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The keyboard's feature pages (reply, opening lines, polish, intimacy, VIP) from the running InputService. */
@RunWith(RobolectricTestRunner::class)
class KeyboardFeaturesTest : KeyboardTest() {
    /**
     * Runs before every test. The fields below are static, so without this reset one test's user,
     * config, topics or cached intimacy list would carry into the next.
     */
    @Before
    fun freshStatics() {
        GlobalConfig.userBean = null
        GlobalConfig.configBean = null
        GlobalConfig.topicsList = null
        KbIntimacyView.cachedIntimacyList = null
        // Each test starts the candidate bar on the reply type.
        CandidateBarView.currentType = KbViewType.HELP_REPLAY
    }

    /** A first run of the app: the agreement accepted, the guest user and the config fetched; then the keyboard. */
    private fun startAsGuest(text: String = "", on: EditText? = null) {
        signIn()
        // waitFor returns only once configBean is non-null, so the keyboard starts with the
        // fetched config in place.
        waitFor { GlobalConfig.configBean }
        startKeyboard(on)
        // Signing in may start screens; clearing them means nextStartedActivity in the tests sees
        // only the starts the keyboard causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        editor.setText(text)
        // The cursor goes after the given text, so later edits act from its end.
        editor.setSelection(text.length)
    }

    /**
     * The paste and parse buttons read this primary clip; the label is null, so only the text is
     * carried.
     */
    private fun copy(text: String) =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, text))

    private fun <T : View> view(id: Int): T = inputView.findViewById(id)

    /** A click on the view a user touches to reach [v]: its first clickable ancestor. */
    private fun click(v: View) {
        // Walks up through the parents until it reaches one that is clickable, because labels
        // inside tiles are not clickable themselves.
        var target = v
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        // Lets the work posted by the click run before the test checks anything.
        idle()
    }

    /** Copies [message], pastes it into the reply page and taps the persona tile at [index]. */
    private fun replyTo(message: String, index: Int = 0) {
        copy(message)
        // The paste button reads the clipboard filled just above, so copy must come first.
        view<View>(R.id.tv_paste).performClick()
        // Tapping a persona tile by its adapter position is what sends the reply request.
        tap(view(R.id.rv_reply), index)
    }

    /**
     * Polls until a KbVipView has been added anywhere under inputView, then returns the first one.
     */
    private fun vipPage(): KbVipView = waitFor { views(inputView).filterIsInstance<KbVipView>().firstOrNull() }

    @Test
    fun replyForPastedMessageReplacesEditorText() {
        // A plain activity hosts a focused, single-line EditText whose action is send, like a
        // chat's input box.
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get().let { host -> // a chat's one-line box
            EditText(host).also { it.setSingleLine(); it.imeOptions = EditorInfo.IME_ACTION_SEND; host.setContentView(it); it.requestFocus() }
        }
        // The editor starts with draft text, so any change in it marks the reply's arrival.
        startAsGuest("草稿", chat)
        replyTo("今天好累啊", 1)
        val reply = waitFor { editor.text.toString().takeIf { it != "草稿" } }
        assertTrue(reply, reply.startsWith("【幽默风趣】") && reply.contains("今天好累啊"))
        assertTrue(reply, reply.contains("我一直都在呢")) // asked with the intimacy the keyboard shows: the config's 45
        // One of the three free replies is used: 3 - 1 leaves 2.
        assertEquals(2, GlobalConfig.speechFreeTimes())
        val page = find<ReplayView>(inputView)
        val delete = page.findViewById<View>(R.id.iv_delete)
        // The delete icon gets a down-up touch pair stamped with the current uptime, and one press
        // removes the last character of the reply.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            delete.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        assertEquals(reply.dropLast(1), editor.text.toString())
        var sent = -1
        editor.setOnEditorActionListener { _, id, _ -> sent = id; true }
        page.findViewById<View>(R.id.tv_send).performClick()
        assertEquals(EditorInfo.IME_ACTION_SEND, sent)
        // Clear empties the whole editor.
        page.findViewById<View>(R.id.tv_clear).performClick()
        assertEquals("", editor.text.toString())
        tap(view(R.id.rv_reply), 3) // the "+" tile after the three personas: the persona market
        assertEquals(PersonalSettingActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun practiceChatsBubblesLeadThroughPasteAPersonaAndSend() {
        startAsGuest()
        var sent = -1
        editor.setOnEditorActionListener { _, id, _ -> sent = id; true }
        // The tryKeyboard app link opens the practice chat, which is expected to be
        // GuideExperienceActivity.
        val practice = openStarted(launch("ling_xi_kb://com.swthd.ttxky/tryKeyboard"), GuideExperienceActivity::class.java)
        // The guide bubbles show in their own container over the keyboard.
        val bubbles = inputView.flGuideContainer
        waitFor { bubbles.takeIf { it.visibility == View.VISIBLE } } // the keyboard waits under a shade
        waitFor { practice.findViewById<View>(R.id.fl_guide_container) }.performClick() // the chat's guide: on to the keyboard
        assertEquals("辛苦啦，早点休息", waitFor { bubbles.findViewById<TextView>(R.id.tv_parse_content) }.text.toString())
        // Each step is moved on by clicking the container's first child: the parsed message, then
        // the persona, then send.
        bubbles.getChildAt(0).performClick()
        assertEquals("幽默风趣", waitFor { bubbles.findViewById<TextView>(R.id.tv_key_name) }.text.toString())
        bubbles.getChildAt(0).performClick()
        assertEquals("有空呀，想去哪儿？", editor.text.toString())
        waitFor { bubbles.findViewById<View>(R.id.tv_send) }
        bubbles.getChildAt(0).performClick()
        assertEquals(EditorInfo.IME_ACTION_SEND, sent)
        // After send the bubble container is hidden.
        assertEquals(View.GONE, bubbles.visibility)
    }

    @Test
    fun openingLineFromServerCategoryIsCommitted() {
        startAsGuest()
        // The prologue tab lists categories from the server; a category is picked, then a topic
        // within it.
        view<View>(R.id.tv_prologue).performClick()
        click(waitFor { viewWithText(inputView, "兴趣") })
        click(waitFor { viewWithText(inputView, "电影") })
        val line = waitFor { editor.text.toString().ifEmpty { null } }
        assertEquals("聊聊电影吧：最近看过哪部让你印象深刻的电影？（兴趣）", line)
        // One of the three free opening lines is used.
        assertEquals(2, GlobalConfig.prologueFreeTimes())
        val ime = service.onCreateInputMethodInterface() as InputMethod // the field is left: input unbound, then finished
        ime.unbindInput()
        // A blank EditorInfo after unbindInput leaves the service with no field to commit into.
        ime.startInput(null, EditorInfo())
        Thread.sleep(600) // the topics ignore a second tap within half a second
        click(viewWithText(inputView, "电影")!!)
        waitFor { GlobalConfig.prologueFreeTimes().takeIf { it == 1 } } // a line that finds no field is dropped
        GlobalConfig.topicsList = null // restored from storage, where the page saved the categories
        assertEquals(listOf("日常", "兴趣"), waitFor { GlobalConfig.topicsList }.map { it.category })
    }

    @Test
    fun polishReplacesEditorTextWithTappedRewrite() {
        // Draft text that the chosen rewrite replaces.
        startAsGuest("我写的草稿")
        view<View>(R.id.iv_polish).performClick()
        copy("周末一起去看电影吧")
        // Parse takes the clipboard message into the page, then generate asks for rewrites of it.
        view<View>(R.id.tv_polish_parse).performClick()
        view<View>(R.id.tv_polish_generate).performClick()
        val list = view<RecyclerView>(R.id.rv_polish)
        // Polls until all three rewrites are in the adapter before tapping the second one.
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }
        tap(list, 1)
        assertEquals("说真的，周末一起去看电影吧。", editor.text.toString())
        // One of the three free polishes is used.
        assertEquals(2, GlobalConfig.polishFreeTimes())
    }

    @Test
    fun intimacySavedFromKeyboardUpdatesHeart() {
        startAsGuest()
        view<View>(R.id.fl_kb_intimacy).performClick()
        val page = find<KbIntimacyView>(inputView)
        val ruler = page.findViewById<VerticalRulerView>(R.id.ruler_view)
        val desc = page.findViewById<TextView>(R.id.tv_intimacy_desc)
        waitFor { desc.text.toString().takeIf { it == "适用于互有好感的暧昧期" } } // 45, from the server's relations
        // One ruler step is 8 dp in pixels; dragging up 33 steps from 45 ends at 78.
        val unit = 8 * ruler.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 400f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5f, 400f - 33 * unit, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 400f - 33 * unit, 0))
        assertEquals("适用于确认关系的恋人", desc.text.toString())
        page.findViewById<View>(R.id.tv_save).performClick()
        // Saving removes the page, so waitFor holds until the page has no parent.
        waitFor { (page.parent == null).takeIf { it } }
        assertEquals(80, GlobalConfig.userIntimacy) // 78 saved in steps of 5
        // The heart in the top bar shows the saved value as a percentage.
        assertEquals("80%", view<TextView>(R.id.tv_to_intimacy).text.toString())
    }

    @Test
    fun freeRepliesUsedUpOpenVipPageAndServers201OpensItAfterRestart() {
        startAsGuest()
        // Each reply is waited for before the next one, so the free counter drops 3, 2, 1, 0 in
        // turn.
        for (i in 1..3) {
            replyTo("第${i}句")
            waitFor { editor.text.toString().takeIf { it.contains("第${i}句") } }
        }
        assertEquals(0, GlobalConfig.speechFreeTimes())
        replyTo("第四句") // no free use left: the keyboard asks no more of the server
        vipPage()
        assertTrue(!editor.text.toString().contains("第四句"))
        // Leaves the VIP page and returns to the keys before the app is relaunched.
        service.showKeyboard()

        // a new start of the app gives the config's allowance again, but the server counts this user's uses
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        // Setup is marked complete and the app relaunched, which fetches the config and its
        // allowance of three again.
        nextScreen(launch())
        waitFor { GlobalConfig.speechFreeTimes().takeIf { it == 3 } }
        replyTo("第五句")
        val vip = vipPage()
        // With free uses left on the keyboard, this VIP page follows the server's 201 answer.
        assertEquals(KEYBOARD_VIEW_IS_TO_VIP, service.keyboardViewType)
        assertTrue(!editor.text.toString().contains("第五句"))
        // Polls until the three purchase options are rendered into auto_ll_buy.
        waitFor { vip.findViewById<com.garsafen.chat.view.AutoLinearLayout>(R.id.auto_ll_buy).childCount.takeIf { it == 3 } }
        assertTrue(viewWithText(vip, "0.35") != null) // each option's price per day
        vip.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(MMKVUtil.containKey("key_sub_countdown")) // the first option's discount countdown kept
        // Closing the page returns the view type to the special pages and removes the VIP view.
        assertEquals(KEYBOARD_VIEW_IS_SPECIAL, service.keyboardViewType)
        assertTrue(views(inputView).filterIsInstance<KbVipView>().isEmpty())
    }

    @Test
    fun expiredMembershipOpensVipPageWhoseOpenNowStartsSubscribe() {
        startAsGuest()
        // The server now holds this user's membership as ended long ago.
        server.state().makeVip(GlobalConfig.userBean!!.userId, 1, "2020-01-01")
        replyTo("在吗") // the keyboard still holds the user as not expired: the server answers 202
        // Open-now on the VIP page starts the subscribe screen.
        vipPage().findViewById<View>(R.id.fl_imm_unlock).performClick()
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(SubscribeActivity::class.java.name, started.component!!.className)
        // The reply is abandoned: the view type goes back and the editor stays empty.
        assertEquals(KEYBOARD_VIEW_IS_SPECIAL, service.keyboardViewType)
        assertEquals("", editor.text.toString())
    }

    @Test
    fun anExpiryTheAppKnowsOpensVipPageWithoutTheServerWhoseLinksGoThroughTheAppWhenNoScreenLives() {
        startAsGuest()
        val user = GlobalConfig.userBean!!.userId
        // The server marks the membership as ended, while the keyboard's user still reads as
        // active.
        server.state().makeVip(user, 1, "2020-01-01")
        replyTo("在吗") // the server answers 202
        vipPage()
        service.showKeyboard()
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        nextScreen(launch()) // a later start of the app learns of the expiry
        // Polls until the relaunched app's user carries the expired flag.
        waitFor { GlobalConfig.userBean?.isExpired?.takeIf { it } }
        server.state().makeVip(user, 1, "2099-12-31") // renewed elsewhere; the keyboard still holds the expiry
        replyTo("还在吗")
        // The VIP page opens because of the local expiry flag, even though the server now holds a
        // renewed membership.
        val vip = vipPage()
        assertEquals("", editor.text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val hint = vip.findViewById<TextView>(R.id.tv_vip_agreement_hint)
        (hint.text as Spanned).getSpans(0, hint.text.length, ClickableSpan::class.java).single().onClick(hint)
        // The single clickable span in the hint starts WebViewActivity with the VIP agreement's
        // URL as its extra.
        val agreement = waitFor { app.nextStartedActivity }
        assertEquals("https://agreement.example/vip-service", agreement.getStringExtra(WebViewActivity.PARAM_URL))
        ActivityManager.activityAliveStack.clear() // the app's screens are gone: the keyboard opens the app by its link
        vip.findViewById<View>(R.id.fl_imm_unlock).performClick()
        val link = waitFor { app.nextStartedActivity }
        // With no screen alive, open-now starts the app's subscribe link with query parameters,
        // and launching that link must reach SubscribeActivity.
        assertTrue(link.dataString, link.dataString!!.startsWith("ling_xi_kb://com.swthd.ttxky/subscribe?"))
        openStarted(launch(link.dataString), SubscribeActivity::class.java)
    }

    @Test
    fun replyAsksForLoginFirstWhenConfigSaysSo() {
        startAsGuest()
        // Setting this config flag makes a guest reply start LoginActivity instead of asking for a
        // reply, so the editor stays empty.
        GlobalConfig.configBean!!.intellectReplayCheck = true
        replyTo("在吗")
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals("", editor.text.toString())
    }
}
