/*
 * Pairs a gender with a list of avatars read from avatar_list, and each avatar reuses the
 * CategoryInfoBean shape.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GenerateInfoAvatarBean : BaseBean(), Serializable {
    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("avatar_list")
    var avatarList: List<CategoryInfoBean>? = null
}
