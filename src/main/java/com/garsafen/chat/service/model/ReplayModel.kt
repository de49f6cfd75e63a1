/*
 * Handles a tap on a reply-persona list item. It takes the text to answer from tvParseView,
 * falling back to the clipboard, checks network, login, VIP, expiry and free count, then requests
 * a reply through UserInfoManage.getPasteReply using the item's id. While a request is pending,
 * the model's loading flag and the item's isLoading block further taps and drive the row's
 * display. handleReplayResult maps the returned code to a toast or, on success, writes the reply
 * into the current input connection. cleanRequest cancels every request started so far.
 */
package com.garsafen.chat.service.model

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.adapter.KvReplayAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.network.toolbox.VolleyRequest
import com.valmetia.imemodule.keyboard.InputView

class ReplayModel(
    private val kbView: InputView,
    private val tvParseView: TextView,
    private val inputService: InputService
) {

    /**
     * Each request from requestPasteReply is appended here so that cleanRequest can cancel all of
     * them.
     */
    private val requests: ArrayList<VolleyRequest> by lazy {
        ArrayList()
    }

    /**
     * Set when a request starts and cleared in its callback or in cleanRequest; while it is set,
     * itemOnClick ignores taps.
     */
    private var loading = false

    /**
     * Branches are tried in order: 201 means no free uses, 202 means expired, code 0 with a result
     * means success, and anything else is an error; code 0 with a null result therefore lands in
     * the error branch.
     */
    private fun handleReplayResult(
        code: Int,
        e: Exception?,
        result: ReplayBean?,
        infoDesc: String
    ) {
        when {
            code == 201 -> {
                kbView.showToast("无免费赠送次数") {
                    // Sets the shared subscribe-source flag before opening the VIP view, and the
                    // 201 path also sets switchVipSourceIsKey.
                    clickKeyboardSwitchSubscribe = true
                    inputService.switchVipSourceIsKey = true
                    // 显示vip页面
                    inputService.showVipView()
                }
            }
            code == 202 -> {
                kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                    clickKeyboardSwitchSubscribe = true
                    // 显示vip页面
                    inputService.showVipView()
                }
            }
            code == 0 && result != null -> {
                // Stores the server's remaining free count before the text is inserted.
                GlobalConfig.configBean?.speechFreeTimes = result.free
                TraceManager.trace(
                    "帮回键盘页面",
                    "帮回人设回复",
                    true,
                    infoDesc
                )
                if (!TextUtils.isEmpty(result.speech)) {
                    inputService.cleanEdit()
                    // With no input connection the method returns here, after the free count and
                    // the trace have already been recorded.
                    val inputConnection = inputService.currentInputConnection ?: return
                    val extractedText = InputUtil.getExtractText(inputConnection)
                    // If the field still holds non-blank text after cleanEdit, a newline is
                    // committed first so the reply starts on its own line.
                    if (extractedText != null && extractedText.text?.trim()?.isNotEmpty() == true) {
                        inputConnection.commitText("\n", 1)
                    }
                    // A newCursorPosition of 1 places the cursor just after the inserted reply.
                    inputConnection.commitText(result.speech, 1)
                }
            }
            else -> {
                val message = "网络异常"
                val exDesc = e?.message ?: message
                // Code 1009 is handled silently, with no toast.
                if (code != 1009) {
                    kbView.showToast(exDesc)
                }
            }
        }
    }

    /**
     * 点击回复按钮
     */
    fun itemOnClick(adapter: KvReplayAdapter, position: Int, bean: KeyboardInfoBean) {
        if (loading){
            return
        }
        // The network check runs before the login check, so an offline user gets the network toast
        // even when not logged in.
        if (!isNetworkAvailable()) {
            kbView.showToast("请检测网络连接")
            return
        }
        val context = adapter.context
        if (GlobalConfig.intellectReplayCheck() && !GlobalConfig.isLogin()) {
            // 跳转登录页
            if (ActivityManager.hasActivity()) {
                val loginIntent = Intent(context, LoginActivity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(loginIntent)
            } else {
                SchemeUtil.skipStart("ling_xi_kb://${getPackageName()}/user_login", context)
            }
            return
        }
        // Text already shown in tvParseView takes priority over the clipboard.
        val old = tvParseView.text.toString()
        val pasteText = context.getClipBoardContent()
        // Both sources empty gives the prompt toast; a whitespace-only old value still passes,
        // because it is only checked with isNullOrEmpty.
        return if (pasteText.isBlank() && old.isNullOrEmpty()) {
            kbView.showToast("先复制TA说的话")
        } else {
            val inputText = if (old.isNullOrEmpty()) pasteText else old
            // If the chosen text equals the fixed prompt string, it is treated as having no input.
            if (inputText == "点击粘贴Ta说的话") {
                kbView.showToast("先复制TA说的话")
                return
            }
            if (GlobalConfig.isVip()) {
                // 点击后添加loading
                requestPasteReply(adapter, position, inputText, bean)
                return
            }
            if (GlobalConfig.userBean?.isExpired == true) {
                kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                    inputService.showVipView()
                }
                return
            }
            // Reached only by non-VIP, non-expired users; with zero free uses left, the toast
            // action opens the VIP view.
            if (GlobalConfig.speechFreeTimes()> 0) {
                // 请求接口
                requestPasteReply(adapter, position, inputText, bean)
            } else {
                kbView.showToast("无免费赠送次数") {
                    inputService.switchVipSourceIsKey = true
                    TrackUtil.onEvent("vip_homepage","keyboard_zs")
                    inputService.showVipView()
                }
            }
        }
    }

    private fun requestPasteReply(
        adapter: KvReplayAdapter,
        position: Int,
        inputText: String,
        item: KeyboardInfoBean
    ) {
        // Marks the row as loading and redraws it before the request starts, so the adapter can
        // show progress at that position.
        item.isLoading = true
        adapter.notifyItemChanged(position)
        loading = true
        TraceManager.trace(
            "帮回键盘页面",
            "帮回人设请求",
            true,
            item.name
        )
        requests.add(UserInfoManage.getPasteReply(
            inputText,
            item.id
        ) { code, e, result ->
            loading = false
            item.isLoading = false
            adapter.notifyItemChanged(position)
            // A null item name is traced as an empty string.
            handleReplayResult(code, e, result, item.name ?: "")
        })
    }

    /**
     * Cancels every request stored so far; loading is cleared first, so a new tap can start right
     * away.
     */
    fun cleanRequest(){
        loading = false
        requests.forEach {
            it.cancel()
        }

    }

}
