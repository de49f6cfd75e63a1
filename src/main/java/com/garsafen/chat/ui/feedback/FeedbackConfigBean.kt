/*
 * Holds the feedback screen settings that Gson fills from the keys shown: an image cap, a word cap
 * for the description, and the list of category tabs.
 */
package com.garsafen.chat.ui.feedback

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeedbackConfigBean : BaseBean(), Serializable {
    @SerializedName("photo_upper")
    var photoLimit: Int = 0  // 图片上限
    @SerializedName("tabs")
    var categorys: MutableList<FeedbackCategoryTabBean>? = null  // 反馈类型
    @SerializedName("words_upper")
    var descriptionLimit: Int = 500  // 内容描述字数限制

    data class FeedbackCategoryTabBean(
        @SerializedName("category")
        var category: String? = null,  // 名称
        @SerializedName("place_holder")
        var description: String? = null,  // 说明

        @SerializedName("is_show_order")
        var isShowOrder: Boolean = false
    ) : BaseBean(), Serializable {
        /**
         * Has no JSON key; the question type adapter reads it to draw the tab in white on black.
         */
        var isSelected: Boolean = false
    }
}
