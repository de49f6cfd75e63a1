/*
 * Shows topic categories inside the keyboard as a scrollable tab row over a ViewPager of topic
 * pages. Each attach first shows the cached category list and then asks for a fresh one;
 * showTopics rebuilds the adapter and tabs only when category names change. Tab taps move the
 * pager and page swipes select the tab, each side checking current state so they do not re-trigger
 * each other. A guide is drawn into the keyboard's guide container on attach unless already shown
 * or stored as shown.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvPrologueVpAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.view.TabLayoutWrap
import com.valmetia.imemodule.keyboard.InputView

/**
 * 输入法帮开场键盘界面：分类标签 + 话题网格
 */
@SuppressLint("ViewConstructor")
class PrologueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val inputView: InputView,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Process-wide, so recreating this view does not restart the guide; the guide's callback
         * can set it back to false.
         */
        var hasShowPrologueGuide = false
    }

    private val guideView by lazy { NewbieGuideKeyboardView() }
    private val tabContainer: FrameLayout
    private val viewPager: ViewPager
    private var tabLayout: TabLayoutWrap? = null
    private var pagerAdapter: KvPrologueVpAdapter? = null
    /**
     * Categories now shown, in display order; compared by name in showTopics to skip needless
     * rebuilds.
     */
    private val categories = ArrayList<CategoryBean>()

    init {
        inflate(context, R.layout.kb_layout_prologue, this)
        tabContainer = findViewById(R.id.fl_prologue_tab)
        viewPager = findViewById(R.id.vp_prologue)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The isSelected check stops a tab selection from bouncing back into the pager.
                tabLayout?.getTabAt(position)?.let { if (!it.isSelected) it.select() }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮开场键盘页面")
        GlobalConfig.topicsList?.let { showTopics(it) }
        // The fresh list is dropped if it is null or the view has since left the window.
        UserInfoManage.getTopicsInfo { list -> if (list != null && isAttachedToWindow) showTopics(list) }
        if (!hasShowPrologueGuide && !MMKVUtil.getInformation("key_guide_prologue_showed", false)) {
            // Set before showing so a second attach during the guide does not start it again.
            hasShowPrologueGuide = true
            inputView.flGuideContainer.removeAllViews()
            guideView.showPrologueGuide(inputView.flGuideContainer) { shown -> hasShowPrologueGuide = shown }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagerAdapter?.cleanRequest()
    }

    private fun showTopics(list: List<CategoryBean>) {
        // Categories with empty info are left out and the rest ordered by showOrder.
        val sorted = list.filter { !it.info.isNullOrEmpty() }.sortedBy { it.showOrder }
        // Same names in the same order with an adapter already set means no rebuild, even if the
        // info inside changed.
        if (sorted.map { it.category } == categories.map { it.category } && pagerAdapter != null) return
        val current = viewPager.currentItem
        categories.clear()
        categories.addAll(sorted)
        // The old adapter's requests are cleaned up before it is replaced.
        pagerAdapter?.cleanRequest()
        pagerAdapter = KvPrologueVpAdapter(categories, categories.map { it.info.orEmpty() }, inputService, inputView)
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 1
        // Keeps the current page when it still exists: page 5 with three categories becomes 2, and
        // an empty list gives -1, raised to 0.
        setupTabs(current.coerceAtMost(categories.size - 1).coerceAtLeast(0))
    }

    private fun setupTabs(selected: Int) {
        // A new tab layout replaces the old one on every rebuild, so old listeners go with it.
        val tabs = TabLayoutWrap(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(42))
            tabMode = TabLayout.MODE_SCROLLABLE
            // No indicator line; the selected tab shows its own background image instead.
            setSelectedTabIndicator(null)
            setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
                override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                    applyTabStyle(tabView, tabName, true)
                    if (viewPager.currentItem != position) viewPager.currentItem = position
                }

                override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                    applyTabStyle(tabView, tabName, false)
                }
            })
        }
        tabContainer.removeAllViews()
        tabContainer.addView(tabs)
        tabLayout = tabs
        tabs.setDataList(categories.map { it.category.orEmpty() }, R.layout.tab_custom_keyboard_prologue)
        tabs.getTabAt(selected)?.select()
        viewPager.currentItem = selected
    }

    private fun applyTabStyle(tabView: View, text: String, isSelected: Boolean) {
        val name = tabView.findViewById<TextView>(R.id.tv_name)
        val background = tabView.findViewById<ImageView>(R.id.iv_bg)
        name.text = text
        name.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#FF999999"))
        // INVISIBLE rather than GONE keeps the background image in layout, so hiding it does not
        // change the tab's layout.
        background.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
