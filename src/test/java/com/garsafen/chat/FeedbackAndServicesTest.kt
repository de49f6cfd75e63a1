/*
 * Drives the feedback screen, the heartbeat service, the floating bubble service and analytics
 * reporting through Robolectric, against the in-process server `AppTest` starts for each test.
 * Most tests mark the agreement and profile as done in storage, so Splash leads straight to Main.
 * They then build each following activity or service from the intent that was started, as the
 * system would. `openFeedback` and `pickImage` walk the user's path to the form and return picked
 * images as activity results. The checks read what the server's state recorded (feedback,
 * heartbeats, events), not only the app's own fields.
 */
package com.garsafen.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.service.HeartBeatService
import com.garsafen.chat.ui.feedback.FeedBackActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.heartBeatIsRunning
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import java.io.File
import java.time.Duration

/** Feedback with photos, the heartbeat, the floating bubble and analytics batches, as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndServicesTest : AppTest() {
    /**
     * A getter, so each use reads the `Application` of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A later start (agreed, profile set) reaches Main. */
    private fun openMain(): MainActivity {
        // Both flags together make Splash skip the agreement dialog and the profile guide.
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        return nextScreen(launch()) as MainActivity
    }

    /** Mine's feedback entry, as a user taps it, to the feedback screen with the server's categories. */
    private fun openFeedback(): FeedBackActivity {
        val main = openMain()
        // Child 3 of the tab layout is the Mine tab.
        main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(3).performClick() // Mine
        // Draining every activity Main started so far leaves `nextScreen` below to see only the
        // feedback screen.
        while (shadowOf(main).nextStartedActivity != null) continue // what Main itself opened (the cold-boot offer)
        waitFor { main.findViewById<View>(R.id.rl_feedback) }.performClick()
        val feedback = nextScreen(main) as FeedBackActivity
        // The form counts as ready only once the server's categories fill the adapter; a count of
        // 0 becomes null and keeps `waitFor` waiting.
        waitFor { feedback.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount.takeIf { it > 0 } }
        return feedback
    }

    private fun pickImage(feedback: FeedBackActivity, bytes: ByteArray) {
        val uploads = feedback.findViewById<RecyclerView>(R.id.recycle_view_upload)
        // Measuring and laying out by hand binds the upload list's holders. The last position is
        // the one whose click opens the picker.
        uploads.measure(0, 0); uploads.layout(0, 0, 1000, 1000)
        uploads.findViewHolderForAdapterPosition(uploads.adapter!!.itemCount - 1)!!.itemView.performClick()
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The bytes go into a temp file whose file `Uri` comes back as the result, as a gallery
        // app would return it.
        val file = File.createTempFile("picked", ".png").apply { writeBytes(bytes) }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun feedbackWithTwoPickedImagesReachesTheServerWithTheirUploadedUrls() {
        val feedback = openFeedback()
        val tabs = feedback.findViewById<RecyclerView>(R.id.recycle_view)
        val tags = (0 until tabs.adapter!!.itemCount).map { item(tabs, it) } // the config's categories, side by side
        // The tags sit in a single row: each right edge is at most the next tag's left edge, and
        // the last one fits within the list's width.
        assertTrue(tags.zipWithNext().all { (a, b) -> a.right <= b.left } && tags.last().right <= tabs.width)
        // Images of 3 and 2 bytes let the uploaded URLs be told apart by size.
        pickImage(feedback, byteArrayOf(1, 2, 3))
        pickImage(feedback, byteArrayOf(4, 5))
        feedback.findViewById<EditText>(R.id.et_feedback_content).setText("回复太慢了")
        feedback.findViewById<View>(R.id.tv_btn).performClick()

        val sent = waitFor { server.state().feedback().firstOrNull() }
        assertEquals("回复太慢了", sent.get("question").asString)
        // No category is tapped, so this is the category the screen selects by itself.
        assertEquals("功能建议", sent.get("category").asString)
        val urls = sent.getAsJsonArray("img_urls").map { it.asString }
        assertEquals(2, urls.size)
        // Downloads each URL and sorts the sizes, so the check does not depend on the order of the
        // URLs.
        assertEquals(listOf(2, 3), urls.map { java.net.URL(it).readBytes().size }.sorted())
        assertTrue(waitFor { feedback.isFinishing.takeIf { it } })
    }

    @Test
    fun feedbackWithoutTextIsRefusedBeforeAnythingIsSent() {
        val feedback = openFeedback()
        feedback.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        // A refused submit leaves the screen open and the server's feedback list empty.
        assertFalse(feedback.isFinishing)
        assertTrue(server.state().feedback().isEmpty())
    }

    @Test
    fun heartbeatPostedByTheServiceMainStartsStopsWhenOnlyTheSelectedKeyboardRemains() {
        // The flag is a global that outlives a test, so it is cleared before checking that this
        // test's service sets it.
        heartBeatIsRunning = false
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash.get()).nextStartedActivity }).setup()
        // Robolectric records the `startService` call instead of running it, so the service is
        // built by hand from that intent below.
        val started = shadowOf(app).nextStartedService
        assertEquals(HeartBeatService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(HeartBeatService::class.java, started).create().startCommand(0, 1)
        // Falls back to the id kept in storage when no user bean is loaded.
        val userId = GlobalConfig.userBean?.userId ?: MMKVUtil.getInformation("key_mm_user_id", "")
        waitFor { server.state().heartbeats(userId).takeIf { it >= 1 } }
        assertTrue(heartBeatIsRunning)

        // Makes this app's keyboard the default input method; after Main and Splash are destroyed,
        // the heartbeat should stop within a minute of looper time.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        main.pause().stop().destroy()
        splash.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertFalse(heartBeatIsRunning)
        // Besides the flag, no heartbeat task may still be queued on the service's handler.
        assertFalse(service.get().handler.hasCallbacks(service.get().heartbeatTask))
        val beats = server.state().heartbeats(userId)
        // Three more minutes of looper time must add no beat to the count taken above.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(beats, server.state().heartbeats(userId))
        service.destroy()
    }

    @Test
    fun floatingBubbleStartedBySplashSnapsToTheNearerEdgeAndItsTapPicksTheKeyboardOrBringsBackTheApp() {
        // Without this, `FloatActionButtonService.start` returns before starting the service.
        ShadowSettings.setCanDrawOverlays(true)
        later("ling_xi_kb://com.swthd.ttxky/settings") // a link: Splash shows the bubble, then Main
        // Drains started services until the bubble's intent; other services started earlier are
        // skipped.
        val intent = waitFor { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == FloatActionButtonService::class.java.name } }
        val service = Robolectric.buildService(FloatActionButtonService::class.java, intent).create().startCommand(0, 1).get()
        // Robolectric's window manager keeps the views added to it, and the bubble is the one that
        // holds `iv_float`.
        val bubble = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views
            .single { it.findViewById<View>(R.id.iv_float) != null }
        val params = bubble.layoutParams as WindowManager.LayoutParams
        assertEquals(0, params.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) // the system keeps it on the screen, at the right edge too
        val icon = bubble.findViewById<View>(R.id.iv_float)
        // An event made by `obtain` has raw coordinates equal to the given ones, so x here is the
        // `rawX` the listener reads.
        fun touch(action: Int, x: Float) = icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 500f, 0))
        // dx = 40 - 300 = -260 exceeds the slop, so this counts as a drag; the release at 40 lies
        // left of half the width, so x snaps to 0.
        touch(MotionEvent.ACTION_DOWN, 300f); touch(MotionEvent.ACTION_MOVE, 40f); touch(MotionEvent.ACTION_UP, 40f)
        assertEquals(0, params.x)

        // The counting proxy must be in place before the tap it is meant to count.
        val picker = systemPickerRequests()
        // Down and up at one point with no move count as a tap, and with no keyboard selected the
        // tap asks for the picker once.
        touch(MotionEvent.ACTION_DOWN, 10f); touch(MotionEvent.ACTION_UP, 10f) // a tap: the bubble stays
        assertEquals(1, picker.get())
        assertEquals(0, params.x)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        // Drains earlier activity starts so the next one read is the one the tap caused.
        while (shadowOf(app).nextStartedActivity != null) continue // what the start itself opened
        touch(MotionEvent.ACTION_DOWN, 10f); touch(MotionEvent.ACTION_UP, 10f) // with the keyboard picked: back to the app
        // Once this app's keyboard is selected, the tap makes no further picker request and starts
        // Splash instead.
        assertEquals(1, picker.get())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        service.onDestroy()
    }

    @Test
    fun appStartIsReportedOnceTheUserHasAgreedAndNotBefore() {
        val first = launch()
        val dialog = waitFor { first.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
        fun starts() = server.state().events().count { it.get("event")?.asString == "\$AppStart" }
        // While the agreement dialog is open, no `$AppStart` event has reached the server.
        assertEquals(0, starts())
        dialog.mDataBinding!!.tvBtn.performClick()
        waitFor { shadowOf(first).nextStartedActivity }
        // `waitFor` returns the first non-zero count, which must be exactly one.
        assertEquals(1, waitFor { starts().takeIf { it > 0 } })
    }

    @Test
    fun tracesArriveAtTheServerInOneBatch() {
        // `init` starts the batch timer, and `trace` queues one click event for the next batch.
        TraceManager.init()
        TraceManager.trace("我的页面", "反馈投诉入口", true)
        // Polls up to 75 times at 200 ms, about 15 s of real time, which is more than one
        // interval. It looks inside each kboard batch's events array for the traced position.
        val event = (1..75).firstNotNullOf { // the timer runs in real time, every trace_interval (10 s)
            Thread.sleep(200)
            server.state().events().filter { it.get("event")?.asString == "kboard" }
                .flatMap { it.getAsJsonArray("events") }.map { it.asJsonObject }
                .firstOrNull { it.get("position_name")?.asString == "反馈投诉入口" }
        }
        assertEquals("点击", event.get("action_name").asString)
    }
}
