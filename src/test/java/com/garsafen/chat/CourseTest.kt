/*
 * Tests the course area end to end, each run starting from Splash through AppTest.later, so the
 * agreement is passed and the user is returning, usually with the forum deep link that puts Main
 * on the course tab. Screens are followed with open, which takes started intents until one names
 * the wanted class, and assertions poll through waitFor until the server's answers reach the
 * adapters. titles and tabs read the list and tab texts; openArticle chains the start, the first
 * channel's list and a click into the detail, video or other screen the item opens. Server state
 * is shared across one test, so likes, collects, membership and saved channels carry over into
 * later screens and launches.
 */
package com.garsafen.chat

import android.app.Activity
import android.view.View
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.course.CoursePageFragment
import com.ixrivio.swtkb.MainActivity
import android.media.MediaPlayer
import android.os.Looper
import com.danikula.videocache.CacheListener
import com.garsafen.chat.adapter.ArticleDetailAdapter
import com.garsafen.chat.ui.course.ArticleDetailActivity
import com.garsafen.chat.ui.course.VideoActivity
import com.garsafen.chat.ui.course.search.CourseSearchActivity
import com.garsafen.chat.ui.course.search.SearchRecommendFragment
import com.garsafen.chat.ui.mine.LikeAndCollectActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.ui.tutorials.TutorialsFragment
import com.garsafen.chat.ui.tutorials.TyroTutorialsActivity
import com.garsafen.chat.view.TabLayoutWrap
import com.ixrivio.swtkb.dialog.TutorialsChannelDialog
import android.widget.TextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.velvinor.kpler.FKerVideoView
import fker.player.cache.support.proxy.ProxyHelper
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The course tab, articles, videos, search, likes and collects, tutorials: each driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CourseTest : AppTest() {
    /**
     * later runs the agreement and relaunches with the link; open then builds Main from what that
     * second Splash started.
     */
    private fun startMain(deepLink: String): MainActivity = open(later(deepLink), MainActivity::class.java).get()

    /** Builds the screen of class [cls] that [from] started (other screens it started are passed over). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        // An intent for another class is consumed and dropped (takeIf yields null), so waitFor
        // keeps polling until the wanted one comes up.
        val intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name } }
        // Returns the controller rather than the activity, so tests can drive pause, stop and
        // resume.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Polls until the adapter holds at least one item, because the list starts empty and fills
     * when the channel's request returns.
     */
    private fun titles(page: CoursePageFragment) = waitFor { page.adapter.data.map { it.title }.takeIf { it.isNotEmpty() } }

    /**
     * Tab texts in order, read from the tab objects rather than from their views.
     */
    private fun tabs(tabs: TabLayoutWrap) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    @Test
    fun forumLinkOpensCourseTabListingTheFirstChannelsArticles() {
        // The forum link makes Main open on the course tab.
        val main = startMain(FORUM)
        val course = main.fragment<CourseFragment>()
        val page = main.fragment<CoursePageFragment>()
        // The first channel's first page, in the order the server sends it.
        assertEquals(listOf("开场白的三个原则", "如何接住对方的话", "冷场时的救场话术"), titles(page))
        // Two channels make up the course tabs on a fresh account.
        assertEquals(listOf("聊天技巧", "恋爱心理"), tabs(course.mDataBinding.tabLayoutWrap))
    }

    @Test
    fun channelPageLoadsMoreThenRefreshesFromItsFirstPage() {
        val main = startMain(FORUM)
        // Selecting the second tab makes its page load; that page is found by its first title
        // rather than by position, since several page fragments are attached.
        main.fragment<CourseFragment>().mDataBinding.tabLayoutWrap.getTabAt(1)!!.select()
        val page = waitFor {
            allFragments(main.supportFragmentManager.fragments).filterIsInstance<CoursePageFragment>()
                .firstOrNull { it.adapter.data.firstOrNull()?.title == "读懂对方的回复速度" }
        }
        // The first page holds 8 rows; loading more adds one, giving 9.
        assertEquals(8, page.adapter.data.size)
        // Triggers the footer as a scroll to the end would, asking for the next page.
        page.mDataBinding.swipeRefreshLayout.autoLoadMore()
        assertEquals("好奇心让关系保鲜", waitFor { page.adapter.data.takeIf { it.size == 9 } }.last().title)
        // autoRefresh returns false while the previous footer animation is still running, so it is
        // retried until accepted.
        waitFor { page.mDataBinding.swipeRefreshLayout.autoRefresh().takeIf { it } } // once the footer has settled
        // Refresh reloads from the first page and replaces the list: back to 8, not 9 + 8.
        waitFor { page.adapter.data.takeIf { it.size == 8 } }
        // Loading more again yields 9, which shows the refresh reset the page counter instead of
        // asking for a third page.
        waitFor { page.mDataBinding.swipeRefreshLayout.autoLoadMore().takeIf { it } }
        waitFor { page.adapter.data.takeIf { it.size == 9 } }
    }

    /** Main on the course tab; the article at [position] of the first channel clicked; the screen it opens. */
    private fun <T : Activity> openArticle(position: Int, cls: Class<T>): Pair<MainActivity, ActivityController<T>> {
        val main = startMain(FORUM)
        val page = main.fragment<CoursePageFragment>()
        // Waits for the list to fill, so the item at position exists before it is clicked.
        titles(page)
        item(page.mDataBinding.recyclerView, position).performClick()
        // Main is returned too, for tests that later go back to its tabs.
        return main to open(main, cls)
    }

    /**
     * Only advances simulated main-looper time; unlike waitFor it neither polls nor sleeps.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun pageTurnBringsTheChannelsNextArticleOfTheSameKindAndNothingBeforeTheFirst() {
        val (_, detail) = openArticle(0, ArticleDetailActivity::class.java)
        val list = detail.get().mDataBinding.recyclerView
        val loading = detail.get().mDataBinding.includeLoading.frameLoading
        // Asks for the article before the first one of the channel.
        item(list, 0).findViewById<View>(R.id.tv_pre)!!.performClick()
        // The loading overlay going back to GONE shows that the request for a previous article has
        // finished.
        waitFor { loading.visibility.takeIf { it == View.GONE } }
        // Still one item: nothing comes before the first article.
        assertEquals(1, list.adapter!!.itemCount)
        // Next appends the channel's following article of the same kind to the adapter.
        item(list, 0).findViewById<View>(R.id.tv_next)!!.performClick()
        val data = (list.adapter as ArticleDetailAdapter).data
        // The appended entry is the channel's second title from the list.
        assertEquals("如何接住对方的话", waitFor { data.takeIf { it.size == 2 } }[1].title)
    }

    @Test
    fun articleLikedAndCollectedIsListedUnderMine() {
        val (main, detail) = openArticle(0, ArticleDetailActivity::class.java)
        val article = item(detail.get().mDataBinding.recyclerView, 0)
        article.findViewById<View>(R.id.ll_like).performClick()
        // The like count is expected to read 4 once the server accepts the like.
        waitFor { article.findViewById<TextView>(R.id.tv_like_num)!!.text.takeIf { it == "4" } }
        article.findViewById<View>(R.id.ll_collect).performClick()
        // The collect count is expected to read 2 after collecting.
        waitFor { article.findViewById<TextView>(R.id.tv_cols_num)!!.text.takeIf { it == "2" } }
        // Takes the detail screen out of the foreground so Main can be driven again; the activity
        // is not destroyed.
        detail.pause().stop()

        // The fourth entry of Main's bottom bar holds the likes and collects entry.
        main.mDataBinding.tabLayout.getChildAt(3).performClick()
        // rl_like exists only once that tab's fragment is laid out, so it is looked up inside
        // waitFor and clicked once it is shown.
        waitFor { main.findViewById<View>(R.id.rl_like)?.takeIf { it.isShown } }!!.performClick()
        val mine = open(main, LikeAndCollectActivity::class.java).get()
        // The screen's first tab lists liked articles.
        assertEquals(listOf("开场白的三个原则"), titles(mine.fragment<CoursePageFragment>()))
        mine.mDataBinding.tabLayoutWrap.getTabAt(1)!!.select()
        // The collected page is taken from mine.fragments by index; waiting for isResumed ensures
        // the tab switch has happened.
        val collected = waitFor { mine.fragments[1].takeIf { it.isResumed } }
        assertEquals(listOf("开场白的三个原则"), titles(collected))
    }

    /**
     * The lock shadow over the article's first item: VISIBLE while locked, GONE once open.
     */
    private fun lockOf(detail: ArticleDetailActivity) =
        item(detail.mDataBinding.recyclerView, 0).findViewById<View>(R.id.ll_shadow).visibility

    @Test
    fun vipArticleIsLockedForNonVipAndOpensOnResumeOnceMembershipIsGranted() {
        // Position 1 of the first channel is the member-only article.
        val (_, detail) = openArticle(1, ArticleDetailActivity::class.java)
        assertEquals(View.VISIBLE, lockOf(detail.get()))
        // Only the server's record changes; GlobalConfig still says non-member.
        server.state().makeVip(GlobalConfig.userBean!!.userId!!, 1, "2099-12-31 00:00:00")
        // Fetches the user again so GlobalConfig learns of the membership; the next line waits for
        // that answer.
        UserInfoManage.getUserInfo()
        waitFor { GlobalConfig.isVip().takeIf { it } }
        // The lock is checked again on resume, so the screen has to pass through pause and resume
        // to unlock.
        detail.pause().resume()
        waitFor { lockOf(detail.get()).takeIf { it == View.GONE } }
    }

    @Test
    fun videoIsFetchedThroughTheCacheProxyAndLocksAfterThePreview() {
        // Position 2 is a video article, which opens VideoActivity.
        val (_, controller) = openArticle(2, VideoActivity::class.java)
        val item = item(controller.get().mDataBinding.recyclerView, 0)
        val player = item.findViewById<FKerVideoView>(R.id.video_view)!!
        // Shadow of the host VideoView, used to read the path it was given and to drive its
        // callbacks.
        val video = shadowOf(player.videoView)
        val url = server.baseUrl() + "/files/course-video-3.mp4"
        val percents = mutableListOf<Int>()
        // Registered before the reads below, so every caching progress percent is recorded.
        ProxyHelper.getProxy()!!.registerCacheListener(CacheListener { _, _, p -> percents.add(p) }, url)
        // the host's player reads the proxied address; the proxy fetches the file from the stand-in and caches it
        assertTrue(video.videoPath.startsWith("http://127.0.0.1:"))
        // Bytes read through the proxy must equal the file read straight from the server.
        assertArrayEquals(URL(url).readBytes(), URL(video.videoPath).readBytes())
        // Caching is complete when progress reaches 100 percent.
        waitFor { percents.lastOrNull()?.takeIf { it == 100 } }
        // Once the file is fully cached, the proxy hands out a file: URL instead of a proxied
        // address.
        assertTrue(ProxyHelper.getProxy()!!.getProxyUrl(url).startsWith("file:"))

        // 60_000 ms: a one-minute video, long enough for both seek points below.
        video.setDuration(60_000)
        val host = MediaPlayer() // the host's player, prepared on the proxied address
        // ShadowMediaPlayer needs media info registered for a data source before prepare: 60_000
        // ms duration and 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.videoPath), ShadowMediaPlayer.MediaInfo(60_000, 0))
        host.setDataSource(video.videoPath)
        host.prepare()
        // Fires the prepared callback the view registered, passing a player that really has been
        // prepared.
        video.onPreparedListener.onPrepared(host)
        player.videoView.start() // the host starts playing as the prepared listener asked
        // Delivers the rendering-start info event to the listener the view registered, as a real
        // player does on its first frame.
        ReflectionHelpers.getField<MediaPlayer.OnInfoListener>(player.videoView, "mOnInfoListener")
            .onInfo(null, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        // 3 s is inside the free preview, so playback goes on and the lock shadow stays hidden.
        player.seekTo(3_000)
        idle(1_000)
        assertTrue(player.videoView.isPlaying)
        assertEquals(View.GONE, item.findViewById<View>(R.id.fl_shadow).visibility)
        // Half a second past vipLockSecond; e.g. with 10 that is 10_500 ms, beyond the preview.
        player.seekTo(GlobalConfig.configBean!!.vipLockSecond * 1000 + 500)
        // One simulated second lets the playback progress check run and stop the player.
        idle(1_000)
        assertFalse(player.videoView.isPlaying)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.fl_shadow).visibility)
    }

    @Test
    fun addedChannelIsSavedAndKeptOnTheNextStart() {
        val main = startMain(FORUM)
        val course = main.fragment<CourseFragment>()
        titles(main.fragment<CoursePageFragment>())
        // The more button next to the tabs opens the channel dialog.
        course.mDataBinding.ivTabMore.performClick()
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("tutorialsChannelDialog") as TutorialsChannelDialog? }
        // findViewById returns the first rl_tag under the recommended list, which adds the first
        // recommended channel.
        waitFor { dialog.mDataBinding }.allRecommendChannel.findViewById<View>(R.id.rl_tag)!!.performClick()
        dialog.mDataBinding!!.tvSave.performClick()
        val three = listOf("聊天技巧", "恋爱心理", "约会指南")
        // The added channel is appended after the two existing tabs.
        waitFor { tabs(course.mDataBinding.tabLayoutWrap).takeIf { it == three } }

        // A new launch with the same link builds the course fragment anew, so the three tabs have
        // to come from what was saved.
        val next = open(launch(FORUM), MainActivity::class.java).get()
        assertEquals(three, waitFor { tabs(next.fragment<CourseFragment>().mDataBinding.tabLayoutWrap).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun searchListsMatchingTitlesAndKeepsItsHistoryNewestFirst() {
        val main = startMain(FORUM)
        val course = main.fragment<CourseFragment>()
        titles(main.fragment<CoursePageFragment>())
        course.mDataBinding.rlSearch.performClick()
        val search = open(main, CourseSearchActivity::class.java).get()
        search.mDataBinding.etSearch.setText("开场")
        search.mDataBinding.tvSearch.performClick()
        // The result and recommendation panes are fragments in fixed containers of the search
        // screen, found by container id.
        val results = search.supportFragmentManager.findFragmentById(R.id.fl_search_result_container) as CoursePageFragment
        assertEquals(listOf("开场白的三个原则"), titles(results))
        val recommend = search.supportFragmentManager.findFragmentById(R.id.fl_search_commend_container) as SearchRecommendFragment
        // Hot words are TextViews in autoLayout; the second one is taken.
        val hotWord = waitFor { recommend.mDataBinding.autoLayout.getChildAt(1) as TextView? }
        assertEquals("约会", hotWord.text)
        // Clicking a hot word searches it, replacing the results in the same fragment.
        hotWord.performClick()
        assertEquals(listOf("第一次约会去哪里"), titles(results))
        // Finishing the screen lets a second one start from Main; the search history must survive
        // it.
        search.finish()

        course.mDataBinding.rlSearch.performClick()
        val again = open(main, CourseSearchActivity::class.java).get()
        val history = (again.supportFragmentManager.findFragmentById(R.id.fl_search_commend_container) as SearchRecommendFragment)
            .mDataBinding.alHistory
        // History is newest first: the hot word searched last comes before the typed word.
        assertEquals(listOf("约会", "开场"), waitFor {
            (0 until history.childCount).map { (history.getChildAt(it) as TextView).text.toString() }.takeIf { it.isNotEmpty() }
        })
        // The newest history entry, clicked below while the typed search is still in flight.
        val dating = history.getChildAt(0)
        again.mDataBinding.etSearch.setText("开场")
        again.mDataBinding.tvSearch.performClick()
        dating.performClick() // another word before the first search's answer: its results show
        val shown = again.supportFragmentManager.findFragmentById(R.id.fl_search_result_container) as CoursePageFragment
        // Only the later word's results are shown, although the earlier request was sent first.
        assertEquals(listOf("第一次约会去哪里"), titles(shown))
    }

    @Test
    fun courseLinkOpensTheTutorialsAndOneTutorialPlaysItsVideo() {
        // For a returning user, the course link opens the tutorials screen rather than Main.
        val tutorials = open(later("ling_xi_kb://com.swthd.ttxky/course"), TutorialsActivity::class.java).get()
        assertEquals(listOf("新手入门", "进阶功能"), waitFor { tabs(tutorials.mDataBinding.tabLayoutWrap).takeIf { it.isNotEmpty() } })
        val row = item(tutorials.fragment<TutorialsFragment>().mDataBinding.recyclerView, 0)
        assertEquals("开启键盘", row.findViewById<TextView>(R.id.tv_title)!!.text)
        val thumbnail = row.findViewById<View>(R.id.iv_thumbnail)!!
        // Climbs from the thumbnail through its parents to the first view that has a click
        // listener, since the click is set on a container and not on the image.
        generateSequence(thumbnail) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val tyro = open(tutorials, TyroTutorialsActivity::class.java).get()
        val path = shadowOf(tyro.mDataBinding.playerView.videoView).videoPath
        // The tutorial player's path must serve the same bytes as the server's file.
        assertArrayEquals(URL(server.baseUrl() + "/files/tutorial-keyboard.mp4").readBytes(), URL(path).readBytes())
    }

    companion object {
        /**
         * Deep link that puts Main on the course tab; most tests start with it.
         */
        const val FORUM = "ling_xi_kb://com.swthd.ttxky/forum"
    }
}
