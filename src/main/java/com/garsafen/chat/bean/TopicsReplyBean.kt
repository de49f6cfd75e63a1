/*
 * Gson-mapped reply entry with an id, speech text and a free value; every parameter has a default,
 * giving a no-argument constructor.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicsReplyBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("speech")
    var speech: String? = null,
    @SerializedName("free")
    var free: Int = 0
) : BaseBean(), Serializable
