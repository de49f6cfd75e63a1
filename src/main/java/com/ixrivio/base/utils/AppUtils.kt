/*
 * Top-level helpers for the main thread, unit conversion, screen size and this app's package data.
 * Each reads the application from ContextHolder at call time; until one is stored, sizes use
 * system resources and package lookups return empty values.
 */
package com.ixrivio.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat

/**
 * Created on first use and bound to the main looper, so posted work runs on the UI thread.
 */
val globalHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

private fun displayMetrics(): DisplayMetrics =
    (ContextHolder.application?.resources ?: Resources.getSystem()).displayMetrics

/**
 * Adding 0.5 before truncating rounds to nearest for positive values: at density 1.5, 3 dp gives
 * 4.5 + 0.5 = 5 px.
 */
fun dp2px(value: Number): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics()) + 0.5f).toInt()

/**
 * Without this JVM name the extension would compile to the same static dp2px(Number) signature as
 * the function above.
 */
@JvmName("dp2pxOf")
fun Number.dp2px(): Int = dp2px(this)

fun sp2px(value: Number): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), displayMetrics()) + 0.5f).toInt()

@JvmName("sp2pxOf")
fun Number.sp2px(): Int = sp2px(this)

fun getScreenWidth(): Int = displayMetrics().widthPixels

fun getScreenHeight(): Int = displayMetrics().heightPixels

val screenWidth: Int
    /**
     * The JVM name keeps this getter from clashing with the getScreenWidth function.
     */
    @JvmName("screenWidth") get() = getScreenWidth()

val screenHeight: Int
    @JvmName("screenHeight") get() = getScreenHeight()

private fun packageInfo(): PackageInfo? {
    val application = ContextHolder.application ?: return null
    return try {
        application.packageManager.getPackageInfo(application.packageName, 0)
    } catch (e: Exception) {
        null
    }
}

fun getPackageName(): String = ContextHolder.application?.packageName ?: ""

val packageName: String
    @JvmName("packageName") get() = getPackageName()

fun getAppName(): String {
    val application = ContextHolder.application ?: return ""
    return application.applicationInfo.loadLabel(application.packageManager).toString()
}

val appName: String
    @JvmName("appName") get() = getAppName()

/**
 * The long version code is narrowed with toInt; 0 comes back when package info can't be read.
 */
fun getAppVersionCode(): Int = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0

val appVersionCode: Int
    @JvmName("appVersionCode") get() = getAppVersionCode()

fun getAppVersionName(): String = packageInfo()?.versionName ?: ""

fun hasNetWorkStatusPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
