/*
 * A ViewPager adapter in which each page is a three-column grid of prologue topics for one
 * category. Tapping a topic checks login, membership and free uses, then requests a reply and
 * commits it into the current input field. Pages are built in instantiateItem and paired with
 * categories by index. The shared loading flag blocks further taps while a request is in flight,
 * and topicsRequest holds the latest request so cleanRequest can cancel it. The response callback
 * resets the item's loading state, stores the remaining free count in GlobalConfig, and either
 * shows a VIP prompt toast or replaces the edited text through inputService.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.network.toolbox.VolleyRequest
import com.valmetia.imemodule.keyboard.InputView

class KvPrologueVpAdapter(
    categoryList: List<CategoryBean>,
    topicsList: List<List<CategoryInfoBean>>,
    private val inputService: InputService,
    private val kbView: InputView
): PagerAdapter() {
    /**
     * Indexed in step with topicsList, so it must have at least as many entries as topicsList has
     * pages.
     */
    private val categories = categoryList
    private var topicsList = topicsList
    /**
     * Set in instantiateItem; dpToPx dereferences it with !!, so dpToPx must only run after a page
     * has been instantiated.
     */
    private var context: Context? = null

    private var topicsRequest: VolleyRequest? = null
    /**
     * Overwritten on every instantiateItem and only used in trace labels.
     */
    private var category: String? = null
    /**
     * Shared by all pages: while one reply is pending, taps on every page are ignored.
     */
    private var loading: Boolean = false

    /**
     * Cancels only the most recent request, because each new request overwrites topicsRequest; it
     * does nothing if none was made.
     */
    fun cleanRequest() {
        topicsRequest?.cancel()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    /**
     * Page count follows topicsList, not categories.
     */
    override fun getCount(): Int {
        return topicsList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        context = container.context
        val rv = LayoutInflater.from(container.context).inflate(R.layout.item_vp_recyclerview, container, false) as RecyclerView
        // For example, at density 2.75, 6dp gives 16.5 truncated to 16px, used for both spacing
        // arguments.
        val space = dpToPx(6)
        val list = topicsList[position]
        category = categories[position].category
        // The adapter gets a copy, but clicks read the original list by position.
        val adapter = KvPrologueAdapter(list.toMutableList())
        rv.apply {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(space, 3, space))
            this.adapter = adapter
            // The checks run in order: pending request, a 500 ms repeat-tap guard per view id,
            // login, then VIP, expiry and free uses.
            adapter.setOnItemClickListener { _, view, position1 ->
                if (loading) {
                    return@setOnItemClickListener
                }
                if (checkAntiShake(view.id, 500)) {
                    return@setOnItemClickListener
                }
                val globalConfig = GlobalConfig
                // Login is only demanded when intellectReplayCheck is on.
                if (globalConfig.intellectReplayCheck() && !globalConfig.isLogin()) {
                    if (ActivityManager.hasActivity()) {
                        val intent = Intent(view.context, LoginActivity::class.java)
                        // NEW_TASK is needed because the view's context may not be an Activity, as
                        // inside an input method service.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        view.context.startActivity(intent)
                    } else {
                        val schemeUrl = "ling_xi_kb://${getPackageName()}/user_login"
                        SchemeUtil.skipStart(schemeUrl, view.context)
                    }
                    return@setOnItemClickListener
                }
                val bean = list[position1]
                TrackUtil.onEvent("persona_kaichang", "cjbt_${bean.name}")
                // VIP users skip the expiry and free-count checks entirely.
                if (globalConfig.isVip()) {
                    requestSpeechTopics(adapter, position1, bean)
                    return@setOnItemClickListener
                }
                val userBean = globalConfig.userBean
                if (userBean?.isExpired == true) {
                    kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                        inputService.showVipView()
                    }
                    return@setOnItemClickListener
                }
                // A positive local count only lets the request go out; the server can still refuse
                // with 201 or 202, which the callback handles.
                if (globalConfig.prologueFreeTimes() > 0) {
                    requestSpeechTopics(adapter, position1, bean)
                } else {
                    kbView.showToast("无免费赠送次数") {
                        inputService.switchVipSourceIsKey = true
                        TrackUtil.onEvent("vip_homepage", "keyboard_zs")
                        inputService.showVipView()
                    }
                }
            }
        }
        container.addView(rv)
        return rv
    }

    private fun dpToPx(dpVal: Int): Int {
        return (dpVal * context!!.resources.displayMetrics.density).toInt()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    /**
     * Does nothing when the topic has no xid. Otherwise it marks the cell as loading and rebinds
     * it before sending.
     */
    private fun requestSpeechTopics(adapter: KvPrologueAdapter, position: Int, bean: CategoryInfoBean) {
        val topics = bean.xid
        if (!topics.isNullOrEmpty()) {
            bean.isLoading = true
            adapter.notifyItemChanged(position)
            loading = true
            TraceManager.trace("帮开场键盘页面", "帮开场请求", true, "${category}_${bean.name}")
            topicsRequest = UserInfoManage.getTopicsReply(topics!!) { code, err, data ->
                loading = false
                bean.isLoading = false
                adapter.notifyItemChanged(position)
                when {
                    code == 201 -> {
                        // 无免费次数
                        kbView.showToast("无免费赠送次数") {
                            clickKeyboardSwitchSubscribe = true
                            inputService.switchVipSourceIsKey = true
                            TrackUtil.onEvent("vip_homepage", "keyboard_zs")
                            inputService.showVipView()
                        }
                    }
                    code == 202 -> {
                        kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                            clickKeyboardSwitchSubscribe = true
                            inputService.showVipView()
                        }
                    }
                    // Success needs code 0 and non-null data; code 0 with null data falls to the
                    // else branch.
                    code == 0 && data != null -> {
                        TrackUtil.onEvent("persona_kaichang", "cjss_${bean.name}")
                        GlobalConfig.configBean?.apply {
                            // The server's remaining free count replaces the locally cached one.
                            prologueFreeTimes = data.free
                        }
                        TraceManager.trace("帮开场键盘页面", "帮开场答复", true, "${category}_${bean.name}")
                        // An empty speech leaves the field untouched, with no clearing.
                        if (!TextUtils.isEmpty(data.speech)) {
                            val connection = inputService.currentInputConnection
                            if (connection != null) {
                                // Clearing first makes the speech replace the existing text. A
                                // newCursorPosition of 1 puts the cursor after the inserted text.
                                clearEdit(connection)
                                connection.commitText(data.speech, 1)
                            }
                        }
                    }
                    else -> {
                        val msg = err?.message
                        // Code 1009 produces no toast; any other failure shows the error message
                        // or the fallback text.
                        if (code != 1009) {
                            kbView.showToast(msg ?: "网络异常")
                        }
                    }
                }
            }
        }
    }

    private fun clearEdit(inputConnection: InputConnection) {
        inputService.cleanEdit()
    }
}
