/*
 * A vertically paging video screen for course articles. It opens on the article id from the launch
 * intent, loads that article through the view model and appends the next article whenever the user
 * settles on the last page. Page events from the pager layout manager pause the page that leaves,
 * resume the one that arrives and trigger the next-page load. Like and collect taps go through the
 * view model, animate the icon, refresh the row and post the updated bean to CourseUpdaterManger.
 * Losing the network pauses playback, locks scrolling and shows the empty view; when it returns,
 * scrolling unlocks and either the first article reloads or the current video resumes.
 */
package com.garsafen.chat.ui.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.swtkb.datasupply.CourseUpdaterManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKerVideoView
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.VideoAdapter
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ActivityVideoBinding
import com.garsafen.chat.extend.unDisplayHeight
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.pagerlayoutmanager.OnViewPagerListener
import com.garsafen.chat.view.pagerlayoutmanager.PagerLinearLayoutManager

class VideoActivity : BaseActivity<ActivityVideoBinding, CourseViewModel>() {
    companion object {
        const val KEY_PAGE_ID = "key_page_id"

        fun start(context: Context?, articleId: Int) {
            // A null context makes this a no-op. articleId becomes the first page the screen
            // loads.
            if (context != null) {
                val intent = Intent(context, VideoActivity::class.java)
                intent.putExtra(KEY_PAGE_ID, articleId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Snapshot of GlobalConfig.vipType taken in initView. onResume compares the live value against
     * it to decide whether to redraw the current row.
     */
    private var initialVipType = 0
    /**
     * Defaults to 0 when the extra is missing. loadArticleDetail compares against it: a result for
     * this id is appended, and a result for any other id replaces the first visible row.
     */
    private var initialPageId = 0
    private var pageId = 0

    /**
     * True while a next-page request is in flight, so resumeCurrentVideo does not start a second
     * one.
     */
    private var loadingMore = false

    private var interactionLocked = false
    /**
     * True while a like or collect icon animation runs. New like and collect taps are ignored
     * until its end callback clears it.
     */
    private var animating = false
    /**
     * Adapter position of the page last reported by onPageSelected. The touch listener and
     * onResume use it.
     */
    private var currentPosition = 0

    /**
     * Handed to VideoAdapter at construction; initView's first result is added here before a full
     * refresh.
     */
    private val videoList = mutableListOf<TutorialsViewPageBean>()
    private var selectedBean: TutorialsViewPageBean? = null

    private val videoAdapter: VideoAdapter by lazy { createAdapter() }
    private val layoutManager: PagerLinearLayoutManager by lazy { createLayoutManager() }

    private fun createAdapter(): VideoAdapter {
        return VideoAdapter(videoList)
    }

    private fun createLayoutManager(): PagerLinearLayoutManager {
        return PagerLinearLayoutManager(this@VideoActivity, RecyclerView.VERTICAL, false)
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        return R.layout.activity_video
    }

    override fun initView() {
        initialVipType = GlobalConfig.vipType
        initialPageId = intent.getIntExtra(KEY_PAGE_ID, 0)
        pageId = initialPageId

        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = videoAdapter

        // The first result is appended, because its pageId equals initialPageId.
        loadArticleDetail(initialPageId)

        // 显示新手引导
        if (!MMKVUtil.getInformation("key_video_guide_show",false)){
            mDataBinding.flGuideGesture.visibility = View.VISIBLE
            // Travel distance for the gesture animation: the guide background height plus 20dp,
            // minus the gesture image's own height. Both heights are measured with
            // unDisplayHeight.
            val alphaHeight = mDataBinding.ivGuideBg.unDisplayHeight() + dp2px(20)
            val deltaHeight  = alphaHeight - mDataBinding.ivGuideGesture.unDisplayHeight()
            AnimUtil.videoGuideAnim(mDataBinding.ivGuideGesture, deltaHeight)
            // Hides the overlay after 3000 ms even if it is never touched. The flag below is saved
            // at once, so the guide does not come back on a later launch.
            mDataBinding.ivGuideGesture.postDelayed({
                mDataBinding.flGuideGesture.visibility = View.GONE
            }, 3000)
            MMKVUtil.setInformation("key_video_guide_show",true)
        }

        bindListeners()
    }

    private fun bindListeners() {
        mDataBinding.flGuideGesture.setOnTouchListener { v, _ ->
            mDataBinding.ivGuideGesture.clearAnimation()
            mDataBinding.flGuideGesture.visibility = View.GONE
            true
        }
        mDataBinding.emptyView.registerOnClickListener {
            // Retry target: the article under the first visible position when pages exist,
            // otherwise the article the screen was opened with.
            if (videoAdapter.data.isNotEmpty()) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val articleId = videoAdapter.data[firstVisibleItem].id
                loadArticleDetail(articleId)
            } else {
                loadArticleDetail(initialPageId)
            }
        }

        // 滑动时暂停相邻页面的视频
        mDataBinding.recyclerView.setOnTouchListener { v, event ->
            if (currentPosition == 0) {
                // The first page has no previous neighbour and the last has no next one. Example:
                // with 3 pages and currentPosition 1, the pages at positions 0 and 2 are both
                // paused.
                videoAdapter.getViewByPosition(currentPosition + 1, R.id.video_view)?.let { videoView ->
                    pauseVideo(videoView as FKerVideoView)
                }
            } else if (currentPosition == videoAdapter.data.size - 1) {
                videoAdapter.getViewByPosition(currentPosition - 1, R.id.video_view)?.let { videoView ->
                    pauseVideo(videoView as FKerVideoView)
                }
            } else {
                videoAdapter.getViewByPosition(currentPosition - 1, R.id.video_view)?.let { videoView ->
                    pauseVideo(videoView as FKerVideoView)
                }
                videoAdapter.getViewByPosition(currentPosition + 1, R.id.video_view)?.let { videoView ->
                    pauseVideo(videoView as FKerVideoView)
                }
            }
            // Returns false so the RecyclerView still receives the touch and scrolls.
            return@setOnTouchListener false
        }

        mDataBinding.ivBack.setOnClickListener { v ->
            finish()
        }

        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onPageRelease(isNest: Boolean, view: View) {
                val videoView = view.findViewById<FKerVideoView>(R.id.video_view)
                pauseVideo(videoView)
            }

            override fun onPageSelected(isButton: Boolean, view: View) {
                // Takes the first completely visible position. Tracking only fires for positions 1
                // through itemCount-1, so position 0 and -1 (no page fully visible) are skipped.
                val lastCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                currentPosition = lastCompletelyVisibleItemPosition
                if (lastCompletelyVisibleItemPosition > 0 && lastCompletelyVisibleItemPosition < videoAdapter.itemCount) {
                    TrackUtil.onEventSC(false, "课程页面", "课程详情页面", "标题:" + videoAdapter.data[lastCompletelyVisibleItemPosition].title + "&&类型:视频")
                }

                if (isNetworkAvailable()) {
                    resumeCurrentVideo()
                } else {
                    showNetworkError()
                }
            }

        })

        videoAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val viewBean = adapter.data[pos] as TutorialsViewPageBean
            selectedBean = viewBean
            val pageId = viewBean.id

            when (view.id) {
                R.id.ll_like -> {
                    toggleLike(pageId, pos)
                }

                R.id.ll_collect -> {

                    toggleCollect(pageId, pos)
                }

                R.id.fl_video -> {
                    // Taps on the video are ignored while offline.
                    if (!isNetworkAvailable()) return@setOnItemChildClickListener
                    toggleVideoPlay(pos)
                }

                R.id.tv_vip_lock -> {
                    TraceManager.trace("课程页面", "开通会员解锁全文按钮", true)
                    SubscribeActivity.start(this@VideoActivity, "课程页面")
                }
            }
        }
    }

    /**
     * isPlaying is read before the icon animation starts. The animation's end callback pauses a
     * playing video and resumes a paused one. Nothing happens if either view is not found at pos.
     */
    private fun toggleVideoPlay(pos: Int) {
        val videoView = videoAdapter.getViewByPosition(pos, R.id.video_view)
        val ivVideoPlay = videoAdapter.getViewByPosition(pos, R.id.iv_video_play)
        if (videoView != null) {
            val fKerVideoView = videoView as FKerVideoView
            val isPlaying = fKerVideoView.videoView.isPlaying
            if (ivVideoPlay != null) {
                AnimUtil.videoPlayAnim(ivVideoPlay as ImageView, isPlaying) {
                    if (isPlaying) {
                        fKerVideoView.activePause()
                    } else {
                        fKerVideoView.activeResume()
                    }
                }
            }
        }
    }

    private fun toggleCollect(pageId: Int?, pos: Int) {
        // Ignored while an icon animation runs. A null result from the observed collectArticle
        // data is dropped. hasCol in the result decides both tracking and which toast appears.
        if (animating || interactionLocked) return
        mViewModel.collectArticle(pageId).observe(this@VideoActivity) { viewPageBean ->
            if (viewPageBean == null) return@observe
            val isCollect = viewPageBean.hasCol
            if (isCollect) {
                traceLikeEvent(false,viewPageBean)
            }
            videoAdapter.getViewByPosition(pos, R.id.iv_collect)?.let { view ->
                val ivCollect = view as ImageView
                // The row refresh with the new bean as payload waits until the animation ends, so
                // the icon is not rebound mid-animation.
                animating = true
                AnimUtil.breathAnim(ivCollect, 300, 0) {
                    animating = false
                    ivCollect.clearAnimation()
                    videoAdapter.notifyItemChanged(pos, viewPageBean)
                    ToastUtils.showShort(if (isCollect) "收藏成功" else "取消收藏")
                }
            }
            // Stamps the bean with this activity's hashCode and posts it even when the row's icon
            // view was not found.
            viewPageBean.currentPageHashCode = hashCode()
            CourseUpdaterManger.postValue(viewPageBean)
        }

    }

    private fun toggleLike(pageId: Int?, pos: Int) {
        // Same flow as toggleCollect, driven by hasLike, but with no toast.
        if (animating || interactionLocked) return
        mViewModel.likeArticle(pageId).observe(this@VideoActivity) { viewPageBean ->
            if (viewPageBean == null) return@observe
            if (viewPageBean.hasLike) {
                traceLikeEvent(true,viewPageBean)
            }
            videoAdapter.getViewByPosition(pos, R.id.iv_like)?.let { view ->
                val ivLike = view as ImageView
                animating = true
                AnimUtil.breathAnim(ivLike, 300, 0) {
                    animating = false
                    ivLike.clearAnimation()
                    videoAdapter.notifyItemChanged(pos, viewPageBean)
                }
            }
            viewPageBean.currentPageHashCode = hashCode()
            CourseUpdaterManger.postValue(viewPageBean)
        }
    }

    /**
     * like=true selects the like trace key and false the collect key. Both record the article
     * title with a value of 1.0.
     */
    private fun traceLikeEvent(like:Boolean,bean: TutorialsViewPageBean){
        val traceKey =  if (like) "课程内容点赞" else "课程内容收藏"
        TraceManager.trace("课程页面",traceKey , true,bean.title, 1.0F)
    }
    private fun loadArticleDetail(pageId: Int?) {
        // Offline, only the network error state is shown. A null result leaves the empty view
        // showing a can't-play hint.
        if (isNetworkAvailable()) {
            mViewModel.getArticleDetail(pageId).observe(this@VideoActivity) { viewPageBean ->
                mDataBinding.emptyView.dismissLoading()
                if (viewPageBean == null) {
                    mDataBinding.emptyView.setNoDataHint("视频无法播放")
                    return@observe
                }
                mDataBinding.emptyView.visibility = View.GONE
                if (pageId == initialPageId) {
                    videoList.add(viewPageBean)
                    videoAdapter.notifyDataSetChanged()
                } else {
                    // A result for any id other than initialPageId updates the first visible row
                    // in place through a payload, instead of adding a row.
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    videoAdapter.notifyItemChanged(firstVisibleItem, viewPageBean)
                }
            }

        } else {
            showNetworkError()
        }
    }

    private fun resumeCurrentVideo() {
        // Resumes the first fully visible page. If that page is the last one and no load is
        // running, the next article is fetched. Example: with one page at position 0, 0 equals
        // size-1, so loadNextPage runs. With no fully visible page, the position is -1 and no view
        // is found.
        val lastCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        videoAdapter.getViewByPosition(lastCompletelyVisibleItemPosition, R.id.video_view)?.let { videoView ->
            if (videoView is FKerVideoView) {
                videoView.activeResume()
            }
        }
        if (loadingMore) {
            return
        }

        if (lastCompletelyVisibleItemPosition == videoAdapter.data.size - 1) {
            loadNextPage()
        }
    }

    private fun pauseVideo(videoView: FKerVideoView?) {
        videoView?.videoView?.let { video ->
            video.pause()
        }
    }

    private fun loadNextPage() {
        // Requests the article after the last loaded one. Code 208 tells the layout manager there
        // are no more pages, and code 0 appends the bean when present. Any other code only clears
        // loadingMore.
        if (videoAdapter.data.isEmpty()) return
        val last = videoAdapter.data[videoAdapter.data.size - 1]
        loadingMore = true
        mViewModel.pageTurn(last.id, "next", true)
            .observe(this@VideoActivity) { pair ->
                loadingMore = false
                when (pair.first) {
                    208 -> {
                        layoutManager.setNoMore(true)
                    }
                    0 -> {
                        pair.second?.let { bean ->
                            videoAdapter.addData(bean)
                        }
                    }
                }

            }
    }

    private fun showNetworkError() {
        // Pauses the first visible video, locks paging and shows the empty view with the network
        // text. The same text is also shown as a toast.
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        videoAdapter.getViewByPosition(firstVisibleItem, R.id.video_view)?.let { videoView ->
            pauseVideo(videoView as FKerVideoView)
        }
        layoutManager.setCanScroll(false)
        mDataBinding.emptyView.visibility = View.VISIBLE
        mDataBinding.emptyView.dismissLoading()
        val networkError = getString(R.string.str_network_not_available)
        mDataBinding.emptyView.setNoDataHint(networkError)
        ToastUtils.showShort(networkError)
    }

    override fun networkStatusMonitor(available: Boolean) {
        super.networkStatusMonitor(available)
        // On reconnect, an empty list means the first load failed, so it is retried. Otherwise
        // playback resumes, which may also load the next page.
        if (available) {
            layoutManager.setCanScroll(true)
            mDataBinding.emptyView.visibility = View.GONE
            if (videoAdapter.data.isEmpty()) {
                loadArticleDetail(initialPageId)
            } else {
                resumeCurrentVideo()
            }
        } else {
            showNetworkError()
        }
    }

    override fun onResume() {
        super.onResume()
        // A change in membership level since initView redraws the current row. initialVipType is
        // never refreshed, so after one change every later resume redraws it.
        if (videoAdapter.data.isNotEmpty() && initialVipType != GlobalConfig.vipType) {
            videoAdapter.notifyItemChanged(currentPosition)
        }
    }
}
