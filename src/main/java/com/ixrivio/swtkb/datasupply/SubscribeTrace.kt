/*
 * Translates a subscription entry-point code (sourceType) into analytics events sent through
 * TrackUtil. eventSC resolves the code to a page name and a button description and reports them
 * with onEventSC. createdProduct and paySuccess each send a fixed "vip_homepage" event whose label
 * has a per-source prefix, ending in _form for the first and _success for the second. The three
 * methods hold no state and can be called in any order; they agree only through the sourceType
 * strings they compare.
 */
package com.ixrivio.swtkb.datasupply

import com.ixrivio.base.analysis.TrackUtil

class SubscribeTrace {
    /**
     * Both descriptive strings start from defaults and are overwritten by the first matching
     * sourceType branch; button and index are forwarded unchanged, with index defaulting to -1 and
     * also accepting null.
     */
    fun eventSC(sourceType: String, button: String? = null, index: Int? = -1) {
        var page = "首页"
        var buttonYb = ""
        // Matching is exact, case-sensitive string equality, so codes must match the literals
        // character for character, e.g. market_dialog_btn_VIP with its uppercase suffix.
        if (sourceType == "c_b_sp") {
            page = "冷启动跳转的订阅页面"
            buttonYb = "冷启动跳转订阅页面点解锁按钮"
        } else if (sourceType == "home_vip_btn") {
            page = "首页"
            buttonYb = "成为会员按钮进订阅"
        } else if (sourceType == "custom_generate_btn") {
            page = "非会员下_定制化人设全部信息页面"
            buttonYb = "点击生成专属聊天人设进订阅"
        } else if (sourceType == "keyboard_become_vip_btn") {
            page = "键盘设置页面"
            buttonYb = "键盘会员banner进订阅"
        } else if (sourceType == "vip_class_detail") {
            page = "VIP课程详情页"
            buttonYb = "课程解锁全文按钮点击"
        } else if (sourceType == "switch_vip_keyboard_free_0") {
            page = "键盘会员弹窗"
            buttonYb = "键盘会员弹窗点击解锁"
        } else if (sourceType == "market_dialog_btn_VIP") {
            page = "会员人设详情弹窗"
            buttonYb = "会员人设详情弹窗进订阅"
        } else if (sourceType == "special_discount_vip") {
            page = "首页特惠弹窗"
            buttonYb = "首页特惠弹窗进订阅"
        } else if (sourceType == "subscribe_detainment_vip") {
            page = "订阅挽留弹窗"
            buttonYb = "在订阅挽留弹窗进行支付"
        } else if (sourceType == "home_unpaid_dialog_vip") {
            page = "待支付弹窗"
            buttonYb = "待支付弹窗进订阅"
        } else if (sourceType == "home_float_vip") {
            // This branch sets only the button text, so the page keeps its initial value.
            buttonYb = "订阅特惠图标进订阅"
        } else if (sourceType == "pc_unlock_btn") {
            page = "图聊"
            buttonYb = "图聊会员解锁按钮下进订阅"
        } else if (sourceType == "mine_vip_btn") {
            page = "我的页面"
            buttonYb = "我的页面订阅banner进订阅"
        } else {
            page = ""
            buttonYb = ""
        }
        TrackUtil.onEventSC(
            true,
            page,
            buttonYb,
            button,
            index
        )

    }

    /**
     * Only the listed codes send an event; c_b_sp, vip_class_detail and pc_unlock_btn, which
     * eventSC recognises, fall through here without logging anything.
     */
    fun createdProduct(sourceType: String) {
        if (sourceType == "home_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "syvip_form")
        } else if (sourceType == "custom_generate_btn") {
            TrackUtil.onEvent("vip_homepage", "custom_form")//点击自己创建人设
        } else if (sourceType == "keyboard_become_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "keyboardbn_form")//键盘会员banner
        } else if (sourceType == "switch_vip_keyboard_free_0") {
            TrackUtil.onEvent("vip_homepage", "keyboard_form")//切换样式键盘弹窗
        } else if (sourceType == "market_dialog_btn_VIP") {
            TrackUtil.onEvent("vip_homepage", "mkrsvip_form")//会员人设弹窗内
        } else if (sourceType == "special_discount_vip") {
            TrackUtil.onEvent("vip_homepage", "tehuipop_form")//首页特惠弹窗
        } else if (sourceType == "subscribe_detainment_vip") {
            TrackUtil.onEvent("vip_homepage", "wanliupop_form")//订阅挽留弹窗
        } else if (sourceType == "home_unpaid_dialog_vip") {
            TrackUtil.onEvent("vip_homepage", "paypop_form")//待支付弹窗
        } else if (sourceType == "home_float_vip") {
            TrackUtil.onEvent("vip_homepage", "tehuiicon_form")//悬浮特惠图标弹窗
        } else if (sourceType == "mine_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "wdvip_form")//我的页面订阅banner
        }
    }

    /**
     * Mirrors createdProduct branch for branch, swapping the _form label suffix for _success; for
     * example, home_vip_btn logs syvip_success. Unlisted codes send nothing.
     */
    fun paySuccess(sourceType: String) {
        if (sourceType == "home_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "syvip_success")
        } else if (sourceType == "custom_generate_btn") {
            TrackUtil.onEvent("vip_homepage", "custom_success")//点击自己创建人设
        } else if (sourceType == "keyboard_become_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "keyboardbn_success")//键盘会员banner
        } else if (sourceType == "switch_vip_keyboard_free_0") {
            TrackUtil.onEvent("vip_homepage", "keyboard_success")//切换样式键盘弹窗
        } else if (sourceType == "market_dialog_btn_VIP") {
            TrackUtil.onEvent("vip_homepage", "mkrsvip_success")//会员人设弹窗内
        } else if (sourceType == "special_discount_vip") {
            TrackUtil.onEvent("vip_homepage", "tehuipop_success")//首页特惠弹窗
        } else if (sourceType == "subscribe_detainment_vip") {
            TrackUtil.onEvent("vip_homepage", "wanliupop_success")//订阅挽留弹窗
        } else if (sourceType == "home_unpaid_dialog_vip") {
            TrackUtil.onEvent("vip_homepage", "paypop_success")//待支付弹窗
        } else if (sourceType == "home_float_vip") {
            TrackUtil.onEvent("vip_homepage", "tehuiicon_success")//悬浮特惠图标弹窗
        } else if (sourceType == "mine_vip_btn") {
            TrackUtil.onEvent("vip_homepage", "wdvip_success")//我的页面订阅banner
        }
    }
}
