/*
 * Gson-mapped model for a subscription comment card; every field is a nullable string except the
 * integer evaluate.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has a no-argument constructor, so Gson runs the field initializers, and a JSON object
 * without an evaluate key leaves the score at 5.
 */
class SubscribeCommentBean : BaseBean(), Serializable {

    // icon
    @SerializedName("icon")
    var icon: String? = null

    // 描述
    @SerializedName("contents")
    var contents: String? = null

    // 评分
    @SerializedName("evaluate")
    var evaluate: Int = 5

    // 标题
    @SerializedName("title")
    var title: String? = null

    // vip 描述
    @SerializedName("vipDescription")
    var vipDescription: String? = null

    // 特色标识
    @SerializedName("feature")
    var feature: String? = null

}
