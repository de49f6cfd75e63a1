/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, with page i mapped to fragments[i]
 * and item ids equal to positions; the activity must be non-null.
 */
package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(activity: FragmentActivity?, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity!!) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
