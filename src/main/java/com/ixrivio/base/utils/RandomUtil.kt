/*
 * Numeric formatting and arithmetic helpers plus builders for random and zero-padded strings. The
 * "#.##" DecimalFormat is created once by twoDecimalLazy and shared through getTwoDecimal, and
 * floatDecimalTwo changes a setting on that shared instance before formatting. Both
 * toFixLengthString overloads pad through generateZeroString.
 */
package com.ixrivio.base.utils

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random

fun createTwoDecimalFormat(): DecimalFormat {
    return DecimalFormat("#.##")
}

fun add(v1: Double, v2: Double): Double {
    // Going through toString keeps the short decimal form, e.g. add(0.1, 0.2) gives 0.3 rather
    // than 0.30000000000000004.
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    val v3: Double = b1.add(b2).toDouble()
    return v3
}

@SuppressLint("DefaultLocale")
fun floatDecimalOne(num: Float): String {
    // Formats with one decimal, then removes ".0", e.g. 2.0f gives "2" and 2.5f gives "2.5".
    return String.format("%.1f", num).replace(".0","")
}

fun floatDecimalTwo(num: Float): String {
    val df2 = getTwoDecimal()
    // This changes the shared, lazily created instance; "#.##" keeps at most two fraction digits,
    // e.g. 2f gives "2" and 2.5f gives "2.5".
    df2.isDecimalSeparatorAlwaysShown = false
    return df2.format(num)
}

fun formatNum(num: Int): String {
    // From 10000 up, the value is shown in units of ten thousand with one decimal and a "w"
    // suffix, e.g. 12345 gives "1.2w"; smaller values are printed as they are.
    return if (num >= 10000) {
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 1
        nf.format(num / 10000.0) + "w"
    } else {
        "" + num
    }
}

fun generateMixString(length: Int): String {
    val sb = StringBuffer()
    val random = Random()
    val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    for (i in 0 until length) {
        sb.append(base[random.nextInt(base.length - 10)])
    }
    return sb.toString()
}

/**
 * 数字 a-z A-Z 随机字符
 * @param length 随机字符长度
 */
fun generateString(length: Int): String {
    val sb = StringBuffer()
    val random = Random()
    val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    for (i in 0 until length) {
        // Each character is drawn uniformly from all 62 characters of base.
        sb.append(base[random.nextInt(base.length)])
    }
    return sb.toString()
}

/**
 * 生成指定长度为N的全为0的字符串
 * @param length 返回字符串的长度
 * @return 返回长度为 length 的全是 0 的字符串
 */
fun generateZeroString(length: Int): String {
    val sb = StringBuffer()
    var i = 0
    // A length of zero or less yields an empty string.
    while (i < length) {
        sb.append('0')
        i++
    }
    return sb.toString()
}

fun getTwoDecimal(): DecimalFormat = twoDecimalLazy.value

@JvmField
val twoDecimalLazy = lazy { createTwoDecimalFormat() }

fun mul(d1: Double, d2: Double): Double {
    //进行乘法运算
    val bd1 = BigDecimal(d1)
    val bd2 = BigDecimal(d2)
    return bd1.multiply(bd2).toDouble()
}

fun newsDoubleStr(d1: Double): String {
    val nf = NumberFormat.getInstance()
    // Allows up to ten fraction digits without grouping and never uses exponent notation, e.g.
    // 1.0E-5 gives "0.00001".
    nf.maximumFractionDigits = 10
    nf.isGroupingUsed = false
    return nf.format(d1)
}

fun subtract(v1: Double, v2: Double): Double {
    // For example, subtract(0.3, 0.1) gives 0.2 because both operands keep their short decimal
    // form.
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    val v3: Double = b1.subtract(b2).toDouble()
    return v3
}

fun toFixLengthString(num: Long, fixdlenth: Int): String {
    val sb = StringBuffer()
    val strNum = num.toString()
    // Left-pads with zeros up to fixdlenth, e.g. (42, 5) gives "00042"; a number with more
    // characters than fixdlenth throws RuntimeException.
    return if (fixdlenth - strNum.length < 0) {
        throw RuntimeException("将数字" + num + "转化为长度为" + fixdlenth + "的字符串发生异常！")
    } else {
        sb.append(generateZeroString(fixdlenth - strNum.length)).append(strNum).toString()
    }
}

fun toFixLengthString(num: Int, fixdlenth: Int): String {
    val sb = StringBuffer()
    val strNum = num.toString()
    // The Int overload follows the same padding and failure rule as the Long one.
    return if (fixdlenth - strNum.length < 0) {
        throw RuntimeException("将数字" + num + "转化为长度为" + fixdlenth + "的字符串发生异常！")
    } else {
        sb.append(generateZeroString(fixdlenth - strNum.length)).append(strNum).toString()
    }
}
