/*
 * Tracks the requests a model starts so cleanRequest can cancel each and forget them; both methods
 * lock the list, so adds and cleanup from different threads don't interleave.
 */
package com.ixrivio.base.model

import com.garsafen.network.toolbox.VolleyRequest

open class BaseModel {
    private val requests = mutableListOf<VolleyRequest>()

    fun addRequest(request: VolleyRequest) {
        synchronized(requests) {
            requests.add(request)
        }
    }

    open fun cleanRequest() {
        synchronized(requests) {
            requests.forEach { it.cancel() }
            requests.clear()
        }
    }
}
