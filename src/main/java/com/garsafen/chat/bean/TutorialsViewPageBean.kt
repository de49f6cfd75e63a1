/*
 * Gson-mapped tutorial page that also formats its counters for display and classifies itself by
 * urlType. A page is a video when urlType is "video". An "img" page is treated as a banner page
 * when banners has entries and as rich text otherwise. Any other urlType matches none of the three
 * checks. The like, view and collection counts are turned into text by formatNum, and the view
 * text gets a suffix that depends on isVideo.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.ixrivio.base.utils.formatNum
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsViewPageBean : BaseBean(), Serializable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("topic")
    var topic: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("url_type")
    var urlType: String? = null

    @SerializedName("likes_num")
    var likeNum: Int = 0

    @SerializedName("views_num")
    var viewsNum: Int = 0

    @SerializedName("cols_num")
    var colsNum: Int = 0

    @SerializedName("is_vip")
    var isVip: Int = 0

    @SerializedName("is_recommend")
    var isRecommend: Int = 0

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("has_like")
    var hasLike: Boolean = false

    @SerializedName("has_col")
    var hasCol: Boolean = false

    // 视频
    @SerializedName("video")
    var video: VideoBean? = null

    // Banner
    @SerializedName("banners")
    var banners: List<BannerBean>? = null

    // record current page hash code
    var currentPageHashCode = 0

    fun likeCountDes(): String {
        return formatNum(likeNum)
    }

    /**
     * The suffix follows isVideo, so a video page reads "人观看" and every other type, including
     * unknown ones, reads "人阅读".
     */
    fun browseDesc(): String {
        val countStr = formatNum(viewsNum)
        return if (isVideo()) "${countStr}人观看" else "${countStr}人阅读"
    }

    fun connectCountDes(): String {
        return formatNum(colsNum)
    }

    /**
     * isBanner and isRichText split "img" pages only on banners: null or an empty list makes the
     * page rich text, one or more entries makes it a banner page.
     */
    fun isBanner() = urlType == PAGE_TYPE_IMG && !banners.isNullOrEmpty()

    fun isVideo() = urlType == PAGE_TYPE_VIDEO

    fun isRichText() = urlType == PAGE_TYPE_IMG && banners.isNullOrEmpty()

    companion object {
        /** 图文 */
        const val PAGE_TYPE_IMG = "img"

        /** 视频 */
        const val PAGE_TYPE_VIDEO = "video"
    }

}
