/*
 * Gson model of a screenshot analysis reply: "speech" lines, an integer "free" field and the "img"
 * string.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class ScreenShotAnalysisResultBean(
    @SerializedName("speech")
    var speech: List<String>?,
    @SerializedName("free")
    var free: Int = 0,
    @SerializedName("img")
    var imgUrl: String
) : BaseBean()
