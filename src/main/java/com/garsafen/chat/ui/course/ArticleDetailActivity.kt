package com.garsafen.chat.ui.course

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ArticleDetailAdapter
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ActivityArticleDetailBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.pagerlayoutmanager.OnViewPagerListener
import com.garsafen.chat.view.pagerlayoutmanager.PagerLinearLayoutManager

/**
 * 课程文章详情页
 */

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding, CourseViewModel>() {

    /**
     * id
     */
    private var pageId: Int = 0


    /**
     * 当前的数据
     */
    private var currentBean: TutorialsViewPageBean? = null


    /**
     * vip类型
     */
    private var vipType: Int = 0

    /**
     * vip状态是否变化
     */
    private var vipTypeChanged: Boolean = false

    /**
     * 正在请求中
     */
    private var isRequesting = false

    /**
     * 正在执行动画
     */
    private var isAnimating = false

    /**
     * Holds the page-turn action strings, the intent extra key and the launcher shared by this
     * screen.
     */
    companion object {

        /**
         * Sent as the action to pageTurn when the user asks for the article after the last loaded
         * one.
         */
        const val ARTICLE_ACTION_NEXT = "next"

        /**
         * Sent as the action to pageTurn when the user asks for the article before the first
         * loaded one.
         */
        const val ARTICLE_ACTION_PRE = "pre"

        /**
         * Read back in initView; a missing extra gives pageId 0, which is then passed to
         * getArticleDetail.
         */
        const val KEY_PAGE_ID = "key_page_id"


        /**
         * pageId ：文章id
         */
        fun start(context: Context?, pageId: Int) {
            // With a null context nothing is started.
            context?.run {
                startActivity(Intent(this, ArticleDetailActivity::class.java).apply {
                    putExtra(KEY_PAGE_ID, pageId)
                })
            }
        }
    }

    /**
     * 数据对象
     */
    private val dataList = mutableListOf<TutorialsViewPageBean>()

    /**
     * pager layout
     */
    private val layoutManager by lazy { createLayoutManager() }

    /**
     * Vertical and not reversed, so index 0 is the top page and later articles are paged downward.
     */
    private fun createLayoutManager() = PagerLinearLayoutManager(this, RecyclerView.VERTICAL, false)

    /**
     * 适配器
     */
    private val adapter by lazy { createAdapter() }

    /**
     * The adapter is built on dataList, and every article shown is added through adapter.addData.
     */
    private fun createAdapter() = ArticleDetailAdapter(dataList)

    override fun getLayoutId(): Int {
        // The status bar is set to dark icons here, as a side effect, at the point the base class
        // asks for the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_article_detail
    }

    override fun initView() {
        pageId = intent.getIntExtra(KEY_PAGE_ID, 0)
        // Snapshot of the VIP type at creation; onResume compares GlobalConfig.vipType with it to
        // decide whether rows must be rebound.
        vipType = GlobalConfig.vipType
        mDataBinding.recyclerView.run {
            setInterceptEvent(true)
            layoutManager = this@ArticleDetailActivity.layoutManager
            adapter = this@ArticleDetailActivity.adapter
        }
        loadDetail()
        bindListeners()
    }


    /**
     * 绑定事件
     */
    private fun bindListeners() {
        mDataBinding.run {
            ivBack.setOnClickListener { onBackClick(it) }
        }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageSelected(isBottom: Boolean, view: View) {
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Position is -1 when no page is fully visible, so only indexes 1 to itemCount - 1
                // are tracked; the first page is not tracked here.
                if (position > 0 && position < adapter.itemCount) {
                    val bean = adapter.data[position] as TutorialsViewPageBean
                    TrackUtil.onEventSC(
                        false,
                        "课程页面",
                        "课程详情页面",
                        "标题:${bean.title}&&类型:${if (bean.banners.isNullOrEmpty()) "文字插图" else "轮播图"}"
                    )
                }
            }

            override fun onPageRelease(isNext: Boolean, view: View) {

            }
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            var bean = adapter.data[position] as TutorialsViewPageBean
            currentBean = bean
            val id = bean.id
            when (view.id) {
                R.id.tv_pre -> {
                    // Only the first loaded page fetches a new article from the server; other
                    // pages scroll to the neighbour already loaded. For example, with three pages
                    // loaded, next on index 1 scrolls to 2, while next on index 2 calls turnPage.
                    if (position == 0) {
                        turnPage(id, false)
                    } else {
                        mDataBinding.recyclerView.smoothScrollToPosition(position - 1)
                    }
                }
                R.id.tv_next -> {
                    if (position == (adapter.data.size - 1)) {
                        turnPage(id, true)
                    } else {
                        mDataBinding.recyclerView.smoothScrollToPosition(position + 1)
                    }
                }
                R.id.ll_like -> like(id, position)
                R.id.ll_collect -> collect(id, position)
                R.id.iv_up -> scrollNestedToTop(position)
                // Both lock views open the subscription screen, after one trace event.
                R.id.tv_vip_lock_shadow, R.id.tv_vip_lock -> {
                    TraceManager.trace(
                        "课程页面",
                        "开通会员解锁全文按钮",
                        true
                    )
                    SubscribeActivity.start(this@ArticleDetailActivity, "课程页面")
                }
            }
        }
    }

    /**
     * 内容滑动到顶部
     */
    private fun scrollNestedToTop(position: Int) {
        // If the row is not bound, getViewByPosition gives null and nothing scrolls; 300 is the
        // scroll duration passed to smoothScrollTo.
        adapter.getViewByPosition(position, R.id.nested_scroll)?.run {
            this as NestedScrollView
            this.smoothScrollTo(
                0, 0, 300
            )
        }
    }

    /**
     * 点击收藏
     */
    private fun collect(id: Int?, position: Int) {
        // Taps are ignored while a breath animation is running or while isRequesting is true.
        if (!isAnimating && !isRequesting) {
            mViewModel.collectArticle(id)
                .observe(
                    this,
                    Observer { bean ->
                        bean ?: return@Observer
                        // Only the collected state is tracked; an uncollect result posts no event.
                        if (bean.hasCol) {
                            trackLikeOrCollect(false, bean)
                        }
                        // The animation and the toast depend on finding the row's icon view; the
                        // row is rebound with the bean as payload only once the animation ends,
                        // which also clears isAnimating.
                        adapter.getViewByPosition(position, R.id.iv_collect)?.run {
                            val ivCollect = this as ImageView
                            // Captured before the animation so the toast shows the state returned
                            // by this request.
                            val hasCol = bean.hasCol
                            isAnimating = true
                            AnimUtil.breathAnim(
                                ivCollect,
                                500,
                                value = 0,
                                doAnimEnd = {
                                    isAnimating = false
                                    ivCollect.clearAnimation()
                                    adapter.notifyItemChanged(
                                        position,
                                        bean
                                    )
                                    ToastUtils.showShort(
                                        if (hasCol) "收藏成功" else "取消收藏"
                                    )
                                }
                            )
                        }
                        // Runs for every non-null result, even when the icon view was not found,
                        // so other observers of CourseUpdaterManger still get the change tagged
                        // with this activity's hash code.
                        bean.currentPageHashCode = this@ArticleDetailActivity.hashCode()
                        CourseUpdaterManger.postValue(bean)
                    }
                )
        }
    }

    /**
     * 点击点赞
     */
    private fun like(id: Int?, position: Int) {
        if (!isAnimating && !isRequesting) {
            // Banner articles are traced with objectNum 2 and the rest with 3; a null currentBean
            // counts as not a banner.
            val inBanner = currentBean?.isBanner() ?: false
            TraceManager.trace(
                "课程页面",
                "课程内容点赞",
                true,
                objectName = currentBean?.title,
                objectNum = if (inBanner) 2f else 3f
            )
            mViewModel.likeArticle(id)
                .observe(
                    this,
                    Observer { bean ->
                        bean ?: return@Observer
                        // As in collect, only a new like is tracked; removing a like posts no
                        // event.
                        if (bean.hasLike) {
                            trackLikeOrCollect(true, bean)
                        }
                        // Same flow as collect, but without a toast: isAnimating blocks further
                        // taps until the animation end rebinds the row.
                        adapter.getViewByPosition(position, R.id.iv_like)?.run {
                            isAnimating = true
                            val ivLike = this as ImageView
                            AnimUtil.breathAnim(
                                ivLike,
                                500,
                                value = 0,
                                doAnimEnd = {
                                    isAnimating = false
                                    ivLike.clearAnimation()
                                    adapter.notifyItemChanged(position, bean)
                                }
                            )

                        }
                        bean.currentPageHashCode = this@ArticleDetailActivity.hashCode()
                        CourseUpdaterManger.postValue(bean)
                    }
                )
        }
    }

    /**
     * 翻页
     * action：pre和next
     */
    private fun turnPage(curId: Int?, isNext: Boolean) {
        // The loading overlay is shown before the request and hidden on the first result, whatever
        // its code.
        mDataBinding.includeLoading.frameLoading.visibility = View.VISIBLE
        val action = if (isNext) ARTICLE_ACTION_NEXT else ARTICLE_ACTION_PRE
        mViewModel.pageTurn(
            curId,
            action,
            true
        ).observe(this, Observer { pair ->
            mDataBinding.includeLoading.frameLoading.visibility = View.GONE
            val code = pair.first
            val bean = pair.second
            // Code 0 with a non-null bean adds a page; 208, any other code or a null bean leaves
            // the list unchanged.
            when (code) {
                0 -> {
                    if (isNext) {
                        (adapter.data.size).let {
                            adapter.addData(bean ?: return@Observer)
                            adapter.recyclerView.smoothScrollToPosition(it)
                        }
                    } else {
                        // Prepending shifts every loaded page down by one; the scroll target is
                        // whatever the layout manager reports as fully visible at that moment.
                        adapter.addData(0, bean ?: return@Observer)
                        mDataBinding.recyclerView.smoothScrollToPosition(
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        )
                    }
                }
                208 -> return@Observer
            }
        })
    }


    /**
     * 加载详情
     */
    private fun loadDetail() {
        // The empty view stays visible on failure and shows the error hint in place of the
        // content.
        mDataBinding.emptyView.visibility = View.VISIBLE
        mViewModel.getArticleDetail(pageId).observe(this, Observer {
            mDataBinding.emptyView.dismissLoading()
            it ?: let {
                mDataBinding.emptyView.setNoDataHint("数据出错")
                return@Observer
            }
            mDataBinding.emptyView.visibility = View.GONE
            // The first article is added only after a non-null result, so dataList stays empty
            // until then.
            adapter.addData(it)
        })
    }

    private fun onBackClick(view: View) {
        // The back button first tries to go back in the page's web history and closes the screen
        // only when that is not possible.
        if (!handleWebBack()) {
            finish()
        }
    }

    /**
     * 处理web返回，网页能回退时回退并返回true
     */
    private fun handleWebBack(): Boolean {
        // Any exception, such as index -1 when no page is fully visible, makes this return false,
        // so back then closes the screen.
        try {
            val current = layoutManager.findFirstCompletelyVisibleItemPosition()
            val bean = (adapter.data[current] as TutorialsViewPageBean)
            // Web history is used only for articles with isVip 0 viewed by a non-VIP user; in
            // every other case this returns false.
            if (bean.isVip == 0 && !GlobalConfig.isVip()) {
                adapter.getViewByPosition(current, R.id.webView)?.run {
                    this as WebView
                    if (this.canGoBack()) {
                        this.goBack()
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is consumed when the web view went back; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleWebBack()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is done before the first article loads. vipType is not updated here, so every
        // later resume with a different GlobalConfig.vipType rebinds all rows again.
        if (adapter.data.isNotEmpty()) {
            if (vipType != GlobalConfig.vipType) {
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.itemCount
                )
                vipTypeChanged = true
            }
        }
    }

    /**
     * 埋点收藏或点赞
     */
    private fun trackLikeOrCollect(isLike: Boolean, bean: TutorialsViewPageBean) {
        bean.run {
            // Uses the same banner rule as the page-selected event to label the article type.
            val type = if (banners.isNullOrEmpty()) "文字插图" else "轮播图"
            val action = if (isLike) "课程点赞" else "课程收藏"
            TrackUtil.onEventSC(
                true, "课程页面", action, "标题：${bean.title} 类型：$type"
            )
        }
    }

}
