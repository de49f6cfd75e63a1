/*
 * Holds a channel entry by name, id and category name, with no @SerializedName mapping on any
 * field.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

import java.io.Serializable

class ChannelBean : BaseBean(), Serializable {
    var name: String? = null

    //是否是添加按钮
    var isAdd: Boolean = false
    var id: Int = 0
    var categoryName: String? = null
}
