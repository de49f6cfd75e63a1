/*
 * Describes one category entry as Gson reads it from JSON: text fields for the prompt and an
 * example question and answer, sizes, counters and integer flags. CategoryBean and
 * GenerateInfoAvatarBean each hold lists of it. isSelect and isLoading have no annotation and
 * start false.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CategoryInfoBean : BaseBean(),Serializable {
    @SerializedName("xid")
    var xid: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("theme")
    var theme: String? = null
    @SerializedName("avatar")
    var avatar: String? = null
    @SerializedName("prompt")
    var prompt: String? = null
    @SerializedName("emoji")
    var emoji: String? = null
    @SerializedName("width")
    var width = 0
    @SerializedName("height")
    var height = 0
    @SerializedName("use_num")
    var useNum = 0
    /**
     * is_vip, is_hot, is_new and is_exist arrive as Int rather than Boolean, so callers compare
     * numbers, and each is 0 when its key is missing.
     */
    @SerializedName("is_vip")
    var isVip = 0
    @SerializedName("is_hot")
    var isHot = 0
    @SerializedName("is_new")
    var isNew = 0
    @SerializedName("is_exist")
    var isExist = 0

    /**
     * The example_q and example_a keys land in fields renamed to question and answer.
     */
    @SerializedName("example_q")
    var question: String? = null

    @SerializedName("example_a")
    var answer: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("category")
    var category: String? = null
        get() {
            return field
        }
    @SerializedName("weight")
    var weight = 0
    @SerializedName("star")
    var star: Float = 0f

    // 是否点击选中
    var isSelect: Boolean = false
    var isLoading: Boolean = false
}
