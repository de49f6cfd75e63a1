/*
 * Shows two pages of CoursePageFragment in a ViewPager2, linked to a custom tab strip, and opens
 * on the page index passed in the "fromType" extra. initView reads that extra and then calls
 * setupViewPager. setupViewPager builds the fragments, attaches the adapter and wires listeners in
 * both directions, and only after that selects the starting tab and page. A tab tap moves the
 * pager, and a swipe scrolls the tab strip and restyles the tabs through updateTabStyle. Both
 * paths write currentPosition.
 */
package com.garsafen.chat.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.ixrivio.base.BaseActivity
import com.ixrivio.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPage2Adapter
import com.garsafen.chat.databinding.ActivityMineLikeCollectBinding
import com.garsafen.chat.extend.unDisplayWidth
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.view.TabLayoutWrap

class LikeAndCollectActivity: BaseActivity<ActivityMineLikeCollectBinding, BaseViewModel<*>>() {
    /**
     * Used as both a tab index and a page index. A value outside 0..1 finds no tab, so the ?. call
     * in setupViewPager skips the selection.
     */
    var initialTab = 0

    var currentPosition = 0
    var tabTitles = arrayListOf("\u70b9\u8d5e\u6587\u7ae0","\u6536\u85cf\u6587\u7ae0")
    val fragments = ArrayList<CoursePageFragment>()

    companion object{
        // Does nothing when context is null. fromType becomes the index of the first page shown.
        fun start(context: Context?,fromType:Int) {
            context?.let {
                val intent = Intent(context, LikeAndCollectActivity::class.java)
                intent.putExtra("fromType", fromType)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar to dark icons as a side step before the layout id is returned.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_mine_like_collect
    }

    override fun initView() {
        initialTab = intent.getIntExtra("fromType", 0)
        currentPosition = initialTab
        mDataBinding.titleBar.run {
            setTitleBarBackgroundColor("#00151822")
            setTitle("\u6211\u7684\u6587\u7ae0")
            setBackOnClick {
                finish()
            }
            titleView.typeface = Typeface.DEFAULT_BOLD
        }
        setupViewPager()
    }

    fun setupViewPager() {
        val courseType = "mine_like"
        val collectType = "mine_collect"
        // Clearing the fragments and tabs first keeps a repeat call from adding duplicate pages
        // and tabs.
        fragments.clear()
        mDataBinding.tabLayoutWrap.removeAllTabs()
        // Creates one fragment per title. Index 0 gets "mine_like" and every other index gets
        // "mine_collect".
        tabTitles.forEachIndexed { index, _ ->
            // The first argument keeps its default value
            val fragment = CoursePageFragment.getInstance(
                pageFrom = if (index == 0) courseType else collectType
            )
            fragments.add(fragment)
        }
        val adapter = ViewPage2Adapter(this, fragments)
        mDataBinding.viewPage.adapter = adapter
        // With two pages, the limit of 2 keeps both fragments alive, so swiping back does not
        // recreate them.
        mDataBinding.viewPage.offscreenPageLimit = fragments.size
        //TabLayout Related Settings
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                updateTabStyle(tabView, tabName, true)
                currentPosition = position
                mDataBinding.viewPage.setCurrentItem(position)
            }

            override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                updateTabStyle(tabView, tabName, false)
            }
        })

        // Each tab is inflated from tab_custom_view, whose tv_name, iv_indicator and vw_indicator
        // views updateTabStyle looks up.
        mDataBinding.tabLayoutWrap.setDataList(tabTitles,R.layout.tab_custom_view)
        //ViewPage2 Related Settings
        mDataBinding.viewPage.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // After moving the strip, the loop restyles every tab so only the tab at position
                // shows the selected style.
                mDataBinding.tabLayoutWrap.setScrollPosition(position, 0f, false, true)
                tabTitles.forEachIndexed { index, title ->
                    mDataBinding.tabLayoutWrap.getTabAt(index)?.customView?.let {
                        if (index == position)
                            updateTabStyle(it,title, true)
                        else
                            updateTabStyle(it,title, false)
                    }
                }
            }
        })
        // For fromType 1, this selects the second tab, whose listener moves the pager to 1. The
        // next line then sets the pager to 1 again directly.
        mDataBinding.tabLayoutWrap.getTabAt(initialTab)?.select()
        mDataBinding.viewPage.currentItem = initialTab
    }

    fun updateTabStyle(tabView: View,text:String?, tabSelected: Boolean) {
        tabView.findViewById<TextView>(R.id.tv_name).run {
            if (!text.isNullOrEmpty())
                this.text = text
            val indicator = tabView.findViewById<ImageView>(R.id.iv_indicator)
            val indicator2 = tabView.findViewById<View>(R.id.vw_indicator)
            // Both indicators are hidden first. iv_indicator stays GONE in both states, and only
            // vw_indicator is shown for the selected tab.
            indicator2.visibility = View.INVISIBLE
            indicator.visibility = View.GONE
            if (tabSelected) {
                indicator2.visibility = View.VISIBLE
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(Color.parseColor("#FF06030A"))
                (indicator2.layoutParams as RelativeLayout.LayoutParams).apply {
                    // Sets the bar width from unDisplayWidth on the label. Assigning layoutParams
                    // back applies the new width.
                    width = this@run.unDisplayWidth()
                    indicator2.layoutParams = this
                }
            } else {
                indicator2.visibility = View.INVISIBLE
                textSize = 14f
                typeface = Typeface.DEFAULT
                // The colour is the same in both states, so selected and unselected tabs differ
                // only in size, weight and the bar.
                setTextColor(Color.parseColor("#FF06030A"))
            }
        }
    }
}
