/*
 * Describes one banner as a url with integer width and height, read from the same JSON keys; both
 * sizes stay 0 when absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BannerBean : BaseBean(), Serializable {
    @SerializedName("height")
    var height: Int = 0
    @SerializedName("width")
    var width: Int = 0

    @SerializedName("url")
    var url: String? = null
}
