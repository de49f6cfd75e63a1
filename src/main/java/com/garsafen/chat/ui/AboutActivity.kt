/*
 * Shows the app name and version on an about screen and counts taps on the container, opening
 * BackDoorActivity on the tenth tap. The count lives only in clickCount and is reset on each
 * resume, so all ten taps must fall within one visible stretch of this screen.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.getAppName
import com.ixrivio.base.utils.getAppVersionName
import com.ixrivio.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAboutBinding

/** 关于我们 */
class AboutActivity : BaseActivity<ActivityAboutBinding, BaseViewModel<*>>() {
    private var clickCount: Int = 0

    /**
     * The check is equality, so taps after the tenth do nothing until onResume resets the count,
     * for example on returning from BackDoorActivity.
     */
    private fun countSecretClick() {
        clickCount++
        if (clickCount == 10) {
            startActivity(Intent(this, BackDoorActivity::class.java))
        }
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_about
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding.titleBar.apply {
            // The 00 alpha in this ARGB string makes the title bar background fully transparent.
            setTitleBarBackgroundColor("#00151822")
            setTitleTextColor(R.color.black)
            setTitle("关于我们")
        }
        mDataBinding.tvAppName.text = getAppName()
        mDataBinding.appVersionView.text = "最新版本：" + getAppVersionName()
        mDataBinding.clContainer.setOnClickListener {
            countSecretClick()
        }
    }
    override fun onResume() {
        super.onResume()
        // Resetting here stops taps from an earlier visit adding to the count.
        clickCount = 0
    }
}
