package com.garsafen.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.core.GuideLayout
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.network.WZHttp
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Drives the app as it starts: the stand-in server in-process, the base URL pointed at it, storage of a fresh install. */
abstract class AppTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        WZHttp.setBaseUrl(server.baseUrl())
        // Robolectric makes a new Application for each test in one class loader: keep this test's registration only.
        WZHttp.interceptors.retainAll(setOf(WZHttp.interceptors.last()))
        MMKVUtil.clearAll() // and keeps one storage: each test starts as a fresh install
        ActivityManager.activityAliveStack.clear() // with no screen of an earlier test alive
        GlobalConfig.characters = null // nor the lists an earlier test's start cached in memory
        GlobalConfig.keyboardInfoList = null
        GlobalConfig.activitiesClose = false // nor an earlier test's closed cold-boot page
        NewSpecialOfferDialog.isShowing = false // or its offer that was never closed
        NewbieGuideView.newbieShowing = false // nor its guides, each shown once per process
        NewbieGuideView.newbieGuideHome = false
        NewbieGuideView.newbieGuidePersonal = false
        NewbieGuideView.newbieGuideCustomCharacter = false
        forgetTaps() // nor its clicks in the anti-shake window
    }

    /** Forgets the taps the app's anti-shake window holds, as the time between a user's taps does. */
    fun forgetTaps() = (Class.forName("com.ixrivio.base.utils.ViewShakeUtilKt").getDeclaredField("lastTriggerTimes")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [what] gives a value (network answers arrive on other threads). */
    fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A finger's down and up at the centre of [view], or at ([x], [y]) of it, on its window. */
    fun press(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, at[0] + x, at[1] + y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Splash as the launcher starts it, or with [deepLink] as data, as a link from another app starts it. */
    fun launch(deepLink: String? = null): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java,
        if (deepLink == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))).setup().get()

    /** Waits for the screen [activity] starts and builds it from that intent, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun nextScreen(activity: Activity): Activity {
        val intent = waitFor { shadowOf(activity).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The first run through the agreement, then a later start (with [link]); a member when [vip]. */
    fun later(link: String? = null, vip: Boolean = false): Activity {
        val first = launch()
        waitFor { first.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog? }
            .mDataBinding!!.tvBtn.performClick()
        waitFor { shadowOf(first).nextStartedActivity }
        if (vip) server.state().makeVip(GlobalConfig.userBean!!.userId, 1, "2099-12-31 00:00:00")
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        return launch(link)
    }

    /**
     * The keyboard installed on the system, whose input-method service counts the requests to show its keyboard picker
     * (and serves the rest as before).
     */
    fun systemPickerRequests(): AtomicInteger {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setInputMethodInfoList(listOf(InputMethodInfo(app.packageName, "com.garsafen.chat.service.InputService", "kb", null)))
        val invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker")
        val system = ReflectionHelpers.callStaticMethod<Any>(invoker, "getService")
        val type = Class.forName("com.android.internal.view.IInputMethodManager")
        val requests = AtomicInteger()
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "showInputMethodPickerFromClient") requests.incrementAndGet()
            method.invoke(system, *(args ?: emptyArray()))
        })
        return requests
    }

    /** The item view at [position] of [list], once it is bound. */
    fun item(list: RecyclerView, position: Int): View =
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }

    /** Builds the screen of class [cls] that [from] started (passing over others it started), as Android would. */
    fun <T : Activity> openStarted(from: Activity, cls: Class<T>): T {
        val intent = waitFor {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The resumed fragment of class [T] that [this] shows, at any depth (a tab's pages are its fragment's children). */
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        waitFor { allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isResumed } }

    fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The newbie guides laid over [activity]'s page. */
    fun guides(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<GuideLayout>().toList()
}
