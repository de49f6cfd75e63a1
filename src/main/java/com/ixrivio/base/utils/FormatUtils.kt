/*
 * Duration, calendar-day and mobile-number helpers, each also offered as an extension.
 */
package com.ixrivio.base.utils

import java.util.Calendar

fun formatSeconds(seconds: Long, padBelow: Int): String {
    val s = seconds.coerceAtLeast(0)
    // Splits into hours, minutes and seconds, prefixing 0 to parts below padBelow: 3725 with
    // padBelow 10 gives 01:02:05, and negative input gives 00:00:00.
    return listOf(s / 3600, s % 3600 / 60, s % 60).joinToString(":") { if (it < padBelow) "0$it" else "$it" }
}

@JvmName("formatSecondsOf")
fun Long.formatSeconds(padBelow: Int): String = formatSeconds(this, padBelow)

fun isSameDay(time1: Long, time2: Long): Boolean {
    val a = Calendar.getInstance().apply { timeInMillis = time1 }
    val b = Calendar.getInstance().apply { timeInMillis = time2 }
    // Compares year and day of year in the default time zone.
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}

@JvmName("isSameDayOf")
fun Long.isSameDay(other: Long): Boolean = isSameDay(this, other)

/**
 * Needs exactly 11 digits, a 1 then 3 to 9, such as 13812345678.
 */
fun verifyMobile(mobile: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(mobile)

fun isNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()

fun Float.floatDecimalTwo(): String = floatDecimalTwo(this)

