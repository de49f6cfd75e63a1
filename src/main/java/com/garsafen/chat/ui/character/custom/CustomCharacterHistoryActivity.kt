/*
 * Shows the user's custom persona history as a paged, pull-to-refresh list, with tap-through to
 * details and an inline action that adds a persona to the keyboard. Refresh, load-more, retry and
 * onResume all go through loadHistory, which asks the view model for one page and hands the result
 * to onHistoryLoaded. The isLoading flag drops requests while one is pending, and the refreshing
 * flag tells the callback whether to close the refresh animation. pageInfo is the page cursor
 * shared by every path: reloads reset it, and the shown code advances it only after a full page
 * arrives.
 */
package com.garsafen.chat.ui.character.custom

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isRefreshList
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CustomHistoryAdapter
import com.garsafen.chat.bean.CustomPersonalBean
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.ActivityCustomHistoryBinding
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlin.Lazy

class CustomCharacterHistoryActivity : BaseActivity<ActivityCustomHistoryBinding, CustomCharacterViewModel>() {

  companion object {
    fun start(context: Context?) {
      context?.startActivity(Intent(context, CustomCharacterHistoryActivity::class.java))
    }
  }
  /**
   * Built on first use over historyItems, so the listeners in setupListeners and the instance
   * later attached to the recycler are the same adapter.
   */
  private val adapterLazy: Lazy<CustomHistoryAdapter> = lazy { createAdapter() }
  private val historyItems: MutableList<CustomPersonalBean> = mutableListOf()
  private val pageInfo = PageInfoBean()
  /**
   * Starts true so the very first load, started from initView, also runs the finishRefresh branch.
   */
  private var refreshing = true
  private var isLoading = false

  override fun getLayoutId(): Int {
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .init()
    return R.layout.activity_custom_history
  }

  override fun initView() {
    TraceManager.trace("定制专属聊天人设", "定制历史页面")
    mDataBinding.titleBar.apply {
      setTitleBarBackgroundColor(R.color.transparent)
      setTitle("定制历史")
      titleView.typeface = Typeface.DEFAULT_BOLD
      setSubmitButtonText("我的键盘")
      setSubmitTextColor(resources.getColor(R.color.theme_font_hint_color))
      setSubmitOnClick { view: View -> openKeyboard(view) }
      setBackOnClick { view: View -> closePage(view) }
    }

    mDataBinding.recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    setupRefreshLayout()
    loadHistory()
    setupListeners()
  }

  private fun setupRefreshLayout() {
    mDataBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested)
    mDataBinding.swipeRefreshLayout.setEnableLoadMore(true)
    mDataBinding.swipeRefreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested)
  }

  private fun onRefreshRequested(it: RefreshLayout) {
    refreshing = true
    pageInfo.reset()
    loadHistory()
  }

  /**
   * Keeps pageInfo as is, so the request uses the page that the last full result advanced to.
   */
  private fun onLoadMoreRequested(it: RefreshLayout) {
    refreshing = false
    loadHistory()
  }

  /**
   * Unlike pull-to-refresh, this leaves refreshing unchanged.
   */
  private fun retryLoad() {
    pageInfo.reset()
    loadHistory()
  }

  private fun loadHistory() {
    // A second call while a request is pending is ignored; onHistoryLoaded clears the flag.
    if (isLoading) {
      return
    }
    isLoading = true
    mViewModel.getHistoryList(pageInfo.page, pageInfo.PAGE_SIZE)
      .observe(this, this::onHistoryLoaded)
  }

  private fun setupListeners() {
    mDataBinding.emptyView.registerOnClickListener { retryLoad() }
    getHistoryAdapter().setOnItemClickListener { adapter, view, i -> openItemDetail(adapter, view, i) }
    getHistoryAdapter().setOnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) }
  }

  private fun onHistoryLoaded(list: List<CustomPersonalBean>?) {
    isLoading = false
    if (refreshing) {
      refreshing = false
      mDataBinding.swipeRefreshLayout.finishRefresh()
    }
    mDataBinding.emptyView.dismissLoading()
    // Null is treated as a failed load. On the first page the list is cleared and a failure hint
    // set; on later pages the rows already shown stay.
    if (list == null) {
      if (pageInfo.isFirstPage()) {
        mDataBinding.emptyView.setNoDataHint("加载失败")
        getHistoryAdapter().setList(mutableListOf())
      }
      mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
      return
    }
    // An empty page means no data. The empty-state hint only applies when nothing was loaded
    // before.
    if (list.isEmpty()) {
      if (pageInfo.isFirstPage()) {
        mDataBinding.emptyView.setNoDataHint("暂无生成历史")
        getHistoryAdapter().setList(mutableListOf())
      }
      mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
      return
    }
    mDataBinding.emptyView.visibility = View.GONE
    if (pageInfo.isFirstPage()) {
      getHistoryAdapter().setList(list)
    } else {
      getHistoryAdapter().addData(list)
    }
    // With PAGE_SIZE 10, a 7-row result is the last page: the cursor resets and load-more stops. A
    // 10-row result advances the page, so the next load-more fetches the following one.
    if (list.size < pageInfo.PAGE_SIZE) {
      pageInfo.reset()
      mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
    } else {
      pageInfo.nextPage()
      mDataBinding.swipeRefreshLayout.finishLoadMore(true)
    }
    // The adapter is attached on the first non-empty result. Later results only trigger a full
    // redraw.
    if (mDataBinding.recycleView.adapter == null) {
      mDataBinding.recycleView.adapter = getHistoryAdapter()
    } else {
      getHistoryAdapter().notifyDataSetChanged()
    }
  }

  override fun onResume() {
    super.onResume()
    TrackUtil.onEventSC(isClick = false, pageName = "定制化人设_人设历史记录页面")
    // isRefreshList is a shared flag. It is cleared even when loadHistory returns early because a
    // load is already pending.
    if (isRefreshList) {
      pageInfo.reset()
      loadHistory()
      isRefreshList = false
    }
  }

  private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    val customPersonalBean = getHistoryAdapter().data[i]
    // Rows whose status is not 1 open the detail page instead. Status-1 rows ask the view model to
    // set status 2.
    if (customPersonalBean.status != 1) {
      CustomCharacterInfoDetailActivity.start(this, customPersonalBean)
      return
    }
    TraceManager.trace("定制专属聊天人设", "定制历史_添加键盘按钮", true, customPersonalBean.name)
    mViewModel.updateStatus(customPersonalBean.id, 2)
            .observe(this) { changed: CustomPersonalBean? -> onAddToKeyboardResult(customPersonalBean, i, changed) }
  }

  private fun onAddToKeyboardResult(customPersonalBean: CustomPersonalBean, i: Int, changed: CustomPersonalBean?) {
    // A null result leaves the row unchanged. On success, the returned status is copied into the
    // displayed bean, only that row is redrawn, and keyboard info is fetched again.
    changed ?: return
    val persona = changed.name
    TrackUtil.onEvent("custom", "csttianjia_$persona")
    TrackUtil.onEventSC(isClick = true, "定制化人设_人设历史记录页面", "定制化人设添加键盘", persona)
    customPersonalBean.status = changed.status
    getHistoryAdapter().notifyItemChanged(i)
    ToastUtils.showShort("添加成功")
    UserInfoManage.getKeyboardInfo()
  }

  private fun openItemDetail(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    val customPersonalBean = getHistoryAdapter().data[i]
    CustomCharacterInfoDetailActivity.start(this, customPersonalBean)
  }

  private fun createAdapter(): CustomHistoryAdapter {
    return CustomHistoryAdapter(historyItems)
  }

  private fun getHistoryAdapter(): CustomHistoryAdapter {
    return adapterLazy.value
  }

  private fun closePage(view: View) {
    finish()
  }

  private fun openKeyboard(view: View) {
    MyKeyboardActivity.start(this)
  }
}
