/*
 * Defines a fixed set of Chinese page and dialog labels and a source-only annotation that limits
 * annotated String values to them. The constants are compile-time Strings, so the annotation
 * checks nothing at run time. Android lint reads the @StringDef list and warns when an annotated
 * parameter, field or return value receives any other string. A new label therefore has to be
 * added both as a constant and in that list.
 */
package com.garsafen.chat.bean

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps the annotation out of class files, so it costs nothing at run time and
 * cannot be read by reflection.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SCTraceType.MINE_PAGE,
    SCTraceType.LOGIN_DIALOG,
    SCTraceType.OAUTH_LOGIN,
    SCTraceType.VERIFY_CODE_LOGIN,
    SCTraceType.SET_INFO_DIALOG,
    SCTraceType.SET_GENDER,
    SCTraceType.SET_BIRTHDAY,
    SCTraceType.SET_TRAIT,
    SCTraceType.OPEN_EXPERIENCE,
    SCTraceType.NEWBIE_GUIDE,
    SCTraceType.HOME_PAGE,
    SCTraceType.CLASS_PAGE,
    SCTraceType.PERSONAL_MARKET_PAGE,
    SCTraceType.OPEN_PERMISSION,
    SCTraceType.KV_PERSONAL,
    SCTraceType.KV_SETTING,
    SCTraceType.KV_VIP,
    SCTraceType.VIP_PERSONAL_DIALOG,
    SCTraceType.HOME_SPECIAL_DIALOG,
    SCTraceType.HOME_UNPAID_DIALOG,
    SCTraceType.VIP_CLASS_DETAIL,
    SCTraceType.COLD_BOOT_SUBSCRIBE_PAGE,
    SCTraceType.SUBSCRIBE_DETAINMENT_DIALOG,
    SCTraceType.AD_MX_ENTRANCE,
    SCTraceType.CUSTOM_ENTRANCE,
    SCTraceType.CUSTOM_GO_PAGE,
    SCTraceType.CUSTOM_WRITE_PERSONAL_NAME,
    SCTraceType.CUSTOM_WRITE_CALL,
    SCTraceType.CUSTOM_WRITE_WORK,
    SCTraceType.CUSTOM_WRITE_TRAIT,
    SCTraceType.CUSTOM_WRITE_HOBBY,
    SCTraceType.CUSTOM_TO_GENERATE_PAGE,
    SCTraceType.CUSTOM_HISTORY_PAGE,
    SCTraceType.CUSTOM_GENERATE_INFO_NO_VIP,
    SCTraceType.MESSAGE_PUSH
)
annotation class SCTraceType {
    companion object {
        /**
         * The Chinese text itself is the value, so editing a label changes the string that every
         * caller passes. All values here are distinct, which keeps any two labels from comparing
         * equal.
         */
        const val MINE_PAGE = "我的页面"
        const val LOGIN_DIALOG = "登录弹窗"
        const val OAUTH_LOGIN = "手机号一键登录页面"
        const val VERIFY_CODE_LOGIN = "手机验证码登录页面"
        const val SET_INFO_DIALOG = "键盘基础预设专属人设弹窗"
        const val SET_GENDER = "键盘基础预设性别选择页面"
        const val SET_BIRTHDAY = "键盘基础预设年龄选择页面"
        const val SET_TRAIT = "键盘基础预设特质选择页面"
        const val OPEN_EXPERIENCE = "启用键盘体验页面"
        const val NEWBIE_GUIDE = "APP功能引导"
        const val HOME_PAGE = "首页"
        const val CLASS_PAGE = "课程页面"
        const val PERSONAL_MARKET_PAGE = "人设市场页面"
        const val OPEN_PERMISSION = "开启键盘引导页面"
        const val KV_PERSONAL = "AI人设键盘页面"
        const val KV_SETTING = "键盘设置页面"
        const val KV_VIP = "键盘会员弹窗"
        const val VIP_PERSONAL_DIALOG = "会员人设详情弹窗"
        const val HOME_SPECIAL_DIALOG = "首页特惠弹窗"
        const val HOME_UNPAID_DIALOG = "待支付弹窗"
        const val VIP_CLASS_DETAIL = "VIP课程详情页"
        const val COLD_BOOT_SUBSCRIBE_PAGE = "冷启动跳转的订阅页面"
        const val SUBSCRIBE_DETAINMENT_DIALOG = "订阅挽留弹窗"
        const val AD_MX_ENTRANCE = "情感导师入口"
        const val CUSTOM_ENTRANCE = "定制化人设入口"
        const val CUSTOM_GO_PAGE = "定制化人设主页面"
        const val CUSTOM_WRITE_PERSONAL_NAME =  "定制化人设_人设名称填写页面"
        const val CUSTOM_WRITE_CALL = "定制化人设_称呼填写页面"
        const val CUSTOM_WRITE_WORK = "定制化人设_职业填写页面"
        const val CUSTOM_WRITE_TRAIT = "定制化人设_特质填写页面"
        const val CUSTOM_WRITE_HOBBY = "定制化人设_爱好填写页面"
        const val CUSTOM_TO_GENERATE_PAGE = "定制化人设_人设全部信息页面_流程内"
        const val CUSTOM_HISTORY_PAGE = "定制化人设_人设历史记录页面"
        const val CUSTOM_GENERATE_INFO_NO_VIP = "非会员下_定制化人设全部信息页面"
        const val MESSAGE_PUSH = "消息推送"
    }
}
