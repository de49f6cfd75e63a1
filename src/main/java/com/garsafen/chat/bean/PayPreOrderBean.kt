package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 支付 pre order
 */
class PayPreOrderBean(
    //预支付id
    @SerializedName(value = "prepay_id")
    var orderId: String,

    @SerializedName(value = "partner_id")
    var partnerId: String,

    @SerializedName(value = "pay_param")
    var payParam: String,

    @SerializedName(value = "sign")
    var sign: String,

    @SerializedName(value = "timestamp")
    var timestamp: String,

    @SerializedName(value = "nonce_str")
    var nonceStr: String,
) : BaseBean()
