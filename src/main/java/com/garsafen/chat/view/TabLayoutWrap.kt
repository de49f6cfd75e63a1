/*
 * Builds Material tabs from a list of names and reports each selection change to one listener with
 * the tab's view, index and name. setDataList rebuilds the tabs and reports every tab's starting
 * state, and the internal listener forwards later changes. useCustomTab picks which view is
 * reported, so set it and the listener before setDataList.
 */
package com.garsafen.chat.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.ixrivio.base.utils.logE
import com.google.android.material.tabs.TabLayout

class TabLayoutWrap : TabLayout {

    private val mDataList: ArrayList<String> by lazy { ArrayList() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Names are looked up by tab.position, so mDataList must match the current tabs. With
        // useCustomTab, a tab that has no custom view yet is skipped.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                val tabView: View = if (useCustomTab) {
                    tab.customView
                } else {
                    tab.view
                } ?: return

                listener?.onTabSelected(tabView, tab.position, mDataList[tab.position])
            }

            override fun onTabUnselected(tab: Tab) {
                val tabView: View = if (useCustomTab) {
                    tab.customView
                } else {
                    tab.view
                } ?: return

                listener?.onTabUnselected(tabView, tab.position, mDataList[tab.position])
            }

            override fun onTabReselected(tab: Tab) {
            }

        })
    }

    /**
     * setDataList reports only the tab at this index as selected. It is never changed here, so
     * with names A, B and C, A gets onTabSelected while B and C get onTabUnselected.
     */
    private var selectedPosition: Int = 0
    var useCustomTab = true

    private var listener: WrapOnTabSelectedListener? = null
    fun setDataList(dataList: List<String>, layoutResId: Int) {
        mDataList.clear()
        mDataList.addAll(dataList)
        // Custom views are attached only in the second loop, so any selection callback fired while
        // tabs are added returns early. The loop then reports the starting states itself.
        removeAllTabs()
        try {
            for (data in mDataList) {
                addTab(newTab().setText(data))
            }
            for (index in 0 until tabCount) {
                val tabView = getTabAt(index) ?: break
                with(tabView) {
                    this.view.isLongClickable = false// 去除长按后触发toast
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.view.tooltipText = null
                    }

                    if (useCustomTab) {
                        // Inflates layoutResId into this tab, then reports its state so the
                        // listener can style the new view.
                        setCustomView(layoutResId)
                        val tabCustomView = customView
                        if (tabCustomView != null) {
                            if (index == selectedPosition) {
                                listener?.onTabSelected(tabCustomView, position, mDataList[index])
                            } else {
                                listener?.onTabUnselected(tabCustomView, position, mDataList[index])
                            }
                        }
                    } else {
                        text = mDataList[index]
                    }
                }
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    fun setOnTabChangeListener(listener: WrapOnTabSelectedListener) {
        this.listener = listener
    }

    interface WrapOnTabSelectedListener {
        fun onTabSelected(tabView: View, position: Int, tabName: String)
        fun onTabUnselected(tabView: View, position: Int, tabName: String)
    }

}
