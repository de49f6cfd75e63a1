/*
 * Bugly and ad network app ids, plus ad slot ids. The three declared with var can be reassigned at
 * runtime. The const vals are inlined into callers at compile time, so editing one takes effect
 * only once those callers are rebuilt.
 */
package com.ixrivio.base.const_

public const val KEY_BUGLY_APPID = "YOUR_BUGLY_APP_ID" // bugly服务appId

public var CSJ_APP_ID = "YOUR_CSJ_APP_ID" // 穿山甲SDK appId
// 快手
public var KUAI_SHOU_APP_ID = "YOUR_KUAI_SHOU_APP_ID"
// 广点通
public var GDT_APP_ID = "YOUR_GDT_APP_ID"


// 广告位
public const val AD_ID_SPLASH_ID = "20045"

public const val AD_ID_VIDEO_ID = "20046"

public const val AD_ID_INTERSTITIAL_ID = "20047"

public const val AD_ID_FEED_INFO_ID_1 = "20048"

public const val AD_ID_FEED_INFO_ID_2 = "20049"

public const val AD_ID_FEED_INFO_ID_3 = "20050"

public const val AD_ID_FEED_INFO_ID_4 = "20051"

public const val AD_ID_FEED_INFO_WQ_ID_1 = "20052"

public const val AD_ID_FEED_INFO_WQ_ID_2 = "20053"

public const val AD_ID_FEED_INFO_WQ_ID_3 = "20054"

public const val AD_ID_FEED_INFO_WQ_ID_4 = "20055"
