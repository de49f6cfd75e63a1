/*
 * Logs under one tag only while allowLog is true, which defaults to debug builds; null messages
 * print as null, and extension forms take distinct JVM names to avoid signature clashes.
 */
package com.ixrivio.base.utils

import android.util.Log
import com.ixrivio.base.BuildConfig

private const val TAG = "ixrivio"

var allowLog: Boolean = BuildConfig.DEBUG

fun logD(msg: String?) {
    if (allowLog) Log.d(TAG, msg ?: "null")
}

@JvmName("logDOf")
fun String.logD() = logD(this)

fun logI(msg: String?) {
    if (allowLog) Log.i(TAG, msg ?: "null")
}

@JvmName("logIOf")
fun String.logI() = logI(this)

fun logE(msg: String?) {
    if (allowLog) Log.e(TAG, msg ?: "null")
}

fun logE(t: Throwable) {
    if (allowLog) Log.e(TAG, t.message, t)
}

@JvmName("logEOf")
fun Throwable.logE() = logE(this)
