/*
 * Gson-mapped subscription plan option that is also a multi-type list item through
 * MultiItemEntity. JSON fills the price, coupon, tag and discount fields. selected and layoutType
 * have no SerializedName, and isAliPayRenew is derived from cid2. layoutType picks the item
 * layout.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeVipOptionBean : BaseBean(), Serializable, MultiItemEntity {

    // 是否选中
    var selected = false

    // 签约类型
    @SerializedName("sign_type")
    var signType: Int = 0

    // cid2
    @SerializedName("cid2")
    var cid2: String? = null

    // title
    @SerializedName("title")
    var title: String? = null

    // 红色tag
    @SerializedName("title_tag")
    var titleTag: String? = null

    // 绿色tag
    @SerializedName("header_tag")
    var headerTag: String? = null

    // 每日会员价
    @SerializedName("day_price")
    var dailyCost: String? = null

    // 优惠额度
    @SerializedName("coupon_value")
    var couponVal: Float = 0.00f

    @SerializedName("productId")
    var productId: String? = null

    // 购买价格
    @SerializedName("price")
    var price: Float = 0.00f

    // *-----------------------*  以下字段是计算参数  *-----------------------*
    // 是否是支付宝免密
    var isAliPayRenew = false
        get() {
            // Recomputed from cid2 on every read: a null or blank cid2 gives false, any other
            // value true, so assigning the property directly has no lasting effect.
            field = !cid2.isNullOrBlank()
            return field
        }

    // 是否有 header tag
    var layoutType = 0

    // 倒计时推荐
    @SerializedName("discount_countdown")
    var discountCountdown = 0

    // 优惠描述
    @SerializedName("discount_description")
    var discountDescription: String? = null

    /**
     * A multi-item adapter reads itemType to choose a layout; it mirrors layoutType, whose values
     * are ITEM_TYPE_HAS_TAG (0) or ITEM_TYPE_NOT_TAG (1).
     */
    override val itemType: Int get() = layoutType

    /**
     * These are plain vals, not const, so Java reaches them through companion getters; the
     * layoutType default of 0 equals ITEM_TYPE_HAS_TAG.
     */
    companion object {
        // 有头部
        val ITEM_TYPE_HAS_TAG = 0
        // 没有头部
        val ITEM_TYPE_NOT_TAG = 1
    }
}
