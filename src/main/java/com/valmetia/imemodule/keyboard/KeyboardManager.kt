/*
 * Process-wide singleton that puts either the nine-key view or the twenty-six-key view into the
 * InputView's keyboard container, and links that view's word lists to the candidate bar. The
 * chosen layout is saved through MMKVUtil, so it persists. attach must run first; until then
 * showKeyboard does nothing. Picking a candidate commits its word through InputService and removes
 * that word from the active key view.
 */
package com.valmetia.imemodule.keyboard

import android.view.View
import com.ixrivio.base.utils.MMKVUtil
import com.garsafen.chat.bean.DictBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.twentysix.NineKeyView
import com.garsafen.chat.service.twentysix.TwentySixKeyView

/**
 * 管理打字键盘：26 键与九宫格切换、候选词上屏
 */
class KeyboardManager private constructor() {

    private var inputService: InputService? = null
    private var inputView: InputView? = null
    private var twentySixKeyView: TwentySixKeyView? = null
    private var nineKeyView: NineKeyView? = null
    /**
     * The words last sent to the candidate bar. pick indexes into this list, so it must stay in
     * step with the bar's list.
     */
    private var candidates: List<DictBean> = emptyList()

    /** 当前是否为九宫格键盘（记住用户的选择） */
    val isNineKey: Boolean
        get() = MMKVUtil.getInformation(KEY_NINE_KEY, false)

    /**
     * Clears the cached key views so that new ones are built with the new service and view
     * context, then shows the saved layout.
     */
    fun attach(service: InputService, view: InputView) {
        inputService = service
        inputView = view
        twentySixKeyView = null
        nineKeyView = null
        showKeyboard()
    }

    fun changeNineKey() {
        MMKVUtil.setInformation(KEY_NINE_KEY, true)
        showKeyboard()
    }

    fun changeTwentySixKey() {
        MMKVUtil.setInformation(KEY_NINE_KEY, false)
        showKeyboard()
    }

    /**
     * Clears the input of both key views, even though only one is shown, and empties the candidate
     * bar.
     */
    fun cleanCandidate() {
        twentySixKeyView?.clearInput()
        nineKeyView?.clearInput()
        showCandidates(emptyList())
        inputService?.cleanPinYinContent()
    }

    /**
     * Key views are created lazily and cached, so switching back and forth reuses each instance.
     * cleanCandidate runs first so that no stale candidates survive a switch.
     */
    private fun showKeyboard() {
        val service = inputService ?: return
        val view = inputView ?: return
        cleanCandidate()
        val keyboard: View = if (isNineKey) {
            nineKeyView ?: NineKeyView(view.context).also {
                it.attachInputService(service)
                it.wordsListener = ::showCandidates
                nineKeyView = it
            }
        } else {
            twentySixKeyView ?: TwentySixKeyView(view.context).also {
                it.attachInputService(service)
                it.wordsListener = ::showCandidates
                twentySixKeyView = it
            }
        }
        view.keyboardContainer.showView(keyboard)
    }

    /**
     * Both key views report their words here. The bar receives only the strings, and taps come
     * back as positions into candidates.
     */
    private fun showCandidates(words: List<DictBean>) {
        candidates = words
        inputView?.candidatesBar?.setCandidates(words.map { it.word }) { position -> pick(position) }
    }

    private fun pick(position: Int) {
        // A stale or out-of-range position does nothing.
        val word = candidates.getOrNull(position)?.word ?: return
        inputService?.commitText(word)
        // Only the view of the currently saved layout drops the word.
        if (isNineKey) nineKeyView?.removeWord(word) else twentySixKeyView?.removeWord(word)
    }

    companion object {
        private const val KEY_NINE_KEY = "key_keyboard_nine_key"
        private val instance = KeyboardManager()

        @JvmStatic
        fun getInstance(): KeyboardManager = instance
    }
}
