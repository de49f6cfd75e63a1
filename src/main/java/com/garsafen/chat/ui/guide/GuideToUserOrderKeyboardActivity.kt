/*
 * Plays a looping PAG animation and a 5-second progress count from 0 to 100% while it asks the
 * view model to create the user profile from the extras passed through start. The creation request
 * and the progress animation run independently, so reaching 100% does not wait for the profile
 * result. At 100% it shows a dialog whose callback marks setup as complete, opens MainActivity and
 * finishes this screen. Callers should launch it through start so the extras that createUser reads
 * are present.
 */
package com.garsafen.chat.ui.guide

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CreatedPersonalSettingDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.databinding.ActivityGuideToUserOrderKbBinding
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class GuideToUserOrderKeyboardActivity : BaseActivity<ActivityGuideToUserOrderKbBinding, GuideViewModel>() {

    private var dialogShown = false

    companion object {
        fun start(
            context: Context,
            gender: String,
            birthday: String,
            age: Int,
            zodiac: String,
            trait: String,
            ids: IntArray
        ) {
            // These keys must match the names read in createUser.
            val extras = Bundle().apply {
                putString("gender", gender)
                putString("birthday", birthday)
                putInt("age", age)
                putString("zodiac", zodiac)
                putString("trait", trait)
                putIntArray("ids", ids)
            }
            val intent = Intent(context, GuideToUserOrderKeyboardActivity::class.java).apply {
                putExtras(extras)
            }
            context.startActivity(intent)
        }
    }


    private fun navigateToMain() {

        TrackUtil.onEventSC(true, "键盘基础预设专属人设弹窗", "专属回复添加键盘按钮" )
        // Saves a completion flag in MMKV under this key.
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen, so going back from MainActivity does not return here.
        finish()
    }

    private fun createUser() {
        val gender = intent.getStringExtra("gender")
        val birthday = intent.getStringExtra("birthday")
        // A missing age reads as 0.
        val age = intent.getIntExtra("age", 0)
        val zodiac = intent.getStringExtra("zodiac")
        val trait = intent.getStringExtra("trait")
        val ids = intent.getIntArrayExtra("ids")

        // Catches exceptions thrown while setting up the request, such as the JSONException that
        // getCreateUserInfo declares.
        try {
            mViewModel.getCreateUserInfo(gender, birthday, age, zodiac, trait, ids)
                .observe(this) { saveUserInfo(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        mDataBinding.circularProgressBar.progress = value
        // The value is truncated, so 99.6 shows as "99%".
        mDataBinding.tvProgress.text = "${value.toInt()}%"
        if (value >= 100.0F) {



            showCompleteDialog()

        }
    }

    private fun saveUserInfo(it: UserBean?) {
        // A null result is ignored, so nothing is cached.
        it?.let {
            UserInfoManage.cacheUserInfo(it)
            UserInfoManage.getKeyboardInfo()

        }
    }

    override fun getLayoutId(): Int {
        // Sets dark status-bar text here, before the layout is inflated.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_guide_to_user_order_kb
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("键盘基础预设专属人设生成进行中")

        mDataBinding.pagView.apply {
            composition = PAGFile.Load(context.assets, "bear.pag")
            setScaleMode(PAGScaleMode.Zoom)
            // A count of -1 makes the animation repeat without end.
            setRepeatCount(-1)
            play()
        }

        createUser()

        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = 5000L
            // Decelerating, so the percentage rises fast at first and slows toward 100.
            interpolator = DecelerateInterpolator()
            addUpdateListener(this@GuideToUserOrderKeyboardActivity::onProgressUpdate)
            start()
        }
    }


    fun showCompleteDialog() {
        if (dialogShown) return

        CreatedPersonalSettingDialog.show(this) { // 显示对话框
            navigateToMain()
        }
    }

}
