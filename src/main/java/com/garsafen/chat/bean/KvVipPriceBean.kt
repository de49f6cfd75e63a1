/*
 * Holds three nullable strings, priceTip, title and price, all initially null.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

class KvVipPriceBean : BaseBean() {
    var priceTip: String? = null
    var title: String? = null
    var price: String? = null
}
