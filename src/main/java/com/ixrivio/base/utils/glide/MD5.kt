/*
 * Hex-encodes the MD5 digest of the string's UTF-8 bytes as 32 lowercase characters.
 */
package com.ixrivio.base.utils.glide

import java.security.MessageDigest

object MD5 {
    fun encode(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
