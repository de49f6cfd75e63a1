/*
 * Gson-mapped icon and title pair for a discount description; both constructor values must be
 * passed but may be null.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeDiscountDescBean(
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("title")
    var title: String?,
) : BaseBean(), Serializable
