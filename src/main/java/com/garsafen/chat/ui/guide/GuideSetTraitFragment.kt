/*
 * Lets the user pick up to three traits from a list loaded for their gender, scrolls that list
 * sideways on its own, and hands the chosen names and ids to the host GuideSetInfoActivity.
 * onResume calls loadTraits, whose LiveData result goes to onTraitsLoaded; that fills traits,
 * preselects the first item, attaches the adapter and starts the scroll loop. Item clicks add or
 * remove entries in selectedTraits, and the next and skip buttons both call submitTraits before
 * telling the host to move on. The host must be a GuideSetInfoActivity, because several methods
 * cast requireActivity() to it.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import android.view.View
import androidx.fragment.app.Fragment
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TraitAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.FragmentGuideSetTraitBinding
import com.garsafen.chat.view.SpaceItemDecoration

class GuideSetTraitFragment : BaseLazyFragment<FragmentGuideSetTraitBinding, GuideViewModel>() {

    /**
     * Delay in milliseconds between scroll steps; at 2 px per step this is about 133 px per second
     * (2 × 1000 / 15).
     */
    private val scrollDelay = 15L

    companion object {
        fun getInstance(): Fragment {
            return GuideSetTraitFragment()
        }
    }

    // 特质列表自动横向滚动
    private val scrollHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Each message scrolls 2 px and posts the next one, so the loop runs until onPause or
        // onStop removes what = 0, the only message code used here.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mDataBinding.rvTrait.scrollBy(2, 0)
            sendEmptyMessageDelayed(0, scrollDelay)
        }
    }


    /**
     * 取消选中特质，并刷新其所在位置
     */
    fun deselectTrait(news: CategoryInfoBean) {
        // Loops over a toMap copy so that removing from selectedTraits inside the loop is allowed;
        // every position whose value equals news is refreshed and dropped.
        selectedTraits.toMap().forEach { entry ->
            val index = entry.key
            if (news == entry.value) {
                adapter.notifyItemChanged(index)
                selectedTraits.remove(index)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_set_trait;
    }

    /**
     * Maps each selected trait to the adapter position it was clicked at; its size enforces the
     * limit of three. ArrayMap orders Int keys by their hash, which is the value, so submitTraits
     * reads them in ascending position.
     */
    private val selectedTraits = ArrayMap<Int, CategoryInfoBean>()


    override fun onFragmentFirstVisible() {
        TraceManager.trace("键盘基础预设特质选择页面", null, false )
        mDataBinding.rvTrait.addItemDecoration(
            SpaceItemDecoration(
                12.dp2px(),
                3,
                10.dp2px()
            )
        )
        // The next button stays dimmed until traits have loaded.
        mDataBinding.tvNext.alpha = 0.5f
        setupListeners()
    }


    /**
     * Lazy, so the adapter is built on first use in setupListeners and wraps the same traits list
     * that onTraitsLoaded fills later.
     */
    private val adapter: TraitAdapter by lazy { createAdapter() }


    private fun onTraitsLoaded(list: List<CategoryInfoBean>?) {
        mDataBinding.emptyView.dismissLoading()
        // The failure hint is set on every result but is visible only in the empty branch below.
        mDataBinding.emptyView.setNoDataHint("加载失败")
        if (!list.isNullOrEmpty()) {
            mDataBinding.emptyView.visibility = View.GONE
            // The first trait is preselected, so the selection is not empty and the next button
            // can be fully lit at once.
            list[0]?.isSelect = true;
            selectedTraits[0] = list[0]
            traits.addAll(list)
            mDataBinding.rvTrait.adapter = adapter
            mDataBinding.tvNext.alpha = 1f
            scrollHandler.sendEmptyMessageDelayed(0, scrollDelay)
        } else {
            mDataBinding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        mDataBinding.tvSkip.setOnClickListener { onSkipClick(it) }
        mDataBinding.emptyView.registerOnClickListener {
            onRetryClick()
        }
        mDataBinding.tvNext.setOnClickListener {
            onNextClick(it)
        }

        adapter.setOnItemClickListener(object : TraitAdapter.OnItemClickListener {
            override fun onItemClick(oldPosition: Int, newPosition: Int, item: CategoryInfoBean) {
                // Clicks at positions beyond the loaded list are ignored.
                if (newPosition < traits.size) {
                    when {
                        item.isSelect -> { //已选中，取消选中；
                            item.isSelect = false
                            deselectTrait(item)

                        }

                        // With three already chosen, this returns before any refresh, so nothing
                        // changes.
                        selectedTraits.size >= 3 -> { //已经选择了3个；
                            ToastUtils.showShort("您已经选择三个了～")
                            return
                        }

                        else -> { //未选中则选中
                            item.isSelect = true
                            // Stored under oldPosition, the same key that deselectTrait later
                            // finds by value.
                            selectedTraits[oldPosition] = item

                        }
                    }
                    adapter.notifyItemChanged(oldPosition)
                    // For example, deselecting the only chosen trait leaves size 0 and sets alpha
                    // 0.3.
                    mDataBinding.tvNext.alpha =
                        if (selectedTraits.size > 0) 1f else 0.3f //有选中特质时高亮下一步按钮
                }
            }
        })

    }

    private fun onRetryClick() {
        loadTraits()
    }

    private fun createAdapter(): TraitAdapter {
        return TraitAdapter(requireActivity(), traits)
    }

    private val traits: MutableList<CategoryInfoBean> = mutableListOf()
    private fun onSkipClick(view: View) {
        TraceManager.trace("键盘基础预设特质选择页面", "特质跳过按钮", true )
        // Skip still submits the current selection, which may be just the preselected first trait,
        // before the host skips.
        submitTraits()
        (requireActivity() as GuideSetInfoActivity).skipSetInfo()
    }

    private fun onNextClick(view: View) {

        // Ignores repeated taps in quick succession on the same view id.
        if (checkAntiShake(view.id))
            return
        if (selectedTraits.isEmpty()) {
            ToastUtils.showShort("请选择希望展现的特质，以便为您快速生成聊天人设")
            return
        }
        submitTraits()
        (requireActivity() as GuideSetInfoActivity).setNextRequest()

    }

    private fun loadTraits() {
        val gender = (requireActivity() as GuideSetInfoActivity).getGender()
        // Observes with the fragment as owner; the result replaces nothing and is appended by
        // onTraitsLoaded.
        mViewModel.getTraitList(
            gender)
            .observe(this) { traits -> onTraitsLoaded(traits) }
    }

    override fun onPause() {
        super.onPause()
        scrollHandler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()
        // Reloads when no traits are held or the list shows no children, for example after
        // resetData; otherwise it only restarts scrolling.
        if (traits.isEmpty() || mDataBinding.rvTrait.childCount <= 0) {
            loadTraits()
        } else {
            scrollHandler.sendEmptyMessageDelayed(0, scrollDelay)
        }
    }


    override fun onStop() {
        super.onStop()
        scrollHandler.removeMessages(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetData() {
        try {
            traits.clear()
            selectedTraits.clear()
            // Clears the data and the child views, then tells the adapter to redraw from the now
            // empty list.
            mDataBinding.rvTrait.removeAllViews()
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun submitTraits() {
        val traitNames = StringBuilder()
        val traitId: MutableList<Int> = ArrayList()
        // Two selected traits A (id 4) and B (id 9) give the names "A,B" and ids [4, 9]; an empty
        // selection gives "" and an empty array.
        selectedTraits.values.forEachIndexed { index, tr ->
            traitId.add(tr.id)
            if (index == selectedTraits.size - 1) {
                traitNames.append(tr.name)
            } else {
                traitNames.append(tr.name).append(",")
            }
        }
        TraceManager.trace("键盘基础预设特质选择页面", "生成专属人设按钮", true, traitNames.toString() )
        (requireActivity() as GuideSetInfoActivity).setTrait(
            traitNames.toString(),
            traitId.toIntArray()
        )

    }
}
