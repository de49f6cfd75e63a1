/*
 * Shows the tutorial categories as tabs over a ViewPager2 of TutorialsFragment pages. initView
 * asks the view model for the list and observes it. A null result shows a load-failure hint and an
 * empty one shows a no-data hint. Otherwise one tab name and one pre-filled fragment are built per
 * category before setupViewPager wires up the pager. The tab strip and the pager drive each other
 * through two listeners, currentTabPosition tracks the page shown, and setTabStyle restyles tabs
 * as they are selected or unselected.
 */
package com.garsafen.chat.ui.tutorials

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixrivio.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPage2Adapter
import com.garsafen.chat.bean.TutorialsBean
import com.garsafen.chat.databinding.ActivityTutorialsBinding
import com.garsafen.chat.view.TabLayoutWrap

/**
 * DESCRIPTION : 使用教程
 */
class TutorialsActivity : BaseActivity<ActivityTutorialsBinding, TutorialsViewModel>() {
    /**
     * Index of the shown page. It starts at 0 and is updated by both the tab listener and the page
     * callback.
     */
    private var currentTabPosition: Int = 0
    /**
     * Kept in step with tabNames by index: entry i of each list comes from the i-th TutorialsBean.
     */
    private var fragments = ArrayList<TutorialsFragment>()
    private var tabNames = ArrayList<String>()

    override fun getLayoutId(): Int {
        // Sets dark status-bar icons as a side effect of supplying the layout id.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
        }.init()
        return R.layout.activity_tutorials
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        observeTutorials()
    }

    private fun observeTutorials() {
        val liveData = mViewModel.getTutorialsList()
        liveData.observe(this) { tutorialsBeanList ->
            mDataBinding.emptyView.dismissLoading()
            if (tutorialsBeanList == null) {
                mDataBinding.emptyView.setNoDataHint("加载失败")
                return@observe
            }
            if (tutorialsBeanList.isEmpty()) {
                mDataBinding.emptyView.setNoDataHint("暂无数据")
                return@observe
            }
            // Reached only with a non-empty list, so offscreenPageLimit in setupViewPager is at
            // least 1, which ViewPager2 requires.
            mDataBinding.emptyView.visibility = View.GONE
            for ((index, bean) in tutorialsBeanList.withIndex()) {
                // A null category becomes an empty string for both the tab name and the fragment
                // argument.
                tabNames.add(bean.category ?: "")
                val fragment = TutorialsFragment.getInstance(index, bean.category ?: "")
                fragment.setData(bean.info)
                fragments.add(fragment)
            }
            setupViewPager()
        }
    }

    private fun setupViewPager() {
        mDataBinding.viewPage.adapter = ViewPage2Adapter(this@TutorialsActivity, fragments)
        // Retains every page around the current one; for example, 4 categories give a limit of 4.
        mDataBinding.viewPage.offscreenPageLimit = fragments.size
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object :
            TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                setTabStyle(tabView, tabName, false)
            }

            // Tapping a tab moves the pager to the same index.
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                setTabStyle(tabView, tabName, true)
                currentTabPosition = position
                mDataBinding.viewPage.currentItem = position
            }

        })

        // 关联 TabLayout 和 ViewPager2
        mDataBinding.tabLayoutWrap.setDataList(
            tabNames,
            R.layout.tab_custom_view
        )
        mDataBinding.viewPage.currentItem = currentTabPosition
        // 监听 ViewPager 页面变化以更新 TabLayout 状态
        mDataBinding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping the pager selects the matching tab, so the tab strip follows page changes.
            // If getTabAt returns null, nothing is selected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTabPosition = position
                val tab = mDataBinding.tabLayoutWrap.getTabAt(position)
                tab?.select()
            }
        })
    }

    /**
     * A null or empty tabName leaves the TextView's current text in place, and only the size,
     * weight, colour and indicator change.
     */
    private fun setTabStyle(tabView: View, tabName: String?, selected: Boolean) {
        val textView: TextView = tabView.findViewById(R.id.tv_name)
        if (tabName != null && tabName.isNotEmpty()) {
            textView.text = tabName
        }
        val imageView: ImageView = tabView.findViewById(R.id.iv_indicator)
        imageView.visibility = View.INVISIBLE
        // 检查是否为当前选中的Tab
        if (selected) { // 如果当前Tab是选中的,则文字为18sp,显示indicator
            imageView.visibility = View.VISIBLE
            textView.textSize = 18f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(this.resources.getColor(R.color.black))
        } else {
            // 如果Tab未被选中,则文字为16sp,隐藏indicator
            imageView.visibility = View.INVISIBLE
            textView.textSize = 16f
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor("#FF8A8B8C"))
        }
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, TutorialsActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

}
