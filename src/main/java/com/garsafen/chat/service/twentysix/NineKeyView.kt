/*
 * A nine-key pinyin keyboard built in code as four rows of key frames; digit keys 2 to 9 append to
 * a digit buffer. Each change to the buffer runs update. update decodes the digits into syllable
 * splits, queries ObjectBoxHelper with the best three, passes the merged words to wordsListener
 * and shows the best split through inputService. currentPath and currentWords keep that result, so
 * that space, send and removeWord can commit text and then drop the digits it used. Nothing
 * reaches the editor until inputService is set, directly or by attachInputService.
 */
package com.garsafen.chat.service.twentysix

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.bean.DictBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.im.ObjectBoxHelper
import com.garsafen.chat.service.im.PinYInUtils
import com.garsafen.chat.utils.InputUtil

/**
 * 九宫格拼音键盘：数字键序列解码为拼音音节，词条查询与 26 键相同
 */
class NineKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This receives the candidate list after each update, and an empty list from clearInput. The
     * default does nothing.
     */
    var wordsListener: (List<DictBean>) -> Unit = {}
    var inputService: InputService? = null
    /**
     * These are the typed digits, each '2' to '9'. currentPath and currentWords are always rebuilt
     * from them.
     */
    private val digits = StringBuilder()
    /**
     * These are the syllables of the best split, or one letter per digit when decode finds none.
     * Each entry's length equals the number of digits it consumed, which removeWord relies on.
     */
    private var currentPath: List<String> = emptyList()
    private var currentWords: List<DictBean> = emptyList()

    private val letters = mapOf(
        '2' to "abc", '3' to "def", '4' to "ghi", '5' to "jkl",
        '6' to "mno", '7' to "pqrs", '8' to "tuv", '9' to "wxyz"
    )
    /**
     * Each syllable is paired with its digit code by finding the key whose letters hold each
     * character, e.g. a syllable "zhang" gets "94264". Longest codes come first, so decode tries
     * longer syllables first, which matters once the 64-result cap stops the search.
     */
    private val syllableCodes: List<Pair<String, String>> by lazy {
        PinYInUtils.syllables.map { s -> s to s.map { c -> letters.entries.first { c in it.value }.key }.joinToString("") }
            .sortedByDescending { it.second.length }
    }

    init {
        orientation = VERTICAL
        setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5))
        // Rows share the height equally. Each key has weight 1 except space at 3, so space takes
        // three quarters of the last row.
        addRow(textKey("，") { commitSymbol("，") }, digitKey('2'), digitKey('3'), iconKey(R.mipmap.icon_keyboard_key_back, "删除") { backspace() })
        addRow(digitKey('4'), digitKey('5'), digitKey('6'), textKey("重输") { clearInput() })
        addRow(digitKey('7'), digitKey('8'), digitKey('9'), textKey("。") { commitSymbol("。") })
        addRow(textKey("空格", 3f) { space() }, textKey("发送") { send() })
    }

    fun attachInputService(service: InputService) {
        inputService = service
    }

    fun clearInput() {
        digits.clear()
        currentPath = emptyList()
        currentWords = emptyList()
        wordsListener(mutableListOf())
        inputService?.setPinYinContent("")
    }

    /** 上屏一个词后，去掉它占用的音节，其余继续查询 */
    fun removeWord(word: String) {
        // A word at least as long as the path uses every syllable, so all is cleared. E.g. with
        // path [ni, hao] over digits "64426" and a one-character word, used is 2 and "426" is
        // decoded again.
        if (word.length >= currentPath.size) {
            clearInput()
            return
        }
        val used = currentPath.take(word.length).sumOf { it.length }
        val rest = digits.substring(minOf(used, digits.length))
        digits.clear()
        digits.append(rest)
        update()
    }

    private fun addRow(vararg keys: View) {
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            keys.forEach { addView(it) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun keyFrame(weight: Float, onClick: () -> Unit) = FrameLayout(context).apply {
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, weight)
        setPadding(dp2px(3), dp2px(3), dp2px(3), dp2px(3))
        setOnClickListener { onClick() }
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        textSize = 20f
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundResource(R.mipmap.icon_keyboard_key_card)
    }

    /**
     * Each digit key shows its letters in upper case, e.g. '7' shows "PQRS".
     */
    private fun digitKey(digit: Char) = keyFrame(1f) { digits.append(digit); update() }.apply {
        addView(label(letters.getValue(digit).uppercase()))
    }

    private fun textKey(text: String, weight: Float = 1f, onClick: () -> Unit) = keyFrame(weight, onClick).apply {
        addView(label(text))
    }

    private fun iconKey(iconRes: Int, word: String, onClick: () -> Unit) = keyFrame(1f, onClick).apply {
        setBackgroundResource(R.drawable.bg_keyboard_key_btn)
        contentDescription = word
        addView(ImageView(context).apply { setImageResource(iconRes) },
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * With nothing typed, the deletion goes to the editor through InputUtil.delete. Removing the
     * last digit runs clearInput instead of update, so the candidates and pinyin line empty.
     */
    private fun backspace() {
        if (digits.isEmpty()) {
            inputService?.currentInputConnection?.let { InputUtil.delete(it) }
            return
        }
        digits.setLength(digits.length - 1)
        if (digits.isEmpty()) clearInput() else update()
    }

    /**
     * With digits and candidates, the first candidate is committed and the rest of the digits are
     * decoded again. With digits but no candidates, nothing happens. With no digits, a space is
     * typed.
     */
    private fun space() {
        val first = currentWords.firstOrNull()
        if (digits.isNotEmpty() && first != null) {
            inputService?.commitText(first.word)
            removeWord(first.word)
        } else if (digits.isEmpty()) {
            inputService?.commitText(" ")
        }
    }

    /**
     * The best split's letters are committed as plain text, e.g. "nihao". With an empty buffer,
     * the key goes to InputUtil.sendText.
     */
    private fun send() {
        if (digits.isNotEmpty()) {
            inputService?.commitText(currentPath.joinToString(""))
            clearInput()
        } else {
            inputService?.currentInputConnection?.let { InputUtil.sendText(it) }
        }
    }

    private fun commitSymbol(symbol: String) {
        clearInput()
        inputService?.commitText(symbol)
    }

    private fun update() {
        ObjectBoxHelper.init(context.applicationContext)
        val paths = decode(digits.toString())
        // With no split at all, each digit shows its key's first letter, e.g. "94" shows [w, g].
        currentPath = paths.firstOrNull() ?: digits.map { letters[it]?.first() ?: it }.map { it.toString() }
        val words = LinkedHashMap<String, DictBean>()
        // Only the three best splits are queried, joined with apostrophes such as "ni'hao".
        // putIfAbsent keeps the first bean found for a word, so earlier splits win and set the
        // order.
        paths.take(3).forEach { path ->
            ObjectBoxHelper.queryWords(path.joinToString("'")).forEach { bean -> words.putIfAbsent(bean.word, bean) }
        }
        currentWords = words.values.toList()
        wordsListener(currentWords)
        inputService?.setPinYinContent(currentPath.joinToString("'"))
    }

    /** 数字序列的全部音节切分，末段可为音节前缀；段数少、末段完整者在前 */
    private fun decode(input: String): List<List<String>> {
        val results = ArrayList<Pair<List<String>, Boolean>>()
        fun walk(start: Int, path: List<String>) {
            // The search stops adding after 64 results, and further splits are simply not
            // produced.
            if (results.size >= 64) return
            if (start == input.length) {
                results.add(path to true)
                return
            }
            val rest = input.substring(start)
            val partials = LinkedHashSet<String>()
            // A code that starts the rest continues the walk. If the rest starts the code instead,
            // the input ends inside that syllable, so its first rest.length letters become a
            // partial. Partials are kept once each, since syllables such as "zhang" and "zhong"
            // both give "zh" for rest "94".
            for ((syllable, code) in syllableCodes) {
                if (rest.startsWith(code)) {
                    walk(start + code.length, path + syllable)
                } else if (code.startsWith(rest)) {
                    partials.add(syllable.substring(0, rest.length))
                }
            }
            partials.forEach { results.add((path + it) to false) }
        }
        walk(0, emptyList())
        // The sort puts fewer segments first, then complete splits before partial ones. E.g. [ni,
        // hao] comes before [ni, ha, o]. distinct drops repeated splits.
        return results.sortedWith(compareBy({ it.first.size }, { !it.second })).map { it.first }.distinct()
    }
}
