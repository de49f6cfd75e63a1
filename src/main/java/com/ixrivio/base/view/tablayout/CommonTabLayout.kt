/*
 * Horizontal tab bar that builds one equal-width view per TabEntity, coloring the selected tab's
 * text and swapping its icon. setTabData rebuilds all children and keeps the entity list aligned
 * with them by index, which updateTabSelection walks in parallel. Setting currentTab, in code or
 * by tapping, refreshes selection, and the one listener hears a select or reselect.
 */
package com.ixrivio.base.view.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.R
import com.ixrivio.base.view.tablayout.entity.TabEntity
import com.ixrivio.base.view.tablayout.listener.OnTabSelectListener

class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabs = ArrayList<TabEntity>()
    private var listener: OnTabSelectListener? = null
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val textSize: Float
    private val iconWidth: Int
    private val iconHeight: Int
    private val iconMargin: Int
    private val iconVisible: Boolean

    /**
     * Not checked against the tab count or reset by setTabData; an index past the last tab leaves
     * every tab unselected.
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            updateTabSelection()
        }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        textSelectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.BLACK)
        textUnselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.GRAY)
        // 0 keeps the text size from the tab layout.
        textSize = a.getDimension(R.styleable.CommonTabLayout_tl_textsize, 0f)
        iconWidth = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_iconWidth, LayoutParams.WRAP_CONTENT)
        iconHeight = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_iconHeight, LayoutParams.WRAP_CONTENT)
        iconMargin = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_iconMargin, 0)
        iconVisible = a.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true)
        a.recycle()
    }

    fun setTabData(tabEntities: ArrayList<TabEntity>) {
        tabs.clear()
        tabs.addAll(tabEntities)
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_top, this, false)
            tabView.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
                text = tab.title
                if (textSize > 0f) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            tabView.findViewById<ImageView>(R.id.iv_tab_icon)!!.apply {
                visibility = if (iconVisible) View.VISIBLE else View.GONE
                // The cast requires the icon's parent in layout_tab_top to be a LinearLayout, else
                // it throws ClassCastException.
                layoutParams = (layoutParams as LayoutParams).also {
                    it.width = iconWidth
                    it.height = iconHeight
                    it.bottomMargin = iconMargin
                }
            }
            tabView.setOnClickListener {
                // Tapping the current tab reports a reselect with no state change; another tab
                // updates currentTab first, so its colors change before onTabSelect runs.
                if (currentTab == index) {
                    listener?.onTabReselect(index)
                } else {
                    currentTab = index
                    listener?.onTabSelect(index)
                }
            }
            // Width 0 with weight 1 splits the bar equally: three tabs each take a third.
            addView(tabView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabSelection()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun updateTabSelection() {
        for (i in 0 until childCount) {
            val selected = i == currentTab
            // Skips children with no matching entity.
            val tab = tabs.getOrNull(i) ?: continue
            val child = getChildAt(i)
            child.findViewById<TextView>(R.id.tv_tab_title)!!.setTextColor(if (selected) textSelectColor else textUnselectColor)
            // The icons are used as drawable resource ids.
            child.findViewById<ImageView>(R.id.iv_tab_icon)!!.setImageResource(if (selected) tab.selectedIcon else tab.unSelectedIcon)
        }
    }
}
