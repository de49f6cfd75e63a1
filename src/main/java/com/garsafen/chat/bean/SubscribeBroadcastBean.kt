/*
 * Gson-mapped broadcast entry; only title, read from JSON key text, is in the constructor, so
 * data-class equality and copy ignore time and icon.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeBroadcastBean(
    @SerializedName("text")
    var title: String? = null,
) : BaseBean(), Serializable {

    // 时间
    @SerializedName("time_ago")
    var time: String? = null

    // icon
    @SerializedName("head_img")
    var icon: String? = null
}
