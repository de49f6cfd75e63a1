/*
 * Lets the user pick a nine-key or twenty-six-key keyboard during onboarding, then moves on to the
 * experience guide. The current choice is read from the KeyboardManager singleton when the view is
 * built. Each tap updates the binding variable, the manager and the name styles together, so all
 * three stay in step. Back presses are swallowed, so the screen can only be left through the back
 * icon or the start button.
 */
package com.garsafen.chat.ui.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityInputMethodChoiceBinding
import com.valmetia.imemodule.keyboard.KeyboardManager

class InputMethodChoiceActivity : BaseActivity<ActivityInputMethodChoiceBinding, BaseViewModel<*>>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InputMethodChoiceActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // Bar setup runs here, before the layout is returned, so the system bars are already
        // hidden with dark status font when the layout first appears.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return R.layout.activity_input_method_choice
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Starts from the manager's stored choice rather than a default, so reopening the screen
        // highlights the layout already in use.
        val nineSelected = KeyboardManager.getInstance().isNineKey
        mDataBinding.nineSelected = nineSelected
        updateKeyboardNameStyles(nineSelected)
        mDataBinding.clNineKb.setOnClickListener {
            mDataBinding.nineSelected = true
            KeyboardManager.getInstance().changeNineKey()
            updateKeyboardNameStyles(true)
        }
        mDataBinding.clTwentySixKb.setOnClickListener {
            mDataBinding.nineSelected = false
            KeyboardManager.getInstance().changeTwentySixKey()
            updateKeyboardNameStyles(false)
        }
        mDataBinding.tvStart.setOnClickListener {
            startActivity(Intent(this, GuideExperienceActivity::class.java))
            // Finishing here drops this screen from the back stack once the experience guide
            // opens.
            finish()
        }
    }

    /**
     * The selected name gets the first color in bold and the other gets the second color in
     * regular weight. Both views are restyled on every call, so a switch fully overwrites the
     * previous look.
     */
    fun updateKeyboardNameStyles(nineSelected: Boolean) {
        if (nineSelected) {
            mDataBinding.tvNineName.setTextColor(Color.parseColor("#FF0199A1"))
            mDataBinding.tvNineName.setTypeface(Typeface.DEFAULT_BOLD)
            mDataBinding.tvTwentySixName.setTextColor(Color.parseColor("#FF020405"))
            mDataBinding.tvTwentySixName.setTypeface(Typeface.DEFAULT)
        } else {
            mDataBinding.tvTwentySixName.setTextColor(Color.parseColor("#FF0199A1"))
            mDataBinding.tvTwentySixName.setTypeface(Typeface.DEFAULT_BOLD)
            mDataBinding.tvNineName.setTextColor(Color.parseColor("#FF020405"))
            mDataBinding.tvNineName.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // 吞掉系统返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
