/*
 * Absolute endpoint URLs, grouped by feature: account and login, keyboards, articles and courses,
 * home and personal settings, tracking, payment, favourites, topics, polishing, screenshots and
 * push. Each is a const val, so its text is inlined into callers at compile time, and an edit
 * takes effect only where those callers are recompiled. Most share one API host; the exceptions
 * are marked below.
 */
package com.ixrivio.base.const_

/**
 * Sits at the host root as attr, not under the keyboard/ path that most API routes here share.
 */
public const val HTTP_DEVICE_INFO = "https://api.service.example/attr"
public const val HTTP_USER_URL = "https://api.service.example/keyboard/user/info"

public const val HTTP_KEYBOARD_INFO = "https://api.service.example/keyboard/user/keyboard/list"
public const val HTTP_BATCH_UPDATE_KEYBOARD = "https://api.service.example/keyboard/user/keyboard/update/v2"
/**
 * The plain add route and its v2 sibling below are distinct server paths. Which one a request hits
 * is fixed by the constant the caller names, so swapping them changes the route.
 */
public const val HTTP_ADD_KEYBOARD = "https://api.service.example/keyboard/user/keyboard/add"
public const val HTTP_ADD_KEYBOARD_V2 = "https://api.service.example/keyboard/user/keyboard/add/v2"
/**
 * This and the user agreement URL end in a slash, unlike the other constants, so text concatenated
 * onto them needs no separator.
 */
public const val HTTP_PRIVACY_AGREEMENT = "https://api.service.example/mprivacy/"
public const val HTTP_USER_AGREEMENT = "https://api.service.example/agree/"

public const val HTTP_WX_BIND = "https://api.service.example/keyboard/user/bind/wechat/v2"
public const val HTTP_BIND_PHONE = "https://api.service.example/keyboard/user/bind/mobile"
public const val HTTP_GET_VERIFY_CODE = "https://api.service.example/keyboard/user/code"
/**
 * Login routes carry their own version suffixes (v3 here, v4 and v5 for mobile), so bumping one
 * does not move the others.
 */
public const val HTTP_WX_LOGIN = "https://api.service.example/keyboard/user/login/wechat/v3"
public const val HTTP_LOGIN_MOBILE = "https://api.service.example/keyboard/user/login/mobile/v4"
public const val HTTP_LOGIN_MOBILE_OAUTH = "https://api.service.example/keyboard/user/login/mobile/v5"
public const val HTTP_CLOSE_ACCOUNT = "https://api.service.example/keyboard/user/logoff"



public const val HTTP_APK_INFO = "https://api.service.example/keyboard/upgrade"
public const val HTTP_FILE_UPLOAD = "https://api.service.example/keyboard/upload"

public const val HTTP_FEEDBACK_CONFIG = "https://api.service.example/keyboard/feedback/config"
public const val HTTP_FEEDBACK_SUBMIT = "https://api.service.example/keyboard/feedback/submit"
public const val HTTP_PUSH_HEARTBEAT = "https://api.service.example/keyboard/push/heartbeat"
public const val HTTP_TUTORIALS_INFO = "https://api.service.example/keyboard/article/cat/info"
public const val HTTP_TUTORIALS_CATEGORY_UPD = "https://api.service.example/keyboard/article/cat/update"
public const val HTTP_TUTORIALS_CATEGORY = "https://api.service.example/keyboard/article/cat/list"
public const val HTTP_ARTICLE_DETAIL = "https://api.service.example/keyboard/article/detail"
public const val HTTP_COLLECT_ARTICLE = "https://api.service.example/keyboard/article/col"
public const val HTTP_LIKE_ARTICLE = "https://api.service.example/keyboard/article/like"
public const val HTTP_SEARCH_CONFIG = "https://api.service.example/keyboard/article/search/config"
public const val HTTP_SEARCH_INFO = "https://api.service.example/keyboard/article/search"
public const val HTTP_ARTICLE_PAGE_TURN = "https://api.service.example/keyboard/article/page"

// 课程
public const val HTTP_TUTORIALS_LIST = "https://api.service.example/keyboard/course/list"

/**
 * Points at an external customer-service page on another host instead of the API host.
 */
public const val HTTP_WX_SERVICE = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
/**
 * Also off the API host, on a separate support host.
 */
public const val HTTP_ONLINE_SERVICE = "https://support.service.example/qa"

//主页新增
public const val HTTP_HOME_URL = "https://api.service.example/keyboard/home/info"
public const val HTTP_TRAIT_LIST = "https://api.service.example/keyboard/user/feature/list"
public const val HTTP_SKIP_SET_INFO = "https://api.service.example/keyboard/user/skip"
public const val HTTP_SET_USER_INFO = "https://api.service.example/keyboard/user/preset/v2"


//个人设置
public const val HTTP_CUSTOM_AVATAR = "https://api.service.example/keyboard/custom/avatar/list"
public const val HTTP_CUSTOM_TRAIT = "https://api.service.example/keyboard/feature/list"
public const val HTTP_CUSTOM_HOBBY = "https://api.service.example/keyboard/hobby/list"
public const val HTTP_CUSTOM_HISTORY = "https://api.service.example/keyboard/custom/info"
public const val HTTP_CUSTOM_SAVE = "https://api.service.example/keyboard/custom/save"

public const val HTTP_CUSTOM_STATUS_UPDATE = "https://api.service.example/keyboard/custom/status/upd"
/**
 * Same pairing as the add routes: the plain and v2 status updates stay separate paths.
 */
public const val HTTP_CUSTOM_STATUS_UPDATE_V2 = "https://api.service.example/keyboard/custom/status/upd/v2"
public const val HTTP_CUSTOM_INFO_UPDATE = "https://api.service.example/keyboard/custom/upd"
public const val HTTP_INTIMACY_LIST = "https://api.service.example/keyboard/close/list"

// 数据埋点相关
public const val HTTP_DATA_TRACE = "https://api.service.example/sensors"
/**
 * Both tracking routes sit at the host root, outside the keyboard/ path.
 */
public const val HTTP_DATA_MULTI_TRACE = "https://api.service.example/multiSensors"


//支付订阅
public const val HTTP_SUBSCRIBE_URL = "https://api.service.example/keyboard/member/config"

/**
 * Prepay and order query sit under android/ in the path, unlike the member config and sign query
 * routes beside them.
 */
public const val HTTP_PAY_PRE_ORDER = "https://api.service.example/keyboard/android/prepay"
public const val HTTP_QUERY_ORDER_STATE = "https://api.service.example/keyboard/android/pay/query"
public const val HTTP_QUERY_SIGN = "https://api.service.example/keyboard/member/signQuery"

//收藏
public const val HTTP_MINE_COL = "https://api.service.example/keyboard/user/col/list"
public const val HTTP_MINE_LIKE = "https://api.service.example/keyboard/user/like/list"

// 话题
public const val HTTP_TOPICS_INFO = "https://api.service.example/keyboard/prologue/info"
public const val HTTP_TOPICS_REPLY = "https://api.service.example/keyboard/prologue/speech"

// 个人设置
public const val HTTP_PERSONAL_SETTING_INFO = "https://api.service.example/keyboard/persona/info"
public const val HTTP_PERSONAL_SETTING_REPLY = "https://api.service.example/keyboard/persona/speech/v2"
public const val HTTP_MODIFY_USER_EXTRAS = "https://api.service.example/keyboard/user/preset/upd"
public const val HTTP_COMMON_CONFIG = "https://api.service.example/keyboard/common/config"

// 润色
public const val HTTP_POLISH_URL = "https://api.service.example/keyboard/persona/polish"


// 截图
public const val HTTP_SCREEN_SHOT_CATEGORY = "https://api.service.example/keyboard/screenshot/info"
public const val HTTP_SCREEN_SHOT_ANALYSE = "https://api.service.example/keyboard/screenshot/speech"

// 亲密度
public const val HTTP_UPDATE_INTIMACY = "https://api.service.example/keyboard/user/close"

// 推送相关
public const val HTTP_PUSH_TEST_URL = "https://dev.service.example/opt/push/msg"
