/*
 * Shows a tab strip over a ViewPager2 of PersonalSettingPageFragment pages, one page per
 * CategoryBean. On first visibility it binds characters cached in GlobalConfig, or loads them
 * through the view model when none are cached. bindCategories builds the tab names and pages once,
 * then wires the tabs, the pager and the guide; on later calls it only pushes new data into the
 * existing pages by index. onResume and onPause flip isParentAlive and forward it to the first
 * page. Character, user, gender and bottom-tab listeners trigger reloads or remove the guide.
 */
package com.garsafen.chat.ui.character

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.characterChangeListener
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.isRefreshPersonal
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPage2Adapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.FragmentPersonalSettingBinding
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.TabLayoutWrap
import kotlin.math.abs

class PersonalSettingFragment : BaseLazyFragment<FragmentPersonalSettingBinding, PersonalViewModel>() {
    companion object {
        fun getInstance(): Fragment {
            return PersonalSettingFragment()
        }
    }

    /**
     * Set from TabChangeManager positions; the guide is only shown while this is 1.
     */
    var currentTab = 1

    override fun getLayoutId(): Int = R.layout.fragment_personal_setting

    var isParentAlive = false
    /**
     * Only the first page receives the alive flag and the custom button; this does nothing until
     * pages are built.
     */
    fun updateParentAliveStatus() {
        if(pageFragments.isNotEmpty()) {
            (pageFragments[0] as PersonalSettingPageFragment).setParentAliveStatus(
                isParentAlive,
                mDataBinding.ivCustomCt
            )
        }
    }

    var newbieGuideView:NewbieGuideView ?= null
    var selectedTabPosition = 0
    /**
     * Filled in step with pageFragments, so name i labels page i; both being non-empty means the
     * pages already exist.
     */
    private val categoryNamesLazy: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    val categoryNames: ArrayList<String> get() = categoryNamesLazy
    val pageFragments = ArrayList<Fragment>()
    fun setupViewPager() {
        mDataBinding.viewPage.adapter = ViewPage2Adapter(requireActivity(), pageFragments)
        // Equals the page count, so every page stays attached instead of being recreated while
        // swiping.
        mDataBinding.viewPage.offscreenPageLimit = pageFragments.size
        mDataBinding.viewPage.setCurrentItem(0)
        mDataBinding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Storing the position before selecting the tab makes onTabSelected see a distance of
            // 0, so it scrolls smoothly to the page already shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTabPosition = position
                val tabLayout = mDataBinding.tabLayoutWrap.getTabAt(position)
                tabLayout?.select()
            }
        })
    }

    /**
     * An empty or null name keeps the current text, but the selected or unselected style is still
     * applied.
     */
    private fun updateTabStyle(tabView: View, tabName: String?, isSelected: Boolean) {
        val tvName = tabView.findViewById<TextView>(R.id.tv_name)
        if (!tabName.isNullOrEmpty()) {
            tvName.text = tabName
        }
            if (isSelected) {
                tvName.textSize = 13f
                tvName.typeface = Typeface.DEFAULT_BOLD
                tvName.setTextColor(resources.getColor(R.color.white)) // 选中颜色
                tabView.setBackgroundColor(Color.BLACK) // 深色背景
            } else {
                tvName.textSize = 13f
                tvName.typeface = Typeface.DEFAULT
                tvName.setTextColor(Color.parseColor("#FF999999")) // 未选中颜色
                tabView.setBackgroundColor(Color.parseColor("#FFF8F8F8")) // 浅色背景
            }
    }

    var categories = mutableListOf<CategoryBean>()
    /**
     * The parameter shadows the field, so this.categories receives a copy. Any exception is
     * printed and swallowed, which can leave the names and pages partly built.
     */
    fun bindCategories(categories: List<CategoryBean>) {
        try {
            this.categories.clear()
            this.categories.addAll(categories)

            // Refresh path. With 3 pages already built, new entries 0 to 2 call setData on pages 0
            // to 2, and no tabs are rebuilt; this relies on indexes matching the earlier build.
            if (categoryNames.size > 0 && pageFragments.size > 0) {
                categories.forEachIndexed { index, data ->
                    (pageFragments[index] as PersonalSettingPageFragment).setData(data.info,data.showOrder)
                }
            } else {
                categories.forEachIndexed { index, data ->
                    categoryNames.add(data.category ?: "")
                    val pageFragment =
                        PersonalSettingPageFragment.getInstance(index, data.category ?: "") as PersonalSettingPageFragment
                    // Matches updateParentAliveStatus, which also targets only page 0.
                    if (index == 0) {
                        pageFragment.setParentAliveStatus(
                            isParentAlive,
                            mDataBinding.ivCustomCt
                        )
                    }
                    pageFragment.setData(data.info,data.showOrder)
                    pageFragments.add(pageFragment)
                }
                // Runs after every page is added, because the tab list and the pager adapter read
                // the finished lists.
                setupTabLayout()
                showNewbieGuideIfNeeded()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setupTabLayout() {
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener{
            override fun onTabSelected(tabView: View,position: Int,name:String) {
                // The analytics event is only sent when hosted by MainActivity.
                if(requireActivity() is MainActivity) {
                    TrackUtil.onEvent("persona_market", "mktab_${name}")
                }
                updateTabStyle(tabView,name,true)
                // For example, moving from tab 0 to 1 gives a distance of 1 and scrolls smoothly,
                // while moving from 0 to 3 jumps straight to the page.
                mDataBinding.viewPage.setCurrentItem(position,
                    abs(selectedTabPosition-position)<=1) //间隔差为1时才使用平滑滚动，否则直接切换
                selectedTabPosition = position
            }

            override fun onTabUnselected(tabView: View,position: Int,name: String) {
                updateTabStyle(tabView,name,false)
            }
        })
        // Resets the selection to the first tab, matching setupViewPager, which opens page 0.
        selectedTabPosition = 0
        val tabLayout = mDataBinding.tabLayoutWrap.getTabAt(selectedTabPosition)
        tabLayout?.select()

        mDataBinding.tabLayoutWrap.setDataList(categoryNames, R.layout.tab_custom_ct)
        setupViewPager()
    }

    fun showNewbieGuideIfNeeded() {
        // No guide when the custom button is GONE.
        if(mDataBinding.ivCustomCt.visibility == View.GONE)return
        // Only while this fragment is resumed and bottom tab 1 is current.
        if(isParentAlive && currentTab == 1){
            val guideView = NewbieGuideView(requireActivity(), mDataBinding.ivCustomCt)
            newbieGuideView = guideView
            newbieGuideView?.showCustomCharacterGuide { isChecked ->
                TraceManager.trace(
                    "人设市场",
                    "定制专属聊天人设按钮引导_点击按钮",
                    true
                )
                // Checking opens the custom editor; otherwise the alive status is sent again to
                // the first page.
                if (isChecked) {
                    CustomCharacterEditActivity.start(context)
                } else {
                    updateParentAliveStatus()
                }
            }
        }
    }

    override fun onFragmentFirstVisible() {
        // Recorded first, so the gender observer reacts only to a gender different from this one.
        lastGender = GlobalConfig.gender
        AnimUtil.breathAnim(mDataBinding.ivCustomCt)
        updateParentAliveStatus()

        bindListeners()

        //更新背景图以及定制按钮可见性
        updateTopBackground()

        val characters = GlobalConfig.characters
        // With no cached characters the view model loads them; otherwise the empty view is hidden
        // and the cache is bound at once.
        if(characters.isNullOrEmpty()) {
            loadPersonalSettingInfo()
        } else {
            mDataBinding.emptyView.visibility = View.GONE
            bindCategories(characters)
        }
    }

    // 绑定监听器
    private fun bindListeners() {
        // 监听角色变化
        characterChangeListener = {
            loadPersonalSettingInfo()
        }

        // 监听用户信息更新
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                // Any user update reloads the categories.
                loadPersonalSettingInfo()
            }

        })

        // 空页面重试按钮
        mDataBinding.emptyView.registerOnClickListener {
            // Retry from the empty view.
            loadPersonalSettingInfo()
        }

        // 定制专属聊天人设
        mDataBinding.ivCustomCt.setOnClickListener {
            TraceManager.trace(
                "定制专属聊天人设",
                "人设市场入口按钮",
                true
            )
            CustomCharacterEditActivity.start(context)
        }

        // 监听性别变化
        genderChangeLiveData.observe(this) {
            // LiveData also delivers its current value when observation starts; this comparison
            // makes that delivery, or any repeat of the same gender, a no-op.
            if (lastGender != GlobalConfig.gender) {
                lastGender = GlobalConfig.gender
                // Clearing both lists makes the next bindCategories take its build path and create
                // new pages for the new gender.
                if (categoryNames.isNotEmpty() && pageFragments.isNotEmpty()) {
                    categoryNames.clear()
                    pageFragments.clear()
                    isRefreshPersonal = false
                    refreshData()
                }
            }
        }

        //用于重置新手引导
        TabChangeManager.registerListener(object : TabChangeListener{
            override fun onChange(position: Int) {
                currentTab = position
                // Leaving bottom tab 1 removes any guide on screen.
                if(position != 1){
                    newbieGuideView?.remove()
                }
            }
        })
    }

    var lastGender = ""
    fun updateTopBackground() {
        mDataBinding.ivTopBg.setImageResource(
            if (GlobalConfig.isMale()) R.mipmap.bg_ct_male else R.mipmap.bg_ct_female)
        // INVISIBLE keeps the button's space in the layout when huaWeiCheck is true.
        mDataBinding.ivCustomCt.visibility = if(GlobalConfig.huaWeiCheck()) View.INVISIBLE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // The first page learns the parent is paused, and the guide's shared callback runs if one
        // is set.
        isParentAlive = false
        updateParentAliveStatus()
        NewbieGuideView.personalShowedListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Restores the alive flag for the first page on return.
        isParentAlive = true
        updateParentAliveStatus()
    }

    private fun loadPersonalSettingInfo() {
        // Stops the observer from using the view model and activity once the fragment is detached.
        if (!isAdded || context == null) return
        // 观察数据变化
        mViewModel.getPersonalSettingInfo().observe(this) { data ->
            mDataBinding.emptyView.dismissLoading()
            // The hint is set on every result but is only seen while the empty view stays visible.
            mDataBinding.emptyView.setNoDataHint("加载失败")
            // Null or empty data closes a PersonalSettingActivity host; under other hosts the
            // empty view stays shown.
            if (data.isNullOrEmpty()) {
                if (requireActivity() is PersonalSettingActivity) {
                    requireActivity().finish()
                }
                return@observe
            }
            mDataBinding.emptyView.visibility = View.GONE
            bindCategories(data)
        }
    }

    /**
     * Emptying all three lists makes the next bindCategories rebuild the pages.
     */
    fun clearData() {
        categoryNames.clear()
        pageFragments.clear()
        categories.clear()
    }

    fun refreshData() {
        // The user dialog is dismissed only inside PersonalSettingActivity, then the data and
        // background are refreshed.
        if (requireActivity() is PersonalSettingActivity) {
            UserInfoManage.dismissDialog()
        }
        loadPersonalSettingInfo()
        updateTopBackground()
    }
}
