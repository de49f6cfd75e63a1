/*
 * A single method to call when user data changes.
 */
package com.ixrivio.swtkb.datasupply

interface UserUpdateListener {
    fun update()
}
