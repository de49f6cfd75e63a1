/*
 * Shows one tutorial category as a vertical RecyclerView list. The activity calls setData right
 * after getInstance, which fills dataList, the same list the lazily built adapter renders.
 * onFragmentFirstVisible then logs a trace event and attaches that adapter to the RecyclerView.
 */
package com.garsafen.chat.ui.tutorials

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TutorialsAdapter
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.FragmentTutorialsBinding

/**
 * DESCRIPTION : 教程 Tab Fragment
 */
private const val KEY_PARAM_TAB = "key_param_tab"
private const val KEY_CATEGORY = "key_category"

class TutorialsFragment : BaseLazyFragment<FragmentTutorialsBinding, BaseViewModel<*>>() {
    override val layoutId = R.layout.fragment_tutorials
    /**
     * Shared by reference with the adapter, so setData updates it in place instead of replacing
     * it.
     */
    private val dataList: MutableList<TutorialsInfoBean> = mutableListOf()
    private var category = ""

    private val adapter: TutorialsAdapter by lazy { TutorialsAdapter (dataList) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFragmentFirstVisible() {
        TraceManager.trace("使用教程", "各个分类页面", false, category)
        mDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.recyclerView.adapter = adapter

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<TutorialsInfoBean>?) {
        // A null or empty list is ignored, so earlier data stays shown rather than being cleared.
        if (dataList.isNullOrEmpty()) {
            return
        }
        this.dataList.clear()
        this.dataList.addAll(dataList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Position and category go into the arguments Bundle so that they survive fragment
         * recreation.
         */
        fun getInstance(position: Int, category: String): TutorialsFragment {
            val args = Bundle().apply {
                putInt(KEY_PARAM_TAB, position)
                putString(KEY_CATEGORY, category)
            }
            return TutorialsFragment().apply {
                arguments = args
            }
        }
    }
}
