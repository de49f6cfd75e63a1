/*
 * Builds the assistant top bar from a layout and inserts itself into the InputView's candidate
 * toolbar. Its buttons feed switchViewType, which stores the chosen mode in the shared
 * currentType, highlights the matching tab and fills InputView.flContentContainer. That content is
 * a cached panel, an EmptyLoginView when user info is empty, or nothing in keyboard mode.
 * onAttachedToWindow sizes the side buttons once layout is measured, starts the intimacy heart
 * animation and replays currentType. Because currentType and lastHelpType live in the companion, a
 * newly created bar restores the previous mode.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.service.InputService
import com.garsafen.chat.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * @Description 键盘助手顶栏
 */
@SuppressLint("ViewConstructor")
class CandidateBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val inputService: InputService, imView: InputView)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by every instance, so the mode outlives a single bar; onAttachedToWindow passes
     * currentType back into switchViewType.
     */
    companion object {
        // 当前展示的类型
        var currentType = KbViewType.HELP_REPLAY
        // 上次选中的帮回类型，从键盘切回时恢复
        private var lastHelpType = KbViewType.HELP_REPLAY
    }

    private val inputView: InputView = imView

    // 顶栏测量监听器
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 存储view
    private val viewCache = HashMap<String, View>()

    private lateinit var rlContainer: RelativeLayout
    private lateinit var helpReplayLayout: RoundedLinearLayout
    private lateinit var switchSettingView: ImageView       // 跳转到键盘设置页面按钮
    private lateinit var polishView: ImageView              // 润色图标按钮
    private lateinit var intimacyLayout: FrameLayout        // 亲密度按钮
    private lateinit var heartPagView: PAGView              // 爱心PAG动画图标
    private lateinit var intimacyText: TextView             // 爱心数字
    private lateinit var showInputMethodView: ImageView     // 切换输入法键盘
    private lateinit var replyText: TextView
    private lateinit var prologueText: TextView
    private lateinit var screenShotText: TextView

    /**
     * inflate must run before any findViewById, and the bar must be added to the InputView before
     * its layoutParams are read below.
     */
    init {
        // 顶栏
        inflate(context, R.layout.include_candidates_view, this)
        // 添加到输入法的view中
        inputView.addCandidateToolBarView(this)
        // The layoutParams here are the ones set by addCandidateToolBarView, and the cast assumes
        // that parent is a LinearLayout.
        val linearLayoutParams = layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = linearLayoutParams
        // 容器
        rlContainer = findViewById(R.id.rl_container)
        // 帮回新
        helpReplayLayout = findViewById(R.id.ll_help_reply)
        // 切换设置页面
        switchSettingView = findViewById(R.id.iv_switch_setting)
        // 润色
        polishView = findViewById(R.id.iv_polish)
        // 亲密度
        intimacyLayout = findViewById(R.id.fl_kb_intimacy)
        heartPagView = findViewById(R.id.pag_kb_heart)
        intimacyText = findViewById(R.id.tv_to_intimacy)
        // 切换输入法键盘
        showInputMethodView = findViewById(R.id.iv_show_input_method_view)
        // 帮回新
        replyText = findViewById(R.id.tv_reply)
        // 开场白
        prologueText = findViewById(R.id.tv_prologue)
        // 截屏回复
        screenShotText = findViewById(R.id.tv_tab_screen_shot)

        // Runs last because the listeners touch every lateinit view; earlier access would throw
        // UninitializedPropertyAccessException.
        setupClickListeners()
    }

    /**
     *  点击监听
     */
    private fun setupClickListeners() {
        // 设置
        switchSettingView.setOnClickListener { onSettingClick(it) }
        // 帮我回复
        replyText.setOnClickListener { onReplayClick(it) }
        // 开场白
        prologueText.setOnClickListener { onPrologueClick(it) }
        // 截屏回复
        screenShotText.setOnClickListener { onScreenShotClick(it) }
        // 润色
        polishView.setOnClickListener { onPolishClick(it) }
        // 亲密度
        intimacyLayout.setOnClickListener { onIntimacyClick(it) }
        // 切换输入法键盘
        showInputMethodView.setOnClickListener { onInputMethodClick(it) }
    }

    // View点击回调：用户设置
    private fun onSettingClick(it: View) {
        KbSettingView(context, inputService = inputService, kbView = inputView, candidateBarView = this)
    }

    // View点击回调：帮我回复
    private fun onReplayClick(it: View) {
        // A true result drops the tap, so repeated taps on the same view id inside the 500 window
        // do not rebuild the panel.
        if (checkAntiShake(it.id, 500)) {
            return
        }
        switchViewType(KbViewType.HELP_REPLAY)
    }

    // View点击回调：开场白
    private fun onPrologueClick(it: View) {
        if (checkAntiShake(it.id, 500)) {
            return
        }
        switchViewType(KbViewType.HELP_PROLOGUE)
    }

    // View点击回调：截屏回复
    private fun onScreenShotClick(it: View) {
        if (checkAntiShake(it.id, 500)) {
            return
        }
        switchViewType(KbViewType.SCREEN_SHOT_REPLAY)

    }

    // View点击回调：润色
    private fun onPolishClick(it: View) {
        // Polish has no debounce; instead a tap while already in polish mode does nothing.
        if (currentType == KbViewType.HELP_POLISH) return
        switchViewType(KbViewType.HELP_POLISH)
    }

    // View点击回调：亲密度
    private fun onIntimacyClick(it: View) {
        if (checkAntiShake(it.id, 500)) {
            return
        }
        // Without user info the tap opens the app through SchemeUtil instead of the intimacy
        // panel.
        if (GlobalConfig.userInfoIsEmpty()) {
            SchemeUtil.launcherApp(context)
            return
        }
        KbIntimacyView(context, inputService = inputService, kbView = inputView, candidateBarView = this)
    }


    // View点击回调：切换输入法键盘
    private fun onInputMethodClick(it: View) {
        // flContentContainer容器从gone状态转换成其他状态,上次的控件是哪个就切到哪个
        if (inputView.flContentContainer.visibility == View.GONE) {
            // lastHelpType is only set by the reply, prologue and screenshot tabs, so leaving
            // keyboard mode never restores polish.
            switchViewType(lastHelpType)
        } else switchViewType(KbViewType.INPUTMETHOD)
    }

    /**
     * 刷新各个View的展示，尽可能铺满
     */
    private fun updateLayoutParams(view: View, w: Int, h: Int, left: Int, right: Int) {
        // The cast assumes each target view sits directly inside the RelativeLayout rlContainer.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.width = w
        params.height = h
        params.leftMargin = left
        params.rightMargin = right
        view.layoutParams = params
    }

    // 重新计算各个控件的宽度
    private fun layoutButtons() {
        // This reads measured widths, so it is only useful after layout, which is why it runs from
        // the global layout listener.
        val containerWidth = rlContainer.measuredWidth
        val remainWidth = containerWidth - helpReplayLayout.measuredWidth - dp2px(8) * 2
        val sideMargin = dp2px(8)
        val w1 = dp2px(36)
        // Example: if dp2px(8)=16 and dp2px(36)=72, a 1080 container with a 600 tab group gives
        // remainWidth 1080-600-32=448 and w2=(448-216)/3=77 (integer division). Settings then gets
        // margins 16 and 77, intimacy gets 77 on both sides, and the keyboard button gets a right
        // margin of 16.
        val w2 = (remainWidth - w1 * 3 )/3
        updateLayoutParams(switchSettingView, w1, w1, sideMargin, w2)
        updateLayoutParams(polishView, w1, w1, 0, 0)
        updateLayoutParams(showInputMethodView, w1, w1, 0, sideMargin)
        updateLayoutParams(intimacyLayout, w1, w1, w2, w2)
    }

    /**
     *  强制刷新亲密度的爱心
     */
    fun intimacyNotify() {
        // Public hook so other code can force the percentage text and heart animation to reload.
        updateIntimacyHeart()
    }

    // 展示内容试图
    private fun showContentView() {
        // The cache is keyed by enum name, so each panel is built once per bar and reused on later
        // switches.
        var view: View? = viewCache[currentType.name]
        if (view == null) {
            when (currentType) {
                // 帮我回复
                KbViewType.HELP_REPLAY -> view = ReplayView(context, inputService = inputService, kbView = inputView)
                // 开场白
                KbViewType.HELP_PROLOGUE -> view = PrologueView(context, inputService = inputService, inputView = inputView)
                // 截屏回复
                KbViewType.SCREEN_SHOT_REPLAY -> {
                    val isShowed = ScreenShotReplayView.hasShowScreenShotGuide
                    view = ScreenShotReplayView(context, inputService = inputService, kbView = inputView)
                }
                // 润色
                KbViewType.HELP_POLISH -> view = PolishView(context, inputService = inputService, kbView = inputView)
                // 切换到键盘
                KbViewType.INPUTMETHOD -> {}
                else -> {}
            }
        }
        // 添加到内容区域
        inputView.flContentContainer.removeAllViews()
        if (view != null) {
            inputView.flContentContainer.addView(view)
            viewCache[currentType.name] = view
        }
    }

    /**
     * 更新爱心
     */
    private fun updateIntimacyHeart() {
        val userIntimacy = GlobalConfig.userIntimacy
        intimacyText.text = "$userIntimacy%"

        // Integer division picks the asset: 57 gives score 5 and "love_50.pag", 100 gives
        // "love_100.pag", and 15 gives "love_10.pag". Any value of 10 or below also gives
        // "love_10.pag".
        val score = userIntimacy / 10
        var fileName = if (userIntimacy > 10) "love_${score}0.pag" else "love_10.pag"
        // 播放PAG
        heartPagView.composition = PAGFile.Load(heartPagView.context.assets, fileName)
        heartPagView.setScaleMode(PAGScaleMode.Zoom)
        // 无限循环
        heartPagView.setRepeatCount(-1)
        heartPagView.play()
    }

    // 显示内容
    private fun switchViewType(keyType: KbViewType) {
        // This is set first because showContentView reads currentType rather than its argument.
        currentType = keyType
        inputView.flContentContainer.removeAllViews()
        // For keyboard mode the visibility is left alone here and set to GONE in its branch below.
        if(keyType != KbViewType.INPUTMETHOD) {
            // 显示默认内容
            inputView.flContentContainer.visibility = View.VISIBLE
        }
        // 刷新左右按钮
        showInputMethodView.setImageResource(R.mipmap.icon_keyboard_user_keyboard_normal)
        polishView.setImageResource(R.mipmap.icon_keyboard_polish_normal)

        // 清空候选词
        KeyboardManager.getInstance().cleanCandidate()
        // 刷新中间内容
        var index = -1
        when (currentType) {
            // 帮我回复
            KbViewType.HELP_REPLAY -> {
                lastHelpType = KbViewType.HELP_REPLAY
                currentType = KbViewType.HELP_REPLAY
                index = 0
            }
            KbViewType.HELP_PROLOGUE -> {
                lastHelpType = KbViewType.HELP_PROLOGUE
                currentType = KbViewType.HELP_PROLOGUE
                index = 1
            }
            KbViewType.SCREEN_SHOT_REPLAY -> {
                lastHelpType = KbViewType.SCREEN_SHOT_REPLAY
                currentType = KbViewType.SCREEN_SHOT_REPLAY
                index = 2
            }
            KbViewType.HELP_POLISH -> {
                currentType = KbViewType.HELP_POLISH
                polishView.setImageResource(R.mipmap.icon_keyboard_polish)
            }
            KbViewType.INPUTMETHOD -> {
                // 隐藏内容视图区域，展示键盘
                showInputMethodView.setImageResource(R.mipmap.icon_keyboard_user_keyboard_selected)
                inputView.flContentContainer.visibility = View.GONE
                inputView.flContentContainer.removeAllViews()
                currentType = KbViewType.INPUTMETHOD
            }
        }
        // 中间按钮，选中项文字变黑并显示选中背景
        val childCount = helpReplayLayout.childCount
        // The cast assumes every child of helpReplayLayout is a TextView.
        for (i in 0 until  childCount) {
            val child = helpReplayLayout.getChildAt(i) as TextView
            if (i == index) {
                child.setTextColor(Color.BLACK)
                child.setBackgroundColor(helpReplayLayout.resources.getColor(R.color.keyboard_help_select_color))
            }else {
                child.setTextColor(Color.parseColor("#FF999999"))
                child.setBackgroundColor(Color.WHITE)
            }
        }
        // 未登录时展示登录页
        if (GlobalConfig.userInfoIsEmpty()) {
            inputView.flContentContainer.removeAllViews()
            inputView.flContentContainer.addView(EmptyLoginView(context))
            return
        }
        // Only the three tabs and polish build a panel; keyboard mode leaves the container empty.
        if (index != -1 || currentType == KbViewType.HELP_POLISH) showContentView()
    }

    /**
     * Public entry point so other views can switch the mode.
     */
    fun noticeChangeViewType(keyType: KbViewType) {
        switchViewType(keyType)
    }

    /**
     * 页面加载回调
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 每次显示都需要重新最新的布局参数
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            layoutButtons()
            // 移除 OnGlobalLayoutListener
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        updateIntimacyHeart()
        // Replays the shared mode so a newly attached bar shows the same panel as before.
        switchViewType(currentType)
    }

    /**
     * 改成visible的时候，刷新亲密度状态
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            updateIntimacyHeart()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // 窗口可见时，若仍展示登录页而用户已登录，则重新切换
        if (visibility == View.VISIBLE) {
            try {
                // Only the first child is checked; when the login placeholder is showing but a
                // userBean now exists, the current mode is rebuilt.
                val childAt = inputView.flContentContainer.getChildAt(0)
                if (childAt != null && GlobalConfig.userBean != null && childAt is EmptyLoginView) {
                    // 类型切换一下
                    switchViewType(currentType)
                }
            }catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 气泡UI刷新
     */
    fun refreshGuideView() {
        // The guide is shown only in reply mode and only if the ReplayView is already cached;
        // isGuideShowed is set before it is shown.
        if (currentType == KbViewType.HELP_REPLAY) {
            val view: View? = viewCache[currentType.name]
            if (view != null && view is ReplayView) {
                inputService.isGuideShowed = true
                view.showGuideView { traceReplayGuide() }
            }
        }
    }

    private fun traceReplayGuide() {
        // Reports the bubble guide event to TraceManager as the callback of showGuideView.
        TraceManager.trace(
            "键盘内截图帮回",
            "气泡引导")
    }

}
