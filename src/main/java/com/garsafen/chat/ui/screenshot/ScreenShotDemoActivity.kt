/*
 * Plays a looping example video from the app's raw resources, with a back button, a button that
 * hands off to InputUtil.toWechat, and a tips dialog. initView records a trace event, wires the
 * listeners, then starts playback. The progress listener's complete callback replays the video, so
 * it loops. getLayoutId also hides the system bars through ImmersionBar before returning the
 * layout id.
 */
package com.garsafen.chat.ui.screenshot

import android.net.Uri
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.ScreenShotTipsDialog
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityScreenShotDemoBinding
import com.garsafen.chat.utils.InputUtil

/**
 * @description 截图回复示例页面
 */
class ScreenShotDemoActivity : BaseActivity<ActivityScreenShotDemoBinding, BaseViewModel<*>>() {

    override fun initView() {
        TraceManager.trace("首页", "截图回复banner详情页", false)
        // The listeners, including the completion listener, are registered before playback starts,
        // so the first completion already triggers a replay.
        initListeners()
        playExampleVideo()
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return R.layout.activity_screen_shot_demo
    }

    private fun initListeners() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvOpenWxTry.setOnClickListener {
            // The click is dropped whenever checkAntiShake returns true for this view id.
            if (checkAntiShake(it.id)) return@setOnClickListener
            TraceManager.trace("首页", "截图回复banner详情页_打开微信按钮", true)
            InputUtil.toWechat(this)
        }
        mDataBinding.tvTips.setOnClickListener {
            ScreenShotTipsDialog.show(this)
        }
        mDataBinding.playerView.registerProgressListener(object : FKerVideoProgressListener {
            override fun complete() {
                mDataBinding.playerView.let {
                    // Restarting on every completion makes the example video loop for as long as
                    // the screen is open.
                    it.replay()
                }
            }

            override fun onProgress(currentPosition: Int, duration: Int) {
            }

            override fun start() {
            }
        })
    }

    fun playExampleVideo() {
        // Built from the package name and the raw resource id, this gives an android.resource URI
        // that the player can open directly.
        val uri = Uri.parse("android.resource://${packageName}/${R.raw.screen_shot_example}")
        mDataBinding.playerView.run {
            this.startUri(uri)
            this.activeResume()
            this.showController(false)
            // 播放开始后延迟显示
            this.postDelayed({
                this.visibility = View.VISIBLE
            }, 300) // 延迟300ms显示
        }
        TraceManager.trace("设置输入法", "切换输入法引导视频")
    }
}
