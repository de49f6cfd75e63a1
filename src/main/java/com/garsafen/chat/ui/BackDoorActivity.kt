/*
 * Fills a diagnostics screen with identifiers: user id and xid from GlobalConfig.userBean, package
 * name, channel, environment, version name and code, Android ID, the stored push token and did.
 * Tapping the user id, user xid or push token row copies that value to the clipboard. Every value
 * is read once in initView, so later changes are not shown until the screen is created again.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.DeviceUtils
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.BuildConfig
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.getAppVersionCode
import com.ixrivio.base.utils.getAppVersionName
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityBackDoorBinding
import com.garsafen.chat.extend.copyContentToClipBoard

/**
 * 后门
 */
class BackDoorActivity : BaseActivity<ActivityBackDoorBinding, BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_back_door
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding.titleBar.setTitle("后门")
        val userBean = GlobalConfig.userBean
        // When userBean is null, both user fields keep the layout's text, and their copy rows copy
        // that text.
        userBean?.let {
            mDataBinding.tvUserIdValue.text = it.userId
            mDataBinding.tvUserXidValue.text = it.userXid
        }
        mDataBinding.tvPackValue.text = packageName
        mDataBinding.tvChannelCodeValue.text = AnalysisHelp.getCurChannel()
        // The build flag alone picks the label: 测试 when HTTP_DEBUG is set, 正式 otherwise.
        mDataBinding.tvSurroundingsValue.text = if (BuildConfig.HTTP_DEBUG) "测试" else "正式"
        mDataBinding.tvVersionValue.text = getAppVersionName()
        mDataBinding.tvAndroidId.text = DeviceUtils.getAndroidID()
        // With no stored token the default is an empty string, which is both shown and copied.
        val jPushToken = MMKVUtil.getInformation("key_mm_push_token", "")
        mDataBinding.tvPushTokenVal.text = jPushToken
        mDataBinding.tvPushToken.text = "推送Token: "
        mDataBinding.rlJPush.setOnClickListener {
            // Copies the value read above, while the user rows below copy what their TextViews
            // currently show.
            copyContentToClipBoard(jPushToken)
        }
        // The %s format turns the version code into its text form.
        mDataBinding.tvVersionCodeValue.text = String.format("%s", getAppVersionCode())
        mDataBinding.rlUserId.setOnClickListener {
            copyContentToClipBoard(mDataBinding.tvUserIdValue.text.toString())
        }
        mDataBinding.rlUserXid.setOnClickListener {
            copyContentToClipBoard(mDataBinding.tvUserXidValue.text.toString())
        }

        // The Android ID is shown as the did when nothing is stored under this key.
        mDataBinding.tvDid.text = MMKVUtil.getInformation("key_mm_kv_did", DeviceUtils.getAndroidID())
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, BackDoorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
