/*
 * Watches touches passing through a RecyclerView and turns a short, nearly still tap on the first
 * or last visible item into a smooth scroll of one position toward its hidden neighbor. The down
 * event stores its time and coordinates in the three shared AtomicReference holders, and the up
 * event reads them back to decide whether the gesture was a tap. It always returns false, so the
 * list and its children still receive every event.
 */
package com.garsafen.chat.service.view

import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.atomic.AtomicReference

import kotlin.math.pow
import kotlin.math.sqrt

/** Scrolls the tab list by one item when a tap lands on the first or last visible tab. */
class TabEdgeScrollTouchListener(
    private val downTime: AtomicReference<Long?>,
    private val downX: AtomicReference<Float?>,
    private val downY: AtomicReference<Float?>,
    private val clickTimeout: Int,
    private val touchSlop: Int,
    private val adapter: ScreenShotReplayTabAdapter
) : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                downTime.set(System.currentTimeMillis())
                downX.set(e.x)
                downY.set(e.y)
            }

            if (e.action == MotionEvent.ACTION_UP) {
                // A missing down value falls back to 0, which makes the duration the whole epoch
                // time and fails the tap test. Example: down at 1000 ms and up at 1150 ms give
                // 150, which counts as a tap when clickTimeout is 200 and the finger moved 3 px
                // with touchSlop 8.
                val duration = System.currentTimeMillis() - (downTime.get() ?: 0L)
                val moveDistance = sqrt(
                    (e.x - (downX.get() ?: 0f)).toDouble().pow(2.0) +
                            (e.y - (downY.get() ?: 0f)).toDouble().pow(2.0)
                )
                if (duration < clickTimeout && moveDistance < touchSlop) {
                    // 如果当前点击的位置是第一个item， 则返回到上一个
                    val view = rv.findChildViewUnder(e.x, e.y)
                    if (view != null) {
                        val position = rv.getChildAdapterPosition(view)
                        // The cast throws if the list uses any other kind of layout manager.
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // position > 0 keeps the target index non-negative, and returning here
                        // means a tab that is both first and last visible scrolls back only.
                        if (position == firstVisibleItemPosition && position > 0) {
                            rv.smoothScrollToPosition(position - 1)
                            return false
                        }
                        // Example: with 5 items and items 2 to 4 visible, tapping 4 does nothing
                        // because 4 is not below 4, while tapping 2 scrolls to 1.
                        if (position == lastVisibleItemPosition && position < adapter.itemCount - 1) {
                            rv.smoothScrollToPosition(position + 1)
                        }
                    }
                }
            }
            // Not intercepting leaves the up event to the tapped child, so its own click handling
            // still runs.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
