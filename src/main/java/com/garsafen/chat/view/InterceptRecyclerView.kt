/*
 * RecyclerView whose touch interception can be switched off; it starts off, and while off it never
 * takes a gesture from its children and super is not consulted.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterceptRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var interceptEvent: Boolean = false

    fun setInterceptEvent(intercept: Boolean) {
        interceptEvent = intercept
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return interceptEvent && super.onInterceptTouchEvent(e)
    }
}
