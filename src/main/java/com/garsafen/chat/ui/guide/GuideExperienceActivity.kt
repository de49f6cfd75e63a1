/*
 * Runs a simulated chat where the user tries the keyboard: example questions from GlobalConfig
 * fill a RecyclerView, text sent from the bottom field gets a canned reply after 700 ms, and each
 * batch ends with an OPEN_WX_TRY row. initView shows the soft keyboard and calls
 * onInputMethodSwitched, which reveals the input area and runs showNewbieGuideIfNeeded;
 * loadQuestionExamples repeats that call once rows exist. The guideShowing flag is shared by the
 * send handler, the layout listener, onInputMethodSwitched and onResume: it is set while the
 * newbie guide overlay is up, and the next send uses it to show a result tip instead of the
 * default reply. Every exit through the back button or back key goes through finishToMain.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKLogUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideTryOutAdapter
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.databinding.ActivityOpenKeyboardBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.InputUtil

/**
 * @Description: 使用引导体验
 */
class GuideExperienceActivity : BaseActivity<ActivityOpenKeyboardBinding, GuideViewModel>() {
    companion object {
        /**
         * A null context makes this a no-op; fromType travels as the "from_type" extra, defaults
         * to 0 and is read in initView.
         */
        fun start(context: Context?, fromType: Int = 0) {
            context ?: return
            context.startActivity(
                Intent(context, GuideExperienceActivity::class.java).putExtra("from_type", fromType)
            )
        }
    }

    /**
     * True from the moment the layout listener claims the guide until the guide's finish callback,
     * a delayed reply that consumes it, or an empty send.
     */
    var guideShowing = false
    /**
     * A value of 1 asks showNewbieGuideIfNeeded to jump straight to InputUtil.toWechat when the
     * guide was already seen; it is then set to -1 so later calls do not jump again.
     */
    var fromType = 0
    var guideView: NewbieGuideView? = null
    val tryOutAdapter by lazy { GuideTryOutAdapter() }

    private fun setupListeners() {
        // 设置点击事件
        tryOutAdapter.setOnItemChildClickListener { _, view, _ ->
            if (checkAntiShake(view.id)) {
                return@setOnItemChildClickListener
            }

            // The keyboard is asked to hide before control passes to InputUtil.toWechat.
            InputService.inputServiceGlobal?.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            TraceManager.trace("体验键盘页面", "打开微信按钮", true)
            InputUtil.toWechat(this@GuideExperienceActivity)
        }

        mDataBinding.etBottom.imeOptions = EditorInfo.IME_ACTION_SEND
        mDataBinding.etBottom.inputType = InputType.TYPE_CLASS_TEXT

        // Only IME_ACTION_SEND is consumed (returns true); any other action returns false.
        mDataBinding.etBottom.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val questionBean = QuesExampleBean()
                questionBean.messageType = QuesExampleBean.RIGHT_ONE_MESSAGE
                val share = mDataBinding.etBottom.text
                val msg = share?.trim()?.toString().orEmpty()
                // Text that is empty after trimming adds nothing, clears guideShowing and still
                // consumes the action.
                if (msg.isEmpty()) {
                    guideShowing = false
                    return@setOnEditorActionListener true
                }

                // 移除最后一条数据
                if (tryOutAdapter.data.size > 0) {
                    tryOutAdapter.removeAt(tryOutAdapter.data.size - 1)
                }

                questionBean.title = msg
                tryOutAdapter.addData(questionBean)

                mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)

                mDataBinding.etBottom.setText("")
                // guideShowing is read when the delayed block runs, not at send time, so a guide
                // that finishes within the 700 ms leads to the default reply.
                v.postDelayed({
                    // While the guide is up, the first reply is the experience result tip, and the
                    // flag is cleared so later sends get the default reply.
                    if (guideShowing) {
                        guideShowing = false
                        val tipsTitle = getString(R.string.str_experience_result_tip)
                        val answerQuestionExampleBean = QuesExampleBean()
                        answerQuestionExampleBean.messageType = QuesExampleBean.LEFT_ONE_MESSAGE
                        answerQuestionExampleBean.title = tipsTitle
                        tryOutAdapter.addData(answerQuestionExampleBean)
                        appendOpenWechatTip()
                        mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
                        return@postDelayed
                    }
                    val questionExample = QuesExampleBean()
                    questionExample.messageType = QuesExampleBean.LEFT_ONE_MESSAGE

                    // The default reply string is formatted with appName.
                    questionExample.title = getString(R.string.str_experience_keyboard_default_reply, appName)
                    tryOutAdapter.addData(questionExample)
                    appendOpenWechatTip()
                    mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
                }, 700L)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // 返回按钮
        mDataBinding.ivBack.setOnClickListener {
            TraceManager.trace("体验键盘页面", "带欢迎内容页面点返回按钮", true)
            TraceManager.trace("体验键盘页面", "欢迎内容_返回_会员主页面")
            finishToMain()
        }

        mDataBinding.tvLookTutorials.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener

            TutorialsActivity.start(this)
        }

    }

    /**
     * With an empty list this returns at once, so the early call made from initView before
     * examples load does nothing.
     */
    private fun showNewbieGuideIfNeeded() { // 新手教程是否显示
        if (tryOutAdapter.data.isEmpty()) {
            return
        }

        // The persisted flag is set to true in this code only by onInputMethodSwitched while a
        // guide is showing.
        val isNewBieExperienceShowed = MMKVUtil.getInformation("key_new_bie_experience_showed", false)
        // Captured by the listener closure, so the second guide step (showGuide with 1) is sent at
        // most once per listener.
        var guide2Showed = false
        if (!isNewBieExperienceShowed) { // 没有显示过引导
            // Work is deferred to a global layout pass so that view holders exist for
            // findViewHolderForAdapterPosition.
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Read again because the flag may have been set between registration and this
                    // layout pass.
                    val isNewBieExperienceShowed = MMKVUtil.getInformation("key_new_bie_experience_showed", false)
                    if (isNewBieExperienceShowed || guideShowing) {
                        return
                    }
                    guideShowing = true
                    if (tryOutAdapter.data.isNotEmpty()) {
                        // Ends as the index of the last LEFT_MORE_MESSAGE row: types [ONE, MORE,
                        // MORE, OPEN] give 2, and with no such row it stays 0.
                        var chatEightPosition = 0
                        tryOutAdapter.data.forEachIndexed { index, questionExample ->
                            if (questionExample.messageType == QuesExampleBean.LEFT_MORE_MESSAGE) {
                                chatEightPosition = index
                            }
                        }
                        // This is null when that row has no bound view holder; the guide is then
                        // not shown.
                        val moreTipLayout = mDataBinding.recyclerView.findViewHolderForAdapterPosition(chatEightPosition)
                            ?.itemView?.findViewById<LinearLayout>(R.id.ll_tips)
                        if (moreTipLayout != null && moreTipLayout.childCount > 0) {
                            val firstChild = moreTipLayout.getChildAt(0)

                            // The guide is anchored to the first child of the row's ll_tips
                            // layout.
                            guideView = NewbieGuideView(this@GuideExperienceActivity, firstChild)
                            InputService.inputServiceGlobal?.showGuide(guideView, 0)

                            // The first callback clears guideShowing when the guide finishes; the
                            // second shows guide step 1 once.
                            guideView?.showExperienceGuide({
                                guideShowing = false    // 引导显示完毕
                            }, {
                                if (!guide2Showed) {
                                    InputService.inputServiceGlobal?.showGuide(guideView, 1)
                                    guide2Showed = true
                                }
                            })
                        }

                        // The listener removes itself only after a pass that sees a non-empty
                        // list.
                        mDataBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }

            mDataBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        } else {
            // The guide was already seen, and the page was opened with fromType 1.
            if (fromType == 1) {
                // Already showed
                fromType = -1
                InputService.inputServiceGlobal?.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                InputUtil.toWechat(this)
            }
        }
    }

    /**
     * If a guide is up, it is closed and both guide keys are stored as seen so that neither shows
     * again; the input area and list are then revealed.
     */
    fun onInputMethodSwitched() {
        if (guideShowing) {
            guideView?.remove()   // Close the guide
            MMKVUtil.setInformation("key_new_bie_experience_showed", true)
            MMKVUtil.setInformation("key_new_bie_my_keyboard_showed", true)
            InputService.inputServiceGlobal?.hideGuide()
        }

        TrackUtil.onEvent("guide", "shurufa")

        // Show bottom input edit
        mDataBinding.flBottom.visibility = View.VISIBLE
        mDataBinding.etBottom.hint = "请粘贴问题后，选择回复方式"
        mDataBinding.recyclerView.visibility = View.VISIBLE
        TrackUtil.onEventSC(true, "启用键盘体验页面", "切换输入法成功")

        showNewbieGuideIfNeeded()
    }

    fun showSubscribeIfNotVip() {
        if (!GlobalConfig.isVip()) {
            SubscribeActivity.start(this, "体验键盘页面")
        }
    }

    override fun getLayoutId(): Int {
        // Sets dark status-bar icons as a side effect before returning the layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_open_keyboard
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        // Read before onInputMethodSwitched and loadQuestionExamples, because
        // showNewbieGuideIfNeeded reads fromType.
        fromType = intent.getIntExtra("from_type", 0)
        FKLogUtils.openDebug(false)

        TraceManager.trace("体验键盘页面", "带欢迎内容页面", false)

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GuideExperienceActivity, LinearLayoutManager.VERTICAL, false)
            adapter = tryOutAdapter
        }

        // Order matters: the first onInputMethodSwitched runs with an empty list, so the guide
        // check returns early; loadQuestionExamples then adds rows and calls it again before the
        // listeners are attached.
        showSoftKeyboard()
        onInputMethodSwitched()

        loadQuestionExamples()
        setupListeners()

        mDataBinding.tvTitle.text = "体验$appName"
    }

    fun loadQuestionExamples() {
        // A null config, a null list or an empty list adds nothing and skips the second
        // onInputMethodSwitched call.
        GlobalConfig.configBean?.also {
            it.quesExample?.also {
                if (it.isNotEmpty()) {
                    it.forEach { questionExample ->
                        questionExample.messageType = if (questionExample.tips.isNullOrEmpty()) {
                            QuesExampleBean.LEFT_ONE_MESSAGE
                        } else {
                            QuesExampleBean.LEFT_MORE_MESSAGE
                        }
                    }
                    tryOutAdapter.addData(it)
                    appendOpenWechatTip()
                    mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)

                    onInputMethodSwitched()
                }
            }
        }
    }

    /**
     * Appended after each loaded batch and each reply; the send handler removes the last row on
     * the assumption that it is this one.
     */
    fun appendOpenWechatTip() {
        val questionExample = QuesExampleBean()
        questionExample.messageType = QuesExampleBean.OPEN_WX_TRY
        tryOutAdapter.addData(questionExample)
    }

    /**
     * Hides the keyboard and tears down the guide before opening MainActivity, then opens the
     * subscribe page for non-VIP users and closes this page.
     */
    fun finishToMain() {
        hideKeyBoard(mDataBinding.etBottom)
        guideView?.remove()
        InputService.inputServiceGlobal?.finishKeyboardGuide()
        startActivity(Intent(this, MainActivity::class.java))
        showSubscribeIfNotVip() // show subscribe page
        finish()
    }

    fun showSoftKeyboard() {
        // The field needs focus before showSoftInput can attach the keyboard to it.
        if (!mDataBinding.etBottom.hasFocus()) {
            mDataBinding.etBottom.requestFocus()//调取键盘
        }
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mDataBinding.etBottom, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so it routes through finishToMain and not a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishToMain()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // The overlay and the keyboard-side guide are torn down whenever the page leaves the
        // foreground.
        guideView?.remove()
        InputService.inputServiceGlobal?.finishKeyboardGuide()
    }

    override fun onResume() {
        super.onResume()
        showSoftKeyboard()
        // If the user returns without this app's keyboard selected, any showing guide overlay is
        // removed.
        if (!InputUtil.isSelectedInputMethod(this@GuideExperienceActivity)) { // 检测输入法
            // AI键盘未被选中
            if (guideShowing) {
                guideView?.remove()
            }
        }
    }
}
