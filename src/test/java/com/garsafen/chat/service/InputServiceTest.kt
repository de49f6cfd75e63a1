/*
 * Drives the keyboard service end to end under Robolectric. Each test starts it through the shared
 * base class, touches its keys, top bar or settings, and checks one of three results: the editor's
 * text, the activity that was started, or the page in the content container. The helpers turn a
 * label, tag or id into a view to touch: press sends a down-up pair to a label's parent, key looks
 * a key up by tag or id, and tapItem lays out a RecyclerView so that its rows exist before one is
 * clicked. started lets the main looper run before it reads a start. The pinyin test calls the
 * helpers directly, without the service.
 */
package com.garsafen.chat.service

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.R
import com.garsafen.chat.bean.DictBean
import com.garsafen.chat.service.im.PinYInUtils
import com.garsafen.chat.service.twentysix.NineKeyView
import com.garsafen.chat.service.twentysix.TwentySixKeyView
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.EmptyLoginView
import com.garsafen.chat.service.view.KbIntimacyView
import com.garsafen.chat.service.view.PolishView
import com.garsafen.chat.service.view.PrologueView
import com.garsafen.chat.service.view.ReplayView
import com.garsafen.chat.service.view.ScreenShotReplayView
import com.garsafen.chat.service.view.KbInputMethodChoiceView
import com.garsafen.chat.service.view.KbSettingView
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.ixrivio.swtkb.datasupply.switchInputMethodLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The keyboard in its host: started as Android starts an input method, typing into a real editor. */
@RunWith(RobolectricTestRunner::class)
class InputServiceTest : KeyboardTest() {

    /**
     * A getter, not a stored value: each read takes the container from the current inputView, so
     * it follows a keyboard that is restarted within one test.
     */
    private val keys get() = inputView.keyboardContainer

    /** A letter or symbol key: pressed and released as a finger does. */
    private fun press(label: String) {
        // The label text sits inside the touchable key, so the touch goes to its parent; the !!
        // makes a missing label fail here instead of later.
        val key = viewWithText(keys, label)!!.parent as View
        // Both events go through dispatchTouchEvent in the order down then up, so the key's own
        // touch handling runs as it does for a finger, not only a click listener.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
    }

    /**
     * Looks keys up by tag, such as key_capital and key_back; a tag that is not found returns null
     * and fails at this non-null return.
     */
    private fun key(tag: String): View = keys.findViewWithTag(tag)

    /**
     * Looks keys up by id, such as the space, language, character and send keys.
     */
    private fun key(id: Int): View = keys.findViewById(id)

    /** Taps the row of [list] that shows [text]. */
    private fun tapItem(list: RecyclerView, text: String) {
        // Lets pending posted work run first, so the adapter has its data before the list is laid
        // out.
        idle()
        // Without a measure and layout pass the list creates no child rows, so it is sized at a
        // fixed 1080 by 2000 pixels; only rows that fit in that area exist to be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, text) != null }.performClick()
    }

    private fun openSettings(): KbSettingView {
        // The setting icon in the top bar adds the settings page, and find returns the
        // KbSettingView now under inputView.
        topBar.findViewById<View>(R.id.iv_switch_setting).performClick()
        return find(inputView)
    }

    private fun started(): String? {
        // Runs 200 ms of fake time so that a start posted by a click has happened.
        // nextStartedActivity removes the oldest recorded start, so each call takes one, and it
        // returns null when there is none.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun startsAndShowsInputViewWithTopBarAndTwentySixKeys() {
        startKeyboard()
        // Starting stores this instance as the global handle, and stopping clears it.
        assertSame(service, InputService.inputServiceGlobal)
        assertTrue(inputView.isShown)
        find<CandidateBarView>(inputView.candidatesBar)
        find<TwentySixKeyView>(keys)
        // The live data carries the service paired with true while it is up, and with false after
        // it stops.
        assertEquals(Pair(service, true), switchInputMethodLiveData.value)
        stopKeyboard()
        assertEquals(Pair(service, false), switchInputMethodLiveData.value)
        assertNull(InputService.inputServiceGlobal)
    }

    @Test
    fun typesLettersCapitalSymbolsSpaceDeleteAndSendsWithTheEditorsAction() {
        startKeyboard()
        var action = -1
        editor.setOnEditorActionListener { _, id, _ -> action = id; true }
        showKeys()
        // The keyboard comes up in pinyin mode, where letters go to the candidates rather than the
        // editor, so letters are switched on first.
        key(R.id.fl_key_language).performClick() // Chinese -> English
        // Capital is on for the H and turned off again before "ello", so only the first letter is
        // upper case.
        key("key_capital").performClick()
        press("H")
        key("key_capital").performClick()
        "ello".forEach { press(it.toString()) }
        key(R.id.tv_key_space).performClick()
        press("w"); press("x")
        // One delete removes the x just typed, leaving "Hello w".
        key("key_back").performClick()
        assertEquals("删除", key("key_back").contentDescription) // the key shows by its image alone
        // The character key opens the symbol board, where the full-width ！ and 1 are typed.
        key(R.id.tv_key_character).performClick()
        press("！"); press("1")
        key(R.id.fl_key_language).performClick() // back to letters
        press("q")
        // Traced: "Hello", a space, w, ！, 1, then q back on the letter board.
        assertEquals("Hello w！1q", editor.text.toString())
        key(R.id.tv_key_send).performClick()
        println("Editor text: ${editor.text}")
        // The send key fires the editor's action listener set at the start, and that listener
        // records IME_ACTION_SEND.
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
    }

    @Test
    fun holdingDeleteClearsTheEditor() {
        startKeyboard()
        showKeys()
        key(R.id.fl_key_language).performClick()
        "typing some text".forEach { if (it == ' ') key(R.id.tv_key_space).performClick() else press(it.toString()) }
        assertEquals("typing some text", editor.text.toString())
        editor.setSelection(12, 13) // the "t" of "text"; the text begins with a "t" too
        // With a selection, one delete removes only the selected character.
        key("key_back").performClick()
        assertEquals("typing some ext", editor.text.toString())
        // A long press starts repeated deletion; six seconds of looper time are enough to remove
        // all 15 characters that are left.
        key("key_back").performLongClick()
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("", editor.text.toString())
    }

    @Test
    fun nineKeysPickedInSettingsAreKeptOnTheNextStartBesideTheSystemsPicker() {
        startKeyboard()
        // Taken before the picker is asked for, so the count below reflects only this test's
        // requests.
        val picker = systemPickerRequests()
        // This settings row opens the choice page between the system picker and the 9-key and
        // 26-key layouts.
        tapItem(openSettings().findViewById(R.id.rv_kb_setting), "切换输入法")
        find<KbInputMethodChoiceView>(inputView).findViewById<View>(R.id.iv_switch_input_method).performClick()
        assertEquals(1, picker.get()) // the system's keyboard picker
        // Picking 9 keys swaps the layout and closes the settings page, as the next two checks
        // show.
        find<KbInputMethodChoiceView>(inputView).findViewById<View>(R.id.cl_nine_kb).performClick()
        find<NineKeyView>(keys)
        assertTrue(views(inputView).none { it is KbSettingView })
        (viewWithText(keys, "，")!!.parent as View).performClick()
        assertEquals("，", editor.text.toString())
        stopKeyboard()

        // The choice survives a stop and start: the new start comes up with 9 keys.
        startKeyboard()
        find<NineKeyView>(keys)
        tapItem(openSettings().findViewById(R.id.rv_kb_setting), "切换输入法")
        // Picking 26 keys brings the default layout back.
        find<KbInputMethodChoiceView>(inputView).findViewById<View>(R.id.cl_twenty_six_kb).performClick()
        find<TwentySixKeyView>(keys)
    }

    @Test
    fun settingsEntriesStartWhatTheyName() {
        startKeyboard()
        for ((entry, screen) in listOf("使用教程" to TutorialsActivity::class.java, "人设市场" to PersonalSettingActivity::class.java,
            "定制人设" to CustomCharacterEditActivity::class.java)) {
            // Settings are reopened on each pass, since starting a screen from them closes the
            // page.
            tapItem(openSettings().findViewById(R.id.rv_kb_setting), entry)
            // The entry's name is the failure message, so a broken row is named in the report.
            assertEquals(entry, screen.name, started())
            assertTrue(entry, views(inputView).none { it is KbSettingView })
        }
        tapItem(openSettings().findViewById(R.id.rv_kb_setting), "成为会员")
        assertEquals(SplashActivity::class.java.name, started()) // no user: the app, to sign in
    }

    @Test
    fun withoutUserEachTabShowsTheLoginPageWhoseButtonStartsTheApp() {
        startKeyboard()
        // There is no signed-in user here; the first child of the content container is the page on
        // show.
        for (tab in listOf(R.id.tv_reply, R.id.tv_prologue, R.id.tv_tab_screen_shot)) {
            topBar.findViewById<View>(tab).performClick()
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS) // past the tabs' anti-shake
            assertTrue(inputView.flContentContainer.getChildAt(0) is EmptyLoginView)
        }
        // The login button starts the splash screen, the app's entry point.
        find<EmptyLoginView>(inputView).findViewById<View>(R.id.tv_login).performClick()
        assertEquals(SplashActivity::class.java.name, started())
    }

    @Test
    fun candidatesTheDictionaryGivesAreShownAndTheOneTappedIsCommitted() {
        startKeyboard()
        showKeys()
        // What the pinyin keyboard reports for "nihao" once the dictionary answers (its store opens on x86_64 only)
        find<TwentySixKeyView>(keys).wordsListener(listOf(DictBean(word = "你好"), DictBean(word = "拟好")))
        val bar = inputView.candidatesBar
        assertFalse(topBar.isShown) // the candidates stand in place of the top bar's tools
        // The bar holds several lists, and only the one on show carries these candidates.
        tapItem(views(bar).filterIsInstance<RecyclerView>().first { it.isShown }, "你好")
        // Tapping commits the word itself, not the pinyin that was typed.
        assertEquals("你好", editor.text.toString())
        assertTrue(topBar.isShown) // nothing left to pick: the tools are back
    }

    @Test
    fun pinyinIsSplitIntoSyllablesWithAPartialLastOneAndWordsIndexedByEveryReading() {
        // The mixed-case input is lower-cased and split into syllables joined by an apostrophe.
        assertEquals("ni'hao", PinYInUtils.stringSplitPinYin("NiHao"))
        // An apostrophe that is already there is kept, not doubled.
        assertEquals("zhong'guo", PinYInUtils.stringSplitPinYin("zhong'guo"))
        assertEquals("xian", PinYInUtils.stringSplitPinYin("xian")) // the longest syllable first
        assertEquals("ni'zh", PinYInUtils.stringSplitPinYin("nizh")) // a syllable still being typed
        assertEquals("i'v", PinYInUtils.stringSplitPinYin("iv")) // no syllable: letter by letter
        // One reading per character, joined with no separator.
        assertEquals("nihao", PinYInUtils.generateIndexesOnlySimplify("你好"))
        // Characters with several readings give every combination, separated by commas; 重 yields
        // both zhong and chong.
        assertTrue(PinYInUtils.generateIndexesOnlySimplify("重庆").split(",").containsAll(listOf("zhongqing", "chongqing")))
        // A word of four characters with several readings each stays capped at eight combinations.
        assertTrue(PinYInUtils.generateIndexesOnlySimplify("长长长长").split(",").size <= 8)
        // Outer spaces are trimmed, and the line splits on spaces into four fields.
        assertEquals(listOf("de", "9.0", "0", "的"), PinYInUtils.splitToArray(" de 9.0 0 的 ").toList())
        // A line with fewer fields pads the four-slot result with nulls.
        assertEquals(listOf("de", null, null, null), PinYInUtils.splitToArray("de").toList())
    }

    @Test
    fun withUserTopBarOpensEachPageAndTheToggleReturnsToTheLastTab() {
        // With a user signed in, the tabs open their own pages instead of the login page.
        signIn()
        startKeyboard()
        fun tap(id: Int) {
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS) // past the tabs' anti-shake
            topBar.findViewById<View>(id).performClick()
            idle()
        }
        for ((tab, page) in listOf(R.id.tv_reply to ReplayView::class.java, R.id.tv_tab_screen_shot to ScreenShotReplayView::class.java,
            R.id.iv_polish to PolishView::class.java, R.id.tv_prologue to PrologueView::class.java)) {
            tap(tab)
            // The ?. gives null on an empty container, which fails the comparison and shows both
            // values.
            assertEquals(page, inputView.flContentContainer.getChildAt(0)?.javaClass)
        }
        tap(R.id.iv_show_input_method_view) // the keyboard...
        // Showing the keys hides the content container but keeps its page, which is why the toggle
        // can return to it.
        assertEquals(View.GONE, inputView.flContentContainer.visibility)
        tap(R.id.iv_show_input_method_view) // ...and back to the last tab
        assertTrue(inputView.flContentContainer.getChildAt(0) is PrologueView)
        // The intimacy heart in the top bar opens its page over the input view.
        tap(R.id.fl_kb_intimacy)
        find<KbIntimacyView>(inputView)
    }
}
