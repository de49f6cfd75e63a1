/*
 * Hosts the main screen: a tab bar and pager whose pages come from GlobalConfig.getMainTabs,
 * switched by the user or by the skipMainLiveData and tabChangeLiveData observers. Each resume
 * logs the notification permission state. The first resume asks for the phone-state permission at
 * most once per calendar day, and then shows the special offer dialog. showSpecialOfferIfNeeded
 * picks at most one offer dialog from GlobalConfig flags and clears those flags once a dialog is
 * shown. onSaveInstanceState writes a marker, and onCreate reads it to send a restored activity
 * back through SplashActivity.
 */
package com.ixrivio.swtkb

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.base.view.tablayout.entity.TabEntity
import com.ixrivio.base.view.tablayout.listener.OnTabSelectListener
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isMainDestroy
import com.ixrivio.swtkb.datasupply.heartBeatIsRunning
import com.garsafen.chat.service.HeartBeatService
import com.ixrivio.swtkb.datasupply.skipMainLiveData
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.ixrivio.swtkb.dialog.PaySuccessDialogManager
import com.ixrivio.swtkb.dialog.VerUpdateDialog
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideSetInfoPageAdapter
import com.garsafen.chat.databinding.ActivityMainBinding
import com.garsafen.chat.extend.addPermissionExplain
import com.garsafen.chat.extend.hasNoticePermission
import com.garsafen.chat.extend.windowContentView
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.mine.MineFragment
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel<*>>() {
    private var permissionExplainView: View? = null
    /**
     * Set in onResume and cleared in onPause. checkPhonePermission runs 72 ms after resume and
     * reads this flag to skip when the activity paused in between.
     */
    private var isResumed = false

    /**
     * Kept only so onDestroy can dismiss the last dialog shown.
     */
    private var specialOfferDialog : NewSpecialOfferDialog? = null
    companion object {
        const val IS_EXCEPTION_START = "is_exception_start"

        /**
         * Cleared in onDestroy and not read in this class.
         */
        var alreadyStartVipClod = false //冷启动标志
    }

    private fun traceNoticePermission() {
        // objectNum is 1f when notification permission is granted, otherwise 0f.
        TraceManager.trace("消息通知", "系统消息权限弹窗",true, objectNum = hasNoticePermission().takeIf { it }?.run { 1f }?:0f)
    }

    /**
     * 重置弹窗标志位
     */
    private fun resetDialogFlags() {
        // Called right after a dialog is shown, so the same trigger cannot reopen a dialog on the
        // next resume.
        GlobalConfig.detainmentDialogClose = false // 挽留弹窗关闭
        GlobalConfig.satisfyExperienceFlow = false // 满足体验流程
        GlobalConfig.activitiesClose = false // 活动弹窗是否关闭
    }

    /**
     * 根据条件显示新版特惠弹窗
     */
    private fun showSpecialOfferIfNeeded() {
        // VIP用户不弹窗
        if (GlobalConfig.isVip()) return
        // 无弹窗触发条件，不执行任何操作
        if (!(GlobalConfig.detainmentDialogClose || GlobalConfig.satisfyExperienceFlow || GlobalConfig.activitiesClose)) return
        // 获取配置信息
        val closeSpecialOfferActivities =
            GlobalConfig.homeBean?.specialOfferActivitiesClose // 活动弹窗配置
        val specialOfferMap =
            GlobalConfig.homeBean?.newSpecialOfferDetainment // 挽留弹窗配置
        val newSpecialOfferFlow =
            GlobalConfig.homeBean?.newSpecialOfferFlow // 满足条件（体验完成）配置
        // 挽留弹窗最多弹出次数
        val specialOfferCount = GlobalConfig.configBean?.specialOfferDetainmentTimes ?: 0
        // 挽留弹窗已记录的次数
        val fence = GlobalConfig.getEventSingleTimes("key_mm_special_offer_detainment_times", 0)
        //活动弹窗
        if (GlobalConfig.activitiesClose && closeSpecialOfferActivities != null) {
            // Checked in priority order: activities-close, then detainment, then flow. Only one
            // dialog shows per call. For example, with activitiesClose and satisfyExperienceFlow
            // both true and both configs present, only ACTIVITIES_CLOSE shows, and the reset
            // clears the flow flag as well.
            showSpecialOfferDialog(NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE)
            return
        }
        // 新挽留弹窗满足条件
        if (GlobalConfig.detainmentDialogClose && specialOfferMap != null && fence < specialOfferCount) {
            showSpecialOfferDialog(NewSpecialOfferDialogEnum.DETAINMENT)
            return
        }
        // 流程满足条件弹窗
        if (GlobalConfig.satisfyExperienceFlow && newSpecialOfferFlow != null) {
            showSpecialOfferDialog(NewSpecialOfferDialogEnum.FLOW)
            return
        }
    }

    override fun getLayoutId(): Int {
        // Sets a dark status bar font and hides the navigation bar whenever the layout id is
        // fetched.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.activity_main
    }

    /**
     * 显示新版特惠弹窗
     */
    private fun showSpecialOfferDialog(specialOfferDialogMode: NewSpecialOfferDialogEnum) {
        // 显示弹窗
        specialOfferDialog = NewSpecialOfferDialog.show(
            activity = this,
            dialogEnum = specialOfferDialogMode,
            {
                // Runs when the offer dialog reports a successful payment.
                PaySuccessDialogManager(this).showPaySuccess() // 支付成功回调
            }
        )
        // 重置标志位
        resetDialogFlags()
    }

    private fun checkPhonePermission() {
        // Returns without setting permissionChecked, so the next onResume posts the check again.
        if (!isResumed) return

        // 检查今天是否已经处理过权限，避免重复弹窗
        if (isSameDay(
                MMKVUtil.getInformation("key_mm_kv_r_p", 0L),
                System.currentTimeMillis()
            )
        ) {
            // A request was already handled today, so no prompt is shown, but the check still
            // counts as done and the offer can still appear.
            permissionChecked = true
            showSpecialOfferIfNeeded()
            return
        }

        // 标记已检查过权限
        permissionChecked = true

        // 收集需要申请的权限
        val permissions = mutableListOf<String>()
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }

        // 显示权限说明并申请权限
        if (permissions.isNotEmpty()) {
            permissionExplainView = addPermissionExplain(
                "电话/通话状态权限使用说明",
                "用于向用户获取设备标识完成账户安全保障"
            )
            // The offer dialog waits for the result: onRequestPermissionsResult matches code 100,
            // removes the explanation view and then calls showSpecialOfferIfNeeded.
            requestPermissions(permissions.toTypedArray(), 100)
        } else {
            // 权限已授予，显示特惠弹窗
            showSpecialOfferIfNeeded()
        }

        // 记录权限处理时间
        MMKVUtil.setInformation("key_mm_kv_r_p", System.currentTimeMillis())
    }

    /**
     * Last selected pager position. onTabSelect uses it to decide whether to scroll smoothly.
     */
    private var currentTabIndex = 0
    private var permissionChecked = false
    /**
     * Indexed by tab type (0 home, 1 character market, 2 course, 3 mine), like tabTitles and
     * createFragment. All four must stay aligned.
     */
    private val selectedTabIcons = intArrayOf(
        R.drawable.tab_icon_home_selected,
        R.drawable.tab_icon_character_market_selected,
        R.drawable.tab_icon_course_selected,
        R.drawable.tab_icon_mine_selected
    )

    private val unselectedTabIcons = intArrayOf(
        R.drawable.tab_icon_home_unselected,
        R.drawable.tab_icon_character_market_unselected,
        R.drawable.tab_icon_course_unselected,
        R.drawable.tab_icon_mine_unselected
    )

    private val tabFragments = ArrayList<Fragment>()
    private val tabEntities = ArrayList<TabEntity>()

    private val tabTitles = arrayListOf(
        "首页",
        "人设市场",
        "课程",
        "我的"
    )
    
    override fun initView() {
        setupTabs()
        observeAppUpdate()
        // Value 2 selects pager position 2, values 1 and 3 select position 0, and any other value
        // is ignored.
        skipMainLiveData.observe(this, Observer {
            when (it) {
                2 -> {
                    currentTabIndex = 2
                    setCurrentTab(2)
                }
                1, 3 -> {
                    currentTabIndex = 0
                    setCurrentTab(0)
                }
            }
        })
    }
    private fun observeAppUpdate() {
        UserInfoManage.checkUpdate().observe(this, Observer {
            // A null result means no dialog is shown.
            if (it == null) return@Observer
            // Forced upgrades show every time. Others show only when key_mm_kv_last_update_time is
            // not today, and this class never writes that key.
            if (it.forceUpgrade == 1){
                VerUpdateDialog.show(this,it)
            }else {
                //更新弹窗单天只弹一次
                if (!isSameDay(
                        MMKVUtil.getInformation(
                            "key_mm_kv_last_update_time", 0L
                        ),
                        System.currentTimeMillis()
                    )
                ) {
                    VerUpdateDialog.show(
                        this,it
                    )
                }
            }
        })
    }

    /**
     * 设置当前选中的页面
     * @param index 页面索引
     */
    private fun setCurrentTab(index: Int) {
        // Sets the tab bar and the pager together so both stay in step. currentTabIndex is not
        // updated here.
        mDataBinding.tabLayout.currentTab = index
        mDataBinding.viewPage.currentItem = index
    }

    /**
     * 初始化TabLayout和ViewPager
     */
    private fun setupTabs() {
        // 添加Fragment和对应的Tab
        for (index in GlobalConfig.getMainTabs()) {
            val fragment = createFragment(index)
            if (fragment != null) {
                tabFragments.add(fragment)
                tabEntities.add(
                    TabEntity(
                        tabTitles[index],
                        selectedTabIcons[index],
                        unselectedTabIcons[index]
                    )
                )
            }
        }

        // 设置TabLayout
        mDataBinding.tabLayout.setTabData(tabEntities)

        // 设置ViewPager
        mDataBinding.viewPage.adapter = GuideSetInfoPageAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            tabFragments
        )
        // A limit equal to the page count keeps every page's view alive. The adapter behaviour
        // still resumes only the visible fragment.
        mDataBinding.viewPage.offscreenPageLimit = tabFragments.size

        // 监听Tab切换
        mDataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) TrackUtil.onEvent("shouye", "sy_page")
                // 如果切换的Tab与当前Tab相差2个以上，则关闭平滑滚动效果
                val abs = Math.abs(position - currentTabIndex)
                mDataBinding.viewPage.setCurrentItem(position, abs < 2)

                // Publishes the new position before currentTabIndex is updated.
                TabChangeManager.postValue(position)
                currentTabIndex = position

                //人设市场
                if(position == 1){
                    TraceManager.trace("人设市场tab")
                    TraceManager.trace("人设市场tab", "人设市场tab进人设市场主页")
                }
            }

            override fun onTabReselect(position: Int) {
                // 重复选中同一个Tab的回调，这里不需要处理
            }
        })
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createFragment(type: Int): Fragment? {
        return when (type) {
            0 -> HomeFragment.getInstance()
            1 -> PersonalSettingFragment.getInstance()
            2 -> CourseFragment.getInstance()
            3 ->MineFragment.getInstance()
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Increments the launch counter on every create, including restored ones.
        GlobalConfig.saveEventSingleTimes("key_mm_launcher_times")//记录启动次数
        JGHelper.preLogin(this) //极光一键登录, 可提前调用, 建议是在应用启动时调用
        isMainDestroy = false
        // Starts the heartbeat service only when the shared flag says it is not running.
        if (!heartBeatIsRunning) startService(Intent(this, HeartBeatService::class.java))
        // The marker is 100 only when onSaveInstanceState wrote it. A restored activity restarts
        // through the splash screen and finishes, while a fresh one may open the cold-boot
        // subscription page.
        val exceptionStart =  savedInstanceState?.getInt(IS_EXCEPTION_START)
        if(exceptionStart == 100){
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }else{
            if (GlobalConfig.checkColdBootSwitch()) {
                // 跳转到冷启动订阅页面
                SubscribeColdBootActivity.start(this)
            }
        }
        // Registered even when the activity is finishing, and each value goes straight to
        // setCurrentTab.
        tabChangeLiveData.observe(this, Observer {
            setCurrentTab(it)
        })
        UserInfoManage.homeInfoListener?.invoke()//预热首页信息
    }

    override fun onDestroy() {
        // Clearing the shared home data leaves the offer configs null, so showSpecialOfferIfNeeded
        // shows no offer until new data arrives.
        GlobalConfig.homeBean = null
        isMainDestroy = true
        alreadyStartVipClod = false
        // A failed dismissal is printed, and super.onDestroy still runs.
        try {
            specialOfferDialog?.disMissDialog()
        }catch (e : Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            try{
                // If removing the explanation view throws, the offer check is skipped, but the
                // device report below still runs.
                windowContentView().removeView(permissionExplainView)
                showSpecialOfferIfNeeded()
            }catch (e: Exception){
                e.printStackTrace()
            }
            // 设备信息统计
            AnalysisHelp.deviceInfoReport()
        }
        // Traced for every request code, not only 100.
        traceNoticePermission()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        traceNoticePermission()

        // Only the first resume posts the permission check, on the tab layout after 72 ms. Later
        // resumes go straight to the offer check.
        if (!permissionChecked) {
            mDataBinding.tabLayout.postDelayed( {
                checkPhonePermission()
            }, 72)
        } else {
            showSpecialOfferIfNeeded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this marker to tell a restored activity from a fresh start.
        outState.putInt(IS_EXCEPTION_START, 100)
    }
}
