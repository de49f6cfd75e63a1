/*
 * Runs the membership purchase screen for users who are not yet VIP. start() decides whether to
 * open it at all; initView then sets up the option list, agreement checkbox, default pay mode,
 * background animation and looping music, and loads plans. Loaded plans go through showOptions
 * into the adapter, and selectOption keeps selection, countdown, pay-mode rows and agreement text
 * in step. The unlock button runs the agreement check, then startPay and PaymentManager; success
 * refreshes user info and chains the success dialogs, while failure resets the paying flag.
 * Closing, the back key and onDestroy all store the discount countdown of the current option.
 */
package com.garsafen.chat.ui.subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isRefreshPersonal
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.PaySuccessMentorDialog
import com.ixrivio.swtkb.dialog.SubscribeAgreeDialog
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeVipOptionColdBootAdapter
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.ActivitySubscribeColdBootBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.floatview.FloatingViewMagnet
import org.libpag.PAGFile

/*
 * 会员开通
 * 请通过start方法打开
 * */

class SubscribeColdBootActivity : BaseActivity<ActivitySubscribeColdBootBinding, SubscribeViewModel>() {

    /**
     * Intent extra keys, the fallback music address and the only intended entry point for opening
     * this screen.
     */
    companion object {
        const val TRACE_TYPE = "trace_type"
        const val EXTRA_BUNDLE = "extra_bundle"
        const val BG_MUSIC_URL =
            "https://media.example/vip/bgm.MP3"

        /**
         * Opens nothing if the context is null or GlobalConfig.huaWeiCheck() is true. A VIP user
         * never sees the page; instead the input-method guide opens when the input method is not
         * added or not selected. Otherwise traceType, which may be null, and the optional bundle
         * go into the intent.
         */
        fun start(context: Context?, traceType: String? = null, bundle: Bundle? = null) {
            if (context == null) return
            if (GlobalConfig.huaWeiCheck()) return
            if (GlobalConfig.isVip()) {
                if (!InputUtil.isIMSAdded(context) ||
                    !InputUtil.isSelectedInputMethod(context)
                ) {
                    GuidePermissionActivity.start(context, 102)
                }
                return
            }
            val intent = Intent(context, SubscribeColdBootActivity::class.java).apply {
                putExtra(TRACE_TYPE, traceType)
                if (bundle != null) {
                    putExtra(EXTRA_BUNDLE, bundle)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Index of the last selected option, or -1 before the first selection; selectOption compares
     * it with the new position to decide whether to store the old countdown and start a new one.
     */
    private var selectedPosition: Int = -1
    /**
     * The ALIPAY default only lasts until initView calls setPayMode(true), and selectOption sets
     * it again for each option.
     */
    private var payMode: PayMode = PayMode.ALIPAY
    /**
     * Blocks a second pay call while one is running; set in startPay and cleared by
     * resetPayLoading on the error path.
     */
    private var isPaying: Boolean = false
    private var selectedOption: SubscribeVipOptionBean? = null
    private var wechatPaying: Boolean = true
    private val paymentManager: PaymentManager by lazy { PaymentManager() }
    private var traceType: String = "会员活动页面"
    /**
     * Taken from the bundle's "selectedPos"; when it is not -1, showOptions selects that option
     * and starts payment at once.
     */
    private var initialPosition: Int = -1
    private var options: MutableList<SubscribeVipOptionBean> = mutableListOf()
    /**
     * The adapter is created lazily over options, but showOptions later swaps its data with
     * setNewInstance.
     */
    val adapter: SubscribeVipOptionColdBootAdapter by lazy { SubscribeVipOptionColdBootAdapter(options) }
    private val countdownController: SubscribeDiscountCountdownController by lazy { SubscribeDiscountCountdownController() }
    /**
     * Music starts with sound on; the sound switch flips this flag and follows it.
     */
    private var soundOn = true

    override fun getLayoutId(): Int {
        // Sets dark status-bar text and hides the navigation bar, then returns the layout id.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        return R.layout.activity_subscribe_cold_boot
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        TraceManager.trace("会员活动页面")
        // The intent's trace type replaces the default page name; the trace call above always uses
        // the fixed name.
        traceType = intent.getStringExtra(TRACE_TYPE) ?: "会员活动页面"
        paymentManager.initTrace(traceType)
        mDataBinding.recyclerViewBuyOption.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.recyclerViewBuyOption.adapter = adapter
        // The checkbox starts from the saved agreement choice.
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        onPreLoad()
        loadSubscribeData()
        updateAgreementText()
        bindClickListeners()
        // WeChat is the default pay mode until an option is selected.
        setPayMode(true)
        var bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        // A bundle maps sourceIsKey 0 or absent to "switch_vip_keyboard_free_0" and any other
        // value to "我的页面", and stores selectedPos for auto-purchase.
        bundle?.let {
            val type = it.getInt("sourceIsKey", 0)
            traceType = if (type == 0) "switch_vip_keyboard_free_0" else "我的页面"
            initialPosition = it.getInt("selectedPos", -1)
        }
        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()
        AnimUtil.breathAnim(mDataBinding.flUnlockBtn)
        setupBackgroundMedia()
    }

    fun onPreLoad() {

    }

    fun setupBackgroundMedia() {
        // The animation address may be null when configBean is missing, and it is passed on
        // unchanged.
        val url = GlobalConfig.configBean?.subscribeColdBootPag
        mDataBinding.pagView.apply {
            // The composition is applied and played only inside the async load callback, once the
            // file is ready.
            PAGFile.LoadAsync(url) { pagFile ->
                this.setComposition(pagFile)
                this.setScaleMode(3)
                this.setRepeatCount(-1)
                this.play()
            }
        }
        // The configured activity music is used when present, otherwise BG_MUSIC_URL.
        val musicUrl = GlobalConfig.configBean?.activitiesMusicUrl ?: BG_MUSIC_URL
        mDataBinding.fvPlayer.apply {
            setUseCache(false)
            showController(false)
            start(musicUrl)
            registerProgressListener(object : FKerVideoProgressListener {
                override fun onProgress(currentTime: Int, totalTime: Int) {}
                override fun start() {}
                // Replaying on completion makes the music loop for as long as the page is open.
                override fun complete() {
                    replay()
                }
            })
        }
        mDataBinding.ivSoundSwitch.setOnClickListener {
            try {
                // The flag is flipped first, then both the player sound and the icon are set from
                // it; any exception is only printed.
                soundOn = !soundOn
                if (soundOn) {
                    mDataBinding.fvPlayer.soundOn()
                } else {
                    mDataBinding.fvPlayer.soundOff()
                }
                if (soundOn) {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_sound_on)
                } else {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_sound_off)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindClickListeners() {
        mDataBinding.floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener {
            override fun onRemove(magnetView: View?) {}
            // If this app's input method is currently selected, the service address opens in an
            // external viewer in a new task; otherwise it opens in WebViewActivity titled "在线客服".
            override fun onClick(magnetView: View?) {
                val url = GlobalConfig.serviceUrl()
                if (InputUtil.isSelectedInputMethod(this@SubscribeColdBootActivity)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                } else {
                    WebViewActivity.start(
                        this@SubscribeColdBootActivity, "在线客服", url
                    )
                }
            }
        })
        // Retrying from the empty view reloads the plan data.
        mDataBinding.emptyView.registerOnClickListener {
            loadSubscribeData()
        }
        // The whole agreement area toggles the checkbox and saves the new state.
        mDataBinding.viewAgree.setOnClickListener {
            mDataBinding.cbAgree.setChecked(!mDataBinding.cbAgree.isChecked)
            GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
        }

        mDataBinding.ivClose.setOnClickListener {
            closePage()
        }
        mDataBinding.inPayModelLayout.rlAlipayPay.setOnClickListener {
            setPayMode(false)
        }
        mDataBinding.inPayModelLayout.rlWxPay.setOnClickListener { setPayMode(true) }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).selected) return@setOnItemClickListener
            selectOption(position)
        }
        mDataBinding.flUnlockBtn.setOnClickListener {
            // Taps repeated within the anti-shake window are dropped. Without agreement, a dialog
            // opens whose confirm action checks the box, saves it and then pays.
            if (checkAntiShake(it.id)) return@setOnClickListener
            if (!mDataBinding.cbAgree.isChecked) {
                SubscribeAgreeDialog.show(this, getAgreementText()) {
                    mDataBinding.cbAgree.isChecked = true
                    GlobalConfig.saveCheckSubscribeLogin(true)
                    startPay()
                }
                return@setOnClickListener
            }
            startPay()
        }
    }

    /**
     * Shared by the close button and the back key. It saves the countdown only if an option
     * exists, sends the user to input-method setup when needed, sets both global flags and
     * finishes.
     */
    private fun closePage() {
        selectedOption?.let {
            storeCountdownTime2()
        }
        if (!InputUtil.isIMSAdded(this) ||
            !InputUtil.isSelectedInputMethod(this)
        ) {
            GuidePermissionActivity.start(this, 102)
        }
        GlobalConfig.satisfyExperienceFlow = true
        GlobalConfig.activitiesClose = true
        finish()
    }

    private fun loadSubscribeData() {
        // The flag for whether Alipay is installed goes to the view model. The observer always
        // dismisses loading and presets the failure hint; if either list has entries the plans are
        // shown, and otherwise a toast appears and the page closes.
        mViewModel.getSubscribeData(GlobalConfig.getInstalledAlipay(this), 0).observe(
            this, SubscribeColdBootActivityObserver {
                mDataBinding.emptyView.dismissLoading()
                mDataBinding.emptyView.setNoDataHint("加载失败")
                if (it != null && (it.skipMembers.isNullOrEmpty() != true ||
                            it.members.isNullOrEmpty() != true)
                ) {
                    showOptions(it)
                } else {
                    ToastUtils.showShort("数据出错啦！")
                    finish()
                }
            }
        )
    }

    /**
     * Zero or negative seconds hide the timer. A null price returns without starting it. Otherwise
     * the controller counts down and its callback writes formatted seconds into tvCountdown.
     */
    private fun startDiscountCountdown(secondsRemaining: Int) {
        if (secondsRemaining <= 0) {
            mDataBinding.clCountdownTimer.visibility = View.GONE
            return
        }
        val price = selectedOption?.price ?: return
        countdownController.startCountdown(secondsRemaining, price)
        countdownController.registerCountdownTimeCallback {
            mDataBinding.tvCountdown.setText(formatSeconds(it.toLong(), 10))
        }
    }

    private fun startPay() {
        // Nothing happens without a selected option. A missing productId is sent as an empty
        // string. loginCallback turns on the loading overlay, and payCallback turns it off and
        // branches on code 0 for success.
        val currentOption = selectedOption ?: return
        if (isPaying) {
            ToastUtils.showShort("支付中...")
            return
        }
        isPaying = true
        paymentManager.pay(
            activity = this,
            payMode = payMode,
            productId = currentOption.productId ?: "",
            payPrice = currentOption.price,
            signType = currentOption.signType,
            loginCallback = {
                mDataBinding.showPayLoading = true
                if (payMode == PayMode.WECHAT) {
                    wechatPaying = true
                }
            },
            payCallback = { code, error ->
                wechatPaying = false
                mDataBinding.showPayLoading = false
                if (code == 0) {
                    refreshUserInfo()
                } else {
                    handlePayError(code, error)
                }
            }
        )
    }

    /**
     * Clearing isPaying first lets the user retry. Code -100 shows a hint dialog about a slow
     * payment callback; other codes show the error text or a default retry message.
     */
    private fun handlePayError(code: Int, error: String?) {
        resetPayLoading()
        if (code == -100) {
            CommonHintDialog.show(
                this,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                sureBtnText = "我知道了",
                btnSureListener = {},
            )
        } else {
            ToastUtils.showShort(error ?: "支付失败，请重试!")
        }
    }

    /**
     * The success dialog and the vip_sort event with the user's vipType appear only if userBean is
     * set after the user info request returns.
     */
    private fun refreshUserInfo() {
        mDataBinding.tvSubscribe.isEnabled = true
        UserInfoManage.getUserInfo {
            GlobalConfig.userBean?.let {
                showPaySuccessDialog()
                TrackUtil.onEvent("vip_sort", "type_${it.vipType}")
            }
        }
    }

    private fun storeCountdownTime2() {
        countdownController.storeCountdownTime()
    }

    private fun resetPayLoading() {
        isPaying = false
        mDataBinding.showPayLoading = isPaying
    }

    /**
     * Marks the personal page for refresh. Closing the success dialog leads to the mentor dialog,
     * directly if logged in or after the login dialog; any exception while showing them is
     * printed.
     */
    private fun showPaySuccessDialog() {
        try {
            isRefreshPersonal = true
            PaySuccessDialog.show(this) {
                if (GlobalConfig.isLogin()) {
                    showPaySuccessMentor()
                } else {
                    UserInfoManage.showLoginDialog(this) {
                        showPaySuccessMentor()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Closing the mentor dialog ends the flow by finishing the activity.
     */
    private fun showPaySuccessMentor() {
        PaySuccessMentorDialog.show(this) {
            finish()
        }
    }

    private fun isAliPayRenew(): Boolean {
        // False when no option is selected.
        return selectedOption?.isAliPayRenew ?: false
    }

    /**
     * The renewal service text is used for Alipay renewal options and the normal text otherwise;
     * the view model applies the link spans.
     */
    private fun updateAgreementText() {
        mViewModel.setDealSpan(
            mDataBinding.tvVipAgreement,
            if (isAliPayRenew())
                getString(R.string.str_subscribe_pay_vip_renew_service)
            else getString(R.string.str_subscribe_pay_vip_service)
        )
    }

    private fun getAgreementText(): String {
        return getString(if (isAliPayRenew()) R.string.str_subscribe_pay_vip_renew_service else R.string.str_subscribe_pay_vip_service)
    }

    /**
     * Keeps the binding's WeChat flag, payMode and agreement text in step; every pay-mode change
     * goes through here.
     */
    private fun setPayMode(wxSelected: Boolean) {
        mDataBinding.wxSelected = wxSelected
        payMode = if (wxSelected) PayMode.WECHAT else PayMode.ALIPAY
        updateAgreementText()
    }

    private fun isWxPayVisible(): Boolean {
        // The WeChat entry is shown only when the config flag is true and the selected option is
        // not an Alipay renewal.
        if (GlobalConfig.configBean?.showWXPayEntrance != true) return false
        return if (isAliPayRenew()) {
            false
        } else {
            true
        }
    }

    /**
     * Switching away from a previously selected, different position saves that option's countdown
     * first.
     */
    private fun selectOption(position: Int) {
        selectedOption?.let {
            if (selectedPosition != position && selectedPosition != -1) {
                storeCountdownTime2()
            }
        }
        // Marks only the chosen item as selected, stores it as selectedOption and refreshes every
        // row.
        adapter.data.forEachIndexed { index, subscribeOptionBean ->
            if (index == position) {
                selectedOption = subscribeOptionBean
            }
            subscribeOptionBean.selected = index == position
            adapter.notifyItemChanged(index)
        }
        // Restarts the countdown on a position change or when the previous position was 0.
        // Example: showOptions calls selectOption(0) with -1 stored, so it starts; a later
        // selectOption(0) for initialPosition 0 restarts it because the stored position is 0.
        if (selectedPosition == 0 || selectedPosition != position) {
            startDiscountCountdown(selectedOption?.discountCountdown ?: 0)
        }
        selectedPosition = position
        // isWxPayVisible already excludes renewal options, so this branch always chooses WeChat;
        // hiding the WeChat row forces Alipay.
        if (isWxPayVisible()) {
            mDataBinding.inPayModelLayout.rlWxPay.visibility = View.VISIBLE
            setPayMode(!isAliPayRenew())
        } else {
            mDataBinding.inPayModelLayout.rlWxPay.visibility = View.GONE
            setPayMode(false)
        }
        // Indexes adapter.data by position, so position must lie within the displayed list. The
        // discount tip appears only in Alipay mode and only when a description exists.
        if (adapter.data.isNotEmpty()) {
            val subscribeVipOptionBean = adapter.data[position]
            if (payMode == PayMode.ALIPAY) {
                if (!subscribeVipOptionBean.discountDescription.isNullOrEmpty()) {
                    mDataBinding.tvPriceOptionTip.visibility = View.VISIBLE
                    mDataBinding.tvPriceOptionTip.text = subscribeVipOptionBean.discountDescription
                } else {
                    mDataBinding.tvPriceOptionTip.visibility = View.GONE
                }
            } else {
                mDataBinding.tvPriceOptionTip.visibility = View.GONE
            }
        }
        updateAgreementText()
    }

    /**
     * When true, a network recovery reloads the plans; showOptions clears it.
     */
    private var pendingReload: Boolean = false

    override fun networkStatusMonitor(isAvailable: Boolean) {
        super.networkStatusMonitor(isAvailable)
        // Reloads only when the network is back and a reload is pending.
        if (isAvailable && pendingReload) {
            loadSubscribeData()
        }
    }

    fun showOptions(subscribeBean: SubscribeBean) {
        mDataBinding.emptyView.visibility = View.GONE
        pendingReload = false
        // skipMembers is used whenever it is non-null; members is the fallback.
        val b = subscribeBean.skipMembers ?: subscribeBean.members
        // The first item is pre-selected, and each item's layout type depends on whether it has a
        // header tag.
        b?.forEachIndexed { index, subscribeOptionBean ->
            if (index == 0) {
                subscribeOptionBean.selected = true
                selectedOption = subscribeOptionBean
            }
            subscribeOptionBean.layoutType =
                if (!subscribeOptionBean.headerTag.isNullOrEmpty()) SubscribeVipOptionBean.ITEM_TYPE_HAS_TAG else SubscribeVipOptionBean.ITEM_TYPE_NOT_TAG
        }
        // At most the first two plans are shown.
        if ((b?.size ?: 0) > 2) {
            adapter.setNewInstance(b?.subList(0, 2)?.toMutableList())
        } else {
            adapter.setNewInstance(b?.toMutableList())
        }
        selectOption(0)
        // With no initialPosition, the flow ends after selecting the first item. Otherwise that
        // position is selected, the agreement is checked without a dialog, and payment starts
        // immediately.
        if (initialPosition == -1) return
        selectOption(initialPosition)
        mDataBinding.cbAgree.isChecked = true
        startPay()
    }

    override fun onDestroy() {
        // Saves the countdown before the controller is destroyed and the payment manager released.
        selectedOption?.let {
            storeCountdownTime2()
        }
        countdownController.onDestroy()
        paymentManager.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through closePage and consumes the event, so the guide and flags still
        // apply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

}
