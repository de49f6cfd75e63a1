/*
 * Runs the paid-subscription screen. It requests subscribe data through the view model and binds
 * package options, comments, permissions, a broadcast marquee and a looping feature carousel. It
 * then turns the selected package into a payment through PaymentManager. Selection state lives in
 * mSelectedVipOptionBean, lastSelectedPos and mPayType, and clickOption updates all of it: it
 * restarts the discount countdown, shows or hides the WeChat row and refreshes the agreement text.
 * A payment can start from the subscribe button, from caller-supplied product data, or from the
 * back-press detainment dialog, and mIsPaying lets only one startPay proceed until a failure or
 * destroy resets it.
 */
package com.garsafen.chat.ui.subscribe

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isRefreshPersonal
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.PaySuccessMentorDialog
import com.ixrivio.swtkb.dialog.SubscribeAgreeDialog
import com.ixrivio.swtkb.dialog.SubscribeDetainmentDialog
import com.ixrivio.swtkb.view.ViewPager2Helper
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeCommentAdapter
import com.garsafen.chat.adapter.SubscribePermissionAdapter
import com.garsafen.chat.adapter.SubscribeVipOptionAdapter
import com.garsafen.chat.adapter.ViewPage2LooperAdapter
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeBroadcastBean
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.bean.SubscribeFeatureBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.ActivitySubscribeBinding
import com.garsafen.chat.extend.drawableTint
import com.garsafen.chat.extend.urlToDrawable
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.chat.view.TabLayoutWrap
import com.garsafen.chat.view.floatview.FloatingViewMagnet

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class SubscribeActivity :
    BaseActivity<ActivitySubscribeBinding, SubscribeViewModel>() {

    // Detainment dialog shown on back press.
    private var mSubscribeDetainmentDialog: SubscribeDetainmentDialog? = null

    // Currently selected VIP package option.
    private var mSelectedVipOptionBean: SubscribeVipOptionBean? = null

    // Where the page was opened from (0 = normal, 1001 = splash launch).
    private var mFromType = 0

    // 1 when opened from splash with a stored launcher record; sent with the subscribe data request.
    private var mIsLauncherSubscribe = 0

    // Reloads subscribe data on network restore while set.
    private var mNeedResume = false

    // Guards against duplicate taps while a payment is already running.
    private var mIsPaying = false

    // Whether mandatory detainment dialog is already shown to avoid infinite popups.
    private var mHasShownForcedDetainment = false

    // Current page index of the carousel viewpager.
    var vpInitVal = 0

    // List of package options loaded from the server.
    private var payServiceList = mutableListOf<SubscribeVipOptionBean>()

    // Adapter for the package/price selection list.
    private val mVipOptionAdapter: SubscribeVipOptionAdapter by lazy {
        SubscribeVipOptionAdapter(payServiceList)
    }

    // Adapter for user comments list.
    private val mCommentAdapter: SubscribeCommentAdapter by lazy { SubscribeCommentAdapter() }
    /**
     * Adapter for the permission grid; setupPermissionList attaches it and showPermissions refills
     * it.
     */
    private val mSubscribePermissionAdapter by lazy { SubscribePermissionAdapter() }

    // Payment channel selected by the current user session.
    private var mPayType = PayMode.WECHAT

    // Source trace tag used for payment analytics.
    private var orderedFrom = "首页"

    // Initial position hint passed from caller for auto selection.
    private var selectedPos = -1

    // Last selected package index for countdown persistence semantics.
    private var lastSelectedPos = -1

    // Drives the discount countdown of the selected package.
    private val countdownController: SubscribeDiscountCountdownController by lazy {
        SubscribeDiscountCountdownController()
    }

    // Feature slides configured for the top carousel.
    private var features = arrayListOf<SubscribeFeatureBean>()

    // Handles purchase flow orchestration.
    private val paymentManager: PaymentManager by lazy { PaymentManager() }

    // Indicates whether WeChat payment callback is currently expected.
    private var isWxPayResult = true

    /**
     * Shows the permissions diagram section when data is available.
     *
     * @param permissions Permission items from subscribe response.
     */
    fun showPermissions(permissions: List<SubscribePermissionBean>?) {
        // A null or empty list hides both the title image and the list, so a response without
        // permissions leaves no blank section.
        if (permissions.isNullOrEmpty()) {
            mDataBinding.ivPermissionTitle.visibility = View.GONE
            mDataBinding.recycleViewPermissions.visibility = View.GONE
            return
        }
        mDataBinding.ivPermissionTitle.visibility = View.VISIBLE
        mDataBinding.recycleViewPermissions.visibility = View.VISIBLE
        // Replaces the adapter contents with a fresh mutable copy of the list each time data is
        // bound.
        mSubscribePermissionAdapter.setNewInstance(permissions.toMutableList())
    }

    override fun getLayoutId(): Int {
        // Sets dark status-bar text and hides the navigation bar as a side effect of supplying the
        // layout id.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        return R.layout.activity_subscribe
    }

    fun setupPermissionList() {
        mDataBinding.recycleViewPermissions.run {
            adapter = mSubscribePermissionAdapter
            // addItemDecoration adds another decoration each time, so this setup is meant to run
            // once per activity.
            addItemDecoration(SpaceItemDecoration(dp2px(10), 2, dp2px(10)))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The trace tag comes from the launch intent, and a missing extra becomes an empty string,
        // so the field's initial value is replaced on every launch.
        orderedFrom = intent.getStringExtra(TRACE_TYPE) ?: ""
        mFromType = intent.getIntExtra(FROM_TYPE, 0)
        // The payment trace starts with the raw intent tag, before the bundle can rewrite
        // orderedFrom below; startPay initialises it again with whatever orderedFrom holds at pay
        // time.
        paymentManager.initTrace(orderedFrom)

        intent.getBundleExtra(EXTRA_BUNDLE)?.let {
            // For the two tags tested here, the incoming trace and selectedPos stay untouched. Any
            // other caller with a bundle gets a tag chosen by sourceIsKey (0 or absent picks the
            // first, any other value the second) and its own selectedPos.
            if (orderedFrom != "消息通知_待支付弹窗进订阅" && orderedFrom != "消息通知_没有待支付订单进订阅") {
                orderedFrom = when (it.getInt("sourceIsKey", 0)) {
                    0 -> "switch_vip_keyboard_free_0"
                    else -> "键盘会员弹窗"
                }
                selectedPos = it.getInt("selectedPos", -1)
            }
            // Only a splash launch that also passes a bundle and finds the stored launcher record
            // is marked as a launcher subscribe. This must happen before loadSubscribeData,
            // because the flag is sent with the request.
            if (mFromType == FROM_TYPE_SPLASH &&
                MMKVUtil.getInformation<Any>("key_mm_launcher_times", null as ByteArray?) != null
            ) {
                mIsLauncherSubscribe = 1
            }
        }
        mDataBinding.recyclerViewBuyOption.run {
            layoutManager = LinearLayoutManager(
                this@SubscribeActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = mVipOptionAdapter
        }
        mDataBinding.recyclerViewComment.run {
            layoutManager =
                LinearLayoutManager(this@SubscribeActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mCommentAdapter
        }
        AnimUtil.breathAnim(mDataBinding.tvSubscribe)
        // Restores the agreement checkbox from the persisted choice.
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        // Requests the page data; bindPageData runs from its observer.
        loadSubscribeData()
        updateAgreement()
        setupListeners()
        setWxSelected2(true)
        setupPermissionList()
    }

    fun showDetainment() {
        // Returns early while the dialog is on screen, so repeated back presses neither stack
        // dialogs nor log the exposure events again.
        if (mSubscribeDetainmentDialog?.isVisible == true) {
            return
        }
        TrackUtil.onEvent("vip_homepage", "wanliupop_zs")
        TrackUtil.onEventSC(false, "订阅挽留弹窗")
        // Stores the running countdown before the page may close.
        if (mSelectedVipOptionBean != null) {
            saveCountdown()
        }
        // The dialog is offered only once per activity instance; after that, any back press or
        // close tap finishes directly.
        if (mHasShownForcedDetainment) {
            finish()
        } else {
            // Existing VIP members, and a home payload without a detainment offer, both close the
            // page without a dialog.
            if (GlobalConfig.isVip()) {
                finish()
                return
            }
            val detainment = GlobalConfig.homeBean?.detainment
            if (detainment == null) {
                finish()
            } else {
                // Set before showing, so any later call takes the finish branch whatever the user
                // does in this dialog.
                mHasShownForcedDetainment = true
                mSubscribeDetainmentDialog = SubscribeDetainmentDialog.show(this) {
                    // A callback result of 0 closes the page; any other value pays for the
                    // detainment offer.
                    if (it == 0) {
                        finish()
                    } else {
                        // Pay with the detainment offer currently held in the home data.
                        val homeBean = GlobalConfig.homeBean
                        val bean = homeBean?.detainment
                        if (bean != null) {
                            if (!detainment.productId.isNullOrBlank()) {
                                paymentManager.initTrace("会员主页面退出后弹窗")
                                // The offer's payType is compared with PayMode.ALIPAY.value; any
                                // other value pays through WeChat.
                                startPay(
                                    if (bean.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT,
                                    bean.productId.orEmpty(),
                                    bean.price,
                                    bean.signType
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        // Tapping the floating service button opens the service URL. It goes to an external viewer
        // as a new task when InputUtil reports the input method as selected, and to the in-app
        // WebView otherwise.
        mDataBinding.floatingMx.magnetViewListener = object : FloatingViewMagnet.MagnetViewListener {
            override fun onRemove(floatingView: View) = Unit
            override fun onClick(floatingView: View) {
                val serviceAddress = GlobalConfig.serviceUrl()
                val app = this@SubscribeActivity
                if (InputUtil.isSelectedInputMethod(app)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceAddress)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    app.startActivity(intent)
                } else {
                    WebViewActivity.start(app, "在线客服", serviceAddress)
                }
            }
        }

        // The empty view retries the full data load.
        mDataBinding.emptyView.registerOnClickListener {
            loadSubscribeData()
        }
        // The whole agreement row toggles the checkbox and persists the new state at once.
        mDataBinding.viewAgree.setOnClickListener {
            mDataBinding.cbAgree.isChecked = !mDataBinding.cbAgree.isChecked
            GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
        }
        mDataBinding.ivClose.setOnClickListener { showDetainment() }

        mDataBinding.inPayModel.rlAlipayPay.setOnClickListener {
            setWxSelected2(false)
        }
        mDataBinding.inPayModel.rlWxPay.setOnClickListener {
            setWxSelected2(true)
        }
        // Tapping the option that is already selected is ignored, so its countdown and pay-mode
        // state are not reset.
        mVipOptionAdapter.setOnItemClickListener { _, _, position ->
            if (mVipOptionAdapter.getItem(position).selected) {
                return@setOnItemClickListener
            }
            clickOption(position)
        }
        mDataBinding.tvSubscribe.setOnClickListener { view ->
            if (checkAntiShake(view.id)) {
                return@setOnClickListener
            }
            // Without agreement the payment is deferred: confirming the agreement dialog ticks and
            // persists the checkbox, then pays for the current selection.
            if (!mDataBinding.cbAgree.isChecked) {
                SubscribeAgreeDialog.show(this, getAgreementText()) {
                    mDataBinding.cbAgree.isChecked = true
                    GlobalConfig.saveCheckSubscribeLogin(true)
                    payCurrentSelection()
                }
                return@setOnClickListener
            }
            payCurrentSelection()
        }
    }

    fun loadSubscribeData() {
        // Passes the Alipay-installed flag and the launcher flag to the view model, which returns
        // the observable result of the request.
        val subscribeData =
            mViewModel.getSubscribeData(GlobalConfig.getInstalledAlipay(this), mIsLauncherSubscribe)
        // Each call adds another observer bound to this activity's lifecycle.
        subscribeData.observe(this, SubscribeActivityObserver { data: SubscribeBean? ->
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.setNoDataHint("加载失败")
            // A null response, or one with no members, closes the page after a toast. This also
            // keeps bindPageData and clickOption(0) from running on an empty option list.
            if (data == null || data.members.isNullOrEmpty()) {
                ToastUtils.showShort("数据出错啦！")
                finish()
            } else {
                bindPageData(data, true)
            }
        })
    }

    fun bindPageData(data: SubscribeBean, initDefaultAmount: Boolean) {
        mDataBinding.emptyView.visibility = View.GONE
        // Binding clears the reload-on-network flag.
        mNeedResume = false

        // Load bottom package options.
        val package2IsHitCount = data.members
        // Preselects the first member. Every member gets a layout type: the tagged item layout
        // when it has a header tag, the plain one otherwise.
        package2IsHitCount?.forEachIndexed { i: Int, m1: SubscribeVipOptionBean ->
            if (i == 0) {
                m1.selected = true
                mSelectedVipOptionBean = m1
            }
            m1.layoutType =
                if (m1.headerTag.isNullOrEmpty()) {
                    SubscribeVipOptionBean.ITEM_TYPE_NOT_TAG
                } else {
                    SubscribeVipOptionBean.ITEM_TYPE_HAS_TAG
                }
        }
        mVipOptionAdapter.setNewInstance(data.members?.toMutableList())
        // clickOption(0) applies the full selection logic: countdown, WeChat row visibility, price
        // tip and agreement text.
        clickOption(0)

        // Load user comments.
        val comments = data.comments
        if (!comments.isNullOrEmpty()) {
            mDataBinding.showComment = true
            mCommentAdapter.setNewInstance(comments.toMutableList())
        } else {
            mDataBinding.showComment = false
        }

        // Load permissions.
        showPermissions(data.permissions)

        // Load broadcast marquee content.
        showBroadcasts(data.broadcasts)

        // Load top carousel features.
        data.features?.let {
            // Features are copied into the activity's own list because the carousel adapter, the
            // tabs and the offset arithmetic all index into it.
            features.clear()
            features.addAll(it)
            setupViewPager()
        }

        // loadSubscribeData always passes true here.
        if (initDefaultAmount) {
            // Auto-select and pay for the product handed over by the caller.
            executeDefaultPaySelection()
        }

        // Auto-select package by incoming position.
        if (selectedPos == -1) {
            return
        }
        // A caller-supplied position selects that option and pays immediately with the agreement
        // ticked. If executeDefaultPaySelection has already started a payment, mIsPaying makes
        // this second startPay return without effect.
        clickOption(selectedPos)
        agreeAndPay()
    }

    fun agreeAndPay() {
        // Ticks the checkbox without persisting it, unlike the agreement row and dialog.
        mDataBinding.cbAgree.isChecked = true
        payCurrentSelection()
    }

    fun getAgreementText(): String {
        // The text follows the selected option: the renew-service string for Alipay renew options,
        // the plain service string otherwise.
        return getString(
            if (isRenewServiceSelect())
                R.string.str_subscribe_pay_vip_renew_service else R.string.str_subscribe_pay_vip_service
        )
    }

    fun isRenewServiceSelect(): Boolean {
        // Returns false while nothing is selected.
        return mSelectedVipOptionBean?.isAliPayRenew ?: false
    }

    fun updateAgreement() {
        if (isRenewServiceSelect()) {
            // The view model builds the span from the same string choice that getAgreementText
            // makes.
            mViewModel.setDealSpan(
                mDataBinding.tvVipAgreement,
                getString(R.string.str_subscribe_pay_vip_renew_service)
            )
        } else {
            mViewModel.setDealSpan(
                mDataBinding.tvVipAgreement,
                getString(R.string.str_subscribe_pay_vip_service)
            )
        }
    }

    fun startCountdown(discountCountDown: Int) {
        // Zero or negative seconds hide the countdown row and leave the controller untouched.
        if (discountCountDown <= 0) {
            mDataBinding.rlCountdown.visibility = View.GONE
            return
        }
        // A selected option is required because the controller also receives its price.
        val orderBean = mSelectedVipOptionBean ?: return
        countdownController.startCountdown(discountCountDown, orderBean.price)
        // Each tick writes the remaining seconds, formatted by formatSeconds, into the countdown
        // view; the callback is registered again on every start.
        countdownController.registerCountdownTimeCallback { countdown ->
            mDataBinding.ctView.setText(countdown.toLong().formatSeconds(10))
        }
    }

    /**
     * Handle package option click by replacing current selection in one pass.
     */
    fun clickOption(position: Int) {
        // The previous option's progress is stored only when switching away from a real earlier
        // selection. The first call (lastSelectedPos -1) and repeat clicks on the same index skip
        // it.
        if (mSelectedVipOptionBean != null && lastSelectedPos != position && lastSelectedPos != -1) {
            saveCountdown()
        }
        // Every row is redrawn, and only the row at position keeps selected set.
        mVipOptionAdapter.data.forEachIndexed { index: Int, bean: SubscribeVipOptionBean ->
            if (index == position) {
                mSelectedVipOptionBean = bean
            }
            bean.selected = index == position
            mVipOptionAdapter.notifyItemChanged(index)
        }

        // The countdown restarts when the position changes, and also whenever the previous
        // selection was index 0. For example, the first clickOption(0) (last -1) starts it, and a
        // later clickOption(0) starts it again.
        if (lastSelectedPos == 0 || lastSelectedPos != position) {
            startCountdown(mSelectedVipOptionBean?.discountCountdown ?: 0)
        }
        lastSelectedPos = position
        // Renew options, or a disabled WeChat entrance, hide the WeChat row and force Alipay;
        // otherwise the row is shown and WeChat is selected.
        if (isShowWxPay()) {
            mDataBinding.inPayModel.rlWxPay.visibility = View.VISIBLE
            setWxSelected2(!isRenewServiceSelect())
        } else {
            mDataBinding.inPayModel.rlWxPay.visibility = View.GONE
            setWxSelected2(false)
        }
        if (mVipOptionAdapter.data.isNotEmpty()) {
            // The discount tip shows only when the resulting pay type is Alipay and the option has
            // a non-blank description; WeChat always hides it.
            val option: SubscribeVipOptionBean? = mVipOptionAdapter.data[position]
            val discountDescription = option?.discountDescription
            if (mPayType == PayMode.ALIPAY) {
                if (!discountDescription.isNullOrBlank()) {
                    mDataBinding.tvPriceOptionTip.visibility = View.VISIBLE
                    mDataBinding.tvPriceOptionTip.text = discountDescription
                } else {
                    mDataBinding.tvPriceOptionTip.visibility = View.GONE
                }
            } else {
                mDataBinding.tvPriceOptionTip.visibility = View.GONE
            }
        }
        updateAgreement()
    }

    fun isShowWxPay(): Boolean {
        // A missing config counts as hidden. Example: with the entrance enabled, a selected option
        // with isAliPayRenew true gives false, and no selection gives true.
        val showWXPayEntrance = GlobalConfig.configBean?.showWXPayEntrance ?: false
        if (!showWXPayEntrance) {
            return false
        }
        return mSelectedVipOptionBean?.isAliPayRenew != true
    }

    /**
     * Save remaining countdown seconds before leaving or replacing countdown item.
     */
    fun saveCountdown() {
        // Delegates to the controller. It is called before switching options, when the detainment
        // flow runs and on destroy.
        countdownController.storeCountdownTime()
    }

    fun updateWithNewText(tabView: View, tabTitle: String?, isSelected: Boolean, position: Int) {
        // position indexes features directly, so tab positions must match the feature list that
        // setupFeatureTabs builds.
        val feature = features[position]
        val name = tabView.findViewById<TextView>(R.id.tv_name)
        val icon = tabView.findViewById<AppCompatImageView>(R.id.iv_icon)
        val container = tabView.findViewById<LinearLayout>(R.id.ll_container)
        // A null or empty title keeps the tab's current text.
        if (tabTitle?.isNotEmpty() == true) {
            name.text = tabTitle
        }

        // Update title text style.
        if (isSelected) {
            name.setTextSize(12f)
            name.typeface = Typeface.DEFAULT
            name.setTextColor(Color.parseColor("#FFFA592B"))
            container.setBackgroundResource(R.drawable.bg_subscribe_top_feature_item_selected)
        } else {
            name.setTextSize(12f)
            name.typeface = Typeface.DEFAULT
            name.setTextColor(Color.parseColor("#FF585759"))
            container.setBackgroundResource(R.drawable.bg_subscribe_top_feature_item_normal)
        }

        // Load and tint icon color by state.
        urlToDrawable(feature.iconUrl) { drawable: Drawable? ->
            if (drawable != null) {
                // The icon is loaded from the feature URL and tinted to match the title color for
                // its state; a null drawable leaves the icon as it was.
                if (isSelected) {
                    this@SubscribeActivity.drawableTint(icon, drawable, Color.parseColor("#FFFA592B"))
                } else {
                    this@SubscribeActivity.drawableTint(icon, drawable, Color.parseColor("#FF585759"))
                }
            }
        }
    }

    /**
     * Start payment from the package option list.
     *
     * Calls [PaymentManager.pay]; loading state and errors are managed here.
     */
    fun startPay(payType: PayMode, productId: String, price: Float, signType: Int) {
        // A second call while a payment is running returns silently; only resetPayState clears the
        // flag, and it runs on failure and in onDestroy.
        if (mIsPaying) {
            return
        }
        mIsPaying = true
        paymentManager.initTrace(orderedFrom)
        // The first callback runs when the payment starts and shows the loading overlay. The
        // second reports the result: error 0 is success and any other code is failure.
        paymentManager.pay(
            this,
            payType,
            productId,
            price,
            signType,
            {
                mDataBinding.showPayLoading = true
                if (payType == PayMode.WECHAT) {
                    isWxPayResult = true
                }
            },
            { error, msg ->
                isWxPayResult = false
                mDataBinding.showPayLoading = false
                if (error == 0) {
                    onPaySuccess()
                } else {
                    onPayFailure(error, msg)
                }
            }
        )
    }

    fun resetPayState() {
        mIsPaying = false
        mDataBinding.showPayLoading = mIsPaying
    }

    /**
     * Re-enables the subscribe button, preloads the home banner and refreshes user info; the
     * success dialog and vip_sort event follow only if user info then holds a user.
     */
    fun onPaySuccess() {
        mDataBinding.tvSubscribe.isEnabled = true
        GlobalConfig.preLoadAdHomeBanner()
        UserInfoManage.getUserInfo {
            GlobalConfig.userBean?.let {
                showPaySuccessDialog()
                TrackUtil.onEvent("vip_sort", "type_" + it.vipType)
            }
        }
    }

    /**
     * Handle payment failure branches and user-facing messages.
     *
     * @param errorCode Error code from the payment callback.
     * @param msg Message shown to users.
     */
    fun onPayFailure(errorCode: Int, msg: String?) {
        // Clears the pay guard first, so the user can retry right away.
        resetPayState()
        // Code -100 gets a hint dialog about a delayed callback instead of a toast. Other codes
        // show msg as a toast, or a default text when msg is null.
        if (errorCode == -100) {
            CommonHintDialog.show(
                this,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                sureBtnText = "我知道了"
            ) {
            }
        } else {
            ToastUtils.showShort(msg ?: "支付失败，请重试!")
        }
    }

    fun showMentorDialog() {
        // Closing the mentor dialog finishes the activity.
        PaySuccessMentorDialog.show(this) { finish() }
    }

    /**
     * Show payment success dialog, then the mentor dialog (after login if needed).
     */
    fun showPaySuccessDialog() {
        // Any exception thrown while flagging the profile refresh or showing the dialog is printed
        // rather than propagated.
        runCatching {
            isRefreshPersonal = true
            PaySuccessDialog.show(this) {
                // Logged-in users see the mentor dialog directly; others go through the login
                // dialog first, whose callback then shows it.
                if (GlobalConfig.isLogin()) {
                    showMentorDialog()
                } else {
                    UserInfoManage.showLoginDialog(this) { showMentorDialog() }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun showBroadcasts(broadcasts: List<SubscribeBroadcastBean>?) {
        // A null or empty list leaves the marquee without a bean, and no animation starts.
        if (broadcasts.isNullOrEmpty()) {
            return
        }
        startBroadcast(broadcasts)
    }

    /**
     * Start a continuous right-to-left broadcast animation.
     *
     * @param broadcasts Broadcast content list.
     */
    fun startBroadcast(broadcasts: List<SubscribeBroadcastBean>) {
        if (broadcasts.isEmpty()) {
            return
        }
        // The index is kept in an AtomicReference so that the same holder is shared with the
        // animator listener.
        val position = AtomicReference<Int?>(0)
        val marqueeWidth = ScreenUtils.getScreenWidth()
        if (position.get()!! >= broadcasts.size) {
            position.set(0)
        }
        if (position.get()!! < broadcasts.size) {
            // The first broadcast is bound before the animation starts.
            mDataBinding.bean = broadcasts[position.get()!!] as SubscribeBroadcastBean
        }
        // The bar travels from its origin to one screen width plus 220dp past the left edge. For
        // example, on a 1080px-wide screen where dp2px(220) is 660, endX is -1740.
        val endX = -(marqueeWidth + dp2px(220)).toFloat()
        val animator = ObjectAnimator.ofFloat(mDataBinding.barrageLayout, "translationX", 0f, endX)
        animator.run {
            // Each pass lasts 7 seconds at constant speed and repeats indefinitely.
            duration = 7000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addListener(SubscribeActivityStartBarrageAniClosure(position, broadcasts, this@SubscribeActivity))
            start()
        }
    }

    /**
     * Set WeChat vs Alipay selection and sync agreement content.
     */
    fun setWxSelected2(isWxPay: Boolean) {
        // The binding flag drives the radio state, while mPayType is what payCurrentSelection and
        // the price tip read.
        mDataBinding.wxSelected = isWxPay
        mPayType = if (isWxPay) PayMode.WECHAT else PayMode.ALIPAY
        updateAgreement()
    }

    fun setupViewPager() {
        if (features.isEmpty()) {
            return
        }
        mDataBinding.vpAnim.adapter = ViewPage2LooperAdapter(this, features)
        mDataBinding.vpAnim.isUserInputEnabled = true
        // Keeps every feature page created offscreen.
        mDataBinding.vpAnim.offscreenPageLimit = features.size
        // Start near the middle of the looping range, aligned to the first feature.
        vpInitVal = 1073741823 - 1073741823 % features.size
        mDataBinding.vpAnim.setCurrentItem(vpInitVal, false)
        mDataBinding.vpAnim.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps vpInitVal on the shown page and selects the matching tab, which is
                // position modulo the feature count.
                vpInitVal = position
                val tabAt: TabLayout.Tab? = mDataBinding.tabLayoutWrap.getTabAt(position % features.size)
                tabAt?.select()
            }
        })
        setupFeatureTabs()
    }

    private fun setupFeatureTabs() {
        // Titles map one to one onto features; a null title becomes an empty string.
        val titles = ArrayList<String>()
        for (feature in features) {
            titles.add(feature.title ?: "")
        }
        mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                updateWithNewText(tabView, tabName, true, position)
                // Move within the current loop cycle; jump directly when the target is not adjacent.
                val offset = position - vpInitVal % features.size
                vpInitVal += offset
                if (abs(offset) > 1) {
                    mDataBinding.vpAnim.currentItem = vpInitVal
                } else {
                    mDataBinding.vpAnim.setCurrentItem(vpInitVal, true)
                }
            }

            override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                updateWithNewText(tabView, tabName, false, position)
            }
        })
        mDataBinding.tabLayoutWrap.setDataList(titles, R.layout.tab_subscribe_feature)
    }

    fun nextTab() {
        // vpInitVal is bumped first, so the helper receives the next absolute page index in the
        // looping range.
        vpInitVal++
        ViewPager2Helper.setCurrentItem(mDataBinding.vpAnim, position = vpInitVal)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed and routed to the detainment flow, which decides whether to
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDetainment()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun networkStatusMonitor(available: Boolean) {
        super.networkStatusMonitor(available)
        // Reloads only when the network returns and a reload is still pending.
        if (available && mNeedResume) {
            loadSubscribeData()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Countdown progress is saved before the controller is destroyed below.
        if (mSelectedVipOptionBean != null) {
            saveCountdown()
        }
        // Releases the payment manager, stops the countdown, then clears the pay flag and loading
        // state.
        paymentManager.release()
        countdownController.onDestroy()
        resetPayState()
        super.onDestroy()
    }

    fun selectProductAndPay(productId: String?, payType: Int, price: Float, signType: Int) {
        // Every option whose productId equals the given one is selected in turn, so with
        // duplicates the last match wins; no match keeps the current selection.
        mVipOptionAdapter.data.let { data ->
            data.forEachIndexed { i: Int, exposureOrderItem: SubscribeVipOptionBean ->
                if (exposureOrderItem.productId == productId) {
                    clickOption(i)
                }
            }
        }
        // The caller's pay type sets the radio; determineActualPayMode may then override it to
        // Alipay if the chosen option hid the WeChat row.
        setWxSelected2(payType == PayMode.WECHAT.value)
        mDataBinding.cbAgree.isChecked = true
        // A null productId is sent as an empty string.
        startPay(
            determineActualPayMode(payType),
            productId ?: "",
            price,
            signType
        )
    }

    fun payCurrentSelection() {
        // Nothing happens until an option is selected.
        val orderBean = mSelectedVipOptionBean ?: return
        startPay(
            mPayType,
            orderBean.productId.orEmpty(),
            orderBean.price,
            orderBean.signType
        )
    }

    fun determineActualPayMode(payType: Int) = when {
        // A hidden WeChat row forces Alipay and also switches the radio; otherwise Alipay is
        // chosen only when payType equals PayMode.ALIPAY.value.
        mDataBinding.inPayModel.rlWxPay.visibility == View.GONE -> {
            setWxSelected2(false)
            PayMode.ALIPAY
        }
        payType == PayMode.ALIPAY.value -> PayMode.ALIPAY
        else -> PayMode.WECHAT
    }

    fun executeDefaultPaySelection() {
        // Only three trace tags trigger an automatic payment; any other tag leaves the default
        // selection alone.
        when (orderedFrom) {
            "消息通知_没有待支付订单进订阅" -> {
                // Without the bundle, nothing is paid.
                val data = intent.getBundleExtra(EXTRA_BUNDLE) ?: return
                // The elvis return on productId exits executeDefaultPaySelection entirely when
                // that extra is missing; payType, price and signType fall back to the Bundle
                // defaults of 0.
                selectProductAndPay(
                    data.getString("productId") ?: return,
                    data.getInt("payType"),
                    data.getFloat("price"),
                    data.getInt("signType")
                )
            }

            else -> {
                // The home-popup cases need the home payload; without it, nothing is paid.
                val homeBean = GlobalConfig.homeBean ?: return
                // Select and pay for the product offered by the home popup the user came from.
                when (orderedFrom) {
                    "首页_特惠弹窗" -> {
                        // A missing promotion offer stops the automatic payment.
                        val promotion = homeBean.promotion ?: return
                        selectProductAndPay(
                            productId = promotion.productId,
                            payType = promotion.payType,
                            price = promotion.price,
                            signType = promotion.signType
                        )
                    }
                    "首页_待支付_dialog" -> {
                        // A missing unpaid-order offer stops the automatic payment.
                        val notPaid = homeBean.noPaid ?: return
                        selectProductAndPay(
                            productId = notPaid.productId,
                            payType = notPaid.payType,
                            price = notPaid.price,
                            signType = notPaid.signType
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The fromType value that, together with a bundle and a stored launcher record, makes
         * initView mark a launcher subscribe.
         */
        const val FROM_TYPE_SPLASH = 1001

        /**
         * Start [SubscribeActivity].
         *
         * @param context Current context.
         * @param traceType Trace tag passed to analytics and payment flow.
         * @param bundle Optional extras bundle.
         * @param fromType Source type marker.
         */
        fun start(context: Context?, traceType: String? = null, bundle: Bundle? = null, fromType: Int = 0) {
            // A null context starts nothing.
            context?.let {
                val intent = Intent(it, SubscribeActivity::class.java)
                intent.putExtra(FROM_TYPE, fromType)
                intent.putExtra(TRACE_TYPE, traceType)
                // The bundle extra is added only when one is given; without it, initView skips all
                // bundle-driven setup.
                if (null != bundle) {
                    intent.putExtra(EXTRA_BUNDLE, bundle)
                }
                it.startActivity(intent)
            }
        }

        const val EXTRA_BUNDLE = "extra_bundle"
        const val FROM_TYPE = "from_type"
        const val TRACE_TYPE = "trace_type"
    }
}
