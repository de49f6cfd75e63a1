/*
 * Pages through one ScreenShotReplayChildView per category. Each view is cached in pageViews by
 * position, so a page that is destroyed and built again reuses the same view and its state.
 * getPageView gives callers the view at a position, or null if that page has not been built yet.
 * destroyItem only detaches the view from the pager, and the cache keeps it.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.view.ScreenShotReplayChildView
import com.valmetia.imemodule.keyboard.InputView
import java.util.HashMap

class KvScreenShotReplayAdapter(
    private val categoryList: MutableList<ScreenShotCategoryBean>,
    private var inputService: InputService,
    private var kbView: InputView
) : PagerAdapter() {
    private var context: Context? = null
    /**
     * Keyed by position and never cleared here, so cached views stay tied to their positions even
     * if categoryList changes later.
     */
    private val pageViews = HashMap<Int, ScreenShotReplayChildView>()

    override fun isViewFromObject(view: View, obj: Any) = (view == obj)

    override fun getCount() = categoryList.size

    override fun destroyItem(container: ViewGroup, position: Int, vpItemView: Any) {
        container.removeView(vpItemView as View)
    }

    fun getPageView(position: Int): ScreenShotReplayChildView? {
        return pageViews[position]
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        this.context = parent.context
        // A cached view is reused; otherwise a new one is created for the category and position
        // and stored before it is added.
        val pageView = pageViews[position]
            ?: ScreenShotReplayChildView(
                parent.context,
                null,
                0,
                inputService,
                kbView,
                categoryList[position],
                position
            ).also {
                pageViews[position] = it
            }

        parent.addView(pageView)
        return pageView
    }

}
