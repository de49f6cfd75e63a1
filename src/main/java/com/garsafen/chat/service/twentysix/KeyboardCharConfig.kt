/*
 * Key labels for a three-row keyboard: letters in QWERTY order and, for each letter row, a symbol
 * row of the same length (10, 9 and 7).
 */
package com.garsafen.chat.service.twentysix

object KeyboardCharConfig {
    val keysOne = arrayOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p")
    val keysTwo = arrayOf("a", "s", "d", "f", "g", "h", "j", "k", "l")
    val keysThree = arrayOf("z", "x", "c", "v", "b", "n", "m")
    val keysOneCharacter = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
    val keysTwoCharacter = arrayOf("，", "。", "？", "！", "、", "：", "；", "“", "”")
    val keysThreeCharacter = arrayOf("@", "#", "%", "&", "*", "-", "~")
}
