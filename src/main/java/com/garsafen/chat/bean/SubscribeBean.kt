/*
 * Gson model of a subscription payload that groups option, permission, comment, broadcast and
 * feature lists with header picture strings. Every field is nullable and stays null when its key
 * is missing.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeBean : BaseBean(), Serializable {
    @SerializedName("members")
    var members: List<SubscribeVipOptionBean>? = null

    @SerializedName("permissions")
    var permissions: List<SubscribePermissionBean>? = null

    @SerializedName("comments")
    var comments: List<SubscribeCommentBean>? = null

    @SerializedName("broadcasts")
    var broadcasts: List<SubscribeBroadcastBean>? = null

    /**
     * This is a single option, with the same type as the entries of members and skipMembers.
     */
    @SerializedName("promotion")
    var promotion: SubscribeVipOptionBean? = null

    @SerializedName("headerPics")
    var headerPics: List<String>? = null

    @SerializedName("skipMembers")
    var skipMembers: List<SubscribeVipOptionBean>? = null

    /**
     * The Kotlin name differs from the JSON key function_options.
     */
    @SerializedName("function_options")
    var features: List<SubscribeFeatureBean>? = null
}
