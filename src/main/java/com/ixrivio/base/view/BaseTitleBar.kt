/*
 * Title bar view that inflates its own layout holding back, title and right-hand text views and
 * offers setters for their text, colors, icon and clicks. By default the back button finishes the
 * hosting Activity; setBackOnClick replaces that listener.
 */
package com.ixrivio.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixrivio.base.R

class BaseTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView: ImageView
    private val submitView: TextView
    val titleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.common_base_title_bar, this, true)
        // These non-null assertions throw during construction if the layout lacks any of the ids.
        backView = findViewById<ImageView>(R.id.title_bar_back)!!
        titleView = findViewById<TextView>(R.id.title_bar_title)!!
        submitView = findViewById<TextView>(R.id.title_bar_right)!!
        // Only a context that is itself an Activity gets finished; for any other context the click
        // does nothing.
        backView.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it can't parse.
     */
    fun setTitleTextColor(color: String) {
        titleView.setTextColor(Color.parseColor(color))
    }

    fun setTitleBarBackgroundColor(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitleBarBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }

    fun setBackImageView(@DrawableRes resId: Int) {
        backView.setImageResource(resId)
    }

    fun setBackOnClick(onClick: (View) -> Unit) {
        backView.setOnClickListener(onClick)
    }

    fun setSubmitButtonText(text: String) {
        submitView.text = text
        // The right-hand view appears only once text is set here, and nothing hides it again.
        submitView.visibility = View.VISIBLE
    }

    fun setSubmitTextColor(@ColorInt color: Int) {
        submitView.setTextColor(color)
    }

    fun setSubmitOnClick(onClick: (View) -> Unit) {
        submitView.setOnClickListener(onClick)
    }
}
