/*
 * Shares one Gson instance; jsonToList returns an empty list when Gson yields null, as for empty
 * input.
 */
package com.ixrivio.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    @get:JvmName("gson")
    val gson: Gson = Gson()

    fun getGson(): Gson = gson

    fun <T> jsonToList(json: String, type: Type): List<T> = gson.fromJson<List<T>>(json, type) ?: ArrayList()
}
