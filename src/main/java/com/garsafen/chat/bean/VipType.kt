/*
 * Named codes for membership plans, the same numbers that UserBean switches on as literal values
 * in vipType, vipDescription, getVipOfType and vipValidity.
 */
package com.garsafen.chat.bean

class VipType {
    companion object {
        const val VIP_TYPE_NON = 0             //非会员
        const val VIP_TYPE_YEAR = 1             //年度会员
        const val VIP_TYPE_HALF_YEAR = 2        //半年
        const val VIP_TYPE_QUARTER = 3          //季度
        const val VIP_TYPE_MONTH = 4            //月度
        const val VIP_TYPE_WEAK = 5             //周会员
        const val VIP_TYPE_DAY = 6              //日会员
        const val VIP_TYPE_TIMES = 7            //次会员
        const val VIP_TYPE_FOREVER = 8          //终生会员
    }
}
