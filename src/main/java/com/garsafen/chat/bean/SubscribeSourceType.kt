/*
 * Source-retained annotation whose companion holds string constants for the subscription source
 * type. The annotation is dropped after compilation, so it only documents the expected values;
 * callers pass the constant strings themselves.
 */
package com.garsafen.chat.bean

/**
 * subscribe sourceType
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SubscribeSourceType {

    /**
     * Values are plain strings mixing Chinese labels and snake_case keys; nothing enforces
     * uniqueness, so a new value equal to an existing one would make two sources
     * indistinguishable.
     */
    companion object {
        // 个人中心
        const val MINE_VIP_BTN = "我的页面"

        // 首页
        const val HOME_VIP_BTN = "首页"

        // 体验键盘页面
        const val EXPERIENCE_KB = "体验键盘页面"

        /**
         * Source value for the keyboard VIP dialog entrance, as the constant name says.
         */
        const val KB_VIP_DIALOG_ENTRANCE_SUBSCRIBE = "键盘会员弹窗"

        // 首页待支付弹窗
        const val HOME_NO_PAID_BANNER_DIALOG = "首页_待支付_dialog"

        // 消息通知 待支付弹窗进订阅
        const val NOTICE_SUBSCRIBE = "消息通知_待支付弹窗进订阅"

        // 消息通知 没有待支付订单进订阅
        const val NOTICE_UN_PAID_SUBSCRIBE = "消息通知_没有待支付订单进订阅"

        // 首页特惠弹窗
        const val HOME_PROMOTION_DIALOG = "首页_特惠弹窗"

        // 切换自定义键盘,免费次数用完
        const val SWITCH_VIP_KB_FREE_0 = "switch_vip_keyboard_free_0"

        // 课程页面
        const val COURSE_UNLOCK_VIP = "课程页面"

        // 添加CT
        const val CT_ITEM_ADD = "ct_item_add"

        // 添加CT dialog
        const val CT_ITEM_DIALOG_ADD = "ct_item_dialog_add"

        // 冷启动会员活动页面
        const val SUBSCRIBE_COLD_LAUNCHER = "会员活动页面"

        // 挽留弹窗
        const val SUBSCRIBE_DETAINMENT_DIALOG = "会员主页面退出后弹窗"

        // 生成自定义键盘
        const val CUSTOM_CT_GENERATE = "custom_ct_generate_btn"

        // 挽留弹窗关闭后特价弹窗
        const val SPECIAL_OFFER_DETAINMENT_CLOSE = "挽留弹窗关闭后特价弹窗"

        // 会员活动页退出特价弹窗
        const val SPECIAL_OFFER_ACTIVITIES_CLOSE = "会员活动页退出特价弹窗"

        // 冷启动首页特价弹窗
        const val SPECIAL_OFFER_FLOW = "冷启动首页特价弹窗"
    }
}
