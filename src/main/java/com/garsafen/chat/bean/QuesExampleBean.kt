/*
 * Question example for a multi-type list: Gson fills title, tips and prompt, and itemType reports
 * messageType so a multi-item adapter can choose a view type.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuesExampleBean : BaseBean(), MultiItemEntity, Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("tips")
    var tips: List<String>? = null

    @SerializedName("prompt")
    var prompt: String? = null

    //列表项类型，取值见 companion 中的常量
    var messageType = 0

    override val itemType: Int
         get() {
            return messageType
        }



    /**
     * Four type codes, 0 to 3; since messageType defaults to 0, an unset item counts as
     * LEFT_ONE_MESSAGE.
     */
    companion object{
        val LEFT_ONE_MESSAGE = 0
        val LEFT_MORE_MESSAGE = 1
        val RIGHT_ONE_MESSAGE = 2
        val OPEN_WX_TRY = 3
    }
}
