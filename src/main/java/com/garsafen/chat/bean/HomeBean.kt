/*
 * Describes the chat home payload: the offer packages for the promotion, detainment and close
 * flows, the display strategy for users without VIP, and the keyboard list. Gson fills it through
 * the @SerializedName keys. The promotion and detainment fields share the nested Promotion type,
 * so the same price, discount and productId fields serve both dialogs. The nested classes are
 * Serializable too, because Java serialization of a HomeBean has to serialize every object it
 * references.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description 聊天-基础信息
 */
class HomeBean : BaseBean(), Serializable {
    /**
     * 数据是否需要刷新  false: 无需刷新，true需要刷新
     */
    var needRefresh: Boolean = false

    /**
     * 套餐设置
     */
    @SerializedName("promotion")
    var promotion: Promotion? = null

    /**
     * 关闭弹窗中优惠套餐
     */
    @SerializedName("close")
    var close: Int = 0

    /**
     * 未开通VIP的展示策略
     */
    @SerializedName("no_paid")
    var noPaid: NoPaid? = null

    /**
     * 挽留弹窗中优惠套餐
     */
    @SerializedName("detainment")
    var detainment: Promotion? = null

    /**
     * 特惠流程
     */
    @SerializedName("special_flow")
    var newSpecialOfferFlow: NewSpecialOfferBean? = null

    /**
     * 特惠挽留弹窗
     */
    @SerializedName("special_detainment")
    var newSpecialOfferDetainment: NewSpecialOfferBean? = null

    /**
     * 关闭订阅页特惠提示
     */
    @SerializedName("special_activities_close")
    var specialOfferActivitiesClose: NewSpecialOfferBean? = null

    /**
     * 键盘列表
     */
    @SerializedName("keyboards")
    var keyboards: List<KeyboardInfoBean>? = null

    // 套餐设置
    class Promotion : BaseBean(), Serializable {

        @SerializedName("title")
        var title: String? = null

        @SerializedName("cid2")
        var cid2: String? = null

        /**
         * The JSON key type maps to vipType and defaults to 2 when absent, while NoPaid.type
         * defaults to 0.
         */
        @SerializedName("type")
        var vipType: Int = 2

        @SerializedName("productId")
        var productId: String? = null

        /**
         * In both Promotion and NoPaid, pay_type defaults to 1.
         */
        @SerializedName("pay_type")
        var payType: Int = 1

        /**
         * Price and discount are Floats that stay 0 when missing.
         */
        @SerializedName("price")
        var price: Float = 0F

        @SerializedName("discount")
        var discount: Float = 0F

        @SerializedName("sign_type")
        var signType: Int = 0

        /**
         * Unlike price, day_price arrives as a string, so it is kept exactly as sent.
         */
        @SerializedName("day_price")
        var dayPrice: String? = null

        @SerializedName("permissions")
        var permissions: List<SubscribePermissionBean>? = null

        @SerializedName("float_icon")
        var floatIcon: String? = null

        @SerializedName("float_title")
        var floatTitle: String? = null

        /**
         * The colour values are kept as plain strings, and none are parsed here.
         */
        @SerializedName("float_colors")
        var floatColors: List<String>? = null

        @SerializedName("discount_countdown")
        var discountCountdown: Int = 0

        @SerializedName("coupon_value")
        var couponValue: Float = 0F

        /**
         * The key imgUrl is camelCase, unlike the snake_case keys around it, so the server must
         * send exactly that name.
         */
        @SerializedName("imgUrl")
        var imgUrl: String? = null

    }

    // 未付费弹窗设置

    class NoPaid : BaseBean(), Serializable {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0

        @SerializedName("pay_type")
        var payType: Int = 1

        @SerializedName("price")
        var price: Float = 0F

        @SerializedName("discount")
        var discount: Float = 0F

        @SerializedName("sign_type")
        var signType: Int = 0

        /**
         * NoPaid reads its countdown from the key countdown, while Promotion uses
         * discount_countdown.
         */
        @SerializedName("countdown")
        var countdown: Int = 0

        @SerializedName("coupon_value")
        var couponValue: Float = 0F

        @SerializedName("productId")
        var productId: String? = null

        /**
         * The expire key is read as an Int and defaults to 0.
         */
        @SerializedName("expire")
        var expire: Int = 0
    }


}
