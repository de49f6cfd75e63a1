/*
 * Lets the user pick a chat intimacy level on a ruler and shows it as a number, a relation
 * description and a looping animation. It then saves the level rounded to a multiple of five. It
 * starts from the globally cached level and asks the view model for server-defined ranges. Until a
 * non-empty list arrives, the descriptions come from fixed built-in stages. The stage and
 * pagFileName fields remember the last loaded animation, so dragging the ruler only reloads it
 * when the tens bucket changes, and saving closes the screen only when the update reports status
 * 0.
 */
package com.garsafen.chat.ui.intimacy

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.lifecycle.Observer
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.databinding.ActivityIntimacySettingBinding
import org.libpag.PAGFile

class IntimacySettingActivity : BaseActivity<ActivityIntimacySettingBinding, IntimacyViewModel>() {

    private var stage: Int = 0
    private var pagFileName: String? = null
    private var intimacyBeans: List<IntimacyBean>? = null
    override fun getLayoutId(): Int {
        // Besides returning the layout id, this sets dark status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_intimacy_setting
    }

    override fun initView() {
        TraceManager.trace("首页", "亲密度页面")
        val intimacy = GlobalConfig.userIntimacy
        mDataBinding.rulerView.setCurrentValue(intimacy.toFloat())
        mDataBinding.tvIntimacyPercent.text = intimacy.toString()
        // This runs before the range list arrives, so the animation for the stored level shows
        // immediately.
        updateAnimation(intimacy)
        mDataBinding.titleBar.apply {
            setTitleBarBackgroundColor(R.color.transparent)
            setTitle("设置聊天亲密度")
            titleView.typeface = Typeface.DEFAULT_BOLD
            setBackOnClick { finish() }
        }
        observeIntimacyList()
        bindListeners()
    }
    private fun observeIntimacyList() {
        mViewModel.getIntimacyList().observe(this, Observer {
            // Null or empty lists are ignored, which keeps the built-in stage text. A real list at
            // once relabels the current ruler value.
            if (it.isNullOrEmpty().not()) {
                intimacyBeans = it
                refreshDescription(mDataBinding.rulerView.getCurrentValue().toInt())
            }
        })
    }

    private fun bindListeners() {
        mDataBinding.rulerView.setOnValueChangedListener {
            val newValue = it.toInt()
            mDataBinding.tvIntimacyPercent.text = newValue.toString()
            refreshDescription(newValue)
            updateAnimation(newValue)
        }
        mDataBinding.tvSave.setOnClickListener {
            var saveValue: Int = mDataBinding.rulerView.getCurrentValue().toInt()
            // 四舍五入到最接近的5的倍数
            if (saveValue % 5 != 0) {
                val remainderValue = saveValue % 5
                // Remainders of 3 and 4 round up, and 1 and 2 round down, so 23 saves as 25 and 22
                // saves as 20.
                saveValue = if (remainderValue > 2) {
                    saveValue - remainderValue + 5
                } else {
                    saveValue - remainderValue
                }
            }
            TraceManager.trace("首页", "亲密度保存按钮", true)
            // Each tap observes a new LiveData. The tracking event fires for both outcomes, and
            // only status 0 closes the screen.
            mViewModel.modifyIntimacy(saveValue).observe(this, Observer {
                TrackUtil.onEvent("intimacy", "qmd_${saveValue}")
                if (it != null && it == 0) finish()
            })
        }
    }

    fun updateAnimation(intimacy: Int) {
        // Integer division buckets the level by tens, so 37 gives 3. Within the same bucket the
        // loaded animation is kept.
        val index = intimacy / 10
        if (stage == index && pagFileName != null) {
            return
        }
        // Levels up to 10 use love_10.pag. Above 10 the bucket picks the file, so 37 loads
        // love_30.pag and 100 loads love_100.pag.
        pagFileName = "love_10.pag"
        if (intimacy > 10) {
            pagFileName = "love_${index}0.pag"
        }
        stage = index
        mDataBinding.pagView.apply {
            composition = PAGFile.Load(context.assets, pagFileName)
            setScaleMode(3)
            setRepeatCount(-1)
            play()
        }

    }

    fun updateRelationDesc(progress: Int) {
        intimacyBeans?.forEach { couple ->
            val min = couple.min
            val max = couple.max
            // Ranges include min and exclude max. If several ranges match, the last one wins, and
            // if none match, the previous text stays.
            if (progress < max && min <= progress) {
                mDataBinding.tvIntimacyDesc.text = couple.relation.toString()
            }
        }
    }

    fun refreshDescription(progress: Int) {
        if (intimacyBeans.isNullOrEmpty()) {
            // This is the fallback when there are no server ranges. For example, 45 falls in the
            // 31..50 stage, and any value outside 0..90, including negatives, uses the last stage.
            val stageName = when {
                progress in 0..10 -> "陌生人时期"
                progress in 11..30 -> "接触了解时期"
                progress in 31..50 -> "互有好感时期"
                progress in 51..70 -> "确认关系时期"
                progress in 71..90 -> "热恋深入接触时期"
                else -> "成功磨合达到灵魂伴侣时期"
            }
            mDataBinding.tvIntimacyDesc.text = "适用于$stageName"
        } else {
            updateRelationDesc(progress)
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, IntimacySettingActivity::class.java))
        }
    }

}
