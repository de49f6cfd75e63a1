/*
 * Process-wide registry: postValue forwards the position to every registered listener in
 * registration order; removeListener unregisters.
 */
package com.ixrivio.swtkb.datasupply

object TabChangeManager {
    private val listeners = arrayListOf<TabChangeListener>()

    fun postValue(position: Int) {
        listeners.forEach { it.onChange(position) }
    }

    fun registerListener(listener: TabChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TabChangeListener) {
        listeners.remove(listener)
    }
}
