/*
 * A full-height intimacy panel that lays itself over the keyboard view. The user drags a vertical
 * ruler to pick a percentage, sees a matching relation description and animation, and saves it.
 * Construction adds the panel to kbView and sizes it. It then loads the relation tiers from a
 * shared companion cache or from UserInfoManage, and shows GlobalConfig.userIntimacy. Ruler
 * changes only update the display. Saving rounds the value to a multiple of 5 and sends it to
 * UserInfoManage. On result code 0 it notifies the candidate bar, closes the panel and shows a
 * toast.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.view.VerticalRulerView
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Extra constructor arguments mean the framework cannot inflate this view from XML.
 */
@SuppressLint("ViewConstructor")
class KbIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val candidateBarView: CandidateBarView
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Together with pagLevel, this records the last loaded animation so updatePagAnimation can
     * skip reloading within the same tens band. Null means nothing has been loaded yet.
     */
    private var pagFileName: String? = null
    private var pagLevel = 0
    /**
     * The tier list stays empty until the cache or the network callback fills it. While it is
     * empty, updateIntimacyDesc uses its built-in bands.
     */
    private val mIntimacyList: ArrayList<IntimacyBean> by lazy { ArrayList() }
    private lateinit var backView: ImageView
    private lateinit var saveView: TextView
    private lateinit var rulerView: VerticalRulerView
    private lateinit var percentText: TextView
    private lateinit var descText: TextView
    private lateinit var pagView: PAGView

    companion object {
        /**
         * Shared by every instance for the life of the process. It is set only from a non-empty
         * fetch result, so later panels skip the request.
         */
        var cachedIntimacyList: List<IntimacyBean>? = null
    }

    init {
        inflate(context, R.layout.keyboard_view_intimacy, this)
        // The panel must be added before layoutParams is read. The cast expects kbView to have
        // supplied RelativeLayout params and throws otherwise.
        kbView.addView(this)
        val params = layoutParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // The sum of keyboard, candidate bar and bottom navigation inset lets the panel cover the
        // whole input area.
        params.height = EnvironmentSingleton.getInstance().run {
            skbHeight + heightForCandidates + systemNavbarWindowsBottom
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams = params
        setBackgroundResource(R.color.keyboard_view_color)

        backView = findViewById(R.id.iv_back)
        saveView = findViewById(R.id.tv_save)
        rulerView = findViewById(R.id.ruler_view)
        percentText = findViewById(R.id.tv_intimacy_percent)
        descText = findViewById(R.id.tv_intimacy_desc)
        pagView = findViewById(R.id.pag_view)

        bindListeners()
        refreshIntimacy()
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressOfText(progress: Int) {
        // A tier matches when progress lies in the half-open range [min, max): with min 30 and max
        // 50, a progress of 30 matches but 50 does not. If several tiers match, the last one wins.
        // If none matches, descText keeps its previous text.
        for (bean in mIntimacyList) {
            if (progress < bean.max && bean.min <= progress) {
                descText.text = bean.relation.toString()
            }
        }
    }

    private fun bindListeners() {
        // 拦截点击事件，防止穿透到下层
        setOnClickListener { }
        
        backView.setOnClickListener {
            kbView.removeView(this)
        }
        saveView.setOnClickListener {
            if (checkAntiShake(it.id, 500)) {
                return@setOnClickListener
            }
            saveIntimacy()
        }

        // The ruler value is truncated, so 47.8 becomes 47. Nothing is saved until the save button
        // is pressed.
        rulerView.setOnValueChangedListener { currentValue ->
            val progress = currentValue.toInt()
            percentText.text = "$progress%"
            updateIntimacyDesc(progress)
            updatePagAnimation(progress)
        }

        // A local copy lets the null check and the use see the same value of the mutable companion
        // property.
        val currentCache = cachedIntimacyList
        if (currentCache != null && currentCache.isNotEmpty()) {
            mIntimacyList.clear()
            mIntimacyList.addAll(currentCache)
            updateIntimacyDesc(GlobalConfig.userIntimacy)
        } else {
            UserInfoManage.getIntimacyList { intimacies ->
                if (!intimacies.isNullOrEmpty()) {
                    mIntimacyList.clear()
                    mIntimacyList.addAll(intimacies)
                    updateIntimacyDesc(GlobalConfig.userIntimacy)
                    cachedIntimacyList = intimacies
                }
            }
        }
    }

    private fun refreshIntimacy() {
        val userIntimacy = GlobalConfig.userIntimacy
        percentText.text = "$userIntimacy%"
        updateIntimacyDesc(userIntimacy)
        updatePagAnimation(userIntimacy)
        rulerView.setCurrentValue(userIntimacy.toFloat())
        // Records a page view each time the panel is built.
        TraceManager.trace("键盘", "键盘_亲密度页")
    }

    private fun saveIntimacy() {
        // 以5为一个单位来动
        var value = rulerView.getCurrentValue().toInt()
        // Rounds to the nearest multiple of 5: remainders 3 and 4 round up, 1 and 2 round down.
        // For example, 43 becomes 45, 42 becomes 40 and 98 becomes 100.
        val mod = value % 5
        value = when {
            mod == 0 -> value
            mod > 2 -> value - mod + 5
            else -> value - mod
        }
        TraceManager.trace(
            "键盘",
            "键盘_亲密度_保存按钮",
            isClick = true,
            objectNum = value.toFloat()
        )
        // Only code 0 closes the panel. Any other code leaves it open with no message.
        UserInfoManage.modifyIntimacy(value) { code ->
            if (code.toInt() == 0) {
                candidateBarView.intimacyNotify()
                kbView.removeView(this)
                kbView.showToast("修改成功")
            }
        }
    }

    private fun updateIntimacyDesc(progress: Int) {
        if (mIntimacyList.isEmpty()) {
            val desc = when {
                // These fallback bands apply until tiers are loaded. Any value outside 0..90,
                // negatives included, gets the last text.
                progress in 0..10 -> "陌生人时期"
                progress in 11..30 -> "接触了解时期"
                progress in 31..50 -> "互有好感时期"
                progress in 51..70 -> "确认关系时期"
                progress in 71..90 -> "热恋深入接触时期"
                else -> "成功磨合达到灵魂伴侣时期"
            }
            descText.text = "适用于$desc"
            return
        }
        setProgressOfText(progress)
    }

    private fun updatePagAnimation(intimacy: Int) {
        // The animation is chosen per tens band. For example, 47 gives level 4 and love_40.pag.
        // Any value up to 10 uses love_10.pag, and 10 through 19 share level 1 and that same file.
        val level = intimacy / 10
        if (pagLevel == level && pagFileName != null) {
            return
        }
        pagFileName = "love_10.pag"
        if (intimacy > 10) {
            pagFileName = "love_${level}0.pag"
        }
        pagLevel = level
        pagView.setComposition(PAGFile.Load(pagView.context.assets, pagFileName))
        pagView.setScaleMode(3)
        pagView.setRepeatCount(-1)
        pagView.play()
    }
}
