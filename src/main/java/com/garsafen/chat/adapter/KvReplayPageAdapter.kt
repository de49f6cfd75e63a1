/*
 * Shows a single pager page holding a 3-column grid of reply entries, and turns a tap on an entry
 * into either a jump to the store route or a reply request. A tap on any other entry passes
 * through handleItemReplay's checks: a request already in flight, network, login, pasted text,
 * then VIP status or free quota. requestPasteReply then calls UserInfoManage.getPasteReply, and
 * handleReplayResult commits the returned speech into the input service's current connection. The
 * isRequesting flag and the item's loading flag are set before the request and cleared in its
 * callback. context is only assigned in instantiateItem, so the page must be built before any tap
 * is handled. The companion helpers are the toast actions that open the VIP view.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration

class KvReplayPageAdapter(
    private var replayList: List<KeyboardInfoBean>,
    private var inputService: InputService,
    private var toastView: TextView,
    private val tvParseView: TextView
) : PagerAdapter() {
    /**
     * True from the start of a request until its callback runs; while set, further taps on this
     * adapter return at once without a second request.
     */
    private var isRequesting: Boolean = false
    /**
     * Assigned in instantiateItem; handleItemReplay reads it for login navigation and the
     * clipboard, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * Exactly one page, which holds the whole grid of entries.
     */
    override fun getCount() = 1

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        this.context = parent.context
        val recyclerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vp_recyclerview, parent, false) as RecyclerView
        val adapter = KvReplayAdapter(replayList)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // Spacing of 6dp for a span count of 3, matching the GridLayoutManager above.
        recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(6), 3, dp2px(6)))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = replayList[position]
            // The entry with id -1 opens the store instead of requesting a reply
            if (bean.id == -1) {
                inputService.requestHideSelf(2)
                SchemeUtil.checkLoginGoActivity(
                    recyclerView.context,
                    "/store",
                    PersonalSettingActivity::class.java
                )
            } else {
                handleItemReplay(adapter, position, bean)
            }
        }
        parent.addView(recyclerView)
        return recyclerView
    }

    /**
     * The checks run in a fixed order, and each failing one shows a toast or navigates and then
     * returns: in-flight request, network, login (only when intellectReplayCheck is on), pasted
     * text, then VIP or free quota.
     */
    private fun handleItemReplay(adapter: KvReplayAdapter, position: Int, bean: KeyboardInfoBean) {
        if (isRequesting) {
            return
        }

        if (!isNetworkAvailable()) {
            InputUtil.showToast(toastView, "请检测网络连接")
            return
        }

        val intellectReplayCheck = GlobalConfig.intellectReplayCheck()
        if (intellectReplayCheck && GlobalConfig.isLogin().not()) {
            if (ActivityManager.hasActivity()) {
                val intent = Intent(context, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } else {
                val clear = "ling_xi_kb://${getPackageName()}/user_login"
                SchemeUtil.skipStart(clear, context)
            }
            return
        }

        // The text in tvParseView is preferred over the clipboard, but the placeholder text counts
        // as nothing pasted.
        val sourceContent = tvParseView.text.toString()
        val clipBoardContent = context.getClipBoardContent()
        // A blank clipboard rejects the tap even when tvParseView holds real text.
        if (clipBoardContent.isBlank() || sourceContent == "点击粘贴Ta说的话") {
            InputUtil.showToast(toastView, "先复制TA说的话")
            return
        }
        // Example: with an empty view and clipboard "hi", content is "hi"; with view text "hello",
        // content is "hello" whatever the clipboard holds.
        val content = if (sourceContent.isNullOrEmpty()) clipBoardContent else sourceContent
        if (GlobalConfig.isVip()) {
            requestPasteReply(adapter, position, content, bean)
        } else {
            // For non-VIP users, an expired membership is reported before free times are checked.
            val userBean = GlobalConfig.userBean
            if (userBean?.isExpired == true) {
                InputUtil.showToast(toastView, "您的会员已到期，可进行续订会员继续使用") {
                    onExpiredVipClick(this)
                }
                return
            }
            if (GlobalConfig.speechFreeTimes() > 0) {
                requestPasteReply(adapter, position, content, bean)
            } else {
                InputUtil.showToast(toastView, "无免费赠送次数") {
                    onNoFreeTimesVipClick(this)
                }
            }
        }
    }

    /**
     * The item shows its loading state through notifyItemChanged at this position. The callback
     * resets both flags and refreshes the item before it handles the result, so the loading state
     * also ends on errors.
     */
    private fun requestPasteReply(adapter: KvReplayAdapter, position: Int, pasteText: String, item: KeyboardInfoBean) {
        val msgType = item.name
        isRequesting = true
        item.loading = true
        adapter.notifyItemChanged(position)
        UserInfoManage.getPasteReply(pasteText, item.id) { c, e, replay ->
            isRequesting = false
            item.loading = false
            adapter.notifyItemChanged(position)
            handleReplayResult(msgType, c, e, replay)
        }
    }

    /**
     * Code 201 gives the no-free-times toast, and 202 gives the expired-membership toast. Code 0
     * with a non-null replay updates the free count and inserts the speech. Anything else shows
     * the exception message, or the fallback text when there is none.
     */
    private fun handleReplayResult(msgType: String?, code: Int, throwable: Exception?, replay: ReplayBean?){
        if (code == 201) {
            InputUtil.showToast(toastView, "无免费赠送次数") {
                onFreeTimesVipClick(this)
            }
            return
        }
        if(code==202){
            InputUtil.showToast(toastView, "您的会员已到期，可进行续订会员继续使用") {
                onRenewVipClick(this)
            }
            return
        }
        if (code == 0 && replay != null) {
            // Writes the server-reported free count into configBean.
            GlobalConfig.configBean?.speechFreeTimes = replay.free
            if (!TextUtils.isEmpty(replay.speech)) {
                // After cleanEdit, if the field still holds non-blank text, a newline goes first
                // so the reply starts on its own line. Example: a field holding "ok " trims to
                // "ok", so "\n" is committed and then the speech.
                this.inputService.cleanEdit()
                val ic = this.inputService.currentInputConnection
                val text = InputUtil.getExtractText(ic)?.text?.trim()
                if (!text.isNullOrEmpty()) {
                    ic.commitText("\n", 1)
                }
                ic.commitText(replay.speech, 1)
            }
        } else {
            InputUtil.showToast(toastView, throwable?.message ?: "网络异常")
        }
    }

    /**
     * These toast actions take the adapter as a parameter because they live in the companion. The
     * free-times and renew actions set clickKeyboardSwitchSubscribe. The free-times and
     * no-free-times actions call setSwitchVipSourceIsKey(true). Only the no-free-times action also
     * logs a tracking event.
     */
    companion object{
        private fun onFreeTimesVipClick(adapter: KvReplayPageAdapter) {
            clickKeyboardSwitchSubscribe = true
            adapter.inputService.setSwitchVipSourceIsKey(true)
            adapter.inputService.showVipView()
        }

        private fun onNoFreeTimesVipClick(adapter: KvReplayPageAdapter) {
            adapter.inputService.setSwitchVipSourceIsKey(true)
            TrackUtil.onEvent("vip_homepage", "keyboard_zs")
            adapter.inputService.showVipView()
        }

        private fun onRenewVipClick(adapter: KvReplayPageAdapter) {
            clickKeyboardSwitchSubscribe = true
            adapter.inputService.showVipView()
        }

        private fun onExpiredVipClick(adapter: KvReplayPageAdapter){
            adapter.inputService.showVipView()
        }
    }
}
