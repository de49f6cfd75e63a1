/*
 * Holds exactly one keyboard view at a time. showView detaches the given view from any parent,
 * clears this container and adds the view at full size. If the view is already the only child,
 * nothing changes.
 */
package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 输入键盘容器，同一时刻只保留一种键盘
 */
class InputViewParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun showView(view: View) {
        if (view.parent === this && childCount == 1) return
        (view.parent as? ViewGroup)?.removeView(view)
        removeAllViews()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
