/*
 * Gson-mapped entry holding id, name and emoji from JSON; id stays 0 and isLoading false until
 * set.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KeyboardInfoBean: BaseBean(), Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("emoji")
    var emoji: String? = null

    var isLoading = false
}
