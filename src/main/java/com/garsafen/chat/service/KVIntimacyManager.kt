/*
 * Drives a keyboard panel where the user picks an intimacy value on a ruler, showing the percent,
 * a relationship description and a looping PAG animation for the current tens level. initView
 * wires the buttons and ruler and loads relation ranges from UserInfoManage, while initIntimacy
 * seeds the panel from GlobalConfig.userIntimacy. Each ruler change refreshes the text and
 * animation. Saving rounds the value to a multiple of 5, traces it, and on result code 0 switches
 * back to the paste-reply keyboard. Descriptions come from the loaded ranges when any exist,
 * otherwise from fixed built-in ranges.
 */
package com.garsafen.chat.service

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.databinding.KeyboardViewIntimacyBinding

import org.libpag.PAGFile

class KVIntimacyManager(private val inputService: InputService, keyboardView: View) {
    lateinit var binding: KeyboardViewIntimacyBinding
    /**
     * Relation ranges filled by initView; while empty, updateDescription uses the fixed ranges
     * instead.
     */
    private val intimacyList by lazy { arrayListOf<IntimacyBean>() }
    /**
     * pagFileName and level cache the last loaded animation so updatePag reloads only when the
     * tens level changes.
     */
    private var pagFileName: String? = null

    private var level = 0

    init {
        // Throws if the view has no data binding, and the cast fails if the binding is not the
        // intimacy layout.
        val tempBinding = DataBindingUtil.bind<ViewDataBinding>(keyboardView)!!
        binding = tempBinding as KeyboardViewIntimacyBinding
        val context = inputService.applicationContext
    }

    /**
     * 显示关系列表的描述
     */
    @SuppressLint("SetTextI18n")
    fun updateDescription(progress: Int) {
        // Fixed ranges are inclusive, so 10 gives the first period and 11 the second; values above
        // 90 or below 0 fall to the last branch.
        if (intimacyList.isNullOrEmpty()) {
            val temp = if (progress in 0..10) {
                "陌生人时期"
            } else if (progress in 11..30) {
                "接触了解时期"
            } else if (progress in 31..50) {
                "互有好感时期"
            } else if (progress in 51..70) {
                "确认关系时期"
            } else if (progress in 71..90) {
                "热恋深入接触时期"
            } else {
                "成功磨合达到灵魂伴侣时期"
            }
            binding.tvIntimacyDesc.text = "适用于$temp"
        } else {
            updateRelation(progress)
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    internal fun initView() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.tvSave.setOnClickListener { onSaveClicked(it) }
        binding.rulerView.setOnValueChangedListener { value ->
            onRulerChanged(value)
        }

        // The list is replaced only for a non-empty result, then the description is redrawn from
        // the stored intimacy, not the ruler's current value.
        UserInfoManage.getIntimacyList { intimacyList ->
            if (!intimacyList.isNullOrEmpty()) {
                this.intimacyList.clear()
                this.intimacyList.addAll(intimacyList)
                updateDescription(GlobalConfig.userIntimacy)
            }
        }
    }

    fun saveIntimacy() {
        // Rounds to the nearest multiple of 5: 43 has remainder 3 and becomes 45, while 42 has
        // remainder 2 and becomes 40.
        var intimacy = binding.rulerView.currentValue.toInt()
        val remainder = intimacy % 5
        if (remainder != 0) {
            if (remainder > 2) {
                val add = 5 - remainder
                intimacy += add
            } else {
                intimacy -= remainder
            }
        }

        TraceManager.trace("键盘", "键盘_亲密度_保存按钮", true, keyValue = intimacy.toFloat())
        // Only code 0 leaves the panel; any other code keeps it open.
        UserInfoManage.modifyIntimacy(intimacy) { code ->
            if (code == 0) {
                inputService.setSwitchKeyboard("switch_paste_reply")
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun initIntimacy() {
        val userIntimacy = GlobalConfig.userIntimacy
        binding.tvIntimacyPercent.text = "$userIntimacy%"
        updateDescription(userIntimacy)
        updatePag(userIntimacy)
        binding.rulerView.currentValue = userIntimacy.toFloat()
        TraceManager.trace("键盘", "键盘_亲密度页")
    }

    fun updatePag(userIntimacy: Int) {
        // Integer division gives the tens level, e.g. 37 gives 3.
        val curLevel = userIntimacy / 10
        if (level == curLevel && pagFileName != null) {
            return
        }
        // Values up to 10 use love_10.pag; above 10 the name is built from the level, so 37 loads
        // love_30.pag and 11 to 19 load love_10.pag.
        pagFileName = "love_10.pag"
        if (userIntimacy > 10) {
            pagFileName = "love_" + curLevel + "0.pag"
        }
        level = curLevel
        val pagFile = PAGFile.Load(binding.pagView.context.assets, pagFileName)
        binding.pagView.setComposition(pagFile)
        binding.pagView.setScaleMode(3)
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
    }

    @SuppressLint("SetTextI18n")
    fun updateRelation(progress: Int) {
        // Ranges are half-open, from min up to but not including max; there is no break, so if
        // ranges overlap the last match wins, and with no match the old text stays.
        for (it in intimacyList) {
            if (progress in it.min until it.max) {
                binding.tvIntimacyDesc.text = it.relation.toString()
            }
        }

    }

    fun onSaveClicked(view: View) {
        // A true result from checkAntiShake for this view id and 500 drops the click without
        // saving.
        if (checkAntiShake(view.id, 500)) return
        saveIntimacy()
    }

    fun onBackClicked(view: View) {
        inputService.setSwitchKeyboard("switch_paste_reply")
    }

    fun onRulerChanged(value: Float) {
        // The value is truncated here but rounded in saveIntimacy, so 43.7 shows 43% yet saves as
        // 45.
        val intimacy = value.toInt()
        binding.tvIntimacyPercent.text = "$intimacy%"
        updateDescription(intimacy)
        updatePag(intimacy)
    }
}
