/*
 * Walks the app's keyboard-setup guides as a user would, building each next screen from the intent
 * the previous one started. The system's side is simulated: the keyboard is marked enabled in the
 * InputMethodManager shadow, the default-input-method setting is written, and its change is
 * broadcast, which moves the permission guide from step one to step two and then on to the 9- or
 * 26-key choice. From there the practice chat takes the keyboard on its own editor. The other
 * tests check the chat's guide steps on the keyboard, and that step two stays locked, with another
 * keyboard ignored, until this one is enabled.
 */
package com.garsafen.chat.service

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.garsafen.chat.R
import com.garsafen.chat.service.twentysix.NineKeyView
import com.garsafen.chat.service.view.ReplayView
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.InputMethodChoiceActivity
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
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
import org.robolectric.android.controller.ActivityController

/** Enabling the keyboard from the app's guides: system settings, picking it, 9 or 26 keys, the practice chat. */
@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest : KeyboardTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(activity: Activity): ActivityController<T> {
        val intent = waitFor { shadowOf(activity).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    @Test
    fun enablingAndPickingTheKeyboardFromHomeReachesChoiceAndPracticeChat() {
        signIn()
        // Setup is marked complete so the launch reaches MainActivity, which the cast below
        // expects.
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val main = nextScreen(launch()) as MainActivity
        val home = waitFor { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        home.mDataBinding.rlExperienceKb.performClick()
        val picker = systemPickerRequests()
        val guide = next<GuidePermissionActivity>(main)
        guide.get().mDataBinding.rlFirst.performClick() // step 1: the system's keyboard settings
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(guide.get()).nextStartedActivity.action)

        // The user enables it there and comes back: step 2 opens
        val imm = shadowOf(app.getSystemService(InputMethodManager::class.java))
        // Registers this service as an enabled input method for the guide to find when it resumes.
        imm.setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, InputService::class.java.name, "kb", null)))
        // Pausing and resuming makes the guide recheck the enabled list, which unlocks step two.
        guide.pause().resume()
        assertTrue(guide.get().mDataBinding.rlSecond.isClickable)
        guide.get().mDataBinding.rlSecond.performClick()
        assertEquals(1, picker.get()) // step 2: the system's keyboard picker
        // ...and picks it: the system changes the default and says so
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        val choice = next<InputMethodChoiceActivity>(guide.get()).get()
        assertTrue(guide.get().isFinishing)

        choice.mDataBinding.clNineKb.performClick()
        choice.mDataBinding.tvStart.performClick()
        val practice = next<GuideExperienceActivity>(choice).get()
        // The keyboard starts on the chat's editor, so keys typed reach the practice chat.
        startKeyboard(on = practice.mDataBinding.etBottom) // the practice chat's editor gets the keyboard
        find<NineKeyView>(inputView.keyboardContainer)
        // On the 9-key board the comma is typed, then the send key posts it into the chat's list.
        for (key in listOf("，", "发送")) (viewWithText(inputView.keyboardContainer, key)!!.parent as android.view.View).performClick()
        assertTrue(practice.tryOutAdapter.data.any { it.title == "，" }) // sent into the chat

        practice.mDataBinding.ivBack.performClick() // leaving: home, and the VIP page for a non-member
        assertEquals(setOf(MainActivity::class.java.name, SubscribeActivity::class.java.name),
            List(2) { shadowOf(practice).nextStartedActivity.component!!.className }.toSet())
    }

    @Test
    fun practiceChatGuideDimsTheKeyboardOnItsReplyTabThenLeadsIntoTheReplyPageAndEndsOnLeaving() {
        signIn()
        // The choice screen is built directly; its start button opens the practice chat.
        val choice = Robolectric.buildActivity(InputMethodChoiceActivity::class.java).setup().get()
        choice.mDataBinding.tvStart.performClick()
        // The chat is only created here, so the keyboard can be started on its editor before the
        // activity resumes and shows its guide.
        val practice = Robolectric.buildActivity(GuideExperienceActivity::class.java, shadowOf(choice).nextStartedActivity).create()
        startKeyboard(on = practice.get().mDataBinding.etBottom) // the keyboard comes up on the chat's editor
        practice.start().postCreate(null).resume().visible()
        idle()
        assertEquals(View.VISIBLE, inputView.flGuideContainer.visibility) // step 0: the keyboard dimmed...
        assertTrue(inputView.flContentContainer.getChildAt(0) is ReplayView) // ...on its reply tab
        waitFor { practice.get().findViewById<View?>(R.id.fl_guide_container) }.performClick() // the tip in the chat's guide
        idle()
        assertEquals(View.GONE, inputView.flGuideContainer.visibility) // step 1: the reply page's own guide
        assertTrue(service.isGuideShowed)
        practice.get().mDataBinding.ivBack.performClick()
        // Leaving the chat ends the guide and clears the service's guide view.
        assertFalse(service.isGuideShowed)
        assertNull(service.mActivityGuideView)
    }

    @Test
    fun stepTwoStaysClosedUntilTheKeyboardIsEnabledAndAnotherKeyboardIsIgnored() {
        val guide = Robolectric.buildActivity(GuidePermissionActivity::class.java).setup()
        // Before this keyboard is enabled, step two is not clickable.
        assertFalse(guide.get().mDataBinding.rlSecond.isClickable)
        // A different keyboard becomes the default; the guide must ignore it and stay open.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other/.Ime")
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        // Idles the main looper so the broadcast is delivered before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(guide.get().isFinishing)
    }
}
