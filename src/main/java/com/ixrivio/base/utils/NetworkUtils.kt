/*
 * Top-level helpers that read and change the device's network state through the application held
 * by ContextHolder; each returns a neutral value (null, false, empty or NETWORK_NO) when that
 * application is absent. getNetworkInfo is the shared entry point: getNetworkType, is4G and
 * isConnected all classify the active network it returns, so a missing ACCESS_NETWORK_STATE grant
 * makes them report no network. Host checks either resolve names through InetAddress or run a
 * single shell ping, and getDomainAddress moves resolution onto ThreadUtils.executor while the
 * caller waits. Mobile-data toggling uses reflection on TelephonyManager and swallows every
 * failure.
 */
package com.ixrivio.base.utils

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.ShellUtils
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

// 权限检查通过时才返回当前活动网络信息
fun getNetworkInfo(): NetworkInfo? {
    val application = ContextHolder.application
    if (application == null) return null
    val pm = application.packageManager
    val permission = "android.permission.ACCESS_NETWORK_STATE"
    // The grant is checked through PackageManager first, so a denied permission yields null before
    // activeNetworkInfo is ever read.
    val checkPermission = pm.checkPermission(permission, application.packageName)
    return if (checkPermission == PackageManager.PERMISSION_GRANTED) {
        val cm =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.activeNetworkInfo
    } else {
        null
    }
}

/**
 * 移动数据开关是否打开
 */
fun getDataEnabled(): Boolean {
    // Any failure, such as a missing application, an absent method or a non-Boolean result, ends
    // in the catch and reports false.
    return try {
        val application = ContextHolder.application
        if (application == null) false
        else {
            val tm =
                application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val getMobileDataEnabledMethod =
                tm.javaClass.getDeclaredMethod("getDataEnabled")
            getMobileDataEnabledMethod.invoke(tm) as Boolean
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun getDomainAddress(domain: String?): String? {
    try {
        // Blocks the calling thread until the pool task finishes; resolveHostAddress already maps
        // an unknown host to null, so null comes back both for unresolved names and for an
        // interrupted or failed task.
        return ThreadUtils.executor.submit(Callable { resolveHostAddress(domain) }).get()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: ExecutionException) {
        e.printStackTrace()
    }
    return null
}

//检测手机 ip
fun getIPAddress(useIPv4: Boolean): String? {
    try {
        // Walks the interfaces in enumeration order and returns the first non-loopback address of
        // the requested family on an interface that is up; returns null if none matches or if
        // enumeration throws.
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val networkInterface = en.nextElement()
            if (!networkInterface.isUp) {
                continue
            }
            val inetAddress = networkInterface.inetAddresses
            while (inetAddress.hasMoreElements()) {
                val ip = inetAddress.nextElement()

                if (!ip.isLoopbackAddress) {
                    val hostAddress = ip.hostAddress
                    val isIPv4 = hostAddress.indexOf(':') < 0

                    if (useIPv4) {
                        if (isIPv4) return hostAddress
                    } else {
                        if (!isIPv4) {
                            // Drops the zone suffix after '%' and uppercases the rest, e.g.
                            // "fe80::1%wlan0" becomes "FE80::1".
                            val index = hostAddress.indexOf('%')
                            return if (index < 0) hostAddress.uppercase(Locale.getDefault()) else hostAddress.substring(
                                0,
                                index
                            ).uppercase(
                                Locale.getDefault()
                            )
                        }
                    }
                }
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 获取手机运营商名字
 */
fun getNetworkOperatorName(): String? {
    val application = ContextHolder.application
    // Returns an empty string, not null, when no application is held.
    if (application == null) return ""
    val mTelephonyManager = application
        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return mTelephonyManager.networkOperatorName
}

/**
 * 获取当前网络信息状态
 */
fun getNetworkType(): NetworkType {
    // Stays NETWORK_NO unless an available active network exists; an available network that is
    // neither Wi-Fi nor mobile maps to NETWORK_UNKNOWN.
    var netType = NetworkType.NETWORK_NO
    val info: NetworkInfo? = getNetworkInfo()
    if (info != null && info.isAvailable) {
        if (info.type == ConnectivityManager.TYPE_WIFI) {
            netType = NetworkType.NETWORK_WIFI
        } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
            when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, 16, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netType =
                    NetworkType.NETWORK_2G

                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP, 17 -> netType =
                    NetworkType.NETWORK_3G

                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> netType =
                    NetworkType.NETWORK_4G

                else -> {
                    // Subtypes not listed above fall back to a case-insensitive match of the
                    // subtype name against three 3G names; anything else is NETWORK_UNKNOWN.
                    val subtypeName = info.subtypeName
                    netType =
                        if (subtypeName.equals("TD-SCDMA", ignoreCase = true) || subtypeName.equals(
                                "WCDMA",
                                ignoreCase = true
                            ) || subtypeName.equals(
                                "CDMA2000",
                                ignoreCase = true
                            )
                        ) {
                            NetworkType.NETWORK_3G
                        } else {
                            NetworkType.NETWORK_UNKNOWN
                        }
                }
            }
        } else {
            netType = NetworkType.NETWORK_UNKNOWN
        }
    }
    return netType
}

/**
 * 判断是否是4G(LTE)网络
 */
fun is4G(): Boolean {
    val info = getNetworkInfo()
    // Only the subtype is compared, so any available active network whose subtype equals LTE
    // counts.
    return (info != null && info.isAvailable
            && info.subtype == TelephonyManager.NETWORK_TYPE_LTE)
}

/**
 * 是否网络已连接,(注意这里不是指网络是否可用)
 */
fun isConnected(): Boolean {
    val info = getNetworkInfo()
    // Uses NetworkInfo.isConnected, whereas isNetworkAvailable relies on isAvailable.
    return (info != null && info.isConnected)
}

fun isNetworkAvailable(): Boolean {
    val application = ContextHolder.application
    if (application == null) return false
    // Unlike getNetworkInfo, no permission check is made before reading the active network.
    val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activityNetwork = cm.activeNetworkInfo
    return null != activityNetwork && activityNetwork.isAvailable
}

@RequiresPermission(permission.INTERNET)
fun isNetworkAvailableByPint(): Boolean {
    // The empty string and null each make the callee pick its default host, so this is true if the
    // default domain resolves or the default address answers one ping.
    return isHostReachable("") || pingHost(null)
}

fun isWifiAvailable(): Boolean {
    val application = ContextHolder.application
    if (application == null) return false
    val wm = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Reports whether the Wi-Fi radio is switched on, not whether it is connected.
    return wm.isWifiEnabled
}

fun isWifiConnected(): Boolean {
    val application = ContextHolder.application
    if (application == null) return false
    if (!hasNetWorkStatusPermission(application)) return false
    val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) ?: return false
    val connectivityManager = cm as ConnectivityManager
    return connectivityManager.activeNetworkInfo != null &&
            connectivityManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_WIFI
}

fun pingHost(ip: String?): Boolean {
    // Null or empty input selects a fixed default address.
    val realHost = if (TextUtils.isEmpty(ip)) "223.5.5.5" else ip!!
    // 主机名加引号，防止被 shell 解释
    val cmd = String.format("ping -c 1 %s", "'" + realHost.replace("'", "'\\''") + "'")
    // An exit code of 0 from a one-packet ping counts as reachable; the false argument runs the
    // command without root.
    return ShellUtils.execCmd(cmd, false).result == 0
}

fun isHostReachable(domain: String?): Boolean {
    // Null or empty input selects a fixed default domain.
    val realHost = if (TextUtils.isEmpty(domain)) "www.baidu.com" else domain!!
    try {
        // Only name resolution is tested: getByName either returns an address or throws, so any
        // resolvable name gives true without contacting the host.
        val address = InetAddress.getByName(realHost)
        return address != null
    } catch (e: UnknownHostException) {
        e.printStackTrace()
    }
    return false
}

fun resolveHostAddress(domain: String?): String? {
    try {
        return InetAddress.getByName(domain).hostAddress
    } catch (e: UnknownHostException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 跳转到无线设置界面
 */
fun openWirelessSettings() {
    val application = ContextHolder.application
    if (application == null) return
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
    // context rather than from an Activity.
    application.startActivity(
        Intent(Settings.ACTION_WIRELESS_SETTINGS)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * 设置移动数据开关
 */
fun setDataEnabled(enabled: Boolean) {
    try {
        val application = ContextHolder.application
        // A null application throws here and the catch swallows it, so the call quietly does
        // nothing.
        val tm = application!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val setMobileDataEnabledMethod =
            tm.javaClass.getDeclaredMethod("setDataEnabled", java.lang.Boolean.TYPE)
        if (null != setMobileDataEnabledMethod) {
            setMobileDataEnabledMethod.invoke(tm, enabled)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun setWifiAvailable(enabled: Boolean) {
    val application = ContextHolder.application
    if (application == null) return
    val wm = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Writes the Wi-Fi state only when it differs from the requested one.
    if (enabled) {
        if (!wm.isWifiEnabled) {
            wm.isWifiEnabled = true
        }
    } else {
        if (wm.isWifiEnabled) {
            wm.isWifiEnabled = false
        }
    }
}
