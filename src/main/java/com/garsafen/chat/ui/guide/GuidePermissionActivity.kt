/*
 * Walks the user through two steps: enabling this app's input method in the system settings, then
 * making it the current keyboard. Each `onResume` asks `InputUtil` for the input-method state and
 * redraws the steps. Step one plays the "add keyboard" video and dims step two. Step two marks
 * step one done, plays the "change input method" video and pops the input-method picker after a
 * short delay. An `ACTION_INPUT_METHOD_CHANGED` receiver runs the callback set in `initView`,
 * which leaves for the next screen once this keyboard is current. A special-offer dialog can
 * appear over the flow; while it shows, the video is muted and the automatic picker is held back.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.ixrivio.swtkb.dialog.PaySuccessDialogManager
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityGuidePermissionBinding
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.InputUtil

class GuidePermissionActivity : BaseActivity<ActivityGuidePermissionBinding, BaseViewModel<*>>() {
    /**
     * Read from the "from_type" extra in `initView`; it only matters when it equals
     * `PERMISSION_FROM_ACTIVITIES`, in `markExperienceFlowSatisfied`.
     */
    private var fromType: Int = 0
    /**
     * Set when step one opens the system settings; `onResume` only resets it once the input method
     * shows as added.
     */
    private var openedInputSettings = false
    /**
     * Assigned in `initView` and invoked by the receiver; a broadcast arriving while it is still
     * null does nothing because of the safe call.
     */
    private var onInputMethodChanged : (() -> Unit)? = null
    /**
     * Refreshed on every `onResume` and read by `resumeGuideVideo` to decide whether to show the
     * picker again.
     */
    private var isImeAdded = false // 跟踪输入法是否已添加
    /**
     * Set just before the offer dialog opens and cleared in `resumeGuideVideo`, so the delayed
     * picker in `onResume` does not open over the dialog.
     */
    private var isDialogShowing = false // 跟踪弹窗是否正在显示
    private val inputBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                TraceManager.trace(
                    "设置输入法",
                    "成功切换输入法",
                    true
                )
                onInputMethodChanged?.invoke()
            }
        }
    }
    private var waitingForInputMethod = false

    /**
     * Also sets up ImmersionBar with a dark status-bar font, so that setup runs whenever the base
     * class asks for the layout.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_guide_permission
    }

    companion object {
        /**
         * The only `fromType` value that makes the exit paths set
         * `GlobalConfig.satisfyExperienceFlow`.
         */
        const val PERMISSION_FROM_ACTIVITIES = 102

        /**
         * Does nothing when `context` is null.
         */
        fun start(context: Context?, fromType: Int) {
            context?.let {
                it.startActivity(
                    Intent(it, GuidePermissionActivity::class.java).putExtra(
                        "from_type",
                        fromType
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("开启键盘引导页面",)
        fromType = intent.getIntExtra("from_type", 0)

        // Acts only when this app's keyboard is the selected one. The first time, `key_first_c_im`
        // defaults to true, so it opens `InputMethodChoiceActivity` and stores false. Later
        // switches go to `GuideExperienceActivity` instead. In both cases this screen finishes.
        onInputMethodChanged = {
            if (InputUtil.isSelectedInputMethod(this@GuidePermissionActivity)) {
                val mMMKVUtil = MMKVUtil
                if (mMMKVUtil.getInformation("key_first_c_im", true)) {
                    InputMethodChoiceActivity.start(this)
                    mMMKVUtil.setInformation("key_first_c_im", false)
                } else {
                    markExperienceFlowSatisfied()
                    startActivity(Intent(this, GuideExperienceActivity::class.java))
                }
                finish()
            }
        }

        mDataBinding.tvFirst.text = "第一步 去启用" + getAppName()
        mDataBinding.tvSecond.text = "第二步 切换到" + getAppName()

        // The back icon follows the same path as the hardware back key in `onKeyDown`.
        mDataBinding.ivBack.setOnClickListener {
            markExperienceFlowSatisfied()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        mDataBinding.tvLookTutorials.setOnClickListener{
            TutorialsActivity.start(this)
        }

        // 第一步：启用输入法设置
        mDataBinding.rlFirst.setOnClickListener {
            // A repeated tap that `checkAntiShake` reports is ignored.
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            TraceManager.trace(
                "开启键盘引导页面",
                "启用键盘按钮",
                true
            )
            
            openedInputSettings = true
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            startActivity(intent)
            
            // Hides and pauses the video while the user is in settings; on return, `onResume`
            // starts a video again through `playGuideVideo`.
            mDataBinding.playerView.visibility = View.INVISIBLE
            mDataBinding.playerView.activePause()
        }

        // 第二步：选择输入法
        mDataBinding.rlSecond.setOnClickListener{
            waitingForInputMethod = true
            InputUtil.showInputMethod(this)
        }

        mDataBinding.playerView.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {}
            // Replays the guide video on completion, so it loops until the page changes.
            override fun complete() {
                mDataBinding.playerView.replay()
            }
            override fun onProgress(currentPosition: Int, duration: Int) {

            }
        })

        // 注册广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Registered here and unregistered in `onDestroy`; the two calls must stay paired with
        // this lifecycle.
        registerReceiver(inputBroadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        unregisterReceiver(inputBroadcastReceiver)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here: instead of returning to the previous screen, it goes to
        // `MainActivity` and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markExperienceFlowSatisfied()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        super.onPause()
        // `playGuideVideo` makes the player visible again 300 ms after the next video starts.
        mDataBinding.playerView.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume because the user may come back from the settings screen having
        // added the keyboard.
        isImeAdded = InputUtil.isIMSAdded(this)

        if (isImeAdded) {
            if(openedInputSettings){
                openedInputSettings = false
            }

            // If the keyboard is already selected, it starts the floating-button service, moves to
            // the experience screen and returns early, so no special offer is shown.
            if (InputUtil.isSelectedInputMethod(this)) {
                FloatActionButtonService.start(this)
                startActivity(Intent(this, GuideExperienceActivity::class.java))
                finish()
                return
            }

            // 仅当无特惠弹窗且弹窗未显示时，才延时弹出输入法选择
            if (!hasSpecialOffer() && !isDialogShowing) {
                // The picker opens 120 ms after resume, posted on `tvSecond`.
                mDataBinding.tvSecond.postDelayed({
                    InputUtil.showInputMethod(this)
                }, 120)
            }

            showSecondStepState()
        } else {
            // Step one is still pending: it gets full opacity and the "next" arrow, while step two
            // is dimmed to half opacity and made unclickable.
            mDataBinding.tvFirst.alpha = 1.0f
            mDataBinding.ivFirstToPermission.setImageResource(R.mipmap.icon_guide_open_kb_next)
            mDataBinding.ivFirstToPermission.visibility = View.VISIBLE

            // 播放开启键盘引导视频
            val newVideoUri = Uri.parse("android.resource://$packageName/${R.raw.guide_add_keyboard}")
            playGuideVideo(newVideoUri)

            mDataBinding.rlSecond.alpha = 0.5f
            mDataBinding.rlSecond.setBackgroundResource(R.drawable.bg_theme_btn)
            mDataBinding.rlSecond.isClickable = false
            mDataBinding.ivSecondToPermission.visibility = View.VISIBLE
        }

        if (GlobalConfig.activitiesClose) {
            GlobalConfig.homeBean
        }

        // Runs on every resume that does not return early above.
        showSpecialOfferIfNeeded()
    }
    /**
     * Marks step one done and unclickable, enables step two, and switches to the "change input
     * method" video.
     */
    private fun showSecondStepState() {
        // 状态切换
        mDataBinding.rlFirst.setBackgroundResource(R.drawable.bg_guide_permission_btn_ok)
        mDataBinding.rlFirst.isClickable = false
        mDataBinding.ivFirstToPermission.setImageResource(R.mipmap.icon_ok)
        mDataBinding.tvFirst.setTextColor(Color.parseColor("#FF8B8B8B"))

        mDataBinding.rlSecond.alpha = 1.0f
        mDataBinding.rlSecond.setBackgroundResource(R.drawable.bg_theme_btn)
        mDataBinding.rlSecond.isClickable = true
        
        // 在切换到第二步时播放切换输入法的视频
        val videoUri = Uri.parse("android.resource://$packageName/${R.raw.guide_change_im}")
        playGuideVideo(videoUri)
        mDataBinding.ivSecondToPermission.visibility = View.VISIBLE
    }

    /**
     * Uses the same condition that `showSpecialOfferIfNeeded` uses to open its dialog, apart from
     * the VIP check.
     */
    fun hasSpecialOffer(): Boolean {
        return GlobalConfig.activitiesClose && (GlobalConfig.homeBean?.specialOfferActivitiesClose != null)
    }

    /**
     * VIP users skip the dialog and only restore the sound and picker. For others, the dialog
     * opens when the `activitiesClose` flag is set and `homeBean` carries an offer. Both the
     * dismiss path and the pay-success path end in `resumeGuideVideo`.
     */
    private fun showSpecialOfferIfNeeded() {
        // VIP用户不显示优惠弹窗，直接恢复
        if (GlobalConfig.isVip()) {
            resumeGuideVideo()
            return
        }

        if (GlobalConfig.activitiesClose) {
            if (GlobalConfig.homeBean?.specialOfferActivitiesClose != null) {
                try {
                    mDataBinding.playerView.soundOff()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isDialogShowing = true
                NewSpecialOfferDialog.show(
                    this,
                    NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE,
                    paySuccessListener = {
                        PaySuccessDialogManager(this) {
                            resumeGuideVideo()
                        }.showPaySuccess()
                    },
                    dismissListener = {
                        resumeGuideVideo()
                    }
                )
            }
            // Cleared whether or not the dialog opened, so the offer shows at most once each time
            // the flag is set; the VIP path returns before this line.
            GlobalConfig.activitiesClose = false
        }
    }
    /**
     * Loads the URI into the player, resumes playback and hides the controller; the view becomes
     * visible after a 300 ms delay.
     */
    private fun playGuideVideo(videoUri: Uri) {
        mDataBinding.playerView.apply {
            startUri(videoUri)
            activeResume()
            showController(false)
            postDelayed({ visibility = View.VISIBLE }, 300)
        }
        TraceManager.trace(
            "设置输入法",
            "切换输入法引导视频",
        )
    }

    /**
     * Called after the offer dialog closes, and directly for VIP users. It clears the dialog flag,
     * turns the sound back on and reopens the picker if the keyboard is added but not yet
     * selected. Any exception is only printed.
     */
    private fun resumeGuideVideo() {
        isDialogShowing = false // 弹窗已关闭
        try {
            // 恢复声音
            mDataBinding.playerView.apply {
                soundOn()
                // 输入法已添加但未选中时，重新弹出输入法选择
                if (isImeAdded && !InputUtil.isSelectedInputMethod(this@GuidePermissionActivity)) {
                    InputUtil.showInputMethod(this@GuidePermissionActivity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a screen opened with `fromType` 102 sets the global flag; other entry points leave it
     * unchanged.
     */
    private fun markExperienceFlowSatisfied() {
        if (fromType == PERMISSION_FROM_ACTIVITIES) {
            GlobalConfig.satisfyExperienceFlow = true
        }
    }
}
