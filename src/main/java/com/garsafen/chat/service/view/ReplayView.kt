/*
 * Shows a keyboard panel where the user previews clipboard text, taps a reply character from a
 * grid, and deletes, clears or sends the edited text through InputService. The constructor
 * inflates the layout, binds the views and builds a ReplayModel around the keyboard view, the
 * preview and the service. Attaching to a window sets the adapter, loads the list and registers
 * the listeners; detaching cancels the model's request, stops repeat deletion and removes the
 * clipboard listener. A three-step newbie guide chains its callbacks: preview, then the second
 * grid item, then the send button.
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
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvReplayAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.service.model.ReplayModel
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import kotlin.jvm.JvmOverloads

/**
 * The constructor needs an InputService and an InputView that have no defaults, so this view can
 * only be created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ReplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {
    // region Constants
    private val LONG_CLICK_POST_DELAY = 100L
    /**
     * Gap between repeated single-character deletions while delete is held, about 22 per second.
     */
    private val REPEAT_DELETE_DELAY = 45L
    /**
     * Used both for the alpha flash on a tapped item and for the delay before the first guide
     * step.
     */
    private val CLICK_ANIMATION_DELAY = 72L
    /**
     * Item spacing in dp; dpToPx converts it to pixels before it reaches SpaceItemDecoration.
     */
    private val defaultColSpace = 6
    // endregion

    // region View Fields
    private lateinit var parseContentView: RoundedTextView
    private lateinit var pasteView: RoundedTextView
    private lateinit var replyRecyclerView: RecyclerView
    private lateinit var sendView: RoundedTextView
    private lateinit var deleteView: ImageView
    private lateinit var clearView: TextView
    // endregion

    // region Models & Clipboard
    private lateinit var replayModel: ReplayModel
    /**
     * Kept as fields so onDetachedFromWindow can remove the same listener instance it registered.
     */
    private var clipboardManager: ClipboardManager? = null
    private var clipChangedListener: OnPrimaryClipChangedListener? = null
    // endregion

    // region Data
    private val personalSettingList: MutableList<KeyboardInfoBean> by lazy { mutableListOf() }
    /**
     * Starts empty; refreshReplyList fills it through setNewInstance.
     */
    private val vpReplyAdapter: KvReplayAdapter by lazy { KvReplayAdapter(mutableListOf()) }
    // endregion

    // region State
    private var lastTouchDownTime = 0L
    /**
     * Set by showGuideView and invoked only when the send step finishes with non-blank text;
     * cleared on detach.
     */
    private var guideFinishListener: (() -> Unit)? = null
    // endregion

    // region Helpers
    private val guideView: NewbieGuideKeyboardView by lazy { NewbieGuideKeyboardView() }
    // endregion

    init {
        inflate(context, R.layout.kb_layout_replay, this)
        initView()
    }

    private fun initView(){
        parseContentView = findViewById(R.id.tv_parse_content)
        pasteView = findViewById(R.id.tv_paste)
        replyRecyclerView = findViewById(R.id.rv_reply)
        replyRecyclerView.addItemDecoration(
            SpaceItemDecoration(dpToPx(defaultColSpace), 3, dpToPx(defaultColSpace))
        )
        // Must run after parseContentView is bound, because the model receives that view.
        replayModel = ReplayModel(kbView, parseContentView, inputService)
        sendView = findViewById(R.id.tv_send)
        deleteView = findViewById(R.id.iv_delete)
        clearView = findViewById(R.id.tv_clear)
    }

    /**
     * Blank clipboard content shows a toast; otherwise the content is read again and placed in the
     * preview.
     */
    fun setParseContent() {
        if (context.getClipBoardContent().isBlank()) {
            kbView.showToast("请先复制内容到剪切板")
        }else {
            parseContentView.text = context.getClipBoardContent()
        }
    }

    /**
     * Truncates rather than rounds: 6 dp at density 2.625 gives 15.75, stored as 15.
     */
    private fun dpToPx(dpVal: Int): Int {
        return (dpVal * resources.displayMetrics.density).toInt()
    }

    /**
     * Rebuilds the list from GlobalConfig.keyboardInfoList, treating null as empty, and hands
     * personalSettingList itself to the adapter, so each call clears and refills that same list.
     * Exceptions are printed and swallowed, which leaves the previous contents.
     */
    private fun refreshReplyList() {
        try {
            val keyboardInfoList = GlobalConfig.keyboardInfoList ?: mutableListOf()
            personalSettingList.clear()
            personalSettingList.addAll(keyboardInfoList)
            if (GlobalConfig.showCharacter) {
                val createAppBean = KeyboardInfoBean().apply {
                    // The id of -1 marks this "+" entry, which the touch handler treats as the
                    // store entry instead of a reply.
                    id = -1
                    name = "+"
                }
                personalSettingList.add(createAppBean)
            }
            replyRecyclerView.removeAllViews()
            vpReplyAdapter.setNewInstance(personalSettingList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showGuideView(guideFinishListener: () -> Unit) {
        this.guideFinishListener = guideFinishListener
        // Posting on parseContentView delays the guide until after the layout has had time to
        // draw.
        parseContentView.postDelayed({ showFirstGuide() }, CLICK_ANIMATION_DELAY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮回键盘页面")
        // The adapter is attached here, before initReplyList, so the first refresh has a view to
        // fill.
        replyRecyclerView.adapter = vpReplyAdapter
        initReplyList()
        setupListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Guards against a detach before initView has built the model.
        if (::replayModel.isInitialized) {
            replayModel.cleanRequest()
        }
        if (repeatDeleteHandler.hasMessages(0)) {
            repeatDeleteHandler.removeMessages(0)
        }
        // Unregisters the clipboard listener; each attach registers it again in setupListeners.
        clipChangedListener?.let { clipboardManager?.removePrimaryClipChangedListener(it) }
        guideFinishListener = null
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // When the panel becomes visible and the global list is empty, it fetches only if user
        // info exists and then refreshes whatever the result code. With no user info nothing
        // happens. A non-empty list refreshes at once.
        if (visibility == VISIBLE) {
            if ((GlobalConfig.keyboardInfoList ?: emptyList()).isEmpty()) {
                if (!GlobalConfig.userInfoIsEmpty()) {
                    UserInfoManage.getKeyboardInfo { refreshReplyList() }
                }
            } else {
                refreshReplyList()
            }
        }
    }

    // Keeps deleting one character at a time while the delete key is held
    private val repeatDeleteHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Deletes one character only if there is text before the cursor, then schedules itself
        // again. The loop ends when the text runs out, the connection is gone, or message 0 is
        // removed.
        override fun handleMessage(msg: Message) {
            val ic = inputService.currentInputConnection ?: return
            if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))) {
                ic.deleteSurroundingText(1, 0)
                sendEmptyMessageDelayed(0, REPEAT_DELETE_DELAY)
            }
        }
    }

    /**
     * Uses the cached global list when it has entries; otherwise it fetches first.
     */
    private fun initReplyList() {
        val keyboardInfoList = GlobalConfig.keyboardInfoList ?: mutableListOf()
        if (keyboardInfoList.size > 0) {
            refreshReplyList()
        } else {
            requestKeyboardInfo()
        }
    }

    /**
     * Unlike the visibility path, this refreshes only when the callback reports code 0.
     */
    private fun requestKeyboardInfo() = UserInfoManage.getKeyboardInfo { code ->
        if (code == 0) {
            refreshReplyList()
        }
    }

    /**
     * Wires every interactive child; because onAttachedToWindow calls it, the listeners are set
     * again on each attach.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Consume clicks so they don't fall through to the views underneath
        setOnClickListener {

        }
        // On press, the first repeat deletion is scheduled at the long-press timeout plus 100 ms.
        // With a 400 ms timeout, repeats start at 500 ms and then run every 45 ms. On release the
        // pending repeat is cancelled. A single delete runs only if the press lasted no longer
        // than the timeout.
        deleteView.setOnTouchListener { _: View, event: MotionEvent ->
            val longPressPosted = ViewConfiguration.getLongPressTimeout().toLong()
            val ic: InputConnection? = inputService.currentInputConnection
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchDownTime = System.currentTimeMillis()
                    repeatDeleteHandler.sendEmptyMessageDelayed(0, longPressPosted + LONG_CLICK_POST_DELAY)
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }
                MotionEvent.ACTION_UP -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val currentTouchUpTime = System.currentTimeMillis()
                    repeatDeleteHandler.removeMessages(0)
                    if (currentTouchUpTime - lastTouchDownTime <= longPressPosted) {
                        InputUtil.delete(ic!!)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    repeatDeleteHandler.removeMessages(0)
                }
                else -> {}
            }
            // Consuming every event keeps the UP and CANCEL events coming to this listener after
            // DOWN.
            true
        }

        clearView.setOnClickListener {
            inputService.cleanEdit()
        }

        sendView.setOnClickListener {
            inputService.sendEditContent()
        }

        // The callback gets touch coordinates and maps them to the child view under them.
        replyRecyclerView.setOnTouchListener(RecycleOnTouchImpl { x: Float, y: Float ->
            val childView = replyRecyclerView.findChildViewUnder(x, y)
            if (null != childView) {
                if (vpReplyAdapter.data.isEmpty()){
                    return@RecycleOnTouchImpl
                }
                // Dims the tapped item to half alpha and restores it after 72 ms as click
                // feedback.
                childView.alpha = 0.5f
                childView.postDelayed({ childView.alpha = 1f }, CLICK_ANIMATION_DELAY)
                val childPosition = replyRecyclerView.getChildAdapterPosition(childView)
                // Skips a child that is laid out but no longer bound to an adapter position, such
                // as one being removed.
                if (childPosition != RecyclerView.NO_POSITION) {
                    val item: KeyboardInfoBean = vpReplyAdapter.getItem(childPosition)
                    // The "+" sentinel hides the keyboard, records two trace events and opens the
                    // store screen through the login check, skipping the model.
                    if (item.id == -1) {
                        inputService.requestHideSelf(2)
                        TraceManager.trace("键盘", "键盘_人设市场入口", true, "帮回键盘页加号")
                        TraceManager.trace("键盘", "键盘_人设市场入口进人设市场主页", objectName = "帮回键盘页加号")
                        SchemeUtil.checkLoginGoActivity(
                            context,
                            "/store",
                            PersonalSettingActivity::class.java
                        )
                        return@RecycleOnTouchImpl
                    }
                    // Every other item is handed to ReplayModel with its position.
                    replayModel.itemOnClick(vpReplyAdapter, childPosition, item)
                }
            }
        })

        pasteView.setOnClickListener {
            setParseContent()
        }

        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Puts the first clip item's text into the preview each time the clipboard changes; empty
        // or non-text clips leave the preview unchanged.
        clipChangedListener = OnPrimaryClipChangedListener {
            clipboardManager?.primaryClip?.let { clipData ->
                if (clipData.itemCount > 0) {
                    val content = clipData.getItemAt(0).text
                    if (!content.isNullOrEmpty()) {
                        parseContentView.text = content
                    }
                }
            }
        }
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
    }

    // region Guides

    private fun showFirstGuide() {
        val configBean = GlobalConfig.configBean
        // Uses the first configured guide reply, or an empty string when there is no config, list
        // or item. Blank text is not copied.
        val text = configBean?.guideAutoReply?.getOrElse(0) { "" } ?: ""
        if (text.isNotBlank()) {
            context?.copyContentToClipBoard(text, false)
        }
        // The first step points at the preview; its completion starts the second step.
        guideView.showFirst(kbView.flGuideContainer, parseContentView) {
            showSecondGuide()
        }
    }

    private fun showSecondGuide() {
        try {
            // Uses the second visible child and adapter item 1. With fewer than two items the
            // assertion or getItem throws, the catch ends the guide, and guideFinishListener is
            // never called.
            val item = replyRecyclerView.getChildAt(1)
            val data = vpReplyAdapter.getItem(1)
            guideView.showSecond(kbView.flGuideContainer, item!!, data) {
                val configBean = GlobalConfig.configBean
                // Commits the second configured guide reply, or an empty string, to the editor
                // before moving to the send step.
                val text = configBean?.guideAutoReply?.getOrElse(1) { "" } ?: ""
                inputService.commitText(text)
                showSendGuide()
            }
        } catch (_: Exception) {
            // The guide is optional; failures are ignored
        }
    }

    private fun showSendGuide() {
        // Removes the service's guide view, then sends and reports completion only when the send
        // button's text is not blank.
        guideView.showSend(kbView.flGuideContainer, sendView) {
            inputService.activityGuideView?.remove()
            if (!sendView.text.toString().isBlank()) {
                InputUtil.sendText(inputService.currentInputConnection)
                guideFinishListener?.invoke()
            }
        }
    }

    // endregion
}
