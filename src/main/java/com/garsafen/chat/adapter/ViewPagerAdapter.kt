/*
 * Pager adapter that builds one page per string in photoList. Each page is inflated from
 * FramePhotoBinding, and its photoView is filled by GlideUtils when the pager asks for that
 * position. The page's root view is added to the container and also serves as the page's key.
 */
package com.garsafen.chat.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garsafen.chat.databinding.FramePhotoBinding
import com.ixrivio.base.utils.glide.GlideUtils

class ViewPagerAdapter(private val photoList: List<String>, private val activity: Activity) : PagerAdapter() {

    override fun getCount(): Int = photoList.size

    /**
     * The key from instantiateItem is the root view itself, so a reference comparison is enough to
     * match a view to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = FramePhotoBinding.inflate(activity.layoutInflater, container, false)
        GlideUtils.loadImageView(activity, photoList[position], binding.photoView)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the same root view that it added to the
        // container.
        container.removeView(`object` as View)
    }
}
