/*
 * Gson-mapped model for a subscription feature entry; some Kotlin names differ from their JSON
 * keys, e.g. subtitle reads subscribeTitle and imgUrl reads imageUrl.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeFeatureBean : BaseBean(), Serializable {

    // 标题
    @SerializedName("title")
    var title: String? = null

    // 子标题
    @SerializedName("subscribeTitle")
    var subtitle: String? = null

    // 图标
    @SerializedName("icon")
    var iconUrl: String? = null

    // 图片
    @SerializedName("imageUrl")
    var imgUrl: String? = null
}
