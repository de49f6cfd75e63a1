/*
 * Gson-mapped media entry: URL, media type, pixel dimensions and cover image, with width and
 * height defaulting to 0 when absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoBean : BaseBean(), Serializable {
    @SerializedName("url")
    var url: String? = null

    // 媒体文件类型
    @SerializedName("url_type")
    var urlType: String? = null

    @SerializedName("width")
    var width = 0

    @SerializedName("height")
    var height = 0

    // 视频封面
    @SerializedName("video_cover")
    var videoCover: String? = null
}
