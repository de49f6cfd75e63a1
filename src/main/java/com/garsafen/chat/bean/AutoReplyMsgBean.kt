/*
 * Carries one auto-reply text with the persona name, emoji and gender that come with it, read by
 * Gson from the matching keys and also Java-Serializable.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AutoReplyMsgBean : BaseBean(), Serializable {
    @SerializedName("reply")
    var reply: String? = null

    @SerializedName("personal_name")
    var personalName: String? = null

    @SerializedName("personal_emoji")
    var personalEmoji: String? = null

    @SerializedName("gender")
    var gender: String? = null
}
