/*
 * Gson model of one screenshot category, mapping id, emoji, name, weight and the integer is_hot
 * field from JSON.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScreenShotCategoryBean : BaseBean(), Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("emoji")
    var emoji: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("weight")
    var weight = 0

    @SerializedName("is_hot")
    var isHot = 0

    var isSelected = false
}
