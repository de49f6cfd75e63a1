/*
 * Gson-mapped bean holding two integers, min and max, both 0 unless the JSON sets them, and a
 * relation string that may be null.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.ixrivio.base.bean.BaseBean

class IntimacyBean(
    @SerializedName("min")
    var min: Int = 0,
    @SerializedName("max")
    var max: Int = 0,
    @SerializedName("relation")
    var relation: String? = null
) : BaseBean()
