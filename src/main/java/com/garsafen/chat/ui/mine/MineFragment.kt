/*
 * Drives the profile tab. On first visibility it records a page trace, binds the VIP and course
 * flags, wires one shared click handler and registers a receiver for input method changes. Each
 * onResume re-reads GlobalConfig to redraw the avatar, nickname, VIP texts, notification switch,
 * refund cell and permission strip. Clicks are routed by view id to other activities, the
 * subscription page or a web page. A title and URL that openWebView could not start stay pending,
 * and the receiver retries them after the input method changes while the page is resumed.
 */
package com.garsafen.chat.ui.mine

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.logI
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.mobileLoginEntrance
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentMineBinding
import com.garsafen.chat.extend.hasNoticePermission
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.feedback.FeedBackActivity
import com.garsafen.chat.ui.keyboardsetting.KeyboardSettingNewActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.AutoLinearLayout

/**
 * Implements View.OnClickListener itself, so setClickListeners can pass this for every bound view
 * except the notification row.
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding, BaseViewModel<*>>(), View.OnClickListener {

    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): Fragment {
            return MineFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        TraceManager.trace("我的页面")
        mDataBinding.showVipEntrance = GlobalConfig.showSubscribeBtn()
        setClickListeners()

        mDataBinding.showCourse = GlobalConfig.showCourse

        // The banner exposure trace is skipped when huaWeiCheck returns true; onResume hides
        // rlBecomeVip in that same case.
        if(!GlobalConfig.huaWeiCheck()){
            TraceManager.trace(
                "我的页面",
                "权益banner立即开通+续费按钮"
            )
        }
        // The receiver is registered once here rather than in onResume, so it stays active until
        // onDestroy. receiverContext keeps the Context used for registration so that the same one
        // unregisters it, and it stays null when no context was attached.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED)
        receiverContext = context?.also { it.registerReceiver(inputMethodReceiver, filter) }
    }

    private fun setClickListeners() {
        mDataBinding.ivSetting.setOnClickListener(this)
        mDataBinding.tvOpenVip.setOnClickListener(this)
        mDataBinding.flKbPreSet.setOnClickListener(this)
        mDataBinding.flUseTutorial.setOnClickListener(this)
        mDataBinding.flOnlineService.setOnClickListener(this)
        mDataBinding.rlFeedback.setOnClickListener(this)
        mDataBinding.flFeedbackRefund.setOnClickListener(this)
        mDataBinding.rlLike.setOnClickListener(this)
        mDataBinding.rlCollect.setOnClickListener(this)
        mDataBinding.ivUserAvatar.setOnClickListener(this)
        mDataBinding.tvUserName.setOnClickListener(this)
        mDataBinding.rlBecomeVip.setOnClickListener(this)
        mDataBinding.autoPermissionDesc.setOnClickListener(this)
        // The notification row uses its own lambda, so it skips checkAntiShake and the id-based
        // dispatch in onClick.
        mDataBinding.vwNotification.setOnClickListener { openNotificationSettings() }
    }

    private fun refreshUserInfo() {
        updateNotificationSwitch()
        traceNotificationPermission()
        // A non-blank avatar URL is loaded with Glide; a null user, a null avatar or a blank
        // string falls back to a bundled male or female drawable chosen by isMale.
        GlobalConfig.userBean?.avatar?.takeIf { it.isNotBlank() }?.let {
            GlideUtils.loadImageView(requireContext(), it, mDataBinding.ivUserAvatar)
        } ?: mDataBinding.ivUserAvatar.setImageResource(
            if (GlobalConfig.isMale()) R.mipmap.icon_mine_male_avatar else R.mipmap.icon_mine_female_avatar
        )
        TrackUtil.onEvent("wode", "wode_page")
        // Falls back to a guest label when no user bean is present.
        mDataBinding.tvUserName.text = GlobalConfig.userBean?.getNickName() ?: "游客"


        //是否是vip
        GlobalConfig.userBean?.let {
            var exp: String
            var title: String
            // Picks the two VIP labels: vipType 8 shows a never-expiring text, other VIPs show
            // it.exp followed by a renew prompt, and non-VIPs get an open prompt. When userBean is
            // null nothing here runs and the previous texts remain.
            if (GlobalConfig.isVip()) {
                if (GlobalConfig.vipType == 8) {
                    exp = "会员永久有效"
                } else {
                    exp = "${it.exp}到期 去续费"
                }
                title = "尊贵的VIP，您已解锁特权"
            } else {
                title = "开通会员，解锁特权"
                exp = "立即开通"
            }
            mDataBinding.tvOpenVipTitle.text = title
            mDataBinding.tvOpenVip.text = exp
        }
    }

    private fun traceNotificationPermission(){
        // Reports the notification permission as objectNum 1f when granted and 0f otherwise; it
        // runs on every refresh, so each resume emits one such event.
        TraceManager.trace("消息通知","系统消息权限弹窗",true,objectNum = if(context.hasNoticePermission()) 1f else 0f)
    }

    override fun onClick(v: View) {
        // Every id except rl_about_keyboard passes through checkAntiShake first, and the click is
        // dropped when that returns true.
        val isKb = v.id == R.id.rl_about_keyboard
        if (!isKb && checkAntiShake(v.id)) return
        when (v.id) {
            R.id.iv_user_avatar, R.id.tv_user_name -> {
                //用户头像和昵称点击，已登录进入设置页，未登录则出登录弹窗
                TraceManager.trace("我的页面","头像昵称",true)
                if (GlobalConfig.isLogin())
                    SettingsActivity.start(requireActivity())
                else
                    UserInfoManage.showLoginDialog(requireActivity()) {
                        refreshUserInfo()
                    }
            }

            R.id.iv_setting -> {
                TraceManager.trace("我的页面","设置按钮",true)
                SettingsActivity.start(requireActivity())
            }

            // The banner, its button and the permission strip share one action; the trace at the
            // end runs in both branches, including the lifetime-VIP toast case.
            R.id.rl_become_vip, R.id.tv_open_vip,R.id.auto_permission_desc -> {
                //开通会员
                if(GlobalConfig.vipType == 8){
                    ToastUtils.showShort("您已开通终身VIP")
                }else{
                    TrackUtil.onEventSC(
                        true,
                        "我的页面",
                        "我的页面订阅banner"
                    )
                    TrackUtil.onEvent("vip_homepage", "wdvip_button")
                    SubscribeActivity.start(context, "我的页面")
                }
                TraceManager.trace("我的页面","权益banner立即开通+续费按钮",true)
            }
            R.id.fl_kb_pre_set->{
                TraceManager.trace("我的页面","键盘预设入口",true)
                KeyboardSettingNewActivity.start(requireActivity())
            }

            R.id.fl_use_tutorial -> {
                TraceManager.trace("使用教程","入口按钮",true,"我的页面icon")
                TraceManager.trace("使用教程","主页面",false,"我的页面icon")
                TutorialsActivity.start(requireActivity())
            }
            R.id.fl_online_service -> {
                TraceManager.trace("我的页面","在线客服入口",true)
                val url = GlobalConfig.serviceUrl()
                logI(url)
                // When the app's own input method is selected, the URL goes to an external
                // ACTION_VIEW handler. NEW_TASK is added so that starting from the view's context
                // works even when that context is not an activity.
                if (InputUtil.isSelectedInputMethod(v.context)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // 添加flag
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    v.context.startActivity(intent)
                } else {
                    openWebView("在线客服", url)
                }
            }
            // Uses the same routing as the online service entry, with a fixed refund URL and an
            // empty web view title; this entry records no trace.
            R.id.fl_feedback_refund -> {
                if (InputUtil.isSelectedInputMethod(v.context)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://refund.example/order-refund"))
                    // 添加flag:
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    v.context.startActivity(intent)
                } else {
                    openWebView("", "https://refund.example/order-refund")
                }
            }

            R.id.rl_feedback -> {
                //反馈投诉入口
                TraceManager.trace("我的页面","反馈投诉入口",true)
                FeedBackActivity.start(requireActivity())
            }
            R.id.rl_like -> {
                // The like and collect entries open the same activity and differ only in the int
                // passed: 0 for rl_like and 1 for rl_collect.
                LikeAndCollectActivity.start(this.context, 0)
            }
            R.id.rl_collect -> {
                LikeAndCollectActivity.start(this.context, 1)
            }
        }
    }

    /**
     * Tries the per-app notification settings screen, using the platform extra keys on O and later
     * and the older app_package and app_uid extras before that. Any exception while building or
     * starting that intent falls back to the app details screen for this package.
     */
    fun openNotificationSettings() {
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                intent.putExtra("android.provider.extra.CHANNEL_ID", context?.applicationInfo?.uid)
            } else {
                intent.putExtra("app_package", getPackageName())
                intent.putExtra("app_uid", context?.applicationInfo?.uid)
            }

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        } catch (e: Exception) {
            // Fallback到应用设置页面
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", getPackageName(), null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    /**
     * Only mirrors the permission onto the switch; no listener is set on it here. Because the
     * state is re-read on each resume, changes made in system settings show after returning.
     */
    fun updateNotificationSwitch() {
        mDataBinding.switchNotification.isChecked = context.hasNoticePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateNotificationSwitch()
    }

    /**
     * True only between onResume and onPause; the receiver acts only while it is set.
     */
    private var isPageResumed = false
    override fun onResume() {
        super.onResume()
        // mobileLoginEntrance is a shared top-level value, set to mine while this page is in front
        // and cleared in onPause.
        mobileLoginEntrance = "mine"
        refreshUserInfo()
        updateFeedbackRefundVisibility()
        mDataBinding.rlBecomeVip.visibility = if(GlobalConfig.huaWeiCheck()) View.GONE else View.VISIBLE
        updatePermissionDesc()
        isPageResumed = true
    }

    override fun onPause() {
        mobileLoginEntrance = ""
        super.onPause()
        isPageResumed = false
    }

    /**
     * These hold a web page that openWebView could not start; they are cleared right after a
     * successful start.
     */
    private var pendingUrl: String? = null
    private var pendingTitle: String? = null
    private var receiverContext: Context? = null

    override fun onDestroy() {
        // Unregisters with the same Context used at registration; when registration never happened
        // this does nothing, because receiverContext is null.
        receiverContext?.unregisterReceiver(inputMethodReceiver)
        receiverContext = null
        super.onDestroy()
    }

    /**
     * Retries a pending web page only when the page is resumed, a pending URL exists and the app's
     * input method is not the selected one.
     */
    private val inputMethodReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                if (isPageResumed) {
                    if (!pendingUrl.isNullOrBlank() && !InputUtil.isSelectedInputMethod(context)) {
                        openWebView(pendingTitle ?: "", pendingUrl ?: "")
                    }
                }
            }
        }
    }

    /**
     * Stores the request before checking context, so when context is null the title and URL stay
     * pending for inputMethodReceiver; after WebViewActivity.start both are cleared.
     */
    private fun openWebView(title:String,url:String) {
        pendingUrl = url
        pendingTitle = title
        context ?: return
        WebViewActivity.start(context, title, url)
        pendingUrl = null
        pendingTitle = null
    }

    /**
     * With the refund entry shown, weightSum 4 and weight 1 give that cell one quarter of
     * llOptions; when hidden, weightSum 3 and weight 0 leave the width to the other children. The
     * cast requires flFeedbackRefund's parent to be a LinearLayout, and the params are reassigned
     * so the layout sees the change.
     */
    fun updateFeedbackRefundVisibility() {
        val showFeedbackRefund = GlobalConfig.isShowFeedbackRefund()
        mDataBinding.showFeedbackRefund = showFeedbackRefund
        if (showFeedbackRefund) {
            mDataBinding.llOptions.weightSum = 4f
            val params = mDataBinding.flFeedbackRefund.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            mDataBinding.flFeedbackRefund.layoutParams = params
        }else{
            mDataBinding.llOptions.weightSum = 3f
            val params = mDataBinding.flFeedbackRefund.layoutParams as LinearLayout.LayoutParams
            params.weight = 0f
            mDataBinding.flFeedbackRefund.layoutParams = params
        }
    }

    /**
     * Rebuilds the strip on each resume from configBean's vipPermissionDescList; a null or empty
     * list leaves the strip as it was.
     */
    fun updatePermissionDesc(){
        GlobalConfig.configBean?.vipPermissionDescList?.let { list ->
            if(list.isNotEmpty()){
                mDataBinding.autoPermissionDesc.apply {
                    setClickEnable(false)
                    setAverageSpace(false)
                    setMaxSize(list.size,0,19,list.size,-1)
                    setAdapter(object :AutoLinearLayout.AutoAdapter{
                        // Inflates one row per position, loads the icon only when it is non-null
                        // and sets the title from the list captured in this call.
                        override fun createView(currentPosition: Int, selected: Int): View {
                            val view = layoutInflater.inflate(R.layout.item_vip_perssion_desc_mine,null)
                            val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                            val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                            val item = list[currentPosition]
                            item.icon?.let {
                                GlideUtils.loadImageView(context,it,ivIcon)
                            }
                            tvDesc.text = item.title
                            return view
                        }
                    })
                }
            }
        }
    }
}
