/*
 * Top-level compile-time String constants that Kotlin inlines at each use, so a changed value only
 * reaches callers after they are recompiled. By the comment further down, the E_ constants are
 * event names and the P_ constants are property values. No code here joins or checks them. A value
 * ending in an underscore is a prefix, not a complete name. Several values share a stem and differ
 * only in the ending, as tehuiicon_ does with _zs, _form, _success and _button.
 */
package com.ixrivio.base.analysis

/**
 * 埋点常量
 */

const val E_KB: String = "my_keyboard"//我的键盘

/**
 * Same persona_ stem as E_KB_KC, E_PRE_SET_BTN, E_PRE_REPLY_S and E_PM; only the part after the
 * underscore tells them apart.
 */
const val E_KB_SET: String = "persona_qita"

const val E_KB_KC: String = "persona_kaichang"

const val E_SIGN_IN: String = "sign_in"

const val E_BASE_PRESET: String = "basic_preset"

const val E_CUSTOM: String = "custom"

const val E_GUIDE: String = "guide"

const val E_QMD: String = "intimacy"

const val E_PRE_SET_BTN: String = "persona_button"

const val E_PRE_REPLY_S: String = "persona_success"

const val E_PM: String = "persona_market"

const val E_WD: String = "wode"

const val E_SY: String = "shouye"

const val E_PM_HOME: String = "psmk_page"

/**
 * E_PM_SET_S_, E_PM_SORT_ and E_PM_DETAIL_ are event-name prefixes: their values end in an
 * underscore, so on their own they are not complete names.
 */
const val E_PM_SET_S_: String = "mkrstj_"

const val E_PM_SORT_: String = "mktab_"

const val E_PM_DETAIL_: String = "mkrsck_";

//跳过键盘设置页面VIP导致首页
const val E_SKIP_VIP: String = "vip_homepage"

//跳过键盘设置页面VIP导致人设
const val E_PM_SKIP_TO_KB: String = "mkwdjp"

const val E_VIP: String = "vip_sort"

/**
 * 用户填写协议弹窗的埋点
 */
const val KEY_DIALOG: String = "agreement_dialog"

const val PROPERTY_AGREEMENT_SHOW: String = "agreement_dialog_show"


/**
 * Properties
 */

const val P_KB_CUSTOM: String = "shezhi_dingzhi"

//删除键盘
const val P_KB_DEL_: String = "delete_"

/**
 * Shares the phoneyi_ stem with P_OAUTH_LOGIN_SC, the one-tap login page value, and differs from
 * it only in the ending.
 */
const val P_OAUTH_SWITCH_PHONE_C: String = "phoneyi_qitsj"
//一键登录页面
const val P_OAUTH_LOGIN_SC: String = "phoneyi_page"



// 微信点击
const val P_SIGN_IN_WX_C: String = "wechat_button"
// 微信登录成功
const val P_SIGN_IN_WX_SUC: String = "wechat_success"
// 登录弹窗
const val P_SIGN_IN_DIALOG_SC: String = "sign_pop"
// 手机号按钮点击
const val P_SIGN_IN_PHONE_C: String = "phone_button"
// 手机号登录成功
const val P_SIGN_IN_PHONE_SUC: String = "phone_success"
// 验证码页面
const val P_SIGN_IN_CODE_C: String = "phoneyan_page"

const val P_SY_PAGE: String = "sy_page"
// 首页VIP展示
const val P_HOME_VIP_SC: String = "syvip_zs"
// 首页会员生成表
const val P_SY_VIP_FORM: String = "syvip_form"
// 首页会员生成
const val P_SY_VIP_SUCCESS: String = "syvip_success"

/**
 * P_VIP_TYPE_, P_VIP_MODEL_ and P_VIP_PRICE_ are prefixes; the constant named MODEL holds the
 * value mode_, so search by value, not by name.
 */
const val P_VIP_TYPE_: String = "type_"

const val P_VIP_MODEL_: String = "mode_"

const val P_VIP_PRICE_: String = "price_"

// 键盘设置页面插页VIP展示
const val P_KV_VIP_SC: String = "keyboard_zs"
// 打开x类型会员
const val P_VIP_DTD_SC: String = "wanliupop_zs"
//打开吸顶的x类型会员弹窗
const val P_HOME_UD_SC: String = "paypop_zs"
//打开飘窗的x类型会员弹窗
const val P_HOME_F_SC: String = "tehuiicon_zs"
//打开置顶的x类型会员弹窗
const val P_HOME_SD_SC: String = "tehuipop_zs";
//n类型会员表生成
const val P_WD_VIP_FORM: String = "wdvip_form"
// 键盘底部VIP展示
const val P_KV_BN_VIP_SC: String = "keyboardbn_zs"
// 键盘底部跳过VIP页
const val P_KV_BN_SKIP_VIP_C: String = "keyboardbn_button"




// 我的页面
const val P_WD_C: String = "wode_page"
// 我的会员弹窗展示
const val P_WD_VIP_SC: String = "wdvip_zs"
// 跳过VIP页
const val P_SKIP_VIP_MINE: String = "wdvip_button"
// 会员生成
const val P_WD_VIP_SUCCESS: String = "wdvip_success"
//会员表生成
const val P_PM_VIP_FORM: String = "mkrsvip_form"




// 键盘设置页面
// 分类点击
const val P_KB_KC_FL_: String = "fl_"
// 常聊按钮
const val P_KB_KC_CJ_: String = "cjbt_"
// 常聊回复模块
const val P_KB_KC_CJ_REPLY_: String = "cjss_"
// 亲密度点击
const val P_QMD_VAL_: String = "qmd_"
// 人设点击
const val P_KB_SET_RS: String = "renshe"
// 键盘输入法设置
const val P_KB_SET_CHANGE_IM: String = "shurufa"
const val P_KB_SET_QM: String = "loveqm"
// VIP会员点击
const val P_KB_SET_VIP: String = "shezhi_vip"
// 我的人设
const val P_KB_SET_WD_RS: String = "shezhi_wdrs"
// 人设市场
const val P_KB_SET_RS_SC: String = "shezhi_rssc"


// 人设页面
// tab点击
const val P_PSB_BT_: String = "bt_"
// 跳过VIP页
const val P_SKIP_VIP_RS_SC: String = "mkrsvip_button"
// 会员生成
const val P_PM_VIP_SUCCESS: String = "mkrsvip_success"
// 人设市场VIP展示
const val P_PM_VIP_SC: String = "mkrsvip_zs"
// 搜索点击
const val P_PRS_SS_: String = "ss_"


// 年龄
const val P_BP_AGE_: String = "age_"
// 性别
const val P_BP_MALE: String = "male"
/**
 * P_BP_MALE and P_BP_FEMALE are complete values, while the age, skip and trait entries around them
 * are prefixes.
 */
const val P_BP_FEMALE: String = "female"
// 跳过
const val P_BP_SKIP_: String = "tiaoguo_"
// 特质
const val P_BP_TE_ZHI_: String = "tezhi_"



// 自定义设置页面
// 选择爱好
const val P_CM_HOBBY_: String = "cstlike_"
// 选择特质
const val P_CM_TRAIT_: String = "csttrait_"
// 添加人设类型
const val P_CM_HY_ADD_: String = "csttianjia_"
// 自定义会员生成表
const val P_VIP_CM_FORM: String = "custom_form"
// 自定义会员生成成功
const val P_VIP_CM_SUCCESS: String = "custom_success"
// 自定义会员SC
const val P_CM_BTN_SC: String = "custom_nvzs"
// 从首页自定义入口
const val P_CLICK_HOME_CM: String = "custom_sbanner"
const val P_GO_CM_C: String = "custom_page"
const val P_CLICK_CM_BTN_C: String = "custom_button"
/**
 * Holds the same value, custom_success, as P_VIP_CM_SUCCESS, so any comparison by value treats the
 * two as one.
 */
const val P_CM_GENERATE: String = "custom_success"
const val P_CM_BTN_CLICK: String = "custom_nvbutton";
/**
 * The only value in this file not written in Latin letters.
 */
const val SC_PGN_PC: String = "图聊";



//引导页
const val P_GUIDE_1_S: String = "qiyongkey"

/**
 * Grouped with P_GUIDE_1_S and P_GUIDE_3; P_GUIDE_3 repeats the value shurufa, which
 * P_KB_SET_CHANGE_IM already holds.
 */
const val P_GUIDE_2_S: String = "xuanfuqiu"

//首页选人设上面的引导
const val P_GUIDE_3: String = "shurufa"

const val P_GUIDE_ENTER_TEST: String = "tiyanpage"

// 首页亲密度
const val P_SY_QMD_C: String = "sy_qinmidu"
const val P_SY_RS_C: String = "sy_reshebn"

const val P_SY_UP_KB_C: String = "sy_xiugaijp"

//n类型会员生成表
const val P_KEY_VIP_FORM: String = "keyboard_form"
//n类型会员生成
const val P_KEY_VIP_SUCCESS: String = "keyboard_success"

//跳过VIP页首页
const val P_SKIP_VIP_HOME: String = "syvip_button"

//x类型会员生成表
const val P_VIP_DTD_FORM = "wanliupop_form";

//x类型会员生成
const val P_VIP_DTD_SUCCESS = "wanliupop_success";

//首页键盘/底部x类型会员生成表
const val P_KV_BN_VIP_FORM = "keyboardbn_form";

//首页键盘/底部x类型会员生成
const val P_KV_BN_VIP_SUCCESS = "keyboardbn_success";

//吸顶x类型会员弹窗及生成表
const val P_HOME_UD_VIP_FORM = "paypop_form";
/**
 * Each pop-up or icon stem appears here twice, once with _form and once with _success, and pairs
 * with a _zs value declared further up, such as P_HOME_UD_SC for paypop.
 */
const val P_HOME_UD_VIP_SUCCESS = "paypop_success";
const val P_HOME_SD_VIP_FORM = "tehuipop_form";
const val P_HOME_SD_VIP_SUCCESS = "tehuipop_success";
const val P_HOME_F_VIP_FORM = "tehuiicon_form";
const val P_HOME_F_VIP_SUCCESS = "tehuiicon_success";

//跳过VIP页置顶/t类型弹窗
const val P_HOME_F_SKIP_VIP_C = "tehuiicon_button";
