/*
 * Pages a fixed list of fragments in a ViewPager by position, with the count and items taken
 * straight from the list.
 */
package com.garsafen.chat.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPageAdapter(
    fragManager: FragmentManager,
    behaviorInt: Int,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragManager, behaviorInt) {
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the list's own instance, so the position must lie within the list.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        return fragment
    }
}
