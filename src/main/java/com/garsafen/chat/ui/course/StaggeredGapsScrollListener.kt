package com.garsafen.chat.ui.course

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method

// On every scroll, asks the layout manager via reflection whether it found gaps and, if so, marks the list's item decorations dirty.
class StaggeredGapsScrollListener: RecyclerView.OnScrollListener {
    private val fragment: CoursePageFragment
    private val checkForGapsMethod: Method
    private val markItemDecorInsetsDirtyMethod: Method
    /**
     * checkForGaps must return a Boolean, or the cast in onScrolled throws. Reflection failures
     * are not caught.
     */
    constructor(checkForGaps: Method,fragment: CoursePageFragment,markItemDecorInsetsDirty: Method):super(){
        checkForGapsMethod = checkForGaps
        this.fragment=fragment
        markItemDecorInsetsDirtyMethod =markItemDecorInsetsDirty
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Uses the fragment's recyclerView rather than the recyclerView argument, so this only
        // applies to that list.
        val gapsFound = checkForGapsMethod.invoke(fragment.mDataBinding.recyclerView.layoutManager) as Boolean
        if (gapsFound){
            markItemDecorInsetsDirtyMethod.invoke(fragment.mDataBinding.recyclerView)
        }
    }
}
