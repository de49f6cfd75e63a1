/*
 * Pages through a fixed list of fragments supplied by the caller, passing the behavior flag
 * straight to FragmentPagerAdapter.
 */
package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 个人信息
 * */
class GuideSetInfoPageAdapter(
    fragManager: FragmentManager,
    behaviorInt: Int,
    private val fragments: List<Fragment>
) :
    FragmentPagerAdapter(
        fragManager,
        behaviorInt
    ) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }

}
