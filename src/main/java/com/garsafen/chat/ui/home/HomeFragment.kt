/*
 * Drives the home tab. On first visibility it wires observers, click handlers and the keyboard
 * grid, and on each resume it redraws keyboard state, intimacy, the VIP entrance, the promotion
 * float and the unpaid banner from GlobalConfig and the cached homeBean. Home data comes from
 * HomeViewModel.getHomeData, guarded by isHomeLoading. A non-null result is stored in homeBean,
 * and then updatePromotionFloat and updateUnpaidBanner redraw the two offers. The promotion float
 * counts down through SubscribeDiscountCountdownController, while the unpaid banner runs its own
 * self-restarting CountDownTimer, and both push formatted time strings to shared LiveData. The
 * TraceSent flags make each banner's exposure trace fire once per showing.
 */
package com.garsafen.chat.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.mobileLoginEntrance
import com.ixrivio.swtkb.datasupply.promotionCountDownLiveData
import com.ixrivio.swtkb.datasupply.skipMainLiveData
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.datasupply.unPaidCountDownLiveData
import com.ixrivio.swtkb.dialog.UnpaidDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.HomePersonalSettingAdapter
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.FragmentHomeBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.intimacy.IntimacySettingActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.screenshot.ScreenShotDemoActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.chat.view.floatview.FloatingViewMagnet
import org.libpag.PAGFile

/**
 * Setup that must run once is placed in onFragmentFirstVisible, hooked from BaseLazyFragment,
 * while onResume holds the per-visit refresh.
 */
class HomeFragment : BaseLazyFragment<FragmentHomeBinding, HomeViewModel>() {
    override val layoutId = R.layout.fragment_home

    companion object {
        /**
         * Returns a new instance with an empty arguments Bundle; the return inside apply exits
         * getInstance with the fragment itself.
         */
        fun getInstance(): Fragment {
            HomeFragment().apply {
                arguments = Bundle()
                return this
            }
        }
    }

    /**
     * Backs the rvGridKey grid and its item click handler; setKeyboardList fills it with at most
     * nine entries.
     */
    val mPersonalSettingAdapter by lazy { HomePersonalSettingAdapter() }

    // 倒计时相关变量
    private var unpaidCountdownMillis = 0L

    /**
     * Recreated on every onResume and removed when TabChangeManager reports a position other than
     * 1.
     */
    private var homeGuideView: NewbieGuideView? = null
    /**
     * Promotion float countdown, started in startPromotionCountdown and stored then torn down by
     * releaseCountdown.
     */
    private val countdownController by lazy {
        SubscribeDiscountCountdownController()
    }
    private val paymentManager by lazy {
        PaymentManager()
    }
    /**
     * Latest non-null home response, where null means onResume will request data again; its
     * promotion and noPaid parts decide both offers.
     */
    private var homeBean: HomeBean? = null
    /**
     * True while the promotion float conditions hold; it also stops releaseCountdown from tearing
     * down the countdown on pause.
     */
    private var isFloatShowing = false
    private var isPageResumed = false
    /**
     * Starts false and gates the cold boot subscribe page in updateUnpaidBanner.
     */
    private var shouldShowColdBootSubscribe = false
    /**
     * Set before a getHomeData request and cleared when the observer receives a value, so
     * overlapping loadHomeData calls return early.
     */
    private var isHomeLoading = false
    /**
     * These three flags let each banner's exposure trace fire once per showing; each is reset to
     * false when its banner is hidden, so the next showing traces again.
     */
    private var promotionTraceSent = false
    private var unpaidTraceSent = false
    private var mentorBannerTraceSent = false
    /**
     * Computed in refreshKeyboardStatus; it picks the experience button label and whether
     * rlExperienceKb opens the experience page or the permission guide.
     */
    private var isKeyboardEnabled = false
    /**
     * Built from the first promotion seen and reused by later updates.
     */
    private var promotionDrawable: Drawable? = null
    private var hasScrolledToTop = false
    /**
     * Gender used for the last background animation; onResume compares it with GlobalConfig.gender
     * to reload only on change.
     */
    private var gender = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels the unpaid timer so its onFinish cannot restart it after the fragment is
        // destroyed.
        unpaidCountDownTimer?.cancel()
        unpaidCountDownTimer = null
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        // Snapshots gender so the change check in onResume starts from the value used for the
        // first animation.
        GlobalConfig.run {
            this@HomeFragment.gender = gender
            mDataBinding.showCharacter = showCharacter
            adjustLookTutorialLayout()
        }
        //首页
        TraceManager.trace("首页")
        TraceManager.trace(
            "首页",
            "亲密度按钮"
        )
        paymentManager.initTrace("首页")
        // The unpaid banner starts hidden until updateUnpaidBanner finds a noPaid entry with a
        // product.
        mDataBinding.isShowUnpaid = false
        // Value 1 asks for login and refreshes keyboard status once login completes; value 3
        // reloads home data; other values are ignored.
        skipMainLiveData.observe(this) {
            when (it) {
                1 -> {
                    UserInfoManage.showLoginDialog(
                        requireActivity(),
                        title = "为获取您的账户信息，请先进行登录"
                    ) {
                        refreshKeyboardStatus()
                    }
                }
                3 -> {
                    loadHomeData()
                }
            }
        }
        val recyclerView = mDataBinding.rvGridKey
        // Three columns, so with the nine-item cap in setKeyboardList the grid holds at most three
        // rows.
        val gridLayoutManager =
            GridLayoutManager(requireActivity(), 3)
        recyclerView.layoutManager = gridLayoutManager
        // 9dp spacing values with the same span count of 3 as the layout manager.
        val itemDecoration = SpaceItemDecoration(
            dp2px(9),
            3, dp2px(9)
        )
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = mPersonalSettingAdapter
        //初始化监听
        initListeners()
        loadBgAnimation()
        mDataBinding.lightView.startLightingAnimation()
        mDataBinding.tvLookTutorialsHint.text = "玩转${getString(R.string.app_name)}"

        // Uses the same condition that refreshKeyboardStatus applies to showVipEntrance, so the
        // exposure trace matches the visible button.
        if (GlobalConfig.vipType != 8 && GlobalConfig.showSubscribeBtn()) {
            TraceManager.trace(
                "首页",
                "顶部开通会员按钮"
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // mobileLoginEntrance is set to home only while this page is resumed.
        mobileLoginEntrance = ""
        isPageResumed = false
        // Releases the promotion countdown unless the float is showing.
        releaseCountdown()
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        mobileLoginEntrance = "home"
        // Builds a new guide over rlExperienceKb on each resume; the TabChangeManager listener
        // removes whichever instance is current.
        homeGuideView = NewbieGuideView(requireActivity(), mDataBinding.rlExperienceKb)
        homeGuideView?.showHomeGuide()
        // Fetches only when no response is stored; later reloads come from skipMainLiveData,
        // homeInfoListener or the user update listener.
        if (homeBean == null) {
            loadHomeData()
        }
        // Besides keyboard state, this also redraws both offers from the cached homeBean.
        refreshKeyboardStatus()
        setKeyboardList(GlobalConfig.keyboardInfoList)

        // 检查 gender 是否变化，变化则重新加载动画
        if (gender != GlobalConfig.gender) {
            loadBgAnimation()
            gender = GlobalConfig.gender
        }
        if (!hasScrolledToTop) {
            // Scrolls to the top once per instance, posted 120 ms later rather than run
            // immediately.
            mDataBinding.nestedScroll.postDelayed({
                mDataBinding.nestedScroll.scrollTo(0, 0)
            }, 120)
            hasScrolledToTop = true
        }
    }


    /**
     * Sends the installed-app list from GlobalConfig; a non-null bean replaces homeBean and
     * redraws both offers, while a null bean only clears the loading flag and keeps the old
     * homeBean.
     */
    fun loadHomeData() {
        val ctx = context
        if (!isAdded && ctx == null) {
            return
        }
        // 简单防抖：避免并发重复请求
        if (isHomeLoading) {
            return
        }
        isHomeLoading = true
        val appList = GlobalConfig.getInstalledAlipay(ctx)
        mViewModel.getHomeData(appList).observe(this) { homeBean ->
            isHomeLoading = false
            homeBean?.let {
                this.homeBean = it
                // needRefresh is cleared on the stored bean.
                it.needRefresh = false
                    // Reset before updatePromotionFloat so the float state is recomputed from the
                    // new promotion.
                    isFloatShowing = false
                updatePromotionFloat()
                updateUnpaidBanner()
            }
        }
    }

    /**
     * Called on pause; stores the remaining time and destroys the controller only when the float
     * is hidden, so a visible promotion keeps counting.
     */
    fun releaseCountdown() {
        if (isFloatShowing) {
            return
        }
        countdownController.storeCountdownTime()
        countdownController.onDestroy()
    }

    /**
     * Picks the male or female effect URL according to GlobalConfig.isMale and loads it
     * asynchronously into pagBgAnim, repeating with count -1; nothing happens when configBean or
     * its effect bean is null.
     */
    fun loadBgAnimation() {
        GlobalConfig.configBean?.homeAnimEffectBean?.let {
            val url = if (GlobalConfig.isMale()) it.maleEffectUrl else it.femaleEffectUrl
            val pagBgAnim = mDataBinding.pagBgAnim
            PAGFile.LoadAsync(url) { pagFile ->
                pagBgAnim.apply {
                    setComposition(pagFile)
                    setScaleMode(3)
                    setRepeatCount(-1)
                    play()
                }
            }
        }
    }

    /**
     * Run once from onFragmentFirstVisible; it registers global callbacks that call loadHomeData,
     * so each extra call would add another registration.
     */
    private fun initListeners() {
        // Assigned, so it replaces any earlier handler, whereas the user update listener below is
        // added by registration.
        UserInfoManage.homeInfoListener = {
            loadHomeData()
        }
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                // 重新请求数据
                loadHomeData()
            }
        })

        mDataBinding.run {
            //联系我们
            rlToWechat.setOnClickListener {
                InputUtil.toWechat(requireContext())
            }

            ivMentorBanner.setOnClickListener {
                // The trace is sent even when the link is blank; the web page opens only for a
                // non-blank link.
                val linkUrl = GlobalConfig.configBean?.adHomeBannerLinkUrl.orEmpty()
                TraceManager.trace(
                    "情感导师入口",
                    "点击banner弹窗按钮",
                    true,
                    "首页情感导师banner"
                )
                if (linkUrl.isNotBlank()) {
                    WebViewActivity.start(
                        context,
                        "情感导师",
                        linkUrl,
                        "首页情感导师banner"
                    )
                }
            }

            rlLookTutorial.setOnClickListener {
                // Returns early when checkAntiShake reports true for this view id; the other
                // buttons use the same guard.
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(
                    "使用教程",
                    "入口按钮",
                    true,
                    "首页小banner"
                )
                TraceManager.trace(
                    "使用教程",
                    "主页面",
                    objectName = "首页小banner"
                )
                //使用教程
                TutorialsActivity.start(requireActivity())
            }

            //截图回复
            rlScreenShotReplay.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(
                    "首页",
                    "截图回复banner",
                    true
                )
                it.context.startActivity(
                    Intent(
                        it.context,
                        ScreenShotDemoActivity::class.java
                    )
                )
            }
            //待支付
            clUnpaid.setOnClickListener {
                // The trace fires on every tap; subscribe opens only when homeBean holds a noPaid
                // entry.
                TraceManager.trace(
                    "首页",
                    "待支付banner",
                    true
                )
                //打开订阅页
                if (homeBean?.noPaid != null) {
                    openSubscribe("首页_待支付_dialog")
                }
            }

            floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener {
                override fun onRemove(magnetView: View?) {
                }

                override fun onClick(magnetView: View?) {
                    // 非会员且特惠有商品时才跳转特惠订阅
                    val promotion = homeBean?.promotion
                    // Rechecks the float conditions at tap time (VIP, promotion present, non-blank
                    // productId), except huaWeiCheck.
                    if (GlobalConfig.isVip() || promotion == null || promotion.productId.isNullOrBlank()) return
                    TraceManager.trace(
                        "首页",
                        "特惠图标",
                        true
                    )
                    openSubscribe("首页_特惠弹窗")
                }
            })

            //去设置键盘
            rlExperienceKb.setOnClickListener {
                TraceManager.trace("首页","首页体验键盘按钮", true)
                // Uses isKeyboardEnabled from the last refreshKeyboardStatus: when enabled it
                // opens the experience page with 101, otherwise it opens the permission guide.
                if (isKeyboardEnabled) {
                    GuideExperienceActivity.start(requireActivity(), 101)
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            GuidePermissionActivity::class.java
                        )
                    )
                }
            }

            //成为会员
            ivBecomeVip.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(
                    "首页",
                    "顶部开通会员按钮",
                    true
                )
                openSubscribe("首页")
            }

            //亲密度
            pagIntimacy.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(
                    "首页",
                    "亲密度按钮"
                )
                IntimacySettingActivity.start(context)
            }

            //去修改键盘
            clMineKb.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                TraceManager.trace(
                    "首页",
                    "【去修改键盘】按钮",
                    true
                )
                MyKeyboardActivity.start(requireActivity())
            }
            //自定义键盘九宫格点击事件
            mPersonalSettingAdapter.setOnItemClickListener { _, _, _ ->
                if (checkAntiShake(mPersonalSettingAdapter.hashCode())) return@setOnItemClickListener
                TrackUtil.onEvent("shouye", "sy_xiugaijp")
                //修改键盘
                MyKeyboardActivity.start(requireActivity())
            }

            rlPersonalSetting.setOnClickListener {
                //人设市场banner
                TraceManager.trace(
                    "首页",
                    "人设市场banner",
                    true
                )
                TraceManager.trace(
                    "首页",
                    "人设市场banner进人设市场主页"
                )
                // Posts 1 to tabChangeLiveData for whatever observes tab changes.
                tabChangeLiveData.postValue(1)
            }
        }

        TabChangeManager.registerListener(object : TabChangeListener {
            override fun onChange(position: Int) {
                // The newbie guide is removed whenever the reported position is not 1.
                if (position != 1) {
                    homeGuideView?.remove()
                }
            }
        })
    }

    /**
     * Null leaves the grid unchanged; otherwise it keeps the first nine entries (12 items become
     * indices 0 to 8) and hands the adapter a mutable copy.
     */
    fun setKeyboardList(data: List<KeyboardInfoBean>?) {
        if (data != null) {
            val manageKeyboard: List<KeyboardInfoBean> =
                if (data.size > 9) data.subList(0, 9) else data
            mPersonalSettingAdapter.setNewInstance(manageKeyboard.toMutableList())
        }
    }

    /**
     * Hides the float and resets its trace flag when the user is VIP, no promotion exists,
     * huaWeiCheck is true or productId is blank; otherwise it shows the float, traces once, starts
     * the countdown and fills the background, title and icon.
     */
    fun updatePromotionFloat() {
        val promotion = homeBean?.promotion
        if (GlobalConfig.isVip() // 有效订阅用户不显示特惠
            || promotion == null  // 无数据不显示特惠
            || GlobalConfig.huaWeiCheck() // 华为不显示特惠
            || (promotion.productId.isNullOrBlank())// 特惠无商品,不展示特惠
        ) {
            isFloatShowing = false
            mDataBinding.isShowFloat = isFloatShowing
            promotionTraceSent = false
            return
        } else {
            isFloatShowing = true
            mDataBinding.isShowFloat = isFloatShowing
            if (!promotionTraceSent) {
                TraceManager.trace(
                    "首页",
                    "特惠图标"
                )
                promotionTraceSent = true
            }
            // With countdownSecond of 0 or less, the floating view itself is hidden while
            // isFloatShowing stays true.
            startPromotionCountdown(promotion.price, promotion.discountCountdown)
            val icon = promotion.floatIcon
            val title = promotion.floatTitle
            
            // 使用缓存的drawable，如果缓存不存在则创建
            if (promotionDrawable == null) {
                promotionDrawable = mViewModel.getPromotionDrawable(requireContext(), promotion)
            }
            mDataBinding.llPromotion.background = promotionDrawable
            // Falls back to a fixed title when floatTitle is null.
            mDataBinding.tvPromotionTitle.text = title ?: "会员特惠"

            // The icon loads only for a non-empty URL; otherwise ivGift keeps its previous image.
            if (!TextUtils.isEmpty(icon)) {
                GlideUtils.loadImageView(requireContext(), icon, mDataBinding.ivGift)
            }
        }

    }

    /**
     * VIP users get no banner, and any unpaid dialog is dismissed. For non-VIP users, a noPaid
     * with a product shows the price and restarts the timer, a noPaid with a blank product hides
     * the banner, and a missing noPaid hides it and may open the cold boot subscribe page.
     */
    fun updateUnpaidBanner() {
        if (GlobalConfig.isVip()) {
            mDataBinding.isShowUnpaid = false
            unpaidDialog?.disMissDialog()
            unpaidTraceSent = false
        } else {
            // Read here but used only on the path with no noPaid.
            val isNewBieShowed = MMKVUtil.getInformation("key_new_bie_home_showed", false)
            val noPaid = homeBean?.noPaid
            noPaid?.let {
                if (it.productId.isNullOrBlank()) {
                    mDataBinding.isShowUnpaid = false
                    unpaidTraceSent = false
                    return
                }
                if (!unpaidTraceSent) {
                    TraceManager.trace(
                        "首页",
                        "待支付banner"
                    )
                    unpaidTraceSent = true
                }
                // 显示待支付banner
                mDataBinding.tvUnpaidPrice.text = "¥${it.couponValue.floatDecimalTwo()}"
                // 主页待支付banner倒计时
                unpaidCountDownTimer?.cancel()
                // The previous timer is cancelled first so only one ticks; the new one starts from
                // expire, so expire 90 gives 90000 ms.
                unpaidCountDownTimer = null
                unpaidCountdownMillis = it.expire * 1000L

                startUnpaidCountdown(it)
                mDataBinding.isShowUnpaid = true
            } ?: run {
                mDataBinding.isShowUnpaid = false
                // huaWeiCheck blocks the cold boot page only after the banner has already been
                // hidden.
                if (GlobalConfig.huaWeiCheck()) return

                // Opens only when the flag is set and MMKV records that the newbie home dialog has
                // been shown.
                if (shouldShowColdBootSubscribe) {
                    // 新人首页弹窗展示过时打开冷启动订阅页
                    if (isNewBieShowed) {
                        SubscribeColdBootActivity.start(requireActivity())
                    }
                }
            }
        }
    }


    /**
     * Does nothing unless the float is showing; each controller tick is formatted with
     * formatSeconds(10) and pushed to both the float label and promotionCountDownLiveData.
     */
    fun startPromotionCountdown(money: Float, countdownSecond: Int) {
        if (!isFloatShowing) return
        if (countdownSecond <= 0) {
            mDataBinding.floatingMx.isVisible = false
        } else {
            mDataBinding.floatingMx.isVisible = true
            countdownController.startCountdown(countdownSecond, money)
            countdownController.registerCountdownTimeCallback {
                val countdownStr = it.formatSeconds(10)
                mDataBinding.tvPromotionCountdown.setText(countdownStr)
                promotionCountDownLiveData.postValue(countdownStr)
            }
        }
    }

    //主页待支付banner倒计时
    private var unpaidCountDownTimer: CountDownTimer? = null
    /**
     * Dismissed when the user turns out to be VIP.
     */
    private var unpaidDialog: UnpaidDialog? = null

    //主页待支付banner倒计时，结束后按countdown重新开始
    fun startUnpaidCountdown(noPaid: HomeBean.NoPaid) {
        // Counts down from unpaidCountdownMillis in 1 s ticks, and onTick writes the remaining
        // milliseconds back so the field holds the latest value.
        unpaidCountDownTimer = object : CountDownTimer(unpaidCountdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                unpaidCountdownMillis = millisUntilFinished
                // Integer division gives whole seconds left, so 65400 ms becomes 65.
                val countdownStr = (unpaidCountdownMillis / 1000).formatSeconds(10)
                unPaidCountDownLiveData.postValue(countdownStr)
                mDataBinding.tvUnpaidCountdown.setText(countdownStr)
            }

            override fun onFinish() {
                // 重置倒计时
                cancel()
                unpaidCountDownTimer = null
                // Later cycles use countdown rather than expire; countdown 600 restarts at 600000
                // ms and repeats until the timer is cancelled.
                unpaidCountdownMillis = noPaid.countdown * 1000L
                // 重新开始
                startUnpaidCountdown(noPaid)
            }
        }.apply { start() }
    }

    /**
     * The keyboard counts as enabled only when the input method is both added and selected. After
     * that, the label, intimacy, VIP entrance, mentor banner, keyboard grid and both offers are
     * redrawn from GlobalConfig and the cached homeBean.
     */
    fun refreshKeyboardStatus() {
        isKeyboardEnabled = if (InputUtil.isIMSAdded(requireActivity())) {
            InputUtil.isSelectedInputMethod(requireActivity())
        } else {
            false
        }
        val btnStr = "${if (isKeyboardEnabled) "体验" else "启用"}${getAppName()}"
        mDataBinding.tvExperienceKeyboard.text = btnStr
        GlobalConfig.run {
            val intimacyCor =  userIntimacy
            mDataBinding.tvIntimacyPercent.text = "${intimacyCor}%"
            updateIntimacyAnimation(intimacyCor)
            // 先根据 vipType 决定是否展示订阅入口（仅当为8时强制隐藏）
            if (vipType == 8) {
                mDataBinding.showVipEntrance = false
            } else {
                //是否显示订阅入口
                mDataBinding.showVipEntrance = this.showSubscribeBtn()
            }
            // 情感导师banner
            updateMentorBanner()

            //本地键盘配置，有就拉列表
            mDataBinding.rvGridKey.removeAllViews()
            // A null or empty list leaves the adapter with its previous data.
            if (!keyboardInfoList.isNullOrEmpty()) {
                setKeyboardList(keyboardInfoList)
            }
            //更新特惠图标
            updatePromotionFloat()
            //更新待支付banner
            updateUnpaidBanner()
        }
    }


    /**
     * Starts hidden and is shown only for VIP users with a non-blank image URL; each hidden case
     * resets the trace flag.
     */
    fun updateMentorBanner() {
        mDataBinding.ivMentorBanner.isVisible = false
        if (!GlobalConfig.isVip()) {
            mentorBannerTraceSent = false
            return
        }
        val bannerUrl = GlobalConfig.configBean?.adHomeBannerImgUrl
        if (bannerUrl.isNullOrBlank()) {
            mentorBannerTraceSent = false
            return
        }
        mDataBinding.ivMentorBanner.isVisible = true
        if (!mentorBannerTraceSent) {
            TraceManager.trace(
                "情感导师入口",
                objectName = "首页情感导师banner"
            )
            mentorBannerTraceSent = true
        }
        GlideUtils.loadImageView(context, bannerUrl, mDataBinding.ivMentorBanner)
    }

    private fun updateIntimacyAnimation(intimacy: Int) {
        // Picks the asset by tens: values above 10 round down, so 57 gives love_50.pag and 100
        // gives love_100.pag, while 10 or less, including negatives, gives love_10.pag.
        val assetName = if (intimacy >10) {
            val decade = (intimacy / 10)
            "love_${decade}0.pag"
        } else {
            "love_10.pag"
        }
        mDataBinding.pagIntimacy.apply {
            // Loads synchronously from assets and loops with repeat count -1.
            composition = PAGFile.Load(context.assets, assetName)
            setScaleMode(3)
            setRepeatCount(-1)
            play()
        }
    }

    /**
     * Opens SubscribeActivity tagged with the given entry type string.
     */
    fun openSubscribe(type: String) {
        SubscribeActivity.start(
            context,
            type
        )
    }

    /**
     * 根据 [GlobalConfig.showCharacter] 调整使用教程与截图回复两个小banner的布局
     * - 当 showCharacter 为 true 时，保留现有布局，不做调整
     * - 当 showCharacter 为 false 时：
     *   1）llSettingContainer 的 weightSum 置 0，llLookTutorial 的 weightSum 置 2 并改为横向（HORIZONTAL）；
     *   2）将 rlLookTutorial 的宽度设置为 0，权重设置为 1，右边距 9dp；
     *   3）将 rlScreenShotReplay 的宽度设置为 0，权重设置为 1，顶部间距归零，使其与 rlLookTutorial 等宽。
     */
    fun adjustLookTutorialLayout() {
        if (GlobalConfig.showCharacter) return
        // Both banners' layoutParams are cast to LinearLayout.LayoutParams, so the cast throws
        // unless their parents are LinearLayouts; the params are assigned back so the changes take
        // effect.
        mDataBinding.llSettingContainer.weightSum = 0f
        mDataBinding.llLookTutorial.weightSum = 2f
        mDataBinding.llLookTutorial.orientation = LinearLayout.HORIZONTAL
        (mDataBinding.rlLookTutorial.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
            rightMargin = dp2px(9)
        }.also { mDataBinding.rlLookTutorial.layoutParams = it }

        (mDataBinding.rlScreenShotReplay.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
            topMargin = 0
        }.also { mDataBinding.rlScreenShotReplay.layoutParams = it }
    }
}
