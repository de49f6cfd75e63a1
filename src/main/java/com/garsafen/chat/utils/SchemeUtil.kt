/*
 * Turns ling_xi_kb deep links whose host is this app's package name into screen launches or into
 * codes posted to skipMainLiveData, and offers helpers that start activities from any context.
 * parseScheme reads the URI from the activity's intent, splits its query with parseQueryParams,
 * lets an agreement_type parameter override the path, then picks a branch by path.
 * checkLoginGoActivity starts a class directly while ActivityManager reports an activity;
 * otherwise it rebuilds the same scheme URI and fires it through skipStart. goActivity,
 * launcherApp and skipStart set FLAG_ACTIVITY_NEW_TASK and do nothing when given a null context.
 */
package com.garsafen.chat.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logE
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.skipMainLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.intimacy.IntimacySettingActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity

object SchemeUtil {

    /**
     * Each path keeps its leading slash because parseScheme compares it with Uri.getPath and
     * checkLoginGoActivity appends it straight after the host.
     */
    const val SKIP_SCHEME_END_MAIN = "/main"
    const val SKIP_SCHEME_END_SUBSCRIBE = "/subscribe"
    const val SKIP_SCHEME_END_SUBSCRIBE_COLD_BOOT = "/activitySubscribe"  //激活页
    const val SKIP_SCHEME_END_EXPERIENCE = "/tryKeyboard"
    const val SKIP_SCHEME_END_SETTINGS = "/settings"
    const val SKIP_SCHEME_END_STORE = "/store"
    const val SKIP_SCHEME_END_PERSONA = "/persona"
    const val SKIP_SCHEME_END_SUBJECT = "/forum"
    const val SKIP_SCHEME_END_CUSTOM = "/exclusive"
    const val SKIP_SCHEME_END_INTIMACY = "/intimacy"
    const val SKIP_SCHEME_END_WEB_VIEW = "/webView_path"  //普通Web加载
    const val SKIP_LOGIN = "/user_login"  //登录
    const val SKIP_SCHEME_END_UNPAID_DIALOG = "/noPayAlert"  //未支付弹窗
    const val SKIP_SCHEMA_NOTICE_TO_SUBSCRIBE = "/notice_subscribe"  //消息通知
    const val SKIP_USE_COURSE = "/course"

    /**
     * These are query keys that parseScheme copies as ints into the subscribe bundles, under the
     * same names.
     */
    const val BUNDLE_SOURCE_IS_KEY = "sourceIsKey"
    const val BUNDLE_SUBSCRIBE_SELECT_POS = "selectedPos"

    fun checkLoginGoActivity(context: Context?, schemeEnd: String, cls: Class<*>, bundle: Bundle? = null) {
        if (context != null) {
            if (ActivityManager.hasActivity()) {
                if (bundle != null) {
                    goActivity(context, cls, bundle)
                } else {
                    goActivity(context, cls)
                }
            } else {
                skipStart("ling_xi_kb://${getPackageName()}$schemeEnd", context)
            }
        }
    }

    /**
     * The bundle is nested under the single extra "extra_bundle", so the target screen has to read
     * it from there rather than from the top-level extras.
     */
    fun goActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
        if (context != null) {
            Intent(context, cls).apply {
                //在非activity中启动 要设置这个flag
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (bundle != null) {
                    putExtra("extra_bundle", bundle)
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * Splits on '&' and then on '=', keeping only the first two parts of each piece. Pieces
     * without '=' are skipped, and a repeated key keeps its last value. Example:
     * "selectedPos=2&flag&a=1&a=3" gives {selectedPos=2, a=3}, and "k=x=y" stores k as x.
     */
    fun parseQueryParams(queryParams: String?): Map<String, String> {
        val paramsMap = mutableMapOf<String, String>()
        // Null or empty input returns an empty map.
        if (!TextUtils.isEmpty(queryParams)) {
            val paramsArray = queryParams?.split("&") ?: emptyList()
            for (param in paramsArray) {
                val keyValue = param.split("=")
                if (keyValue.size < 2) continue
                paramsMap[keyValue[0]] = keyValue[1]
            }
        }
        return paramsMap
    }

    /**
     * 启动APP
     */
    fun launcherApp(context: Context?) {
        if (context != null) {
            val intent = Intent(context, SplashActivity::class.java).apply {
                //在非activity中启动 要设置这个flag
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Acts only when the scheme is exactly ling_xi_kb, the host equals getPackageName() and the
     * path is non-empty. Any other URI, or a path that matches no branch, is ignored. Screens are
     * started with this activity as the context.
     */
    public fun parseScheme(context: AppCompatActivity) {
        val intent = context.intent
        val data: Uri? = intent.data
        if (data != null) {
            val schemeValue = data.scheme
            if (!TextUtils.isEmpty(schemeValue) && schemeValue == "ling_xi_kb") {
                val host = data.host
                val pathSegments = data.path
                val query = data.query
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(pathSegments) && host == getPackageName()) {
                    "parseScheme host=$host path=$pathSegments query=$query queryMap=${data.queryParameterNames.size}".logD()
                    val queryParams = parseQueryParams(query)

                    var path = pathSegments
                    //判断是不是打开web
                    if (queryParams.isNotEmpty() && queryParams["agreement_type"] != null) {
                        path = SKIP_SCHEME_END_WEB_VIEW
                    }
                    // The /main, /forum and /noPayAlert branches only post 1, 2 or 3 to
                    // skipMainLiveData. postValue dispatches to the main thread asynchronously, so
                    // nothing is shown by this call itself.
                    when (path) {
                        SKIP_SCHEME_END_MAIN -> skipMainLiveData.postValue(1)  //首页
                        SKIP_SCHEME_END_SUBSCRIBE -> {
                            // A bundle is built only when selectedPos is present, so sourceIsKey
                            // on its own is ignored. A non-numeric value puts 0; for example,
                            // selectedPos=abc stores 0. Both calls pass fromType 1001.
                            if (queryParams[BUNDLE_SUBSCRIBE_SELECT_POS] != null) {
                                val bundle = Bundle()
                                bundle.putInt(BUNDLE_SUBSCRIBE_SELECT_POS, queryParams[BUNDLE_SUBSCRIBE_SELECT_POS]?.toString()?.toIntOrNull() ?: 0)
                                if (queryParams[BUNDLE_SOURCE_IS_KEY] != null) {
                                    bundle.putInt(BUNDLE_SOURCE_IS_KEY, queryParams[BUNDLE_SOURCE_IS_KEY]?.toString()?.toIntOrNull() ?: 0)
                                }
                                SubscribeActivity.start(context, bundle = bundle, fromType = 1001)
                            } else {
                                SubscribeActivity.start(context, fromType = 1001)
                            }
                        }
                        // The bundle rules are the same as for /subscribe, but
                        // SubscribeColdBootActivity is started without a fromType.
                        SKIP_SCHEME_END_SUBSCRIBE_COLD_BOOT -> {
                            // 激活页
                            if (queryParams[BUNDLE_SUBSCRIBE_SELECT_POS] != null) {
                                val bundle = Bundle()
                                bundle.putInt(BUNDLE_SUBSCRIBE_SELECT_POS, queryParams[BUNDLE_SUBSCRIBE_SELECT_POS]?.toString()?.toIntOrNull() ?: 0)
                                if (queryParams[BUNDLE_SOURCE_IS_KEY] != null) {
                                    bundle.putInt(BUNDLE_SOURCE_IS_KEY, queryParams[BUNDLE_SOURCE_IS_KEY]?.toString()?.toIntOrNull() ?: 0)
                                }
                                SubscribeColdBootActivity.start(context, bundle = bundle)
                            } else {
                                SubscribeColdBootActivity.start(context)
                            }
                        }
                        SKIP_SCHEME_END_EXPERIENCE -> GuideExperienceActivity.start(context)  //体验键盘功能
                        SKIP_SCHEME_END_SETTINGS -> SettingsActivity.start(context)  //设置
                        SKIP_SCHEME_END_STORE -> PersonalSettingActivity.start(context)  //管理功能
                        SKIP_SCHEME_END_PERSONA -> MyKeyboardActivity.start(context)  //管理数字人
                        SKIP_SCHEME_END_CUSTOM -> CustomCharacterEditActivity.start(context)   //自定义
                        SKIP_SCHEME_END_SUBJECT -> skipMainLiveData.postValue(2)   //话题
                        SKIP_SCHEME_END_INTIMACY -> IntimacySettingActivity.start(context)   //亲密度
                        SKIP_SCHEME_END_WEB_VIEW -> {
                            // agreement_type 1 loads GlobalConfig.configBean's vipExplainUrl. Any
                            // other value, or a null configBean, passes an empty URL, and the
                            // title is always empty.
                            val webUrl = if (queryParams["agreement_type"]!!.toString() == "1") {
                                GlobalConfig.configBean?.vipExplainUrl ?: ""
                            } else {
                                ""
                            }
                            WebViewActivity.start(context, "", webUrl)
                        }
                        // Chooses a follow-up from the stored info-complete flag. Without the
                        // flag, the info guide opens. With the flag, the float button service
                        // starts if the input method is added and overlays are allowed; otherwise
                        // the permission guide opens.
                        SKIP_LOGIN -> {
                            // 去登录页面
                            if (MMKVUtil.getInformation("key_mm_kv_complete_set_info", false)) {
                                //设置了个人信息 判断输入法是否已添加以及有无悬浮窗权限
                                if (InputUtil.isIMSAdded(context) && GlobalConfig.canOverlays(context)) {
                                    //已具备条件 开启悬浮窗
                                    FloatActionButtonService.start(context)
                                } else {
                                    // 条件不足 去权限引导页
                                    context.startActivity(Intent(context, GuidePermissionActivity::class.java))
                                }
                            } else {
                                //引导用户保存个人基础信息
                                GuideSetInfoActivity.start(context)
                            }
                            // This runs after every one of those outcomes, so LoginActivity is
                            // started last.
                            LoginActivity.start(context)
                        }
                        SKIP_SCHEME_END_UNPAID_DIALOG -> skipMainLiveData.postValue(3)  //弹出未支付弹窗
                        SKIP_SCHEMA_NOTICE_TO_SUBSCRIBE -> {
                            // A missing id is logged and traced as the text "null", since toString
                            // on null gives that. Only is_launcher=1 ends the method here; a
                            // non-numeric is_launcher throws, is logged, and falls through to the
                            // subscribe launch.
                            try {
                                val messageId = queryParams["id"].toString()
                                TraceManager.trace("消息通知", isClick = true, objectName = messageId)
                                " map: ${queryParams}   消息Id： $messageId".logD()
                                if (queryParams.containsKey("is_launcher")) {
                                    val isLauncher = queryParams["is_launcher"].toString().toInt()
                                    //为1时不再跳转 直接return
                                    if (isLauncher == 1) return
                                }
                            } catch (ex: Exception) {
                                ex.logE()
                            }

                            // A missing productId becomes "null". A missing or non-numeric price,
                            // sign_type or pay_type throws NumberFormatException and falls back to
                            // a launch with no bundle. For example,
                            // productId=p1&price=9.9&sign_type=1&pay_type=2 puts 9.9f, 1 and 2 in
                            // the bundle.
                            if (queryParams.isNotEmpty()) {
                                try {
                                    val productId = "${queryParams["productId"]}"
                                    val price = "${queryParams["price"]}".toFloat()
                                    val signType = "${queryParams["sign_type"]}".toInt()
                                    val payType = "${queryParams["pay_type"]}".toInt()
                                    " productId: $productId price: $price  signType: $signType payType :$payType".logD()
                                    val bundle = Bundle().apply {
                                        putString("productId", productId)
                                        putFloat("price", price)
                                        putInt("signType", signType)
                                        putInt("payType", payType)
                                    }
                                    SubscribeActivity.start(context, "消息通知_没有待支付订单进订阅", bundle)
                                } catch (exception: Exception) {
                                    exception.logE()
                                    SubscribeActivity.start(context, "消息通知_待支付弹窗进订阅")
                                }
                            } else {
                                SubscribeActivity.start(context, "消息通知_待支付弹窗进订阅")
                            }
                        }
                        SKIP_USE_COURSE -> TutorialsActivity.start(context) // 用户指南
                    }
                }
            }
        }
    }

    /**
     * 通过scheme跳转
     */
    fun skipStart(scheme: String, context: Context?) {
        // Uri.parse does not validate, so any string yields an intent. When no activity handles
        // the URI, startActivity throws ActivityNotFoundException.
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                //在非activity中启动 要设置这个flag
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(scheme)
            }
            context.startActivity(intent)
        }
    }
}
