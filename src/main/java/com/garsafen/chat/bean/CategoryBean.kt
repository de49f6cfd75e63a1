/*
 * Groups a category name and its show_order with the CategoryInfoBean entries listed under info in
 * JSON. isSelected has no JSON key and starts false.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CategoryBean : BaseBean(), Serializable {
    @SerializedName("category")
    var category: String? = null
    @SerializedName("show_order")
    var showOrder = 0
    @SerializedName("info")
    var info: List<CategoryInfoBean>? = null
    var isSelected: Boolean = false
    /**
     * info is left out, so printing a category never prints its entries.
     */
    override fun toString(): String {
        return "CategoryBean(category=$category, showOrder=$showOrder, isSelected=$isSelected)"
    }
}
