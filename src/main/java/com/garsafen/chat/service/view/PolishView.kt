/*
 * Builds the keyboard panel where the user fills a content field, requests polished rewrites of it
 * and taps one result to put it into the editor. The init block inflates the layout, binds views,
 * creates the PolishModel and wires listeners: a delete key with hold-to-repeat driven by a
 * main-looper handler, a clipboard listener that mirrors copied text into the content field, and a
 * touch handler on the result list. onPolishClick sends the field text to PolishModel and fills
 * the adapter when the result code is 0. Attaching shows a guide once, tracked by a flag shared
 * across instances. Detaching stops repeat deletion, cancels the request, unregisters the
 * clipboard listener and empties the guide container.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.ClipboardManager.OnPrimaryClipChangedListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvPolishAdapter
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.PolishModel
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.PAGUtil
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import org.libpag.PAGView

/**
 * 输入法帮润色键盘界面
 */
@SuppressLint("ViewConstructor")
class PolishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** 是否已展示过帮润色新手引导标志 */
    companion object {
        /**
         * Shared by every instance; on init it is read from MMKV only while still false, it is set
         * true on attach before the guide shows, and it then takes the guide callback's isFinish
         * value.
         */
        var hasShowPolishGuide = false
    }

    private val guideView by lazy { NewbieGuideKeyboardView() }

    private val polishAdapter by lazy { KvPolishAdapter(ArrayList()) }

    /**加载view*/
    private lateinit var polishLoadingView: PAGView

    /** Polish页加载布局 */
    private lateinit var polishLoadingLayout: RoundedFrameLayout

    /**
     * 清空按钮
     */
    private lateinit var paintSize: TextView

    /**
     * 帮我润色
     */
    private lateinit var punctuationMade: RoundedTextView

    /**
     * 粘贴按钮
     */
    private lateinit var mClear: RoundedTextView

    /**
     * 待润色内容
     */
    private lateinit var mEmpty: RoundedTextView

    //润色结果列表
    private lateinit var digitalMade: RecyclerView

    private lateinit var deleteHandler: TextView
    private lateinit var kvPolishDelete: ImageView
    /**
     * ACTION_DOWN time, compared at ACTION_UP to decide whether the press was a short tap.
     */
    private var lastTouchTime: Long = 0

    private lateinit var polishModel: PolishModel
    private var clipboardManager: ClipboardManager? = null
    /**
     * Kept so the exact listener registered in initListener can be removed in
     * onDetachedFromWindow.
     */
    private var clipListener: OnPrimaryClipChangedListener? = null

    private lateinit var mEmptyView: EmptyView

    init {
        inflate(context, R.layout.kb_layout_polish, this)
        mClear = findViewById(R.id.tv_polish_parse)
        mEmpty = findViewById(R.id.tv_polish_parse_content)
        
        digitalMade = findViewById(R.id.rv_polish)
        punctuationMade = findViewById(R.id.tv_polish_generate)
        polishLoadingLayout = findViewById(R.id.fl_loading)
        polishLoadingView = findViewById(R.id.pag_loading)
        digitalMade.addItemDecoration(SpaceItemDecoration(dp2px(6), 3, dp2px(6)))
        polishModel = PolishModel(kbView, mEmpty, inputService)
        deleteHandler = findViewById(R.id.tv_send)
        kvPolishDelete = findViewById(R.id.iv_delete)
        paintSize = findViewById(R.id.tv_clear)
        // 初始化view
        initView()
        initListener()
        if (!hasShowPolishGuide) {
            // Once any instance has set the flag true, the stored value is not read again.
            hasShowPolishGuide = MMKVUtil.getInformation("key_guide_polish_showed", false)
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val ic = inputService.currentInputConnection ?: return
            if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))) {
                ic.deleteSurroundingText(1, 0)
                sendEmptyMessageDelayed(0, 45)
            }
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // The adapter shows this view when the list has no items; its loading state is off and
        // clicks are disabled.
        mEmptyView = EmptyView(digitalMade.context).apply {
            dismissLoading()
            setClickEnable(false)
            setEmptyIconSize(dp2px(100), dp2px(100))
        }
        polishAdapter.setEmptyView(mEmptyView)
        digitalMade.adapter = polishAdapter
    }

    private fun initListener() {
        // 背景点击不做处理
        setOnClickListener { }
        // 删除按钮事件
        kvPolishDelete.setOnTouchListener { _, event ->
            val repeatInterval = ViewConfiguration.getLongPressTimeout()
            val ic = inputService.currentInputConnection
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    handler.sendEmptyMessageDelayed(0, (repeatInterval + 100).toLong())
                    kvPolishDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }

                MotionEvent.ACTION_UP -> {
                    kvPolishDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val currentTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    if (currentTime - lastTouchTime <= repeatInterval) {
                        InputUtil.delete(ic!!)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    kvPolishDelete.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }
            }
            // Returning true keeps the later MOVE, UP and CANCEL events of the gesture coming to
            // this listener.
            true
        }
        paintSize.setOnClickListener { inputService.cleanEdit() }
        deleteHandler.setOnClickListener { inputService.sendEditContent() }
        mClear.setOnClickListener { onPasteClick(it) }
        punctuationMade.setOnClickListener { onPolishClick(it) }
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val listener =
            OnPrimaryClipChangedListener {
                val data = clipboardManager?.primaryClip // 获取剪贴板中的ClipData对象
                if (data != null && data.itemCount > 0) {
                    val text = data.getItemAt(0).text
                    // A clip with no items, or with null or empty text, leaves the field
                    // unchanged.
                    if (text != null && text.isNotEmpty()) {
                        mEmpty.text = text
                    }
                }
            }
        clipListener = listener
        clipboardManager?.addPrimaryClipChangedListener(listener)
        // The row under the touch point is dimmed to half alpha for 72 ms as feedback. Its adapter
        // position selects the item, and NO_POSITION is skipped.
        digitalMade.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val child: View? = digitalMade.findChildViewUnder(x, y)
            if (child != null) {
                child.alpha = 0.5f
                child.postDelayed({ child.alpha = 1f }, 72L)
                if(polishAdapter.data.isNotEmpty()){
                    val position = digitalMade.getChildAdapterPosition(child)
                    if (position != RecyclerView.NO_POSITION) {
                        inputService.replaceContentToEdit(polishAdapter.getItem(position))
                    }
                }
            }
        })
    }

    private fun onPasteClick(view: View) {
        // A blank clipboard shows a toast and keeps the current field text.
        if(view.context.getClipBoardContent().isBlank()){
            kbView.showToast("请先复制内容到剪切板")
            return
        }
        mEmpty.text = view.context.getClipBoardContent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮润色键盘页面")
        // The flag is set before showing, so re-attaching while the guide is up does not show it
        // twice. If the callback passes false, the guide shows again on the next attach.
        if (!hasShowPolishGuide) {
            hasShowPolishGuide = true
            kbView.flGuideContainer.removeAllViews()
            guideView.showPolishGuide(kbView.flGuideContainer) { isFinish ->
                hasShowPolishGuide = isFinish  // 更新companion object中的值
            }
        }
    }

    /**
     * 帮我润色请求
     */
    private fun onPolishClick(view: View) {
        // Returns early when checkAntiShake reports this view id.
        if (checkAntiShake(view.id)) {
            return
        }
        val content = mEmpty.text.toString()
        // Text equal to this fixed prompt string is treated the same as blank input.
        if (content.isBlank() || content == "粘贴你想说的话帮你润色") {
            kbView.showToast("请先粘贴内容")
            return
        }
        // The overlay is shown before the isLoading check, so a tap during a running request shows
        // it and returns without starting another request. The running request's callback hides
        // it.
        polishLoadingLayout.visibility = VISIBLE
        PAGUtil.loading(polishLoadingView)
        if (polishModel.isLoading) {
            return
        }
        polishModel.getPolishReply(content) { resultCode, resultMsg, result ->
            polishLoadingLayout.visibility = GONE
            PAGUtil.clean(polishLoadingView)
            // Code 0 replaces the list with the result, and codes -100 and 1009 end without a
            // message. Any other code shows resultMsg for 2000 ms, or a fixed failure text when
            // resultMsg is null.
            when (resultCode) {
                0 -> polishAdapter.setNewInstance(result?.toMutableList())
                -100, 1009 -> {}
                else -> kbView.showToast(resultMsg ?: "润色失败,请重试", 2000L)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a repeat deletion that is still pending if the view leaves the window while the
        // key is held.
        handler.removeMessages(0)
        // polishModel is lateinit, so its initialization is checked before cleanRequest is called.
        if (::polishModel.isInitialized) {
            polishModel.cleanRequest()
        }
        clipboardManager?.removePrimaryClipChangedListener(clipListener)
        // 清理所有引导界面
        val guideLayout = kbView.flGuideContainer
        guideLayout.removeAllViews()
        guideLayout.visibility = GONE
    }
}
