/*
 * Shared keys, numeric request and result codes, and process-wide flags that other code reads and
 * writes directly. The keys and codes are compile-time constants. The vars are plain globals with
 * no persistence, so each process start resets them to the values set here.
 */
package com.ixrivio.swtkb.datasupply

const val KEYBOARD_VIEW_IS_TO_VIP = "keyboard_view_to_vip"
const val KEYBOARD_VIEW_IS_SPECIAL = "keyboard_view_special"
const val KEYBOARD_VIEW_IS_INTIMACY = "keyboard_view_intimacy"
const val KEYBOARD_VIEW_IS_SETTING = "keyboard_view_setting"
const val NOTIFICATION_DEEPLINK = "notification_deeplink"
const val NOTIFICATION_SKIP = "is_notification_skip"

const val SWITCH_PERSONAL_SETTING = "switch_personal_setting"
const val SWITCH_VIP_NOMINATE = "switch_vip_nominate"
const val SWITCH_INTIMACY = "switch_intimacy"
const val SWITCH_PASTE_REPLY = "switch_paste_reply"
const val SWITCH_TOPICS = "switch_topics"

/**
 * The login request code and the two success codes are separate from the 900 to 902 login-page
 * results below.
 */
const val START_MOBILE_LOGIN_REQ_CODE = 1000
const val MOBILE_LOGIN_SUCCESS = 10000
const val MOBILE_LOGIN_SUCCESS_NO_EXTRAS = 10001

var clickKeyboardSwitchSubscribe = false //點過鍵盤上的訂閱

var isMainDestroy = false
var clickBackBreakGuide = false //點擊返回鍵跳出新手引導
var clickSwitchIms = false //切换过输入法

const val LOGIN_PAGE_PHONE_LOGIN_SUCCESS = 900
const val LOGIN_PAGE_WX_LOGIN_SUCCESS = 901
const val LOGIN_PAGE_LOGIN_CANCEL = 902

var mobileLoginEntrance = "home"

var heartBeatIsRunning = false

var isRefreshPersonal = false
var isRefreshList = false
