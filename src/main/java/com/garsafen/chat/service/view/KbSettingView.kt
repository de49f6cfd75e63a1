/*
 * Shows a full-height panel of keyboard shortcuts over the input view and sends each tapped entry
 * to its destination. Construction inflates the layout, attaches the panel to kbView and sizes it,
 * wires the listeners, then builds the item list from GlobalConfig and the keyboard mode. A tap
 * goes through handleSettingType. Keyboard switching opens a nested chooser inside this panel, and
 * membership opens the VIP view in the input service. The other entries start an activity after a
 * short delay, or open a scheme link when no activity is alive. The panel closes by removing
 * itself from kbView.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvKeyBoardSettingAdapter
import com.garsafen.chat.bean.KVSettingBean
import com.garsafen.chat.bean.SettingTypeEnum
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.singleton.EnvironmentSingleton

@SuppressLint("ViewConstructor")
class KbSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val inputService: InputService, val kbView: InputView,
    private val candidateBarView: CandidateBarView
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list for the adapter, rebuilt from scratch on each loadSettingItems call.
     */
    private val settingItems = mutableListOf<KVSettingBean>()
    private lateinit var settingAdapter: KvKeyBoardSettingAdapter

    private lateinit var backButton: ImageView
    private lateinit var settingRecyclerView: RecyclerView

    init {
        inflate(context, R.layout.keyboard_view_setting, this)
        // This must come before the cast below, because layoutParams is only set once the view is
        // added to a parent, and the cast relies on kbView supplying RelativeLayout params.
        kbView.addView(this)
        (layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Covers keyboard, candidate row and bottom navigation inset together, e.g. 600 + 120
            // + 48 = 768 px, pinned to the bottom so it hides the whole input area.
            height = EnvironmentSingleton.getInstance().skbHeight +
                    EnvironmentSingleton.getInstance().heightForCandidates +
                    EnvironmentSingleton.getInstance().systemNavbarWindowsBottom
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams = this
        }

        // Starts empty; bindAdapter later supplies the real items. It has to exist before
        // initListeners, which registers the item click on it.
        settingAdapter = KvKeyBoardSettingAdapter(mutableListOf())

        backButton = findViewById(R.id.iv_back)
        settingRecyclerView = findViewById(R.id.rv_kb_setting)
        settingRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                dp2px(10), 4, dp2px(10)
            )
        )

        // Runs after both findViewById calls, since it uses backButton and settingAdapter.
        initListeners()
        setBackgroundResource(R.color.keyboard_view_color)

        //加载数据
        loadSettingItems()
    }

    private fun loadSettingItems() {
        // Clearing first keeps a repeated load from duplicating entries.
        if (settingItems.isNotEmpty()) settingItems.clear()
        TraceManager.trace("键盘", "键盘_更多内容页面", false)

        val nineKey = KeyboardManager.getInstance().isNineKey
        val isShowCharacter = GlobalConfig.showCharacter
        val isShowSubscribe = GlobalConfig.showSubscribeBtn()

        // Order is fixed: tutorial, optional market, optional VIP, optional custom, keyboard
        // switch. With both flags false the list holds just 2 items, and with both true it holds
        // 5.
        settingItems.apply {
            add(KVSettingBean("使用教程", R.mipmap.icon_keyboard_setting_use_course, SettingTypeEnum.USE_COURSE, ""))

            if (isShowCharacter) {
                add(KVSettingBean("人设市场", R.mipmap.icon_keyboard_setting_character_market, SettingTypeEnum.CHARACTER_MARKET, ""))
            }

            if (isShowSubscribe) {
                add(KVSettingBean("成为会员", R.mipmap.icon_keyboard_setting_vip, SettingTypeEnum.BECOME_VIP, ""))
            }

            if (isShowCharacter) {
                add(KVSettingBean("定制人设", R.mipmap.icon_keyboard_setting_coustom_character, SettingTypeEnum.CUSTOM_CHARACTER, ""))
            }
            // The icon and subtitle follow the current layout, e.g. nineKey true gives the
            // nine-key icon and the subtitle "九宫格键盘".
            add(KVSettingBean("切换输入法", if (nineKey) R.mipmap.icon_keyboard_setting_nine_key else R.mipmap.icon_keyboard_setting_twenty_six_key, SettingTypeEnum.CHANGE_KEYBOARD, if (nineKey) "九宫格键盘" else "全拼键盘"))
        }
        bindAdapter()
    }

    private fun bindAdapter() {
        settingRecyclerView.adapter = settingAdapter
        // Attaching the adapter here rather than in init means it is bound only once the list is
        // filled.
        settingAdapter.setNewInstance(settingItems)
    }

    private fun traceCharacterMarket() {
        TraceManager.trace("键盘", "键盘_人设市场入口", true, "键盘_更多内容页")
        TraceManager.trace("键盘", "键盘_人设市场入口进人设市场主页", false, "键盘_更多内容页")
    }

    private fun traceCustomCharacter() {
        TraceManager.trace("键盘", "键盘_定制人设入口", true)
        TraceManager.trace("键盘", "键盘_定制人设入口进填写定制人设信息页", false)
    }

    private fun traceUseCourse() {
        TraceManager.trace("使用教程", "入口按钮", true, "主键盘页面")
        TraceManager.trace("使用教程", "主页面", false, "主键盘页面")
    }

    private fun initListeners() {
        // An empty listener makes the panel clickable, so taps on blank space are consumed here
        // and do not reach the keyboard views underneath.
        setOnClickListener {  }

        backButton.setOnClickListener {
            kbView.removeView(this)
        }

        settingAdapter.setOnItemClickListener { _, _, position ->
            if (checkAntiShake(settingAdapter.hashCode())) return@setOnItemClickListener
            val item = settingAdapter.getItem(position)

            handleSettingType(item.type)
        }
    }

    private fun handleSettingType(type: SettingTypeEnum) {
        when (type) {
            SettingTypeEnum.CHANGE_KEYBOARD -> {
                // The chooser is added as a full-size child of this panel, so the settings list
                // stays underneath. It is given this panel as settingView.
                val kbInputMethodChoiceView = KbInputMethodChoiceView(context, inputService = inputService, kbView = kbView, settingView = this)
                this.addView(kbInputMethodChoiceView)
                (kbInputMethodChoiceView.layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    kbInputMethodChoiceView.layoutParams = this
                }
                // Returning here skips the hide-and-open logic shared by the activity-based
                // entries.
                return
            }

            SettingTypeEnum.BECOME_VIP -> {
                // Without user info the app is launched instead, and the panel stays open.
                if (GlobalConfig.userInfoIsEmpty()) {
                    SchemeUtil.launcherApp(context)
                    return
                }
                //跳转到开通会员页面
                inputService.switchVipSourceIsKey = false
                inputService.showVipView()
                kbView.removeView(this)
                TraceManager.trace("键盘", "键盘_成为会员入口", true)
                return
            }

            else -> {}
        }

        // When an activity of the app exists, the keyboard is hidden first and the page opens 50
        // ms later on the RecyclerView's handler.
        if (ActivityManager.hasActivity()) {
            inputService.requestHideSelf(2)
            // Open the page once the keyboard has started hiding
            settingRecyclerView.postDelayed({ openSettingPage(type) }, 50L)
        } else {
            // No activity of the app is alive: go through the app's scheme instead
            val scheme = when (type) {
                // Each branch hides the keyboard, traces the entry and yields a link built from
                // the package name plus a path.
                SettingTypeEnum.USE_COURSE -> {
                    inputService.requestHideSelf(2)
                    traceUseCourse()
                    "ling_xi_kb://" + getPackageName() + "/course"
                }

                SettingTypeEnum.CHARACTER_MARKET -> {
                    inputService.requestHideSelf(2)
                    traceCharacterMarket()
                    "ling_xi_kb://" + getPackageName() + "/store"
                }

                SettingTypeEnum.CUSTOM_CHARACTER -> {
                    inputService.requestHideSelf(2)
                    traceCustomCharacter()
                    val customScheme = "ling_xi_kb://" + getPackageName() + "/exclusive"
                    // Resets the candidate bar to its input-method view before leaving.
                    candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
                    customScheme
                }

                else -> ""
            }
            // The panel is removed before the link is started.
            kbView.removeView(this)
            SchemeUtil.skipStart(scheme, context)
        }
    }

    private fun openSettingPage(type: SettingTypeEnum) {
        when (type) {
            SettingTypeEnum.USE_COURSE -> {
                traceUseCourse()
                SchemeUtil.goActivity(context, TutorialsActivity::class.java)
            }

            SettingTypeEnum.CHARACTER_MARKET -> {
                traceCharacterMarket()
                SchemeUtil.goActivity(context, PersonalSettingActivity::class.java)
                // The market branch removes the panel here, then falls through to the removal
                // after the when.
                kbView.removeView(this)
                kbView.removeView(this)
            }

            SettingTypeEnum.CUSTOM_CHARACTER -> {
                traceCustomCharacter()
                SchemeUtil.goActivity(context, CustomCharacterEditActivity::class.java)
                candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
            }

            else -> {}
        }
        // Every branch, including types that match nothing, ends with the panel detached from
        // kbView.
        kbView.removeView(this)
    }

    /**
     * With onlyBack true nothing happens here. Otherwise the candidate bar goes back to
     * INPUTMETHOD and the whole panel closes.
     */
    fun inputMethodChoiceBack(onlyBack: Boolean) {
        if (onlyBack) return
        candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
        kbView.removeView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
