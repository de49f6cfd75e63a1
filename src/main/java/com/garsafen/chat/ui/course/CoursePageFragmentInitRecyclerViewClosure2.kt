package com.garsafen.chat.ui.course

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method

// On every scroll, asks the layout manager via reflection and, if it answers true, invokes the follow-up method on the list.
class CoursePageFragmentInitRecyclerViewClosure2: RecyclerView.OnScrollListener {
    private val fragment: CoursePageFragment
    private val layoutCheckMethod: Method
    private val loadMoreMethod: Method
    constructor(layoutCheck: Method,fragment: CoursePageFragment,loadMore: Method):super(){
        layoutCheckMethod = layoutCheck
        this.fragment=fragment
        loadMoreMethod =loadMore
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val isTrue = layoutCheckMethod.invoke(fragment.mDataBinding.recyclerView.layoutManager) as Boolean
        if (isTrue){
            loadMoreMethod.invoke(fragment.mDataBinding.recyclerView)
        }
    }
}
