/*
 * Gson-mapped permission entry; only title is in the constructor, so data-class equality, hashCode
 * and copy ignore desc and icon.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribePermissionBean(
    @SerializedName("title")
    var title: String? = null,
) : BaseBean(), Serializable {

    // 描述
    @SerializedName("description")
    var desc: String? = null

    // icon
    @SerializedName("icon")
    var icon: String? = null
}
