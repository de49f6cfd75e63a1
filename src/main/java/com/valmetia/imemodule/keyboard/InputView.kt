/*
 * Builds the keyboard's root layout from the inflated binding and pins it to the bottom. It sizes
 * the candidate bar, the keyboard and the content area from EnvironmentSingleton. The navigation
 * bar's bottom inset is stored in that singleton and reapplied as bottom padding whenever it
 * changes. A short toast text can also be shown, with an auto-hide delay and an optional callback
 * that runs on hide.
 */
package com.valmetia.imemodule.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valmetia.imemodule.databinding.SdkSkbContainerBinding
import com.valmetia.imemodule.keyboard.container.InputViewParent
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import com.valmetia.imemodule.view.CandidatesBar

/**
 * 输入法根视图：候选栏、内容区、键盘区、引导层与提示
 */
@SuppressLint("ViewConstructor")
class InputView(context: Context) : RelativeLayout(context) {

    /**
     * Inflated without attaching to this view, then added in init with explicit layout params, so
     * the bottom-alignment rule comes from code.
     */
    private val binding = SdkSkbContainerBinding.inflate(LayoutInflater.from(context), this, false)

    val candidatesBar: CandidatesBar get() = binding.candidatesBar
    val keyboardContainer: InputViewParent get() = binding.skbInputKeyboardView
    val flContentContainer: FrameLayout get() = binding.skbContentContainer
    val flGuideContainer: FrameLayout get() = binding.flGuideContainer

    private var toastCallback: (() -> Unit)? = null
    /**
     * Clears toastCallback before invoking it, so a callback that itself calls showToast keeps the
     * new callback it installs.
     */
    private val hideToast = Runnable {
        binding.tvToast.visibility = View.GONE
        val callback = toastCallback
        toastCallback = null
        callback?.invoke()
    }

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })
        binding.tvToast.visibility = View.GONE
        applySizes()
        // Sizes are reapplied only when the navigation bar's bottom inset actually changes, which
        // avoids a relayout on every inset dispatch. The insets are returned so they pass on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (bottom != EnvironmentSingleton.instance.systemNavbarWindowsBottom) {
                EnvironmentSingleton.instance.systemNavbarWindowsBottom = bottom
                applySizes()
            }
            insets
        }
    }

    /**
     * Reads the heights from EnvironmentSingleton at call time, and the keyboard and the content
     * area get the same skbHeight. requestLayout is needed because the layout params are changed
     * in place.
     */
    private fun applySizes() {
        val env = EnvironmentSingleton.instance
        binding.candidatesBar.layoutParams.height = env.heightForCandidates
        binding.skbInputKeyboardView.layoutParams.height = env.skbHeight
        binding.skbContentContainer.layoutParams.height = env.skbHeight
        binding.root.setPadding(0, 0, 0, env.systemNavbarWindowsBottom)
        binding.root.requestLayout()
    }

    fun addCandidateToolBarView(view: View) {
        binding.candidatesBar.addToolBarView(view)
    }

    /**
     * A new toast cancels the pending hide of the previous one and replaces its callback, so the
     * replaced callback never runs. For example, showToast(a, cb1) followed by showToast(b) within
     * 1500 ms drops cb1 and hides b 1500 ms later.
     */
    fun showToast(msg: String, delay: Long = 1500L, callback: (() -> Unit)? = null) {
        removeCallbacks(hideToast)
        toastCallback = callback
        binding.tvToast.text = msg
        binding.tvToast.visibility = View.VISIBLE
        binding.tvToast.bringToFront()
        postDelayed(hideToast, delay)
    }
}
