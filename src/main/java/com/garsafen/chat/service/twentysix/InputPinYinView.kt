package com.garsafen.chat.service.twentysix

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.garsafen.chat.R

class InputPinYinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null ,
    defStyleAttr: Int = 0
): FrameLayout(context,attrs,defStyleAttr){
    private lateinit var pinYinScrollView: HorizontalScrollView
    private lateinit var pinYinContainer: RoundedFrameLayout
    lateinit var pinYinText: TextView
        private set

    init {
        inflate(getContext(),R.layout.item_keyboard_input_hint,this)
        initViews()
    }

    fun updateVisibility(){
        // isBlank also hides the container when the text holds only whitespace.
        if(pinYinText.text.isBlank()){
            pinYinContainer.visibility = View.GONE
        }else{
            pinYinContainer.visibility = View.VISIBLE
        }
    }

    fun clean(){
        pinYinText.text = ""
        updateVisibility()
    }

    fun initViews(){
        pinYinContainer = findViewById(R.id.rl_pin_yin_container)
        // Keep the hint container within the left half of the screen
        val params = pinYinContainer.layoutParams as LayoutParams
        // On a 1080 px wide screen the right margin is 540 px.
        params.rightMargin = ScreenUtils.getScreenWidth() / 2
        pinYinContainer.layoutParams = params

        pinYinScrollView = findViewById(R.id.hsv_pin_yin)
        pinYinText = findViewById(R.id.tv_pinyin)
        updateVisibility()
    }

    fun setPinYinContent(content: String){
        pinYinText.text = content
        // Scrolls to the end so the newest letters stay visible once the text is wider than the
        // scroll view.
        pinYinScrollView.fullScroll(View.FOCUS_RIGHT)
        updateVisibility()
    }
}
