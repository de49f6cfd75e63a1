/*
 * Storage keys, mostly used with MMKVUtil, for identity, newbie guides, login, system flags,
 * agreements, cached configs and timestamps. The key text is what gets persisted. Changing a value
 * orphans data already saved under the old text, and two constants with the same text would share
 * one stored value.
 */
package com.ixrivio.base.const_

/**
 * 多处用到的存储唯一ID的键
 */
public const val MM_KV_DID = "key_mm_kv_did"

/**
 * JsonUtils reads this whenever its in-memory user id is blank.
 */
public const val MM_KV_USER_ID = "key_mm_kv_user_id"

public const val MM_KV_OA_ID = "key_mm_kv_oa_id"

/**
 * JsonUtils reloads this while its cached xid is empty, and removeXid writes an empty string here.
 */
public const val MM_KV_USER_XID = "key_mm_kv_user_xid"
// 新手引导
public const val MM_KV_NEWBIE_MY_KEYBOARD_SHOWED = "key_new_bie_my_keyboard_showed"
public const val MM_KV_NEWBIE_PERSONAL_SHOWED = "key_new_bie_personal_showed"
public const val MM_KV_NEWBIE_HOME_SHOWED = "key_new_bie_home_showed"
public const val MM_KV_NEWBIE_EXPERIENCE_SHOWED = "key_new_bie_experience_showed"
/**
 * Its stored text lacks the _showed suffix of its neighbours; keep it as is so existing flags stay
 * readable.
 */
public const val MM_KV_NEWBIE_CUSTOM_CHARACTER_SHOWED = "key_new_bie_custom_character"
public const val MM_KV_NEWBIE_SUBJECT_SHOWED = "key_new_bie_subject_showed"

/**
 * 登录
 */

public const val MM_KV_PUSH_TOKEN = "key_mm_push_token"

public const val MM_KV_USER_BEAN = "key_mm_user_bean"

public const val MM_KV_KEYBOARD_INFO = "key_mm_keyboard_info"




/**
 * 系统
 */
public const val MM_KV_AGREE = "key_mm_kv_agree_deal" // 同意协议

/**
 * The texts r_p and r_p_notice differ only by suffix and are separate stored values.
 */
public const val MM_KV_REQUEST_PERMISSION = "key_mm_kv_r_p" // 请求权限结果

public const val MM_KV_REQUEST_PERMISSION_NOTICE = "key_mm_kv_r_p_notice" // 系统权限弹窗

public const val MM_KV_IS_FIRST_OPEN = "key_is_first_open" // 键盘的第一次点击

public const val MM_KV_VIDEO_GUIDE_SHOWED = "key_video_guide_show" // 是否显示视频引导


public const val MM_KV_FIRST_CHANGE_IM = "key_first_c_im" // 是否第一次切换输入法

public const val MM_KV_LAUNCHER_TIMES = "key_mm_launcher_times" // 启动次数

/**
 * Holds the first launch in epoch milliseconds. The value 0, the default JsonUtils reads with,
 * means not yet recorded.
 */
public const val MM_KV_FIRST_LAUNCHER_TIME = "key_first_launcher" // 第一次打开

public const val MM_KV_USER_AGREEMENT = "key_mm_kv_user_agreement" //用户协议

public const val MM_KV_PRIVACY_AGREEMENT = "key_mm_kv_privacy_agreement" //隐私协议

public const val MM_KV_FEEDBACK_CONFIG = "key_mm_feedback_config" //常见问题点击引导

public const val MM_KV_TOPICS = "key_mm_topics" //话题



public const val MM_KV_CACHE_GLOBAL_CONFIG = "key_mm_cache_global_config" // 全局配置缓存
public const val MM_KV_COURSE_SEARCH_HISTORY = "key_course_search_history"

public const val MM_KV_LOGIN_AGREEMENT_CHECKED = "key_login_agreement_checked" // 登录协议是否选中
public const val MM_KV_COMPLETE_SET_INFO = "key_mm_kv_complete_set_info" // 是否设置过基本信息

public const val MM_KV_SPECIAL_OFFER_DETAINMENT_TIMES = "key_mm_special_offer_detainment_times" // 特惠挽留次数

public const val MM_KV_LAST_UPDATE_DIALOG_SHOW_TIME = "key_mm_kv_last_update_time" // 版本升级弹框上次显示时间

public const val MM_KV_NEWBIE_POLISH_SHOWED = "key_guide_polish_showed" // 润色教程是否显示
public const val MM_KV_NEWBIE_PROLOGUE_SHOWED = "key_guide_prologue_showed" // 话题教程是否显示
public const val MM_KV_NEWBIE_SCREEN_SHOT_SHOWED = "key_guide_screen_shot_showed" // 截图秒懂教程是否显示

/**
 * 缓存API数据
 */
public const val CACHE_KEY_SUBSCRIBE_DATA = "cache_key_subscribe_data" // 全局订阅弹框对象缓存

public const val MM_KV_SUBSCRIBE_AGREEMENT_CHECKED = "key_subscribe_agreement_checked" // 订阅协议是否选中

public const val MM_KV_START_SUBSCRIBE_PARAMS = "key_start_page_params" // 启动页订阅参数

public const val MM_KV_UPDATE_CONFIG_DATA_TIME = "key_keyboard_view_config_bean_update_time" // 键盘配置数据更新时间
