/*
 * Drives the keyboard's screenshot reply end to end under Robolectric, on top of the KeyboardTest
 * helpers (signIn, startKeyboard, waitFor, tap, server). Before each test, the shared statics in
 * GlobalConfig, CandidateBarView and ScreenShotReplayView are reset, since a new application does
 * not clear them. openScreenShotTab reaches the tab and waits for its first page. shot writes a
 * PNG and hands its path to MediaProjectionService's callback, from which the upload, the analysis
 * and the editor's text follow. The tests check the server's free count, the per-category reply
 * cache, the VIP page, the login gate, the newbie guide and the demo screen opened from home.
 */
package com.garsafen.chat.service

import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvScreenShotReplayAdapter
import com.garsafen.chat.service.screen.MediaProjectionActivity
import com.garsafen.chat.service.screen.MediaProjectionService
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.service.view.KbViewType
import com.garsafen.chat.service.view.ScreenShotReplayChildView
import com.garsafen.chat.service.view.ScreenShotReplayView
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.screenshot.ScreenShotDemoActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.ScreenShotTipsDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** The keyboard's screenshot reply (capture, upload, analysed replies, its checks) and the screenshot demo from home. */
@RunWith(RobolectricTestRunner::class)
class ScreenShotReplyTest : KeyboardTest() {
    /**
     * A getter, so each access returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStatics() {
        // Static values stay set across tests, so each test starts with no user, no config, no
        // categories, no cached image or replies, and tab 0.
        GlobalConfig.userBean = null
        GlobalConfig.configBean = null
        GlobalConfig.screenShotCategoryList.clear()
        CandidateBarView.currentType = KbViewType.HELP_REPLAY
        ScreenShotReplayView.hasShowScreenShotGuide = false
        ScreenShotReplayView.imageUrl = null
        ScreenShotReplayView.tabPosition = 0
        ScreenShotReplayView.cacheDataMap.clear()
    }

    /** A first run of the app, then the keyboard on its screenshot tab with the server's categories. */
    private fun openScreenShotTab(guideSeen: Boolean = true) {
        signIn()
        waitFor { GlobalConfig.configBean }
        // ifEmpty turns an empty list into null, so waitFor keeps polling until at least one
        // category has arrived.
        waitFor { GlobalConfig.screenShotCategoryList.ifEmpty { null } } // loaded at start with the user's keyboards
        // Marking the guide as seen keeps it off the tab; only the guide test passes false.
        if (guideSeen) MMKVUtil.setInformation("key_guide_screen_shot_showed", true)
        startKeyboard()
        // Clears what sign-in and startup launched, so later reads of nextStartedActivity see only
        // what the tab starts.
        shadowOf(app).clearNextStartedActivities()
        topBar.findViewById<View>(R.id.tv_tab_screen_shot).performClick()
        // Waits until the first category's page is attached, so callers can use it at once.
        page(0)
    }

    /** The page of the category at [index], once the pager shows it. */
    private fun page(index: Int): ScreenShotReplayChildView = waitFor {
        (inputView.findViewById<ViewPager>(R.id.vp_screen_shot_replay).adapter as KvScreenShotReplayAdapter?)
            ?.getPageView(index)?.takeIf { it.isAttachedToWindow }
    }

    /** From the saved PNG on (the host gives no frame): a [w]×[h] screenshot in filesDir, handed on as the service does. */
    private fun shot(w: Int, h: Int): File {
        // The name comes from the service itself, so the file is named as a real capture would be.
        val file = File(app.filesDir, MediaProjectionService.createFileName())
        // A blank image; only its size shows in the replies, as in "360×640".
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file)
        // The callback is set once the screenshot tab is open; the !! fails the test if it is
        // called earlier.
        MediaProjectionService.imagePathCallback!!.invoke(file.absolutePath)
        return file
    }

    /**
     * Polls until the editor contains the fragment, then returns the editor's whole text.
     */
    private fun editorText(containing: String) = waitFor { editor.text.toString().takeIf { it.contains(containing) } }

    /**
     * The first KbVipView found under the input view, once it is shown.
     */
    private fun vipPage(): KbVipView = waitFor { views(inputView).filterIsInstance<KbVipView>().firstOrNull() }

    @Test
    fun capturedScreenshotIsUploadedAndItsFirstReplyPutInTheEditor() {
        openScreenShotTab()
        // The capture button launches MediaProjectionActivity, which is then built from that very
        // intent.
        inputView.findViewById<View>(R.id.tv_screen_shot).performClick()
        val trampoline = Robolectric.buildActivity(MediaProjectionActivity::class.java,
            waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        // The activity asks for capture through startActivityForResult.
        val ask = shadowOf(trampoline).nextStartedActivityForResult // the system's capture permission
        // Answering RESULT_OK makes it start the service and finish.
        shadowOf(trampoline).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        assertTrue(trampoline.isFinishing)
        // Built from the intent it started, so the service runs with the extras it was given.
        val capture = Robolectric.buildService(MediaProjectionService::class.java, shadowOf(app).nextStartedService).create().get()
        assertEquals("截图", shadowOf(capture).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, capture.foregroundServiceType)
        assertTrue(MediaProjectionService.running)

        val file = shot(360, 640)
        assertEquals("【幽默风趣】看完这张360×640的截图，先让你笑一下再说正事", editorText("360×640"))
        // The user starts with three free screenshots, and one analysis leaves two.
        assertEquals(2, GlobalConfig.userBean!!.screenShotFree) // the server's count
        // The stored URL serves the same bytes that were uploaded.
        assertArrayEquals(file.readBytes(), URL(ScreenShotReplayView.imageUrl).readBytes()) // kept by the server
        val list = page(0).recyclerView
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }
        // Tapping the third reply replaces the editor's text rather than appending to it.
        tap(list, 2)
        assertEquals("【幽默风趣】关于这张360×640的截图，先让你笑一下再说正事，你觉得呢？", editor.text.toString())
    }

    @Test
    fun anotherCategoryAsksAgainWithTheReturnedImageOnceAndRefreshAsksAgain() {
        openScreenShotTab()
        shot(480, 800)
        editorText("【幽默风趣】")
        val url = ScreenShotReplayView.imageUrl!!
        val tabs = inputView.findViewById<RecyclerView>(R.id.rv_tab)
        // The second category is asked with the stored URL, not a new upload, so the count goes
        // from 2 to 1.
        tap(tabs, 1)
        assertEquals("【温柔体贴】看完这张480×800的截图，辛苦啦，我一直在你身边", editorText("【温柔体贴】"))
        assertEquals(url, ScreenShotReplayView.imageUrl) // the same stored image, asked for by its URL
        assertEquals(1, GlobalConfig.userBean!!.screenShotFree)
        tap(tabs, 0) // this category already answered for this image: not asked again
        // Tab 0's replies are cached for this image, so no loading shows and the count stays 1.
        assertEquals(View.GONE, page(0).loadingLayout.visibility)
        assertEquals(1, GlobalConfig.userBean!!.screenShotFree)
        // The cache is keyed by the category name that prefixes each reply.
        assertEquals(3, ScreenShotReplayView.cacheDataMap["温柔体贴"]!!.size)
        // Refresh asks again despite the cache, so the count goes from 1 to 0.
        page(0).refreshLayout.performClick()
        waitFor { GlobalConfig.userBean!!.screenShotFree.takeIf { it == 0 } }
        editorText("【幽默风趣】")
    }

    @Test
    fun usedUpFreeScreenshotsOpenTheVipPageUntilMembership() {
        openScreenShotTab()
        // Waiting for each reply before the next shot spends the three free ones in order: 3, 2,
        // 1, 0.
        for (w in 100..102) shot(w, 200).also { editorText("${w}×200") }
        assertEquals(0, GlobalConfig.userBean!!.screenShotFree)
        inputView.findViewById<View>(R.id.tv_screen_shot).performClick()
        vipPage()
        // At zero free, the button opens the VIP page instead of asking for capture.
        assertNull(shadowOf(app).nextStartedActivity) // no capture asked for
        // Brings the keyboard back from the VIP page.
        service.showKeyboard()

        server.state().makeVip(GlobalConfig.userBean!!.userId, 1, "2099-12-31 00:00:00")
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        nextScreen(launch()) // a later start fetches the member
        waitFor { GlobalConfig.isVip().takeIf { it } }
        shot(300, 200)
        // A member still gets replies at zero free, and the count stays 0.
        assertEquals("【幽默风趣】看完这张300×200的截图，先让你笑一下再说正事", editorText("300×200"))
        assertEquals(0, GlobalConfig.userBean!!.screenShotFree)
    }

    @Test
    fun expiredMembershipIsRefusedByTheServerAndLoginComesFirstWhenConfigSaysSo() {
        openScreenShotTab()
        server.state().makeVip(GlobalConfig.userBean!!.userId, 1, "2020-01-01")
        shot(360, 640) // the keyboard holds a user with free screenshots: the server answers 202
        // The server refuses the analysis, so the VIP page shows and nothing is written.
        vipPage()
        assertEquals("", editor.text.toString())
        service.showKeyboard()
        // With this config flag set, the capture button starts LoginActivity instead.
        GlobalConfig.configBean!!.intellectReplayCheck = true
        inputView.findViewById<View>(R.id.tv_screen_shot).performClick()
        assertEquals(LoginActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun newbieGuideShowsDemoRepliesAndItsDemoImageIsAnalysedOnRefresh() {
        openScreenShotTab(guideSeen = false)
        val guide = inputView.flGuideContainer
        waitFor { guide.getChildAt(0) }.performClick() // the first category
        // The first click on the guide already stores the guide flag.
        assertTrue(MMKVUtil.getInformation("key_guide_screen_shot_showed", false))
        waitFor { guide.getChildAt(0) }.performClick() // the capture button: the demo replies
        waitFor { guide.getChildAt(0) }.performClick() // the first demo reply
        // The demo reply goes into the editor without any capture or upload.
        assertTrue(editor.text.startsWith("上午想你"))
        waitFor { guide.getChildAt(0) }.performClick() // send
        assertEquals(View.GONE, guide.visibility)
        // The guide leaves a non-empty demo image on the first page.
        val demo = waitFor { page(0).imagePath }
        assertTrue(File(demo).length() > 0)
        // Refreshing sends that demo image for analysis, which spends one free screenshot (3 to
        // 2).
        page(0).refreshLayout.performClick()
        editorText("【幽默风趣】看完这张")
        assertEquals(2, GlobalConfig.userBean!!.screenShotFree)
    }

    @Test
    fun demoScreenFromHomePlaysTheExampleShowsTipsAndOpensWeChat() {
        val main = openStarted(later(), MainActivity::class.java)
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
            .mDataBinding.rlScreenShotReplay.performClick()
        val demo = openStarted(main, ScreenShotDemoActivity::class.java)
        // The example video is played from the app's raw resource.
        assertEquals("android.resource://${app.packageName}/${R.raw.screen_shot_example}",
            shadowOf(demo.mDataBinding.playerView.videoView).videoURIString)
        demo.mDataBinding.tvTips.performClick()
        val tips = waitFor { demo.supportFragmentManager.fragments.filterIsInstance<ScreenShotTipsDialog>().firstOrNull() }
        val title = tips.mDataBinding!!.tvTitle
        press(title) // on the tips' own title: they stay
        assertTrue(tips.isAdded)
        // A press near the window's corner falls outside the dialog's content and dismisses it.
        press(title.rootView, 4f, 4f) // outside them: they close
        assertFalse(tips.isAdded)

        // the keyboard enabled and picked, WeChat installed: "open WeChat" opens it
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, InputService::class.java.name, "kb", null)))
        // The app's keyboard is enabled and picked, which the button's path needs before it opens
        // WeChat.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        val pm = shadowOf(app.packageManager)
        // Installing WeChat with a launcher activity lets its launch intent resolve.
        pm.installPackage(PackageInfo().apply { packageName = wechat.packageName; applicationInfo = ApplicationInfo().apply { packageName = wechat.packageName } })
        pm.addActivityIfNotPresent(wechat)
        pm.addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        demo.mDataBinding.tvOpenWxTry.performClick()
        assertEquals(wechat, shadowOf(demo).nextStartedActivity.component)
    }
}
