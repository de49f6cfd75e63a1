/*
 * Builds and drives a keyboard panel with three assistant modes (reply, prologue, polish), a raw
 * typing view, guide overlays and an intimacy heart, all on one data binding. Construction binds
 * the view; initSpecialKeyboardView must then run once before any listener fires, because it
 * creates the lateinit models and wires every handler. Reply cards come from
 * GlobalConfig.keyboardInfoList through personalSettingList, and prologue tabs and pages come from
 * GlobalConfig.topicsList through topicsList. switchMode decides which panel is visible.
 * refreshViewpager re-reads global config and either rebuilds everything or only restores the last
 * prologue page.
 */
package com.garsafen.chat.service

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.logI
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.google.android.material.tabs.TabLayout
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvPolishAdapter
import com.garsafen.chat.adapter.KvPrologueVpAdapter
import com.garsafen.chat.adapter.KvReplayAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.TopicsDetailBean
import com.garsafen.chat.databinding.KeyboardViewPasteReplyBinding
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.model.PolishModel
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.service.model.ReplayModel
import com.garsafen.chat.service.twentysix.WordAdapter
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.PAGUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.chat.view.TabLayoutWrap
import org.libpag.PAGFile

/**
 * Property initializers and init blocks run in declaration order, so isFullRefresh and replyMode
 * are set before init, while handler, currentPageIndex, guideShow and isInputMethodShown are set
 * only after init has already called initViews.
 */
class SpecialKeyboardViewManager(
    private val inputService: InputService,
    keyboardView: View
) :
    AbstractKeyboardManager(inputService, keyboardView), View.OnClickListener {

    // 为 true 时刷新会重置当前模式并重新加载回复数据
    private var isFullRefresh = true

    /**
     * Adapter for rvReply; loadReplyKeyboards feeds it personalSettingList, and the rvReply touch
     * handler reads its data and items by adapter position.
     */
    private val vpReplyAdapter: KvReplayAdapter by lazy(SpecialKeyboardViewManagerVpReplyAdapterClosure2)

    /**
     * Guide instance used only by switchMode for the prologue and polish hints, separate from
     * newbieGuideKeyboardView, which runs the reply-flow steps.
     */
    private val newbieGuidePolishOrPrologue: NewbieGuideKeyboardView by lazy(
        SpecialKeyboardViewManagerNewbieGuidePolishOrPrologueClosure2
    )

    private val polishAdapter: KvPolishAdapter by lazy(SpecialKeyboardViewManagerPolishAdapterClosure2)

    /**
     * Shows the candidate words that twentySixKb pushes through setWordsListener; a click in
     * initWordList commits the chosen word.
     */
    private val wordAdapter: WordAdapter by lazy(SpecialKeyboardViewManagerWordAdapterClosure2)

    // true：帮回模式；false：帮润色模式
    private var replyMode = true

    /**
     * 个性设置列表
     */
    private val personalSettingList: MutableList<KeyboardInfoBean> by lazy(
        SpecialKeyboardViewManagerPersonalSettingListClosure2
    )

    /**
     * Runs the reply guide sequence: showGuideShape, then showFirst, showSecond and showSend, each
     * step started from the previous step's callback.
     */
    private val newbieGuideKeyboardView: NewbieGuideKeyboardView by lazy(
        SpecialKeyboardViewManagerNewbieGuideKeyboardViewClosure2
    )

    /**
     * 话题数据列表
     */
    private val topicsList: MutableList<CategoryBean> by lazy(SpecialKeyboardViewManagerTopicsListClosure2)

    /**
     * Assigned only in init; every other member reaches views through it.
     */
    private var binding: KeyboardViewPasteReplyBinding

    /**
     * context must be set before anything below calls getClipBoardContent, getSystemService or
     * builds themed views; the !! makes construction throw if bind returns null.
     */
    init {
        context = inputService.applicationContext
        binding = DataBindingUtil.bind<KeyboardViewPasteReplyBinding>(keyboardView)!!
        initViews()
    }

    // 长按删除：每100毫秒删除光标前的一个字符
    private var lastTouchDownTime: Long = 0
    /**
     * Drives repeat delete on the main looper: each message deletes one character before the
     * cursor and schedules the next one 100 ms later, stopping by itself once nothing is left
     * before the cursor.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val ic = inputService.currentInputConnection
            val textBeforeCursor = ic.getTextBeforeCursor(1, 0)
            if (!TextUtils.isEmpty(textBeforeCursor)) {
                ic.deleteSurroundingText(1, 0)
                // Rescheduling only after a successful delete means an empty field ends the loop
                // without needing ACTION_UP.
                sendEmptyMessageDelayed(0, 100)
            }
        }
    }

    //生成回复，自动粘贴Reply模块
    private lateinit var replayModel: ReplayModel
    /**
     * Created in initSpecialKeyboardView before initListeners, so the generate button's isLoading
     * check finds it initialized.
     */
    private lateinit var polishModel: PolishModel

    /**
     * Set in initPolish and handed to polishAdapter as its empty view.
     */
    private lateinit var mEmptyView: EmptyView

    /**
     * One-time setup. resetPosition runs first, so the refreshViewpager call near the end restores
     * prologue page 0. Because of that call, loadReplyKeyboards and setupTabLayout each run twice
     * during setup.
     */
    internal fun initSpecialKeyboardView() {
        addCandidatesLayoutListener()
        resetPosition()
        //初始的数据
        binding.rvReply.apply {
            //间隔
            addItemDecoration(
                SpaceItemDecoration(
                    dp2px(6), 3, dp2px(6)
                )
            )

        }
        // Needs tvPasteTip and tvToast; the rvReply touch handler later calls it with the tapped
        // item.
        replayModel = ReplayModel(binding.tvToast, binding.tvPasteTip, inputService)
        loadReplyKeyboards()

        setupTabLayout()

        polishModel = PolishModel(binding.tvToast, binding.tvPolishParseContent, inputService)

        initPolish()

        initListeners()
        // isFullRefresh is still true here, so this switches to mode 0 (isInputMethodShown starts
        // false) and reloads the reply cards.
        refreshViewpager(isFullRefresh)
        binding.flGuideContainer.setOnClickListener {
            NewbieGuideView.newBieListener?.invoke()
        }
        initWordList()
        // The typing keyboard reports candidate words into wordAdapter; an empty list from it
        // clears the word strip contents but not its visibility.
        binding.twentySixKb.apply {
            attachInputService(inputService)
            setWordsListener {
                wordAdapter.setNewInstance(it)
            }
        }
    }

    /**
     * 设置句子
     */
    fun setPasteContent(clipBoardContent: String?) {
        // Null or blank input resets both the reply tip and the polish text to their prompts;
        // otherwise the same text is copied into both views.
        if (clipBoardContent.isNullOrBlank()) {
            binding.tvPasteTip.text = "点击粘贴Ta说的话"
            binding.tvPolishParseContent.text = "粘贴你想说的话帮你润色"
        } else {
            binding.tvPasteTip.text = clipBoardContent
            binding.tvPolishParseContent.text = clipBoardContent
        }
    }

    /**
     * 获取宫格内容
     */
    fun loadReplyKeyboards() {
        // The tip is reset to the prompt first, so stale pasted text is dropped unless the
        // clipboard currently has content, which then overrides the prompt through
        // setPasteContent.
        binding.tvPasteTip.text = "点击粘贴Ta说的话"
        val clipBoardContent = context?.let { getClipBoardContent(it) }
        if (!isNullOrEmpty(clipBoardContent)) {
            setPasteContent(clipBoardContent)
        }

        val curKeyboards = GlobalConfig.keyboardInfoList ?: arrayListOf()
        // With no configured keyboards the adapter and personalSettingList keep whatever they
        // held; a full refresh has already cleared the list by this point.
        if (curKeyboards.size <= 0) {
            return
        }
        personalSettingList.run {
            clear()
            addAll(curKeyboards)
            // The extra "+" entry uses id -1, which the rvReply touch handler treats as the entry
            // point to the store instead of a reply card.
            if (GlobalConfig.showCharacter) {
                val keyboardInfoBean = KeyboardInfoBean()
                keyboardInfoBean.id = -1
                keyboardInfoBean.name = "+"
                add(keyboardInfoBean)
            }
        }
        // The same list object is reused on every reload, so clear and addAll above always rebuild
        // its contents in place.
        vpReplyAdapter.setNewInstance(personalSettingList)
        binding.rvReply.adapter = vpReplyAdapter
    }

    /**
     * 更新Tab选中样式
     */
    private fun applyTabStyle(
        tabView: View,
        text: String,
        isSelected: Boolean
    ) {
        val tvName = tabView.findViewById<TextView>(R.id.tv_name)
        val ivBg = tabView.findViewById<ImageView>(R.id.iv_bg)
        // An empty text keeps the tab's current label, and only the colour and background
        // visibility change.
        if (!isNullOrEmpty(text)) {
            tvName.text = text
        }
        ivBg.visibility = View.INVISIBLE
        // 根据选中状态更新样式
        if (isSelected) {
            tvName.setTextColor(Color.WHITE)
            ivBg.visibility = View.VISIBLE
        } else {
            // 未选中时
            tvName.setTextColor(Color.parseColor("#FF999999"))
            ivBg.visibility = View.INVISIBLE
        }
    }

    /**
     * Last prologue page the user reached; the page listener writes it, resetPosition zeroes it,
     * and refreshViewpager(false) restores it.
     */
    private var currentPageIndex = 0;

    /**
     * Rebuilds the prologue tab strip from scratch on every call: topicsList is refilled, a new
     * TabLayoutWrap replaces the old one in the container, and the first tab is selected. Tab
     * positions match topicsList indices, which setupProloguePager relies on.
     */
    fun setupTabLayout() {
        topicsList.run {
            clear()
            addAll(GlobalConfig.topicsList ?: mutableListOf())
        }
        // A null category becomes an empty tab name, so the list keeps one tab per topic and
        // indices stay aligned.
        val tabs = topicsList.map { it.category.orEmpty() }
        val wrapper = ContextThemeWrapper(context, R.style.Theme_ChatProject)
        val tabLayout = TabLayoutWrap(wrapper).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(42)
            ).apply {
                setMarginStart(dp2px(4))
            }
            tabMode = TabLayout.MODE_SCROLLABLE

        }
        // Removing the old views first keeps a single tab layout in the container across repeated
        // refreshes.
        binding.flTabPrologueContainer.removeAllViews()
        binding.flTabPrologueContainer.addView(tabLayout)
        tabLayout.apply {
            setSelectedTabIndicatorColor(Color.TRANSPARENT)
            setSelectedTabIndicator(null)
            minimumWidth = dp2px(85)
            tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
            // Registered before setDataList and the first-tab select, so selections made below can
            // reach setupProloguePager.
            tabLayout.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
                override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                    setupProloguePager(position)
                    applyTabStyle(tabView, tabName, true)
                }

                override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
                    applyTabStyle(tabView, tabName, false)

                }
            })
        }
        tabLayout.setDataList(tabs, R.layout.tab_custom_keyboard_prologue)


        // Runs at most once: it selects tab 0 when any tabs exist and does nothing when topicsList
        // is empty.
        for (position in tabs.indices) {
            tabLayout.getTabAt(position)?.select()
            break
        }
        // 获取TabLayout中的所有Tab
        val tabStrip = tabLayout.tabCount
        // 遍历所有Tab，设置每个Tab之间的间隔
        for (i in 0 until tabStrip) {
            val tab = tabLayout.getTabAt(i)
            val tabView = tab?.view

            // 设置Tab的左右内边距
            if (tabView != null) {
                // Left padding of 1 px and right padding of dp2px(13) make the gap between
                // neighbouring tabs.
                tabView.setPadding(1, 0, dp2px(13), 0)
            }
        }
    }


    /**
     * Builds the pager for one tab. listList gets at most one entry, the info list of the category
     * at index, and only when that list is non-null and non-empty. For example, tab 2 with five
     * topics under category 2 gives one page; an empty info list gives zero pages.
     */
    private fun setupProloguePager(index: Int) {
        val listList = mutableListOf<MutableList<TopicsDetailBean>>()
        topicsList.forEachIndexed { pos, categoryBean ->
            if (pos == index) {

                categoryBean.info?.let {
                    if (it.isNotEmpty()) {
                        listList.add(it)
                    }
                }
            }
        }
        // The adapter gets the whole topicsList but only the selected category's pages in
        // listList.
        val pagerAdapter = KvPrologueVpAdapter(topicsList, listList, inputService,binding.tvToast)
        binding.vpPrologue.adapter = pagerAdapter
        binding.vpPrologue.currentItem = 0
        // Equals the page count, so every page of the selected category stays in memory.
        binding.vpPrologue.offscreenPageLimit = listList.size
        binding.vpPrologue.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each call to setupProloguePager adds another listener to the same ViewPager, and
            // every one of them writes currentPageIndex.
            override fun onPageSelected(position: Int) {
                currentPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 显示引导
     */
    internal fun showGuide() {
        // guideShow is never reset in this class, so the first guide shape appears at most once
        // per manager.
        if (guideShow) return
        guideShow = true
        newbieGuideKeyboardView.showGuideShape(binding.flGuideContainer)
    }

    /**
     * 显示新手引导步骤（第二步）
     */
    fun showGuideReplaySecondItem() {
        // Uses the second laid-out child of rvReply; the !! throws if fewer than two cards are
        // attached at this moment.
        val clView = binding.rvReply.getChildAt(1)
        newbieGuideKeyboardView.showSecond(binding.flGuideContainer, clView!!) {
            // Commits the second configured guide reply, or an empty string when the config has
            // fewer than two, and then moves the guide to the send step.
            val replyText = GlobalConfig.configBean?.guideAutoReply?.getOrNull(1).orEmpty()
            inputService.commitText(replyText)
            showGuideSend(newbieGuideKeyboardView)
        }
    }

    private var guideShow = false
    internal fun refreshGuideView() {
        binding.flGuideContainer.visibility = View.VISIBLE
        // The 36 ms post gives rlPaste time to lay out before the first guide step is anchored on
        // it; a non-blank first guide reply replaces the paste tip text.
        binding.rlPaste.postDelayed({
            val replyText = GlobalConfig.configBean?.guideAutoReply?.firstOrNull().orEmpty()
            if (replyText.isNotBlank()) {
                binding.tvPasteTip.text = replyText
            }
            newbieGuideKeyboardView.showFirst(
                binding.flGuideContainer,
                binding.rlPaste,
                SpecialKeyboardViewManagerRefreshGuideViewClosure1x1x1(this)
            )
        }, 36)
    }

    /**
     * 隐藏引导
     */
    fun hideGuide() {
        // Clears the overlays but leaves the container VISIBLE, so it keeps receiving clicks and
        // forwards them to NewbieGuideView.newBieListener; finishGuide hides it instead.
        binding.flGuideContainer.removeAllViews()
        binding.flGuideContainer.visibility = View.VISIBLE
    }

    /**
     * 结束引导
     */
    fun finishGuide() {
        binding.flGuideContainer.removeAllViews()
        binding.flGuideContainer.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListeners() {
        binding.rlPaste.setOnClickListener(this)
        binding.tvPaste.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        // Tap versus hold on delete: ACTION_DOWN schedules the repeat delete and ACTION_UP cancels
        // it. A release within the long-press timeout deletes one character. The handler consumes
        // every event.
        binding.ivDelete.setOnTouchListener { view, event ->
            val longPressTimeout = ViewConfiguration.getLongPressTimeout()
            val ic = inputService.currentInputConnection
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchDownTime = System.currentTimeMillis()
                    // Repeating starts at timeout + 100 ms. With a 400 ms timeout, a release at
                    // 300 ms deletes once, a release at 450 ms deletes nothing, and holding past
                    // 500 ms starts deleting every 100 ms.
                    handler.sendEmptyMessageDelayed(0, longPressTimeout.toLong() + 100)
                    binding.ivDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }

                MotionEvent.ACTION_UP -> {
                    binding.ivDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false);
                    val touchUpTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    if (touchUpTime - lastTouchDownTime <= longPressTimeout) {
                        InputUtil.delete(ic!!)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.ivDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    // Cancel only restores the background and stops repeating; it never performs
                    // the single delete.
                    handler.removeMessages(0)
                }
            }
            true
        }

        //拼音键盘
        getIvShowInputView().setOnClickListener {
            // Mode -1 means the raw typing view: no assistant panel and no highlighted mode
            // button.
            binding.showInputMethodView = true
            isInputMethodShown = true
            switchMode(-1)
        }

        binding.candidatesView.apply {
            tvReply.setOnClickListener {
                replyMode = true
                switchMode(0)
            }
            // The prologue button leaves replyMode as it was, so the paste guard in onClick keeps
            // using the last reply or polish choice.
            tvPrologue.setOnClickListener {
                switchMode(1)
            }
            tvPolish.setOnClickListener {
                replyMode = false
                switchMode(2)
            }

        }

        // Copies the clipboard into the polish text when it is not blank; a blank clipboard only
        // shows a toast and keeps the existing text.
        binding.tvPolishParse.setOnClickListener {
            //黏贴
            if (getClipBoardContent(it.context).isBlank()) {
                InputUtil.showToast(binding.tvToast, "请先复制内容到剪切板")
            } else {
                binding.tvPolishParseContent.text = getClipBoardContent(it.context)
            }

        }

        //帮润色
        binding.tvPolishGenerate.setOnClickListener {
            // When checkAntiShake reports true for this view id, the click is dropped.
            if (checkAntiShake(it.id)) return@setOnClickListener
            //生成
            val text = binding.tvPolishParseContent.text.toString()
            // The polish prompt text counts as empty, so nothing can be sent for polishing until
            // real text replaces it.
            if (text.isBlank() || text == "粘贴你想说的话帮你润色") {
                InputUtil.showToast(binding.tvToast, "请先粘贴内容")
            } else {
                //开始生成，切换状态
                binding.showPolishLoading = true
                PAGUtil.loading(binding.pagLoading)
                // The loading view is shown either way, but a new request starts only if the model
                // is not already loading.
                if (!polishModel.isLoading) polishModel.getPolishReply(
                    text,
                    SpecialKeyboardViewManagerInitListenersClosure1x7x1(binding, this)
                )
            }
        }

        // 剪切板内容变化时更新粘贴内容
        val clipboardService =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Every new clip whose first item has non-empty text is mirrored into both paste views,
        // even when no paste button was tapped.
        clipboardService.addPrimaryClipChangedListener {
            val clip = clipboardService.primaryClip
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                val content = item.text
                if (content != null && content.isNotEmpty()) {
                    setPasteContent(content.toString())

                }
            }
        }
        //回复键盘点击事件
        binding.rvReply.setOnTouchListener(
            RecycleOnTouchImpl { rvX: Float, rvY: Float ->
                //动画 view
                val itemView =
                    binding.rvReply.findChildViewUnder(rvX, rvY) ?: return@RecycleOnTouchImpl
                val data = vpReplyAdapter.data
                // Taps on an empty list are ignored before any visual feedback.
                if (data.isEmpty()) return@RecycleOnTouchImpl
                // Dims the tapped card to half opacity for 72 ms as press feedback.
                itemView.alpha = 0.5f
                itemView.postDelayed({
                    itemView.alpha = 1f
                }, 72)
                //数据区域
                val position = binding.rvReply.getChildAdapterPosition(itemView)
                // -1 is RecyclerView.NO_POSITION, returned when the view is no longer bound to an
                // adapter position.
                if (position == -1) return@RecycleOnTouchImpl
                val item = vpReplyAdapter.getItem(position)
                // The synthetic "+" card hides the keyboard, records two trace events and routes
                // to the store screen through the login check, instead of producing a reply.
                if (item.id == -1) {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    TraceManager.trace(
                        "键盘",
                        "键盘_人设市场入口",
                        true,
                        "帮回键盘页加号"
                    )
                    TraceManager.trace(
                        "键盘",
                        "键盘_人设市场入口进人设市场主页",
                        false,
                        "帮回键盘页加号"
                    )
                    SchemeUtil.checkLoginGoActivity(
                        context,
                        "/store",
                        PersonalSettingActivity::class.java
                    )
                    return@RecycleOnTouchImpl
                }
                // Every real card is handed to the reply model with its adapter position.
                replayModel.itemOnClick(vpReplyAdapter, position, item)
            }
        )



    }

    /**
     * Also hides the candidate word strip, which setPinYinContent shows again only for non-blank
     * input.
     */
    fun cleanPinYinContent() {
        binding.ipv.clean()
        binding.twentySixKb.clean()
        binding.llWordsContainer.visibility = View.GONE
    }

    fun setPinYinContent(content: String) {
        binding.ipv.setPinYinContent(content)
        binding.llWordsContainer.visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
    }

    /**
     * select is 0 for reply, 1 for prologue, 2 for polish and -1 for the typing view. Any mode
     * other than -1 clears typing state and hides the candidates view; -1 shows it.
     */
    fun switchMode(select: Int) {
        if (select != -1) {
            //清空当前模块的内容
            binding.showInputMethodView = false
            isInputMethodShown = false
            binding.twentySixKb.clean()
            inputService.cleanPinYinContent()
            inputService.setCandidatesViewShown(false)
        } else {
            inputService.setCandidatesViewShown(true)
        }
        // Every child of llHelpReply is cast to TextView, and child index i is highlighted only
        // when it equals select, so -1 leaves all of them grey.
        for (index in 0 until binding.candidatesView.llHelpReply.childCount) {
            val tv = binding.candidatesView.llHelpReply.getChildAt(index) as TextView
            if (index == select) {
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundColor(binding.candidatesView.llHelpReply.resources.getColor(R.color.keyboard_help_select_color))
            } else {
                tv.setTextColor(Color.parseColor("#FF999999"))
                tv.setBackgroundColor(Color.WHITE)
            }
        }
        // Exactly one of the three panels is shown for 0, 1 and 2; every other value hides all
        // three.
        when (select) {
            0 -> {
                binding.showReplay = true
                binding.showPrologue = false
                binding.showPolish = false

                // Entering reply mode removes both hints, but prologue and polish modes each show
                // only their own hint without removing the other one.
                this.newbieGuidePolishOrPrologue.removePrologueGuide(binding.flGuideContainer)
                this.newbieGuidePolishOrPrologue.removePpolishGuide(binding.flGuideContainer)
                TraceManager.trace("键盘", "帮回键盘页面")
            }

            1 -> {
                binding.showReplay = false
                binding.showPrologue = true
                binding.showPolish = false
                this.newbieGuidePolishOrPrologue.showPrologueGuide(binding.flGuideContainer)
                TraceManager.trace("键盘", "帮开场键盘页面")
            }

            2 -> {
                binding.showReplay = false
                binding.showPrologue = false
                binding.showPolish = true
                this.newbieGuidePolishOrPrologue.showPolishGuide(binding.flGuideContainer)
                TraceManager.trace("键盘", "帮润色键盘页面")
            }

            else -> {
                binding.showReplay = false
                binding.showPrologue = false
                binding.showPolish = false
            }
        }
    }

    /**
     * True while the typing view is open; refreshViewpager reads it to decide whether a full
     * refresh returns to mode -1 or to mode 0.
     */
    var isInputMethodShown = false

    /**
     * 初始化润色列表
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initPolish() {
        // The empty view shows no loading spinner and ignores clicks, so an empty polish list is
        // static.
        mEmptyView = EmptyView(binding.rvPolish.context).apply {
            dismissLoading()
            setClickEnable(false)
            setEmptyIconSize(dp2px(100), dp2px(100))
        }
        polishAdapter.setEmptyView(mEmptyView)
        binding.rvPolish.adapter = polishAdapter

        // Polish results get the same coordinate-based tap handling as the reply list.
        binding.rvPolish.setOnTouchListener(
            RecycleOnTouchImpl(
                SpecialKeyboardViewManagerInitPolishClosure1x1(
                    binding,
                    this
                )
            )
        )
    }

    /**
     * 粘贴聊天记录
     */
    override fun onClick(view: View?) {
        // May be null; only the clear and send branches check it.
        val ic = inputService.currentInputConnection
        when (view?.id) {
            R.id.rl_paste, R.id.tv_paste -> {
                val clipBoardContent = context?.let { getClipBoardContent(it) }
                val curText = binding.tvPasteTip.text?.toString()
                // Guard before pasting: in reply mode it returns unless the tip text equals the
                // exact reply prompt literal; in polish mode it returns when the tip shows the
                // polish prompt and the clipboard is empty.
                if ((replyMode && curText != "粘贴TA的话帮你回") || (!replyMode && curText == "粘贴你想说的话帮你润色" && isNullOrEmpty(
                        clipBoardContent
                    ))
                ) {
                    return
                }
                // An empty clipboard produces a mode-specific toast; otherwise setPasteContent
                // fills both views.
                if (isNullOrEmpty(clipBoardContent)) {
                    ToastUtils.showShort(if (replyMode) "先复制TA说的话" else "先复制你想说的话")
                } else {
                    setPasteContent(clipBoardContent)
                }
            }

            R.id.tv_clear -> {
                if (ic != null) {
                    if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))
                        || !TextUtils.isEmpty(ic.getTextAfterCursor(1, 0))
                    ) {
                        // Int.MAX_VALUE on both sides removes the whole text around the cursor,
                        // and only when at least one character exists on either side.
                        ic.deleteSurroundingText(Int.MAX_VALUE, Int.MAX_VALUE)
                    }
                }
            }

            R.id.tv_send -> {
                if (ic != null) {
                    if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))
                        || !TextUtils.isEmpty(ic.getTextAfterCursor(1, 0))
                    ) {
                        //上屏 聊天记录
                        InputUtil.getExtractText(ic)
                        // Sends only when the field has text next to the cursor, so an empty field
                        // never triggers the editor's send action.
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND) // 执行输入法操作
                    }
                }
            }
        }
    }

    /**
     * Last guide step: it removes the activity-side guide view and sends only when the send
     * button's label is not blank.
     */
    fun showGuideSend(keyboardView: NewbieGuideKeyboardView) {
        keyboardView.showSend(binding.flGuideContainer, binding.tvSend) {
            inputService.mActivityGuideView?.remove()
            if (binding.tvSend.text.toString().isNotBlank())
                InputUtil.sendText(inputService.currentInputConnection)
        }

    }

    /**
     * Sizes the switch-input button once, after the candidates row is measured.
     */
    fun addCandidatesLayoutListener() {
        //处理长文本省略号
        binding.tvPasteTip.ellipsize = TextUtils.TruncateAt.END
        // 根据候选栏宽度调整切换输入法按钮的尺寸
        val candidatesView = binding.candidatesView
        var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // Held in a var so the lambda can remove itself after the first layout pass, which keeps
        // later layouts from resizing the button.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The space left by the help row minus three 4 dp and three 6 dp gaps is split four
            // ways. For example, rlContainer 1080 and llHelpReply 600 with gaps totalling 90 give
            // (1080 - 600 - 90) / 4 = 97, and the result is then capped at dp2px(36).
            val maxWidth =
                (candidatesView.rlContainer.measuredWidth - candidatesView.llHelpReply.measuredWidth - dp2px(4) * 3 - dp2px(6) * 3) / 4
            val width = Math.min(maxWidth, dp2px(36))
            candidatesView.ivSwitchInputMethod.layoutParams =
                (candidatesView.ivSwitchInputMethod.layoutParams as RelativeLayout.LayoutParams).apply {
                    this.width = width
                    height = width
                }
            candidatesView.rlContainer.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        candidatesView.rlContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * 根据亲密度播放对应的爱心动画
     */
    fun showIntimacyHeart(intimacy: Int) {
        // Integer division picks the asset decade: intimacy 37 gives love_30.pag, 15 gives
        // love_10.pag, and anything up to 10, including 0 or negative values, gives love_10.pag.
        val tens = intimacy / 10
        val fileName = if (intimacy > 10) "love_" + tens + "0.pag" else "love_10.pag"
        val pagKbHeart = binding.candidatesView.pagKbHeart
        pagKbHeart.setComposition(PAGFile.Load(pagKbHeart.context.assets, fileName))
        pagKbHeart.setScaleMode(3)
        pagKbHeart.setRepeatCount(-1)
        pagKbHeart.play()
    }

    /**
     * Always refreshes the intimacy label and heart. A full refresh then resets the mode and
     * reloads the reply cards, while a partial refresh only restores the saved prologue page. In
     * both cases the tab strip is rebuilt afterwards.
     */
    @SuppressLint("SetTextI18n")
    fun refreshViewpager(isFullRefresh: Boolean) {
        logI(" binding $binding")
        val userIntimacy = GlobalConfig.userIntimacy
        binding.candidatesView.tvToIntimacy.text = "$userIntimacy%"
        showIntimacyHeart(userIntimacy)
        this.isFullRefresh = isFullRefresh
        if (isFullRefresh) {
            if (isInputMethodShown) {
                switchMode(-1)
            } else {
                switchMode(0)
            }
            personalSettingList.clear()
            loadReplyKeyboards()
        } else {
            // Restores the page on the current adapter before setupTabLayout below builds a new
            // tab layout and selects its first tab.
            binding.vpPrologue.currentItem = currentPageIndex
        }
        setupTabLayout()
    }

    /**
     * Only zeroes the stored index; the pager itself moves only when refreshViewpager(false)
     * applies it.
     */
    fun resetPosition() {
        currentPageIndex = 0
    }

    fun initWordList() {
        binding.llWordsContainer.visibility = View.GONE
        binding.rvWord.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWord.adapter = wordAdapter
        // A tapped word is removed from the typing keyboard's pending state and committed as text.
        wordAdapter.setOnItemClickListener {_, _, position ->
            val word = wordAdapter.getItem(position).word
            binding.twentySixKb.apply {
                removeWord(word)
            }
            inputService.commitText(word)
        }
    }
}
