/*
 * Keeps a process-wide record of open activities in two stacks: activityStack, filled and emptied
 * through addActivity and removeActivity, and activityAliveStack, which no method here adds to but
 * which hasActivity reads and finishAllActivity finishes and clears. Lookups and finish calls walk
 * activityStack from its oldest entry. Finishing an activity here does not remove it from
 * activityStack; only removeActivity or a full clear does.
 */
package com.ixrivio.base

import android.app.Activity
import java.util.Stack

object ActivityManager {
    private val activityStack: Stack<Activity?> by lazy {
        Stack<Activity?>()
    }

    /**
     * 获取处于活动中的堆栈
     *
     * @return 处于活动中的栈
     */
    val activityAliveStack: Stack<Activity> by lazy {
        Stack<Activity>()
    }

    fun addActivity(activity: Activity?) {
        activityStack!!.add(activity)
    }

    /**
     * 退出应用程序
     */
    fun appExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // Only activityStack is cleared here, so activityAliveStack keeps its entries if the
            // failure came before its own clear.
            activityStack!!.clear()
            e.printStackTrace()
        }
    }

    /**
     * 获取当前Activity
     */
    fun currentActivity(): Activity? {
        // Vector.lastElement throws NoSuchElementException when the stack is empty, so at least
        // one activity must have been added first.
        return activityStack!!.lastElement()
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Matches the exact runtime class, so subclasses do not count, and stops at the oldest
        // match; later instances of the same class stay open.
        for (activity in activityStack!!) {
            if (activity?.javaClass == cls) {
                finishActivityInstance(activity)
                break
            }
        }
    }

    /**
     * 关闭当前Activity
     */
    fun finishActivityLast() {
        finishActivityInstance(activityStack!!.lastElement())
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (activity in activityStack!!) {
            finishActivityInstance(activity)
        }
        activityStack!!.clear()
        try {
            for (activity in activityAliveStack) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activityAliveStack.clear()
    }

    /**
     * 获取指定类名的Activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        for (activity in activityStack!!) {
            if (activity?.javaClass  == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 判断是否有处于活动中的activity
     */
    fun hasActivity(): Boolean {
        return activityAliveStack.size > 0
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivityInstance(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
        }
    }
}
