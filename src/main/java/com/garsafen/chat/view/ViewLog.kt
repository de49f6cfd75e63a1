/*
 * Adds a String extension that passes the receiver string to logD.
 */
package com.garsafen.chat.view

import com.ixrivio.base.utils.logD

internal fun String.logd() = logD(this)
