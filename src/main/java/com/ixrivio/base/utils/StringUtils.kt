/*
 * Null-tolerant String? extensions whose names shadow the standard ones inside this package, plus
 * a numeric pattern compiled once on first use. isNullOrEmpty, trim and verifyNumeric each first
 * test for null or zero length through the local isEmpty.
 */
package com.ixrivio.base.utils

import java.util.regex.Pattern

@JvmField
val numericPatternLazy = lazy { createNumericPattern() }

fun getNumericPattern(): Pattern = numericPatternLazy.value

fun createNumericPattern(): Pattern {
    return Pattern.compile("^[0-9\\-]+$")
}

fun String?.isEmpty(): Boolean = this == null || this.length == 0

fun String?.isNullOrEmpty(): Boolean = isEmpty() || (this!!.trim { it <= ' ' }).isEmpty()

fun String?.trim(): String? = if (!isEmpty()) this!!.trim { it <= ' ' } else ""

fun String?.verifyNumeric(): Boolean = if (!isEmpty()) {
    val pattern = getNumericPattern()
    // The anchors make find match the whole string, so "12-34" passes and "1.5" fails.
    pattern.matcher(this!!).find()
} else false
