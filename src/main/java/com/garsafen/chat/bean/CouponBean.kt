/*
 * Holds one coupon. As a data class, only the constructor property id takes part in equals,
 * hashCode, toString and copy, so two coupons with the same id compare equal whatever their price,
 * discount, expiry, status or valid VIP types.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class CouponBean(
    var id:Int = 0
) : BaseBean() {

    // 原价
    @SerializedName("current_price")
    var currentPrice:Int = 0
    // 这张券抵多少钱
    @SerializedName("discount")
    var discount:Int = 0
    // 过期的时间时间戳
    @SerializedName("exp")
    var expire:Int = 0
    // 状态
    @SerializedName("status")
    var status:Int = 0
    // 哪些用户可以用
    @SerializedName("valid_vip_type")
    var validVipTypeList:List<Int>? = null

}
