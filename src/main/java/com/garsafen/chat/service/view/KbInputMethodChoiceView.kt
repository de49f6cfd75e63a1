/*
 * A keyboard settings sub-panel for choosing between a nine-key and a twenty-six-key layout, or
 * for opening the system input method picker. Construction inflates the layout, binds the child
 * views, attaches click listeners and then paints the current choice from
 * KeyboardManager.isNineKey. A layout tap tells KeyboardManager to switch, repaints the two rows
 * and reports back to settingView with false. The back button reports true instead and detaches
 * this panel from settingView.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrivio.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.service.InputService
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager

/**
 * The constructor needs the extra service and view arguments, so the framework cannot build this
 * view from XML with its standard constructors.
 */
@SuppressLint("ViewConstructor")
class KbInputMethodChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val settingView: KbSettingView
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * All view references below are lateinit and are assigned in initView; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var backView: ImageView
    private lateinit var nineKeyLayout: ConstraintLayout
    private lateinit var nineNameText: TextView
    private lateinit var nineSelectIcon: ImageView
    private lateinit var twentySixKeyLayout: ConstraintLayout
    private lateinit var twentySixNameText: TextView
    private lateinit var twentySixSelectIcon: ImageView
    private lateinit var switchInputMethodIcon: ImageView

    init {
        // Order matters: the layout must be inflated before initView calls findViewById, and
        // refreshView must run after initView because updateView writes to the lateinit fields.
        inflate(context, R.layout.keyboard_view_setting_im_choice, this)
        initView()
        refreshView()
    }

    // 初始化视图
    private fun initView() {
        backView = findViewById(R.id.iv_im_choice_back)
        nineKeyLayout = findViewById(R.id.cl_nine_kb)
        nineNameText = findViewById(R.id.tv_nine_name)
        nineSelectIcon = findViewById(R.id.iv_nine_select)
        twentySixKeyLayout = findViewById(R.id.cl_twenty_six_kb)
        twentySixNameText = findViewById(R.id.tv_twenty_six_name)
        twentySixSelectIcon = findViewById(R.id.iv_twenty_six_select)
        switchInputMethodIcon = findViewById(R.id.iv_switch_input_method)
        setListener()
    }

    // 设置监听器
    private fun setListener() {
        // 返回按钮
        backView.setOnClickListener {
            // The back path passes true, while both layout choices pass false. Only the back path
            // also removes the panel here.
            settingView.inputMethodChoiceBack(true)
            // 隐藏输入法选择弹窗
            settingView.removeView(this)
        }
        // 九键按钮
        nineKeyLayout.setOnClickListener {
            // The keyboard is switched first. updateView then repaints from the known choice
            // instead of reading isNineKey again.
            KeyboardManager.getInstance().changeNineKey()
            updateView(true)
            settingView.inputMethodChoiceBack(false)
        }
        // 26键按钮
        twentySixKeyLayout.setOnClickListener {
            KeyboardManager.getInstance().changeTwentySixKey()
            updateView(false)
            settingView.inputMethodChoiceBack(false)
        }
        // 切换输入法按钮
        switchInputMethodIcon.setOnClickListener { v ->
            if (checkAntiShake(v.id)) return@setOnClickListener
            // Taps that checkAntiShake reports for this view id are ignored before the system
            // service is touched.
            val imManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val mInputMethodProperties = imManager.inputMethodList
            // inputMethodList lists the installed input methods; with an empty list the tap does
            // nothing.
            if (mInputMethodProperties.isNotEmpty()) imManager.showInputMethodPicker()

        }
    }

    private fun refreshView() {
        updateView(KeyboardManager.getInstance().isNineKey)
    }

    /**
     * Each branch sets all eight properties: text color, typeface, check icon visibility and
     * background for both rows. The result therefore never depends on what the rows looked like
     * before. For example, true makes the nine-key row bold with its check icon visible and the
     * selected background, and resets the twenty-six-key row to plain.
     */
    private fun updateView(is9KeyChecked: Boolean) {
        if (is9KeyChecked) {
            nineNameText.setTextColor(Color.parseColor("#FF0199A1"))
            nineNameText.setTypeface(Typeface.DEFAULT_BOLD)
            twentySixNameText.setTextColor(Color.parseColor("#FF020405"))
            twentySixNameText.setTypeface(Typeface.DEFAULT)
            nineSelectIcon.visibility = View.VISIBLE
            twentySixSelectIcon.visibility = View.GONE
            nineKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_selected)
            twentySixKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_normal)
        } else {
            twentySixNameText.setTextColor(Color.parseColor("#FF0199A1"))
            twentySixNameText.setTypeface(Typeface.DEFAULT_BOLD)
            nineNameText.setTextColor(Color.parseColor("#FF020405"))
            nineNameText.setTypeface(Typeface.DEFAULT)
            nineSelectIcon.visibility = View.GONE
            twentySixSelectIcon.visibility = View.VISIBLE
            nineKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_normal)
            twentySixKeyLayout.setBackgroundResource(R.drawable.bg_im_choice_selected)
        }
    }
}
