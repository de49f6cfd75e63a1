/*
 * Callback that TabChangeManager invokes with each posted tab position.
 */
package com.ixrivio.swtkb.datasupply

interface TabChangeListener {
    fun onChange(position: Int)
}
