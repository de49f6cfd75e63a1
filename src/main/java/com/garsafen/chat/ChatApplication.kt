/*
 * Sets up shared helpers once when the process starts, then tracks activities for the rest of the
 * run. onCreate runs each initialiser in turn and registers this object for activity lifecycle
 * callbacks as its last step. After that, each created activity is recorded in two places in
 * ActivityManager, and each destroyed activity is removed from both. The other lifecycle callbacks
 * do nothing.
 */
package com.garsafen.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.garsafen.network.WZHttp
import com.garsafen.network.request.BaseRequestIntercept
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.trace.TraceManager

class ChatApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
        MMKVUtil.initAndMigrate(this, "walk_sp")
        WZHttp.addInterceptor(BaseRequestIntercept())
        Utils.init(this) // what utilcode's own provider does on a device: its app set on the main thread, before any timer
        TraceManager.init()
        // Registered after the helpers above are set up, so the callbacks below run for each
        // activity the process creates from here on.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each activity is recorded twice, through addActivity and on activityAliveStack;
        // onActivityDestroyed removes it from both, which keeps the two in step.
        ActivityManager.addActivity(activity)
        ActivityManager.activityAliveStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityManager.removeActivity(activity)
        ActivityManager.activityAliveStack.remove(activity)
    }

    /**
     * The remaining callbacks are empty because only creation and destruction are tracked.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
