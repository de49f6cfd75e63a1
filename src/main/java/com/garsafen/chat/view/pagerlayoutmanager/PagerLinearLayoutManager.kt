/*
 * Extends LinearLayoutManager so that it snaps one item at a time through PagerSnapHelper and
 * reports pages to an OnViewPagerListener. The first child attached while no page is selected
 * becomes the selected page. After that, each time scrolling goes idle, the snapped view is
 * reported if its position changed. Each detached child is reported as released, with the
 * direction taken from the sign of the last scroll delta. canScroll can freeze scrolling in both
 * axes, and noMore lets the final item be flagged as the last page.
 */
package com.garsafen.chat.view.pagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PagerLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var canScroll = true
    /**
     * When this is false, isLast returns false for every position.
     */
    private var noMore = false
    /**
     * Holds the most recent dx or dy passed to scrolling, and a value of 0 or more is reported as
     * moving to the next page.
     */
    private var lastDelta = 0
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the helper is attached only when none is set.
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // Only a lone first child fires this, and only while no page has been chosen yet,
                // which gives the initial selection.
                if (childCount == 1 && selectedPosition == RecyclerView.NO_POSITION) {
                    selectedPosition = getPosition(child)
                    listener?.onPageSelected(isLast(selectedPosition), child)
                }
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                // A zero delta, as when no scroll has happened, counts as moving forward.
                listener?.onPageRelease(lastDelta >= 0, child)
            }
        })
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // findSnapView gives null when there is nothing to snap to, and then nothing is reported.
        val snapView = snapHelper.findSnapView(this) ?: return
        val position = getPosition(snapView)
        // Settling again on the same page is not reported twice.
        if (position != selectedPosition) {
            selectedPosition = position
            listener?.onPageSelected(isLast(position), snapView)
        }
    }

    /**
     * With noMore true and itemCount 10, only position 9 returns true.
     */
    private fun isLast(position: Int): Boolean = noMore && position == itemCount - 1
}
