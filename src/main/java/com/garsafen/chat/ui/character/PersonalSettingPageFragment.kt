/*
 * Shows one category page of characters in a two-column grid, where the user can open a detail
 * dialog or add a character to the keyboard. getInstance stores the tab index and category, and
 * onFragmentFirstVisible reads them before wiring the grid and listeners. A parent fills the page
 * through setData and setParentAliveStatus. The list's add button and the dialog's confirm step
 * both stop on an already-added or locked character before calling PersonalViewModel. A result of
 * 0 marks the item added and redraws its row.
 */
package com.garsafen.chat.ui.character

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalPageItemAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.FragmentPersonalSettingPageBinding
import com.garsafen.chat.ui.guide.NewbieAddCharacterView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.SpaceItemDecoration

class PersonalSettingPageFragment :
    BaseLazyFragment<FragmentPersonalSettingPageBinding, PersonalViewModel>() {
    override val layoutId: Int = R.layout.fragment_personal_setting_page
    /**
     * Tab index read from the arguments. Only tab 0 gets the newbie guide listener, so
     * bindListeners must run after this is set.
     */
    private var tabPosition = 0
    /**
     * Kept in step with onResume and onPause so the guide only appears while this page is in the
     * foreground.
     */
    var resumed = false
    private var category: String = ""

    var addCharacterView: NewbieAddCharacterView? = null
    /**
     * Backing list for the adapter. setData clears and refills it, and both click handlers index
     * it by adapter position.
     */
    private val categoryList by lazy { createDataList() }
    private val itemAdapter by lazy { createAdapter() }

    private fun createDataList() = ArrayList<CategoryInfoBean>()

    private fun createAdapter() = PersonalPageItemAdapter(categoryList)

    /**
     * 初始化监听
     */
    private fun bindListeners() {
        // The guide needs the page to be resumed and either the stored flag or NewbieGuideView's
        // flag to be set. Its view is created once and then reused.
        if (tabPosition == 0) {
            itemAdapter.guideShowListener = { view ->
                if (resumed && (MMKVUtil.getInformation(
                        "key_new_bie_custom_character", false
                    ) || NewbieGuideView.newbieGuideCustomCharacter)
                ) {
                    if (addCharacterView == null) {
                        addCharacterView = NewbieAddCharacterView(requireActivity(), view)
                    }
                    addCharacterView?.showAddCharacterGuide {
                        // The guide's action opens the dialog for the first adapter item at
                        // position 0. It is locked when that item needs membership and the user is
                        // not a member.
                        val params = itemAdapter.data[0]
                        showAddDialog(params, params.isVip == 0 && !GlobalConfig.isVip(), 0)
                    }
                }
            }
        }

        itemAdapter.setOnItemChildClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemChildClickListener
            // 添加到我的键盘
            val params = categoryList[position]
            // An isExist of 0 means the character is already on the keyboard, so the request is
            // skipped.
            if (params.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
                return@setOnItemChildClickListener
            }

            TraceManager.trace(
                "人设市场各分类页面",
                "人设市场主页面添加按钮",
                isClick = true,
                objectName = params.name
            )

            // Locked case: the item requires membership (isVip 0) and the user has none, so the
            // subscribe page opens instead of sending the request.
            if (params.isVip == 0 && !GlobalConfig.isVip()) {
                ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                SubscribeActivity.start(requireActivity(), "ct_item_add")
                return@setOnItemChildClickListener
            }

            // The result is observed with this fragment as lifecycle owner. A value of 0 is
            // treated as success: the item is marked added and only its row is redrawn.
            mViewModel.addToKeyboard(params.id).observe(this, Observer {
                if (it == 0) {
                    params.isExist = 0
                    itemAdapter.notifyItemChanged(position)
                }
            })
        }

        itemAdapter.setOnItemClickListener { _, view, position ->
            if (checkAntiShake(view.id)) return@setOnItemClickListener
            val params = categoryList[position]
            val name = params.name
            // Here isVip means locked for this user, not the item's raw flag. For example, isVip 0
            // with a non-member gives true.
            val isVip = params.isVip == 0 && !GlobalConfig.isVip()
            TraceManager.trace(
                "人设市场各分类页面",
                "人设市场主页面添加按钮",
                isClick = true,
                objectName = params.name
            )
            showAddDialog(params, isVip, position)
        }

        // Switching to any tab other than 0 removes the guide overlay if one is showing.
        TabChangeManager.registerListener(object : TabChangeListener {
            override fun onChange(position: Int) {
                if (position != 0) {
                    addCharacterView?.remove()
                }
            }
        })
    }

    /**
     * 展示添加弹框
     * @param item CategoryInfoBean
     * @param isVip Boolean
     * @param position Int
     */
    fun showAddDialog(
        item: CategoryInfoBean, isVip: Boolean, position: Int
    ) {
        val name = item.name
        AddToKeyboardDialog.show(
            activity = requireActivity(),
            title = name,
            hint = item.prompt,
            url = item.avatar,
            question = item.question,
            answer = item.answer,
            isShowVipLock = isVip,
            isExist = item.isExist,
        ) {
            // Anti-shake is keyed on the item id rather than on a view id.
            if (checkAntiShake(item.id)) return@show
            // 添加到我的键盘
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                return@show
            }

            // isVip is the locked flag computed by the caller, so a locked item records a tracking
            // event and opens the subscribe page.
            if (isVip) {
                TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                return@show
            }
            TrackUtil.onEventSC(
                isClick = true,
                pageName = "会员人设详情弹窗",
                positionName = "会员人设详情弹窗添加按钮",
            )

            mViewModel.addToKeyboard(item.id).observe(
                this,
                Observer {
                    if (it == 0) {
                        // The event name includes the character name captured before the dialog
                        // opened.
                        TrackUtil.onEvent("persona_market", "mkrstj_$name")
                        item.isExist = 0
                        itemAdapter.notifyItemChanged(position)
                    }
                })
        }
    }

    override fun onFragmentFirstVisible() {
        // Missing arguments fall back to tab 0 and an empty category.
        tabPosition = arguments?.getInt(PARAM_TAB) ?: 0
        category = arguments?.getString(PARAM_CATEGORY) ?: ""
        TraceManager.trace("人设市场各分类页面", objectName = category)
        val recyclerView = mDataBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(5), 2, 0))
        recyclerView.adapter = itemAdapter
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * 设置数据
     * @param dataList List<CategoryInfoBean>?
     * @param showOrder 为 0 时适配器按 showOrder 展示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<CategoryInfoBean>?, showOrder: Int) {
        // A null list leaves the current data and display unchanged.
        if (dataList == null) return
        categoryList.clear()
        categoryList.addAll(dataList)
        // The parameter is inverted: a showOrder of 0 turns the adapter's showOrder flag on, and
        // any other value turns it off.
        itemAdapter.showOrder = showOrder == 0
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Passes the parent's alive state and guide anchor view to the adapter, and asks it to show
     * the guide only once it holds data.
     */
    fun setParentAliveStatus(isAlive: Boolean, customCharacterView: AppCompatImageView) {
        itemAdapter.alive = isAlive
        itemAdapter.customCharacterView = customCharacterView
        if (itemAdapter.data.isNotEmpty()) {
            itemAdapter.showGuide()
        }
    }

    companion object {
        const val PARAM_TAB = "key_param_tab"
        const val PARAM_CATEGORY = "key_param_category"

        /**
         * These arguments are read later in onFragmentFirstVisible, not when the fragment is
         * created.
         */
        fun getInstance(position: Int, category: String): Fragment {
            val fragment = PersonalSettingPageFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_TAB, position)
            bundle.putString(PARAM_CATEGORY, category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
