/*
 * Gson-mapped tutorial entry: identifiers, weight, category, title, a package name and media.
 * Media comes as a single image string, a list of video entries and a list of images, each video
 * or image carrying its own URL and thumbnail. The nested VideoBean is a separate type from the
 * top-level VideoBean in this package.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsInfoBean : BaseBean(), Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("weight")
    var weight = 0

    @SerializedName("word")
    var word: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("off_line")
    var offLine = 0

    @SerializedName("pkg_name")
    var pkgName: String? = null

    @SerializedName("video")
    var video: List<VideoBean>? = null

    @SerializedName("img")
    var img: String? = null

    /**
     * The JSON key is "img_lists", not "img_list", so renaming the annotation breaks parsing.
     */
    @SerializedName("img_lists")
    var imgList: List<TutorialImageBean>? = null

    class TutorialImageBean : BaseBean(), Serializable {
        @SerializedName("img_url")
        var imgUrl: String? = null

        @SerializedName("thumbnail")
        var thumbnail: String? = null
    }

    class VideoBean : BaseBean(), Serializable {
        @SerializedName("video_url")
        var videoUrl: String? = null

        @SerializedName("thumbnail")
        var thumbnail: String? = null
    }

}
