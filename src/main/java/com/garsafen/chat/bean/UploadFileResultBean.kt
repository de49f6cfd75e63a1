/*
 * Upload response: status code, message and the resulting URL taken from "data".
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

class UploadFileResultBean : BaseBean() {
    var code = 0
    var msg: String? = null

    @SerializedName("data")
    var imageUrl: String? = null
}
