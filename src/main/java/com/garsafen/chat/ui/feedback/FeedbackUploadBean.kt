/*
 * One attachment slot: uploadType picks the placeholder or image row and is exposed as itemType
 * for the multi-type adapter, and imagePath holds the shown local image.
 */
package com.garsafen.chat.ui.feedback

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixrivio.base.bean.BaseBean

class FeedbackUploadBean : BaseBean(), MultiItemEntity {
    var uploadType: Int = ITEM_TYPE_UPLOAD
    var imagePath: String? = null
    var imgUrl: String? = null

    override val itemType: Int
        get() = uploadType

    companion object {
        const val ITEM_TYPE_UPLOAD = 0
        const val ITEM_TYPE_IMAGE = 1
    }
}
