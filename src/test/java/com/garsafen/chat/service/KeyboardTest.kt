package com.garsafen.chat.service

import android.app.Activity
import android.os.Binder
import android.os.IBinder
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputBinding
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import com.garsafen.chat.AppTest
import com.garsafen.chat.R
import com.garsafen.chat.service.view.CandidateBarView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import com.valmetia.imemodule.keyboard.InputView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Runs the keyboard as Android runs an input method: [startKeyboard] creates [InputService], starts input on the
 * InputConnection of a real [EditText] (`onStartInput`) and shows its window (`onCreateInputView`, `onStartInputView`).
 */
abstract class KeyboardTest : AppTest() {
    lateinit var controller: ServiceController<InputService>
    lateinit var service: InputService
    lateinit var editor: EditText

    /**
     * Starts the keyboard on [on], an editor of a running screen, or on a fresh editor with [imeOptions] that lives
     * in a plain activity's window.
     */
    fun startKeyboard(on: EditText? = null, imeOptions: Int = EditorInfo.IME_ACTION_SEND): InputService {
        // requestFocus makes this editor the focused field the keyboard starts input on.
        editor = on ?: Robolectric.buildActivity(Activity::class.java).setup().get().let { host ->
            EditText(host).also { it.imeOptions = imeOptions; host.setContentView(it); it.requestFocus() }
        }
        // Only create(); the binding steps the system would perform follow by hand.
        controller = Robolectric.buildService(InputService::class.java).create()
        service = controller.get()
        // What the system calls on the input method: its window token, the editor's binding and start, then show.
        val ime = service.onCreateInputMethodInterface() as InputMethod
        // attachToken: the window manager is not there to register the token, so its two effects are applied here.
        val token = Binder()
        // Both the service's field and its window get the token. The window cannot be shown
        // without one.
        ReflectionHelpers.setField(service, "mToken", token)
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(IBinder::class.java, token))
        val info = EditorInfo()
        // The editor fills info with its own options, which startInput then passes on to the
        // service.
        val connection = editor.onCreateInputConnection(info)
        // Input is bound before it is started, the same order the system uses.
        ime.bindInput(InputBinding(connection, Binder(), Process.myUid(), Process.myPid()))
        ime.startInput(connection, info) // onStartInput
        // The system's showSoftInput (an app's own call is refused): onCreateInputView, onStartInputView, window shown
        ime.showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, Binder(), null)
        // Runs the posted view work, so inputView exists when this returns.
        idle()
        return service
    }

    /** Destroys the service as the system does when another keyboard is picked (input finished first). */
    fun stopKeyboard() {
        controller.destroy()
        idle()
    }

    /** A first start of the app through its agreement, which stores the guest user the keyboard's pages need. */
    fun signIn() {
        val splash = launch()
        // Waits for the agreement dialog, found by the tag the splash screen shows it under.
        waitFor { splash.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        waitFor { shadowOf(splash).nextStartedActivity } // the first-run guide, not needed here
        // The guest user's id comes from the server only after the agreement is accepted.
        waitFor { GlobalConfig.userBean?.userId }
    }

    /** A tap on the [index]th item of [list], as its touch listener sees it. */
    fun tap(list: RecyclerView, index: Int) {
        val child = waitFor { list.getChildAt(index) }
        // Aims at the child's centre in the list's coordinates, because the list's touch listener
        // picks the item from the touch position.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The keyboard's top bar. */
    val topBar: CandidateBarView get() = find(inputView.candidatesBar)

    /** Shows the typing keyboard (the top bar's keyboard toggle) if a page covers it. */
    fun showKeys() {
        // GONE means the keys are already showing. Any other state means a page covers them.
        if (inputView.flContentContainer.visibility != View.GONE) topBar.findViewById<View>(R.id.iv_show_input_method_view).performClick()
    }

    fun idle() = org.robolectric.shadows.ShadowLooper.idleMainLooper()

    /** The input view (imemodule's InputView) as the keyboard's window holds it. */
    val inputView: InputView get() = find(service.window.window!!.decorView)

    /** The first view of class [T] under [root]. */
    inline fun <reified T : View> find(root: View): T = views(root).filterIsInstance<T>().first()

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
}
