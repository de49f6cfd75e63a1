/*
 * Shows a two-column staggered list of course items for one of four contexts (a course tab
 * category, collected items, liked items or search results), picked from the arguments when the
 * fragment first becomes visible. loadByPageFrom routes each load to one of three view-model
 * queries. Each query returns LiveData whose result goes to onPageDataLoaded, which fills or
 * appends the adapter, moves the shared pageInfo on or resets it, and ends the refresh layout's
 * states. Like toggles are posted to CourseUpdaterManger stamped with this fragment's hashCode,
 * and update() applies changes that come from other pages. onFragmentFirstVisible must run before
 * anything else, because pageFrom, the page size and all listeners are set there.
 */
package com.garsafen.chat.ui.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.swtkb.datasupply.CourseUpdateListener
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.NewTutorialsPageAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.FragmentCoursePageBinding
import com.garsafen.chat.ui.guide.NewbieGuideView

class CoursePageFragment : BaseLazyFragment<FragmentCoursePageBinding, CourseViewModel>() ,
    CourseUpdateListener {

    /**
     * Stops loadTutorials and loadSearchResult from starting a second request until
     * onPageDataLoaded clears it; loadCollectData does not check it.
     */
    private var loadingInProgress = false
    /**
     * Set only by pull-to-refresh so that onPageDataLoaded knows to call finishRefresh; load-more
     * clears it.
     */
    private var isRefreshing = false
    /**
     * True only when pageFrom is mine_collect; it chooses the boolean passed to
     * mineCollectArticle, so like pages pass false.
     */
    private var isCollectMode = false
    private var categoryTab: String = ""
    private var searchKeyword: String? = null
    /**
     * Kept so that setSearchWord can detach the observer of the previous query before it starts a
     * new one.
     */
    private var searchLiveData: LiveData<List<TutorialsViewPageBean>?>? = null
    /**
     * Tracked in onResume and onPause so the newbie guide callback acts only while the fragment is
     * in the foreground.
     */
    private var isResumed = false
    /**
     * Created on the first guide callback and reused after that; it is removed when the tab
     * observer reports any value other than 2.
     */
    private var newbieGuideView: NewbieGuideView? = null

    companion object {
        const val BUNDLE_KEY_TAB = "key_param_tab"
        const val BUNDLE_KEY_PAGE_FROM = "key_page_from"
        const val PARENT_IS_TAB_COURSE = "tab_course"
        const val PARENT_IS_COLLECT = "mine_collect"
        const val PARENT_IS_LIKE = "mine_like"
        const val PARENT_IS_SEARCH = "search"

        /**
         * @param category  tab_course 模式下，指课程分类名称
         * @param pageFrom  类型：tab_course、mine_collect、mine_like、search。
         */
        fun getInstance(category: String? = null, pageFrom: String) =
            CoursePageFragment().apply {
                // onFragmentFirstVisible reads these back: a null category becomes an empty
                // string, and a missing pageFrom falls back to tab_course.
                val args = Bundle()
                args.putString(BUNDLE_KEY_TAB, category)
                args.putString(BUNDLE_KEY_PAGE_FROM, pageFrom)
                arguments = args
            }
    }

    override val layoutId: Int = R.layout.fragment_course_page
    val adapter: NewTutorialsPageAdapter by lazy { NewTutorialsPageAdapter() }
    /**
     * Shared paging cursor: every loader reads page and PAGE_SIZE from it, onPageDataLoaded moves
     * it on or resets it, and the refresh paths reset it before they reload.
     */
    private val pageInfo = PageInfoBean()
    private var pageFrom: String = ""
    /**
     * The cached value lets the gender observer reload only when GlobalConfig.gender really
     * differs, not on every emission.
     */
    private var gender = ""

    private fun bindObservers() {
        genderChangeLiveData.observe(this, FunctionObserver {
            if (gender != GlobalConfig.gender) {
                gender = GlobalConfig.gender
                pageInfo.reset()
                loadByPageFrom()
            }
        })
        mDataBinding.emptyView.registerOnClickListener {
            pageInfo.reset()
            loadByPageFrom()
        }
        adapter.setOnItemClickListener { _, _, i ->
            openDetail(i)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_like) {
                // The position captured at click time is reused when the asynchronous like result
                // arrives.
                val currBean = adapter.getItem(position)
                mViewModel.likeArticle(
                    currBean.id
                ).observe(this, FunctionObserver {
                    if (it != null) {
                        currBean.hasLike = it.hasLike
                        currBean.likeNum = it.likeNum
                        // On the like page an item that is no longer liked is removed instead of
                        // redrawn, and the empty view appears once nothing is left.
                        if (pageFrom == PARENT_IS_LIKE) {
                            if (!it.hasLike) adapter.removeAt(position)
                            if (adapter.data.isEmpty()) mDataBinding.emptyView.visibility = View.VISIBLE
                        } else
                            adapter.notifyItemChanged(position)
                        // The stamp lets update() in this fragment skip its own broadcast, while
                        // other pages apply it.
                        currBean.currentPageHashCode = this.hashCode()
                        CourseUpdaterManger.postValue(currBean)
                    }
                })
            }
        }
        // Paired with removeListener in onDestroyView.
        CourseUpdaterManger.registerListener(this)
        // The guide callback is installed only on course tab pages, so bindObservers has to run
        // after pageFrom is set.
        if (pageFrom == PARENT_IS_TAB_COURSE) {
            adapter.newbieCallBack = { target, currentPosition ->
                // 这是一个回调 当新手引导回调前,先验证一下当前的新手引导是否完成
                // 新手引导完成 则不需要再回调了
                activity?.let {
                    if (!NewbieGuideView.newbieGuideCourse && this.isResumed) {
                        if (newbieGuideView == null) {
                            newbieGuideView = NewbieGuideView(it, target)
                        }
                        // Tapping through the guide opens the item at the position the adapter
                        // passed in.
                        newbieGuideView?.showCourse {
                            openDetail(currentPosition.toInt())
                        }
                    }

                }
            }
        }
        tabChangeLiveData.observe(this, FunctionObserver {
            if (it != 2){
                if (newbieGuideView != null)
                    newbieGuideView?.remove()
            }
        })
    }

    private fun setupRefreshLayout() {
        // Search pages cannot pull to refresh; new queries arrive only through setSearchWord.
        mDataBinding.swipeRefreshLayout.setEnableRefresh(pageFrom != PARENT_IS_SEARCH)
        mDataBinding.swipeRefreshLayout.setEnableLoadMore(true)
        // Load-more continues from the page that onPageDataLoaded has already advanced pageInfo
        // to.
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener {
            isRefreshing = false
            loadByPageFrom()
        }
    }

    private fun loadByPageFrom() {
        // A pageFrom value outside these four cases loads nothing.
        when (pageFrom) {
            PARENT_IS_SEARCH -> loadSearchResult()
            PARENT_IS_TAB_COURSE -> loadTutorials()
            PARENT_IS_COLLECT, PARENT_IS_LIKE -> {
                // The loading indicator is shown only while the collect or like list is still
                // empty.
                if (adapter.data.isEmpty()) {
                    mDataBinding.emptyView.visibility = View.VISIBLE
                    mDataBinding.emptyView.showLoading()
                }
                loadCollectData()
            }
        }
    }

    fun updateEmptyView() {
        if (adapter.data.isEmpty()) mDataBinding.emptyView.visibility = View.VISIBLE
        else mDataBinding.emptyView.visibility = View.GONE
    }

    fun initRecyclerView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = adapter
        // RecyclerView 内部方法的反射句柄，交给滚动监听使用
        val checkForGaps =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        checkForGaps.isAccessible = true
        val methodMarkItemDecorInsetsDirty =
            RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        methodMarkItemDecorInsetsDirty.isAccessible = true
        mDataBinding.recyclerView.itemAnimator = null
        mDataBinding.recyclerView.addOnScrollListener(
            StaggeredGapsScrollListener(checkForGaps, this, methodMarkItemDecorInsetsDirty)
        )
    }

    /**
     * Handles the result of every loader. Example with PAGE_SIZE 8: a first page of 8 items
     * replaces the list and advances the page; a later page of 5 items is appended, pageInfo is
     * reset and load-more is closed.
     */
    fun onPageDataLoaded(data: List<TutorialsViewPageBean>?) {
        mDataBinding.emptyView.dismissLoading()
        loadingInProgress = false
        if (isRefreshing) {
            isRefreshing = false
            mDataBinding.swipeRefreshLayout.finishRefresh()
        }
        // A null result means the load failed: the hint is set only on the first page, and
        // load-more is closed in either case.
        if (data == null) {
            if (pageInfo.isFirstPage()) {
                mDataBinding.emptyView.setNoDataHint("加载失败")
            }
            mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            if (data.isEmpty()) {
                if (pageInfo.isFirstPage()) {
                    mDataBinding.emptyView.setNoDataHint("暂无文章")
                }
                mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataBinding.emptyView.visibility = View.GONE
                if (pageInfo.isFirstPage()) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                // A short page marks the end of the data; pageInfo is reset so the next refresh
                // starts from the first page.
                if (data.size < pageInfo.PAGE_SIZE) {
                    pageInfo.reset()
                    mDataBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageInfo.nextPage()
                    mDataBinding.swipeRefreshLayout.finishLoadMore(true)
                }
                // Attaches the adapter if none is set, otherwise redraws everything after setList
                // or addData.
                if (mDataBinding.recyclerView.adapter == null) mDataBinding.recyclerView.adapter = adapter
                else adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call attaches a new observer to the LiveData it gets back, and no loadingInProgress
     * check is made here.
     */
    fun loadCollectData() {
        val liveData: LiveData<List<TutorialsViewPageBean>?> =
            if (isCollectMode) mViewModel.mineCollectArticle(true, pageInfo.page, pageInfo.PAGE_SIZE)
            else mViewModel.mineCollectArticle(false, pageInfo.page, pageInfo.PAGE_SIZE)
        liveData.observe(this, FunctionObserver {
            onPageDataLoaded(it)
        })
    }

    /**
     * Items whose urlType is img open ArticleDetailActivity and all others open VideoActivity;
     * index must lie within adapter.data.
     */
    fun openDetail(index: Int) {
        adapter.data[index].let {
            if (it.urlType == "img") it.banners?.isEmpty()
            TraceManager.trace("课程页面", "课程内容入口点击", true, it.title)
            if (it.urlType == "img") {
                ArticleDetailActivity.start(requireActivity(), it.id)
            } else {
                VideoActivity.start(requireActivity(), it.id)
            }
        }
    }

    /**
     * Sets up pull-to-refresh and also makes the first load for tab, collect and like pages;
     * search pages load only when setSearchWord is called.
     */
    fun setupRefreshListener() {
        when (pageFrom) {
            PARENT_IS_TAB_COURSE -> {
                mDataBinding.swipeRefreshLayout.setOnRefreshListener {
                    isRefreshing = true
                    pageInfo.reset()
                    loadTutorials()
                }
                loadTutorials()
            }
            PARENT_IS_COLLECT,
            PARENT_IS_LIKE -> {
                mDataBinding.swipeRefreshLayout.setOnRefreshListener {
                    isRefreshing = true
                    pageInfo.reset()
                    loadCollectData()
                }
                loadCollectData()
            }
        }
    }

    fun loadSearchResult() {
        // If a request is still pending, the call returns and the page is not requested.
        if (loadingInProgress) return
        loadingInProgress = true
        val liveData: LiveData<List<TutorialsViewPageBean>?> =
            mViewModel.searchResult(searchKeyword, pageInfo.page, pageInfo.PAGE_SIZE)
        searchLiveData = liveData
        liveData.observe(this, FunctionObserver {
            onPageDataLoaded(it)
        })
    }

    fun loadTutorials() {
        if (loadingInProgress) return
        loadingInProgress = true
        //获取数据
        val liveData: LiveData<List<TutorialsViewPageBean>?> =
            mViewModel.getTutorialsPageData(categoryTab, pageInfo.page, pageInfo.PAGE_SIZE)
        //处理数据
        liveData.observe(this, FunctionObserver {
            onPageDataLoaded(it)
        })
    }

    /**
     * Unregisters the update listener; the LiveData observers are bound to the fragment's
     * lifecycle rather than the view's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CourseUpdaterManger.removeListener(this)
    }

    override fun onFragmentFirstVisible() {
        // Arguments are read first because every later step branches on pageFrom or categoryTab.
        categoryTab = arguments?.getString(BUNDLE_KEY_TAB) ?: ""
        pageFrom = arguments?.getString(BUNDLE_KEY_PAGE_FROM) ?: PARENT_IS_TAB_COURSE
        if (categoryTab.isNotBlank()){
            TraceManager.trace("课程页面", "课程分类页面", objectName = categoryTab)
        }
        isCollectMode = pageFrom == PARENT_IS_COLLECT
        // Set before setupRefreshListener starts the first load, which reads it.
        pageInfo.PAGE_SIZE = 8
        gender = GlobalConfig.gender
        initRecyclerView()
        setupRefreshListener()
        adapter.entrance = pageFrom
        setupRefreshLayout()
        bindObservers()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    //设置父容器是否销毁
    fun setParentAliveStatus(isAlive: Boolean) {
        adapter.alive = isAlive
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchWord(fuzzy: String?) {
        // Starts a new query: drops the old observer, clears the guard so an unfinished earlier
        // request does not block this one, resets paging and empties the list before loading.
        searchKeyword = fuzzy
        searchLiveData?.removeObservers(this)
        loadingInProgress = false
        pageInfo.reset()
        if (adapter.data.isNotEmpty()) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        mDataBinding.emptyView.showLoading()
        mDataBinding.emptyView.visibility = View.VISIBLE
        loadSearchResult()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun update(updateBean: TutorialsViewPageBean) {
        // Skips broadcasts that this fragment sent itself.
        if (updateBean.currentPageHashCode == this.hashCode()) return
        var currentBean: Pair<TutorialsViewPageBean?, Int> = Pair(null, 0)
        // Linear scan by id; if ids repeat, the last match wins, and with no match first stays
        // null.
        adapter.data.forEachIndexed { index, bean ->
            if (bean.id == updateBean.id) {
                currentBean = Pair(bean, index)
            }
        }
        when (pageFrom) {
            // Tab and search pages only refresh the like state of an item that is already shown.
            PARENT_IS_TAB_COURSE, PARENT_IS_SEARCH -> {
                if (currentBean.first != null) {
                    currentBean.first?.hasLike = updateBean.hasLike
                    currentBean.first?.likeNum = updateBean.likeNum
                    adapter.notifyItemChanged(currentBean.second)
                }
            }
            PARENT_IS_COLLECT -> {
                // The collect page inserts a newly collected item at the top if it is missing and
                // removes an uncollected one.
                if (updateBean.hasCol) {
                    if (currentBean.first == null) adapter.addData(0, updateBean)
                } else {
                    if (currentBean.first != null) adapter.removeAt(currentBean.second)
                }
                if (adapter.data.isEmpty()) mDataBinding.emptyView.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                updateEmptyView()
            }
            PARENT_IS_LIKE -> {
                // The like page does the same using hasLike, adding liked items at the top and
                // removing unliked ones.
                if (updateBean.hasLike) {
                    if (currentBean.first == null) adapter.addData(0, updateBean)
                } else {
                    if (currentBean.first != null) adapter.removeAt(currentBean.second)
                }
                adapter.notifyDataSetChanged()
                updateEmptyView()
            }
        }
    }

}
