/*
 * Gson-mapped tutorial group: a category string and a list of TutorialsInfoBean entries, which
 * stays null when info is absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsBean : BaseBean(), Serializable {

    @SerializedName("category")
    var category: String? = null

    @SerializedName("info")
    var info: List<TutorialsInfoBean>? = null
}
