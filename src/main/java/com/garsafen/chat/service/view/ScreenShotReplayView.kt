/*
 * Shows the screenshot-reply keyboard panel: a row of category tabs over a ViewPager of pages,
 * plus delete, clear, send and screenshot buttons. Categories come from GlobalConfig, or from the
 * server when that list is empty. Picking a tab switches the page. A screenshot's image path comes
 * back through MediaProjectionService.imagePathCallback and is handed to the current page for
 * analysis. A newbie guide runs in a chain: first tab, then screenshot button, then demo text,
 * then send. The companion fields hold the guide flag, image URL and tab position for every
 * instance.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logI
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvScreenShotReplayAdapter
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.extend.mipmapResToFile
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.service.screen.MediaProjectionActivity
import com.garsafen.chat.service.screen.MediaProjectionService
import com.garsafen.chat.ui.guide.NewbieGuideScreenShot
import com.garsafen.chat.utils.InputUtil
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import com.valmetia.imemodule.keyboard.InputView
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * описание: 截屏回复
 */
@SuppressLint("ViewConstructor")
class ScreenShotReplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val inputService: InputService, private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr){

    private val categoryList = ArrayList<ScreenShotCategoryBean>()
    /**
     * Set on ACTION_DOWN of the delete key; ACTION_UP compares against it to tell a tap from a
     * long press.
     */
    private var touchDownTime = 0L // 长按图标点击事件

    private lateinit var viewPager: ViewPager
    private lateinit var screenShotButton: RoundedTextView
    private lateinit var hintText: TextView
    private lateinit var tabRecycler: RecyclerView
    private lateinit var sendButton: RoundedTextView
    private lateinit var deleteButton: ImageView
    private lateinit var deleteHandler: Handler
    private lateinit var clearButton: TextView

    /**
     * Kept in a field so the listener can unregister itself after its first run.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var adapter: KvScreenShotReplayAdapter? = null
    private var gender: String? = null
    private var userXid: String? = null
    /**
     * Lazy, so the guide object is created only when a guide step first needs it.
     */
    private val guideViewLazy = lazy { NewbieGuideScreenShot() }
    private val guideView by guideViewLazy

    /**
     * Shared by every instance and kept across detach, except tabPosition, which
     * onDetachedFromWindow resets to 0.
     */
    companion object {
        // 已经显示了新手引导
        var hasShowScreenShotGuide = false
        // 新的图片链接
        var imageUrl: String? = null
        // 记录标签页位置
        var tabPosition = 0

        // 页面缓存数据
        var cacheDataMap = HashMap<String, List<String>>()
    }

    init {
        View.inflate(context, R.layout.kb_layout_screen_shot, this)
        viewPager = findViewById(R.id.vp_screen_shot_replay)
        screenShotButton = findViewById(R.id.tv_screen_shot)
        hintText = findViewById(R.id.tv_screen_shot_hint)
        tabRecycler = findViewById(R.id.rv_tab)
        sendButton = findViewById(R.id.tv_send)
        deleteButton = findViewById(R.id.iv_delete)
        clearButton = findViewById(R.id.tv_clear)
        // Long-press delete loop on the main looper. Each message removes one character before the
        // cursor and schedules the next one 45 ms later. The loop ends when there is no input
        // connection, the text before the cursor is empty, or the delete key's UP, CANCEL or
        // detach removes message 0.
        deleteHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val ic = inputService.currentInputConnection ?: return
                val selectedText = ic.getTextBeforeCursor(1, 0)
                if (TextUtils.isEmpty(selectedText)) return
                ic.deleteSurroundingText(1, 0)
                sendEmptyMessageDelayed(0, 45)
            }
        }
    }
    /** 上报页面分析 */
    private fun uploadPageAnalysis(newIndex: Int) {
        // Runs before tabPosition is updated, so this compares the old tab with the new one and
        // skips re-selecting the same page.
        if (tabPosition == newIndex) return
        adapter?.getPageView(newIndex)?.uploadPicAnalysis(null, imageUrl)
    }

    private fun setupViewPager() {
        adapter = KvScreenShotReplayAdapter(categoryList, inputService, kbView)
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so nearby tabs keep their content
        // when switching.
        viewPager.offscreenPageLimit = 2
        viewPager.currentItem = tabPosition
    }

    /**
     * Last guide step; its action sends the edited text through the current input connection.
     */
    private fun showSendGuide() {
        guideView.showSend(kbView.flGuideContainer, sendButton) {
            InputUtil.sendText(inputService.currentInputConnection)
        }
    }

    /**
     * Second guide step, pointing at the screenshot button; finishing it fills the first page with
     * demo text.
     */
    private fun showSecondGuide() {
        guideView.showSecond(kbView.flGuideContainer, screenShotButton) {
            showDemoText()
        }
    }

    // 检查分类列表是否已变化，减少不必要操作
    private fun refreshCategoriesIfChanged() {
        // Rebuilds the tabs only when needed. For example, ids [1,2,3] against [1,3,2] differ at
        // index 1, so the tabs are rebuilt. Equal sizes with equal ids in order leave the tabs and
        // pager untouched.
        val latest = GlobalConfig.screenShotCategoryList
        // 若未初始化或大小不同则直接重建
        if (latest.isEmpty() || categoryList.isEmpty() || latest.size != categoryList.size) {
            initTabLayout()
            return
        }
        // 比较id，若有变化则重建
        var changed = false
        for (i in latest.indices) {
            if (latest[i].id != categoryList[i].id) {
                changed = true
                break
            }
        }
        if (changed) {
            initTabLayout()
        }
    }

    /** 绘制引导 */
    private fun showFirstGuide() {
        // Once the guide has been seen, any leftover guide overlay is cleared and hidden instead.
        if (hasShowScreenShotGuide) {
            kbView.flGuideContainer.removeAllViews()
            kbView.flGuideContainer.visibility = GONE
            return
        }
        try {
            // 取分类列表中的第一个
            val tabChild = tabRecycler.getChildAt(0) ?: return
            val target = tabChild.findViewById<LinearLayout>(R.id.ll_content)
            val category = categoryList[0]
            guideView.showFirst(kbView.flGuideContainer, target, category) {
                hasShowScreenShotGuide = true
                showSecondGuide()
            }
        } catch (e: Exception) {
            // Also catches categoryList[0] on an empty list, so a missing tab only skips the
            // guide.
            e.printStackTrace()
        }
    }

    private fun showDemoText() {
        // Only the first page gets demo data; nothing happens if that child is not a
        // ScreenShotReplayChildView.
        viewPager.getChildAt(0)?.let { childView ->
            if (childView is ScreenShotReplayChildView) {
                val texts = arrayListOf("上午想你，下午持续想你，受此情绪影响傍晚心情降低到零下5度，预计此类天气一直持续到见到你为止。",
                    "天气预报说今天会下雨，原来是我的眼睛在抗议，每次想你它就下暴雨。",
                    "今天天气有点冷，想偷你的心却还没有成功，在床上的我现在的心情就像天气预报说明天有雨，我都听成了明天有你。")
                childView.setData(texts)
                // The 16 ms delay gives the child time to lay out its items after setData, so
                // getRecycleItemView(0) can return a view. Accepting the content guide commits the
                // first text and moves on to the send guide.
                screenShotButton.postDelayed({
                    childView.getRecycleItemView(0)?.let {
                        guideView.showContent(kbView.flGuideContainer, it, texts[0], viewPager){
                            inputService.commitText(texts[0])
                            showSendGuide()
                        }
                    }
                }, 16)
                // Turning the mipmap into a file is done off the main thread.
                ThreadUtils.executor.execute { prepareDemoImage() }
            }
        }
    }

    private fun prepareDemoImage() {
        // If the file cannot be made, the path falls back to an empty string.
        val imageDemoPath = context.mipmapResToFile(
            R.mipmap.icon_keyboard_newbie_screen_shot_demo_pic,
            "icon_keyboard_newbie_screen_shot_demo_pic.webp"
        )?.absolutePath ?: ""
        // Posted back to the UI thread because child views are changed here; every
        // ScreenShotReplayChildView page currently in the pager gets the same path.
        screenShotButton.post {
            for (i in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(i)
                if (child is ScreenShotReplayChildView) {
                    child.imagePath = imageDemoPath
                }
            }
        }
    }

    private fun initTabLayout() {
        // A non-empty global list replaces the local one. An empty one keeps whatever was loaded
        // before.
        GlobalConfig.screenShotCategoryList.let {
            if (it.isNotEmpty()) {
                categoryList.clear()
                categoryList.addAll(it)
            }
        }
        categoryList.let {
            if (it.isEmpty()) {
                // With no categories at all, the server is asked for them. Its success callback
                // calls this method again. On error nothing happens, so the tabs stay empty until
                // the next call.
                loadCategories()
                return
            }
        }
        tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = ScreenShotReplayTabAdapter()
        tabRecycler.adapter = adapter
        tabRecycler.setOnTouchListener(RecycleOnTouchImpl{ x, y ->
            val view = tabRecycler.findChildViewUnder(x, y) ?: return@RecycleOnTouchImpl
            val data = adapter.data
            if (data.isEmpty()) return@RecycleOnTouchImpl
            // Gives visual feedback: the touched tab is dimmed to half alpha for 72 ms.
            view.alpha = 0.50f
            view.postDelayed({ view.alpha = 1.0f }, 72L)
            val pos = tabRecycler.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) return@RecycleOnTouchImpl
            if (tabPosition != pos) {
                adapter.getItem(tabPosition).isSelected = false
                adapter.notifyItemChanged(tabPosition)
                adapter.getItem(pos).isSelected = true
                adapter.notifyItemChanged(pos)
                // Smooth scrolling is used only for neighbours: 0 to 1 animates, 0 to 3 jumps
                // straight there.
                viewPager.setCurrentItem(pos, abs(pos - tabPosition) == 1)
                uploadPageAnalysis(pos)
                tabPosition = pos
            }
        })
        categoryList.forEach {
            it.isSelected = false
        }
        // 页码位置可能发生变化
        if (tabPosition >= categoryList.size){
            // The category list may have shrunk. For example, a saved tabPosition of 5 with 4
            // categories falls back to 0 before indexing.
            tabPosition = 0
        }
        categoryList[tabPosition].isSelected = true
        adapter.setNewInstance(categoryList)
        tabRecycler.smoothScrollToPosition(tabPosition)
        // 按下时间与按下坐标，由触摸监听共享
        val enterTime = AtomicReference<Long?>(0L)
        val downX = AtomicReference<Float?>(0f)
        val downY = AtomicReference<Float?>(0f)
        tabRecycler.addOnItemTouchListener(
            TabEdgeScrollTouchListener(enterTime, downX, downY, 200, 10, adapter)
        )
        // The guide needs the tab row filled, and the pager is created last with tabPosition as
        // its starting page.
        showFirstGuide()
        setupViewPager()
    }

    private fun loadCategories() {
        val body = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.example/keyboard/screenshot/info")
            .upJson(body.toString())
            .execute(object : HttpCallBack<java.util.ArrayList<ScreenShotCategoryBean>>() {
                // Failures are ignored; the panel simply stays without tabs.
                override fun onError(e: HttpResponseException) {}
                override fun onSuccess(bean: java.util.ArrayList<ScreenShotCategoryBean>?) {
                    // A null or empty reply changes nothing, which also prevents initTabLayout
                    // from requesting again in a loop.
                    if (bean.isNullOrEmpty()) return
                    categoryList.clear()
                    categoryList.addAll(bean)
                    initTabLayout()
                }
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalConfig.apply {
            // Copies GlobalConfig's gender and user id into this view's fields; inside apply the
            // receiver's gender shadows the field, so this@ is needed.
            this@ScreenShotReplayView.gender = gender
            userXid = userBean?.userXid
        }
        if (!hasShowScreenShotGuide) {
            // The persisted flag is read only while the in-memory flag is still false, so a guide
            // finished in this process is not overridden.
            hasShowScreenShotGuide = MMKVUtil.getInformation("key_guide_screen_shot_showed", false)
        }

        // Listeners are bound before the tabs are built, so the image callback points at this
        // instance.
        bindListeners()
        initTabLayout()
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // 首次引导
            if (!hasShowScreenShotGuide) {
                showFirstGuide()
            }
            // If the hint wraps onto a second line, its text is shrunk to 10sp.
            if (hintText.lineCount > 1) {
                hintText.textSize = 10f
            }
            // Unregisters itself, so this block runs once per attach.
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    private fun bindListeners() {
        // 空白处屏蔽点击事件
        setOnClickListener { }
        deleteButton.setOnTouchListener { _, event ->
            val longPressTimeout = ViewConfiguration.getLongPressTimeout()
            val ic = inputService.currentInputConnection
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = System.currentTimeMillis()
                    // The repeat-delete loop starts only after the system long-press timeout plus
                    // 100 ms.
                    deleteHandler.sendEmptyMessageDelayed(0, longPressTimeout + 100L)
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }
                MotionEvent.ACTION_CANCEL -> {
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    deleteHandler.removeMessages(0) // 移除长按删除
                }
                MotionEvent.ACTION_UP -> {
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val touchUpTime = System.currentTimeMillis()
                    deleteHandler.removeMessages(0) // 移除长按删除
                    val touchTime = touchUpTime - touchDownTime
                    // A release within the long-press timeout counts as a tap and deletes once
                    // through InputUtil.
                    if (touchTime <= longPressTimeout) {
                        InputUtil.delete(ic)
                    }
                }
            }
            // Returning true consumes every touch event, so the press-background changes above are
            // the key's only visual feedback.
            true
        }
        clearButton.setOnClickListener {
            inputService.cleanEdit()
        }
        sendButton.setOnClickListener {
            inputService.sendEditContent()
        }
        screenShotButton.setOnClickListener {
            if (GlobalConfig.checkLoginIntercept(context)) return@setOnClickListener
            if (checkAntiShake(it.id)) return@setOnClickListener

            // A missing user counts as zero free uses. Non-VIP users with none left get a toast
            // whose action opens the VIP view, and no capture starts.
            val remainCount = GlobalConfig.userBean?.screenShotFree ?: 0
            if (!GlobalConfig.isVip() && remainCount <= 0) {
                kbView.showToast("您的免费次数已用完") {
                    inputService.showVipView()
                }
                return@setOnClickListener
            }
            TraceManager.trace("截屏帮回键盘页面", "截屏按钮", true)
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity; EXCLUDE_FROM_RECENTS keeps the capture screen out of the recents
            // list.
            val intent = Intent(context, MediaProjectionActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
            }
            ContextHolder.application?.startActivity(intent)
        }
        // A single static callback on the service; each bindListeners call replaces it with this
        // instance. The keyboard is shown again even when the path is blank, and only a real path
        // goes to the current page's analysis.
        MediaProjectionService.imagePathCallback = imagePathCallback@{
            logI("screen shot imagePath: $it")
            requestShowKeyboard()
            if (it.isNullOrBlank()) return@imagePathCallback
            adapter?.getPageView(tabPosition)?.uploadPicAnalysis(it, null)
        }
    }

    // 截屏结束后重新显示输入法
    private fun requestShowKeyboard() {
        // requestShowSelf exists only from API 28 (P); on older versions the keyboard is not shown
        // again here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            inputService.requestShowSelf(InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting the shared tab position means the next attach opens on the first tab.
        tabPosition = 0
        with(kbView.flGuideContainer) {
            removeAllViews()
            visibility = GONE
        }
        // Stops any pending long-press delete, so characters are not deleted after the panel is
        // gone.
        if (deleteHandler.hasMessages(0)) deleteHandler.removeMessages(0)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Becoming visible again re-checks the global categories, so server-side changes
            // appear without reattaching.
            refreshCategoriesIfChanged()
        }
    }
}
