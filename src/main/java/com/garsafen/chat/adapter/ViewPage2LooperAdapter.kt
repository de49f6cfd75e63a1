/*
 * Makes a ViewPager2 appear to loop endlessly over feature images by reporting Int.MAX_VALUE pages
 * and mapping each page back to a feature.
 */
package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsafen.chat.bean.SubscribeFeatureBean
import com.garsafen.chat.ui.subscribe.SubscribeTopAnimFragment

class ViewPage2LooperAdapter(activity: FragmentActivity?, private val features: MutableList<SubscribeFeatureBean>) :
    FragmentStateAdapter(activity!!) {

    override fun createFragment(index: Int): Fragment {
        // With three features, page 7 maps to feature 1, and each page gets a newly created
        // fragment.
        val realIndex = index % features.size
        return SubscribeTopAnimFragment.getInstance(realIndex, features[realIndex].imgUrl)
    }

    override fun getItemCount() = Int.MAX_VALUE

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
