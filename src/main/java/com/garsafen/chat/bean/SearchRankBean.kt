/*
 * Gson model of one element of SearchConfigBean's hot_ranks list, holding an integer id, a title
 * and a url_type string.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchRankBean : BaseBean(), Serializable {

    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("url_type")
    var urlType: String? = null
}
