/*
 * Builds a three-row letter or symbol keyboard plus an inflated bottom function row in code, and
 * turns key taps into pinyin composition or direct commits through an InputService. In Chinese
 * letter mode, taps append to composingText, and each change runs updateCandidates. That method
 * splits the pinyin, queries ObjectBoxHelper for DictBean words, sends them to wordsListener and
 * returns the split text for setPinYinContent. In English or symbol mode, taps commit the key
 * label and reset composition. The mode flags are read only while keys are built, so label or row
 * changes go through rebuildKeyboard.
 */
package com.garsafen.chat.service.twentysix

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.animation.doOnEnd

import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.DictBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.im.ObjectBoxHelper
import com.garsafen.chat.service.im.PinYInUtils
import com.garsafen.chat.utils.InputUtil

import java.util.Locale

class TwentySixKeyView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Receives the candidate list on every candidate refresh; an empty list is how the candidate
     * bar is cleared.
     */
    var wordsListener: (List<DictBean>) -> Unit = {}
    /**
     * Null until attachInputService; most calls use ?. and do nothing without it, but
     * handleBackspace needs it whenever no pinyin is being composed.
     */
    var inputService: InputService? = null
    private lateinit var tvCharacter: TextView
    private lateinit var tvSend: TextView
    private lateinit var tvSpace: TextView

    /**
     * Toggled by the symbol key and reset by the language key; selects which KeyboardCharConfig
     * arrays fill the three rows.
     */
    private var isCharacterMode = false // false: 字母模式, true: 字符模式
    private lateinit var flLanguage: FrameLayout
    private lateinit var ivLanguage: ImageView
    /**
     * Chinese letter mode is the only state in which key taps build pinyin instead of committing
     * text.
     */
    private var isChineseMode = true // 是否为中文输入
    /**
     * Can only be toggled in English letter mode, and is cleared when switching to Chinese.
     */
    var isCapital = false //是否是大写
    /**
     * Raw letters typed so far, without the apostrophe separators that the split form shown to the
     * user carries.
     */
    private val composingText = StringBuilder()
    /**
     * Holds whichever delete animation started last, so lifting the finger off the back key can
     * cancel it.
     */
    private var deleteAnimator: ValueAnimator? = null

    /**
     * Long-press delete. While pinyin is being composed, the composing length is animated down to
     * 0 over length*30 ms: four letters take 120 ms and pass through lengths 3, 2, 1, 0. Each step
     * trims composingText and refreshes candidates. Otherwise editor text is deleted instead.
     */
    fun startDeleteAnimation() {
        // 如果正在编辑拼音
        if (composingText.isNotBlank()) {
            val size = composingText.length
            var animationDuration = size * 30
            var currentLength = composingText.length


            deleteAnimator = ValueAnimator.ofInt(size, 0).apply {
                duration = animationDuration.toLong()
                interpolator = AccelerateInterpolator()
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // Frames repeating an already applied length are skipped, so each shorter
                    // length is applied once.
                    if (value >= currentLength) return@addUpdateListener
                    // 更新输入框文字
                    val newText = composingText.substring(0, value)
                    composingText.clear()
                    composingText.append(newText)
                    inputService?.setPinYinContent(updateCandidates(newText))
                    // updateCandidates can empty composingText when no word matches, while value
                    // is still above zero; cancelling here keeps a later substring(0, value) from
                    // running on the empty builder.
                    if (composingText.isEmpty()) animation.cancel()

                    currentLength = value
                }
                doOnEnd { }
                start()
            }
        } else {
            // 删除 输入框文字
            deleteInputOrText()
        }
    }

    /**
     * Building the rows here assigns the lateinit views before any public method can touch them.
     */
    init {
        orientation = VERTICAL
        rebuildKeyboard()
    }


    /**
     * 创建功能键（大写、删除）
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createFunctionKey(tag: String, iconRes: Int): ViewGroup {
        // A 42dp square key with a centred icon whose tag picks its behaviour: key_back deletes on
        // tap and starts the animated delete on long press. key_capital flips case only in English
        // letter mode, then rebuilds the keyboard so labels and this icon are recreated to match.
        return FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(dp2px(42), dp2px(42)).apply { gravity = Gravity.CENTER }
            setBackgroundResource(R.drawable.bg_keyboard_key_btn)
            this.tag = tag
            contentDescription = if (tag == "key_back") "删除" else "大写"


            addView(ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                setImageResource(iconRes)
            })

            setOnClickListener {
                when (tag) {
                    "key_back" -> handleBackspace()
                    "key_capital" -> if (!isChineseMode && !isCharacterMode) {
                        isCapital = !isCapital
                        // 更新图标
                        (this.getChildAt(0) as ImageView).setImageResource(if (isCapital) R.mipmap.icon_keyboard_key_capital else R.mipmap.icon_keyboard_key_capital_disable)
                        rebuildKeyboard()
                    }
                }
            }

            if (tag == "key_back") {
                setOnLongClickListener {
                    startDeleteAnimation()
                    true
                }
                // Returns false so click and long-click detection still see the events; it only
                // stops a running delete animation on finger up or gesture cancel.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        deleteAnimator?.cancel()
                    }
                    false
                }
            }
        }
    }

    /**
     * Editor text that is blank or shorter than 5 characters loses one character via
     * InputUtil.delete. Longer text is animated from its length to 0 over length*30 ms, capped at
     * 5000: 200 characters give 6000, capped to 5000.
     */
    internal fun deleteInputOrText() {
        val ips = inputService ?: return
        val ic: InputConnection = ips.currentInputConnection
        val extractedText = InputUtil.getExtractText(ic)
        val inputText = extractedText?.text

        if (inputText.isNullOrBlank() || inputText.length < 5) {
            InputUtil.delete(ips.currentInputConnection)
            return
        }
        val size = inputText.length
        var animationDuration = size * 30
        if (animationDuration > 5000) animationDuration = 5000

        var currentLength = inputText.length

        deleteAnimator = ValueAnimator.ofInt(size, 0).apply {
            duration = animationDuration.toLong()
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // The accelerating interpolator can skip several integers per frame while each
                // frame removes only one character, so whatever is left is wiped by cleanEdit when
                // the value reaches 0.
                when (value) {
                    0 -> inputService?.cleanEdit() // 清空文本框
                    else -> {
                        if (value >= currentLength) return@addUpdateListener
                        // Deletes only when a character exists before the cursor, so nothing is
                        // requested at the start of the field.
                        if (!TextUtils.isEmpty(
                                ips.currentInputConnection.getTextBeforeCursor(
                                    1, 0
                                )
                            )
                        ) {
                            ips.currentInputConnection.deleteSurroundingText(1, 0)
                        }
                        currentLength = value
                    }
                }
            }
            start()
        }
    }

    // 切换语言时，更新图标
    fun updateLanguageIcon() {
        ivLanguage.setImageResource(if (isChineseMode) R.mipmap.icon_keyboard_key_language_cn else R.mipmap.icon_keyboard_key_language_en)
    }

    // 绑定 InputService
    fun attachInputService(service: InputService) {
        // Each attach starts in Chinese mode, whatever language was active before.
        inputService = service
        isChineseMode = true
    }

    /**
     * Drops only the composing letters; candidates and the displayed pinyin stay as they are.
     */
    fun clean() {
        composingText.clear()
    }

    /**
     * 根据拼音查询词条并通知候选列表，返回拆分后的拼音；找不到任何词条时清空拼音并返回空串
     */
    fun updateCandidates(inputText: String):String {

        if (inputText.isBlank()) {
            wordsListener(mutableListOf())
            return ""
        }
        val splitResult = PinYInUtils.stringSplitPinYin(inputText)
        // The store is initialised before every query, so this can be called before any other
        // setup.
        ObjectBoxHelper.init(context.applicationContext)
        val wordList = ObjectBoxHelper.queryWords(splitResult)
        // The cast assumes queryWords hands back a mutable list.
        wordsListener(wordList as MutableList<DictBean>)
        // 如果当前文本找不到任何单词 就清空拼音
        if(wordList.isEmpty() ) {
            composingText.clear()
            return ""
        }
        // The returned apostrophe-separated form is what removeWord later splits into syllables.
        return splitResult
    }

    /**
     * Full reset of composition: letters, candidate list and the displayed pinyin.
     */
    fun clearInput() {
        composingText.clear()
        wordsListener(mutableListOf())
        inputService?.setPinYinContent("")
    }

    private fun getOneLineData() = if (isCharacterMode) KeyboardCharConfig.keysOneCharacter else KeyboardCharConfig.keysOne
    private fun getTwoLineData() = if (isCharacterMode) KeyboardCharConfig.keysTwoCharacter else KeyboardCharConfig.keysTwo
    private fun getThreeLineData() = if (isCharacterMode) KeyboardCharConfig.keysThreeCharacter else KeyboardCharConfig.keysThree

    /**
     * A 52dp-high row; every key inside gets width 0 and weight 1, so the keys share the row width
     * equally.
     */
    private fun createKeyRow(keys: Array<String>, leftMargin: Int, rightMargin: Int) = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, dp2px(52) // 键盘按键高度
        ).apply {
            weight = 3f
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }
        orientation = HORIZONTAL
        keys.forEach { addView(createKeyButton(it)) }
    }


    /**
     * With no composition, one editor character is deleted. A single composing letter clears
     * letters, pinyin and candidates without a query. Otherwise the last letter is dropped and
     * candidates are requeried, for example "zhon" becomes "zho".
     */
    private fun handleBackspace() {
        if (composingText.isEmpty()) {
            val ic = inputService!!.currentInputConnection!!
            InputUtil.delete(ic)
        } else if (composingText.length == 1) {
            composingText.clear()
            inputService?.setPinYinContent("")
            wordsListener(mutableListOf()) // 清空候选框
        } else {
            // 否则，删除拼音中的末尾字符
            val newText = composingText.substring(0, composingText.length - 1)
            composingText.clear()
            composingText.append(newText)
            inputService?.setPinYinContent(updateCandidates(newText))
        }
    }

    /**
     * Every child is discarded and recreated. The left and right margins of 3, 21 and 12dp stagger
     * the rows.
     */
    private fun rebuildKeyboard() {
        removeAllViews()
        val oneLineData = getOneLineData()
        addView(createKeyRow(oneLineData, dp2px(3), dp2px(3)))
        addView(createKeyRow(getTwoLineData(), dp2px(21), dp2px(21)))

        // 第三行键盘
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            setPadding(dp2px(5), 0, dp2px(5), dp2px(5))

            addView(createFunctionKey("key_capital", if (isCapital) R.mipmap.icon_keyboard_key_capital else R.mipmap.icon_keyboard_key_capital_disable))
            addView(createKeyRow(getThreeLineData(), dp2px(12), dp2px(12)))
            addView(createFunctionKey("key_back", R.mipmap.icon_keyboard_key_back))
        })

        // 底部
        val inflate = inflate(context, R.layout.item_keyboard_key_bottom_function, null)
        addView(inflate) //添加视图
        inflate.setPadding(dp2px(5), 0, dp2px(5), 0) // 键盘左右padding
        // The bottom row is inflated anew on each rebuild, so these lateinit references are looked
        // up again to point at the current views.
        flLanguage = findViewById(R.id.fl_key_language)
        ivLanguage = findViewById(R.id.iv_key_language)
        tvSend = findViewById(R.id.tv_key_send)
        tvCharacter = findViewById(R.id.tv_key_character)
        tvSpace = findViewById(R.id.tv_key_space)
        val layout: FrameLayout = findViewWithTag("key_capital")


        flLanguage.setOnClickListener(this)
        tvCharacter.setOnClickListener(this)
        tvSend.setOnClickListener(this)
        tvSpace.setOnClickListener(this)
        // The new language icon starts from the layout's default image and must be set to the
        // current mode.
        updateLanguageIcon()
    }



    @SuppressLint("ClickableViewAccessibility")
    private fun createKeyButton(key:String) = FrameLayout(context).apply {
        val textKey = TextView(context).apply {
            textSize = 24f
            gravity = Gravity.CENTER
            setBackgroundResource(R.mipmap.icon_keyboard_key_card)
            setTextColor(Color.BLACK)
            text = if( !isChineseMode && isCapital) key.uppercase(Locale.ROOT) else key
        }
        // Consumes every touch event and acts on ACTION_UP. Chinese letter mode appends the raw
        // key to the pinyin; other modes commit the label text, so uppercase labels commit
        // uppercase letters.
        setOnTouchListener { v, motionEvent ->

            when (motionEvent.action) {
                // 手指按下
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.4f // 透明度变低
                }
                // 手指离开屏幕
                MotionEvent.ACTION_UP -> {
                    v.alpha = 1.0f // 点击结束恢复
                    if (!isCharacterMode && isChineseMode) {
                        composingText.append(key)
                        updateComposingDisplay()
                    } else {
                        inputService?.commitText(textKey.text.toString())
                        composingText.clear()
                        inputService?.setPinYinContent("")
                    }
                }
            }
            true
        }
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        addView(textKey)
        tag = this@TwentySixKeyView.tag
        setPadding(dp2px(3), dp2px(5), dp2px(3), dp2px(5))
    }

    /**
     * Blank composition clears the shown pinyin without a query; otherwise the shown text is the
     * split form returned by updateCandidates.
     */
    private fun updateComposingDisplay() {
        if (composingText.isEmpty()) {
            // 清空拼音显示
            inputService?.setPinYinContent("")
        } else {
            val strCongs =  updateCandidates(composingText.toString())
            inputService?.setPinYinContent(strCongs)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // 切换语言
            R.id.fl_key_language -> {
                // In symbol mode the language key only returns to the letter rows and leaves the
                // language as it was.
                if (isCharacterMode) {
                    // 如果在字符模式点击，则切回字母模式
                    isCharacterMode = false
                    rebuildKeyboard()
                } else {
                    // 如果在字母模式点击，则切换中英文图标
                    isChineseMode = !isChineseMode
                    updateLanguageIcon() // 更新图标
                    // A rebuild is needed only when capital letters were shown, because the
                    // Chinese labels must turn lowercase again.
                    if (isCapital && isChineseMode ) {
                        // 如果是中文模式 取消大写状态
                        isCapital = false
                        rebuildKeyboard()
                    }
                }
            }

            // 显示符号
            R.id.tv_key_character -> {
                isCharacterMode = !isCharacterMode
                rebuildKeyboard()
            }

            // 发送
            R.id.tv_key_send -> {
                // Sent through InputUtil with the current connection only if one exists.
                inputService?.currentInputConnection?.let { InputUtil.sendText(it) }
            }
            // 空格
            R.id.tv_key_space -> inputService?.commitText(" ")
        }
    }


    // 从拼音中移除对应的汉字数量
    fun removeWord(word: String) {
       try {
           val inputText = composingText.toString()
           val splitResult = PinYInUtils.stringSplitPinYin(inputText)
           val keys = splitResult.split("'") // 根据单引号拆分多个拼音
           if (word.length >= keys.size) {
               clearInput()
               return
           }

           val remainingKeys = keys.subList(word.length, keys.size)
           // Syllables are joined without separators so composingText keeps its raw-letter form.
           val newText = remainingKeys.joinToString("")

           composingText.clear()
           composingText.append(newText)
           inputService?.setPinYinContent(updateCandidates(newText))
       }catch (e:Exception) {
           logE(e.message.toString())
       }

    }

}
