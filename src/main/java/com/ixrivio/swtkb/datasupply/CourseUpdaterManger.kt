/*
 * Fans each posted TutorialsViewPageBean out to every registered listener, in registration order,
 * on the caller's thread.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.TutorialsViewPageBean

object CourseUpdaterManger {
    /**
     * A listener added twice is notified twice, and removeListener drops only one of its entries.
     */
    private val listeners = ArrayList<CourseUpdateListener>()

    fun postValue(bean: TutorialsViewPageBean) {
        listeners.forEach {
            it.update(bean)
        }
    }

    fun registerListener(listener: CourseUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CourseUpdateListener) {
        listeners.remove(listener)
    }
}
