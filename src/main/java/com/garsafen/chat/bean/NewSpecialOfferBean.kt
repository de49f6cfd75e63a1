/*
 * Gson-mapped offer carrying prices, discount, coupon, countdown and payment settings read from
 * snake_case keys, plus an optional list of nested Permission rows.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewSpecialOfferBean : BaseBean(), Serializable {

    // 折扣
    @SerializedName("discount")
    var discount: Float = 0f

    @SerializedName("title")
    var title: String? = null

    @SerializedName("title_tag")
    var titleTag: String? = null

    /**
     * The Kotlin name differs from its JSON key, day_price, so search by the key when tracing
     * data.
     */
    @SerializedName("day_price")
    var dailyCost: String? = null

    @SerializedName("discount_description")
    var discountDescription: String? = null

    /**
     * Mapped from activities_description despite the property name.
     */
    @SerializedName("activities_description")
    var activitiesDirection: String? = null

    @SerializedName("header_tag")
    var headerTag: String? = null

    /**
     * Price and couponValue are Floats defaulting to 0f, while dailyCost arrives as a String.
     */
    @SerializedName("price")
    var price: Float = 0f

    @SerializedName("residue")
    var residue: Int = 0

    @SerializedName("coupon_value")
    var couponValue: Float = 0f

    //支付类型
    @SerializedName("pay_type")
    var payType: Int = 1

    @SerializedName("productId")
    var productId: String? = null

    //签约类型
    @SerializedName("sign_type")
    var signType: Int = 0

    @SerializedName("discount_countdown")
    var discountCountdown: Int = 0

    // 读取时按 cid2 是否非空重新计算
    var isAliPayRenew: Boolean = false
        get() {
            // isNullOrBlank treats null, empty and whitespace-only alike, so cid2 = "  " yields
            // false, and any value set directly is overwritten on the next read.
            field = !cid2.isNullOrBlank()
            return field
        }

    @SerializedName("cid2")
    var cid2: String? = null  // 非空表示支付宝自动续费

    var permissions: List<Permission>? = null

    /**
     * Each row pairs an icon and title with two separate flags, one for VIP users and one for free
     * users.
     */
    data class Permission(
        @SerializedName("icon")
        var icon: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("vip_user_per")
        var vipUserPer: Boolean,

        @SerializedName("free_user_per")
        var freeUserPer: Boolean
    ) : Serializable

}
