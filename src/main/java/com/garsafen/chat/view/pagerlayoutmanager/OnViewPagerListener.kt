/*
 * Declares the callbacks through which a pager layout manager reports a page becoming selected and
 * a page being released.
 */
package com.garsafen.chat.view.pagerlayoutmanager

import android.view.View

interface OnViewPagerListener {
    fun onPageSelected(isBottom: Boolean, view: View)

    fun onPageRelease(isNext: Boolean, view: View)
}
