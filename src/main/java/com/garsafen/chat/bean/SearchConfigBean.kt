/*
 * Gson model of search settings: ranked entries from "hot_ranks" and plain strings from
 * "hot_words", each null when its key is absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchConfigBean : BaseBean(), Serializable {
    @SerializedName("hot_ranks")
    var hotRanks: List<SearchRankBean>? = null

    @SerializedName("hot_words")
    var hotWords: List<String>? = null
}
