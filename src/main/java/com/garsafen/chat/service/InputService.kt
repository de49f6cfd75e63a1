/*
 * Runs the keyboard as an input method: it builds an InputView with a candidate bar, can lay a
 * member page over that view, and edits the focused field through the current InputConnection.
 * keyboardViewType records which page is up and is set only by onCreateInputView, showVipView and
 * showKeyboard. showGuide, hideGuide and finishKeyboardGuide drive a guide overlay inside the same
 * view. The running instance is published in a static field between onCreate and onDestroy so
 * other code can reach it.
 */
package com.garsafen.chat.service

import android.graphics.Color
import android.inputmethodservice.InputMethodService
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.RelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.service.view.KbViewType
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.utils.InputUtil
import com.ixrivio.swtkb.datasupply.KEYBOARD_VIEW_IS_SPECIAL
import com.ixrivio.swtkb.datasupply.KEYBOARD_VIEW_IS_TO_VIP
import com.ixrivio.swtkb.datasupply.SWITCH_PASTE_REPLY
import com.ixrivio.swtkb.datasupply.SWITCH_VIP_NOMINATE
import com.ixrivio.swtkb.datasupply.switchInputMethodLiveData
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 输入法服务：键盘助手顶栏、内容页与打字键盘
 */
class InputService : InputMethodService() {

    companion object {
        var inputServiceGlobal: InputService? = null
    }

    private var inputView: InputView? = null
    private var candidateBarView: CandidateBarView? = null
    private var vipView: KbVipView? = null

    /** 当前展示的键盘页：KEYBOARD_VIEW_IS_SPECIAL 或 KEYBOARD_VIEW_IS_TO_VIP */
    var keyboardViewType = KEYBOARD_VIEW_IS_SPECIAL
        private set

    /** 会员页是否由次数用完的按键提示打开 */
    @set:JvmName("updateSwitchVipSourceIsKey")
    var switchVipSourceIsKey = false

    var isGuideShowed = false

    /** 体验页（Activity）上的新手引导 */
    var activityGuideView: NewbieGuideView? = null
        private set
    val mActivityGuideView: NewbieGuideView?
        get() = activityGuideView

    override fun onCreate() {
        super.onCreate()
        inputServiceGlobal = this
    }

    override fun onDestroy() {
        // Cleared only when the stored instance is this one, so destroying an older service does
        // not wipe a newer one.
        if (inputServiceGlobal === this) inputServiceGlobal = null
        super.onDestroy()
    }

    override fun onCreateInputView(): View {
        // Wrapping the service in the app theme lets views created inside the keyboard resolve
        // themed attributes.
        val context = ContextThemeWrapper(this, R.style.Theme_ChatProject)
        val view = InputView(context)
        inputView = view
        // A new InputView is built on every call, so a member page from the old view is forgotten
        // and the page type is reset below.
        vipView = null
        candidateBarView = CandidateBarView(context, inputService = this, imView = view)
        KeyboardManager.getInstance().attach(this, view)
        keyboardViewType = KEYBOARD_VIEW_IS_SPECIAL
        return view
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // Observers learn that the keyboard is shown; onFinishInputView posts the same pair with
        // false.
        switchInputMethodLiveData.postValue(Pair(this, true))
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        // Candidates are cleared before observers hear that the keyboard went away.
        KeyboardManager.getInstance().cleanCandidate()
        switchInputMethodLiveData.postValue(Pair(this, false))
        super.onFinishInputView(finishingInput)
    }

    /**
     * The property's setter has a different JVM name, which lets this explicit setter keep the
     * name setSwitchVipSourceIsKey without a signature clash.
     */
    fun setSwitchVipSourceIsKey(fromKey: Boolean) {
        switchVipSourceIsKey = fromKey
    }

    fun setSwitchKeyboard(type: String) {
        // Types other than these two are ignored.
        when (type) {
            SWITCH_PASTE_REPLY -> {
                // Closes any member page first so the help-reply bar is not hidden under it.
                showKeyboard()
                candidateBarView?.noticeChangeViewType(KbViewType.HELP_REPLAY)
            }
            SWITCH_VIP_NOMINATE -> showVipView()
        }
    }

    /** 在键盘内展示会员页，盖住顶栏与键盘 */
    fun showVipView() {
        // Does nothing until onCreateInputView has built the view.
        val view = inputView ?: return
        // Removing the previous page keeps at most one member page in the view.
        vipView?.let { view.removeView(it) }
        val env = EnvironmentSingleton.getInstance()
        val vip = KbVipView(view.context, inputService = this, kbView = view)
        // A clickable page consumes taps, so they do not fall through to the keyboard beneath.
        vip.isClickable = true
        // Height spans keyboard, candidate bar and bottom navigation inset, e.g. 600 + 120 + 48 =
        // 768 px, pinned to the bottom.
        view.addView(vip, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            env.skbHeight + env.heightForCandidates + env.systemNavbarWindowsBottom
        ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
        vipView = vip
        keyboardViewType = KEYBOARD_VIEW_IS_TO_VIP
    }

    /** 关闭会员页，回到键盘 */
    fun showKeyboard() {
        vipView?.let { inputView?.removeView(it) }
        vipView = null
        // The next member page counts as not opened from a key unless the flag is set again.
        switchVipSourceIsKey = false
        keyboardViewType = KEYBOARD_VIEW_IS_SPECIAL
    }

    fun commitText(text: String) {
        // Cursor position 1 puts the cursor right after the inserted text; with no connection
        // nothing happens.
        currentInputConnection?.commitText(text, 1)
    }

    /** 用新内容替换输入框的全部内容 */
    fun replaceContentToEdit(text: String) {
        val ic = currentInputConnection ?: return
        // Batching lets the editor see the clear and the insert as one change.
        ic.beginBatchEdit()
        clearAll(ic)
        ic.commitText(text, 1)
        ic.endBatchEdit()
    }

    fun cleanEdit() {
        val ic = currentInputConnection ?: return
        ic.beginBatchEdit()
        clearAll(ic)
        ic.endBatchEdit()
    }

    private fun clearAll(ic: InputConnection) {
        // Committing the composing span first keeps stale composing text from surviving the
        // delete.
        ic.finishComposingText()
        val text = InputUtil.getExtractText(ic)?.text
        // With the text known, the cursor goes to its end and that many characters before it are
        // deleted, e.g. length 5 gives selection 5,5 then delete 5.
        if (text != null) {
            ic.setSelection(text.length, text.length)
            ic.deleteSurroundingText(text.length, 0)
        } else {
            // Without extracted text, everything is selected and replaced by an empty commit.
            ic.performContextMenuAction(android.R.id.selectAll)
            ic.commitText("", 1)
        }
    }

    /** 发送：执行输入框的动作键，没有动作时回车 */
    fun sendEditContent() {
        val ic = currentInputConnection ?: return
        // A missing EditorInfo counts as 0, whose action is IME_ACTION_UNSPECIFIED, so Enter is
        // sent.
        val options = currentInputEditorInfo?.imeOptions ?: 0
        val action = options and EditorInfo.IME_MASK_ACTION
        // Enter is sent when the field declares no action or asks for no Enter action; otherwise
        // its action, e.g. IME_ACTION_SEND, is performed.
        if (action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED ||
            options and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0
        ) {
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        } else {
            ic.performEditorAction(action)
        }
    }

    /** 拼音输入中的组合串，显示在候选栏 */
    fun setPinYinContent(content: String) {
        inputView?.candidatesBar?.showComposing(content)
    }

    fun cleanPinYinContent() {
        inputView?.candidatesBar?.showComposing("")
    }

    /**
     * 体验页引导：0 时键盘蒙层等待页面引导，1 时在键盘内开始帮回复引导
     */
    fun showGuide(guideView: NewbieGuideView?, step: Int) {
        // Stored before the null check, so the activity guide is kept even when no keyboard view
        // exists yet.
        activityGuideView = guideView
        val view = inputView ?: return
        // Any member page is closed so the guide shows over the keyboard; steps other than 0 and 1
        // do only this.
        showKeyboard()
        when (step) {
            0 -> {
                candidateBarView?.noticeChangeViewType(KbViewType.HELP_REPLAY)
                NewbieGuideKeyboardView().showGuideShape(view.flGuideContainer)
                // A clickable container absorbs touches, so the keyboard below cannot be used
                // while the overlay waits.
                view.flGuideContainer.isClickable = true
            }
            1 -> {
                clearGuideContainer(view)
                candidateBarView?.refreshGuideView()
            }
        }
    }

    fun hideGuide() {
        inputView?.let { clearGuideContainer(it) }
    }

    fun finishKeyboardGuide() {
        hideGuide()
        // Unlike hideGuide, this also drops the activity guide and resets the shown flag.
        activityGuideView = null
        isGuideShowed = false
    }

    private fun clearGuideContainer(view: InputView) {
        view.flGuideContainer.removeAllViews()
        view.flGuideContainer.setBackgroundColor(Color.TRANSPARENT)
        view.flGuideContainer.visibility = View.GONE
    }
}
