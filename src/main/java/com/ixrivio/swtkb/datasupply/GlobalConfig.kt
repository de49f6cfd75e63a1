/*
 * Holds app-wide state: the signed-in user, the server config, cached lists and feature switches.
 * Several nullable properties load from MMKVUtil storage only while their backing field is null,
 * then stay in memory until reassigned. Assigning configBean stores the two agreement URLs and
 * recomputes showCharacter and showCourse from getMainTabs. Most feature checks fall back to a
 * fixed default when configBean is null. Per-day counters are stored as a pair of timestamp and
 * count under a caller-given key.
 */
package com.ixrivio.swtkb.datasupply

import android.content.Context
import android.content.Intent
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.const_.MM_KV_TOPICS
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.getPackageName
import com.google.gson.reflect.TypeToken
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.extend.checkAppInstalled
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.SchemeUtil

object GlobalConfig {
    private const val KEY_KV_USER_BEAN = "key_mm_user_bean"
    private const val KEY_KV_KEY_BOARD_INFO = "key_mm_keyboard_info"
    private const val KEY_KV_GLOBAL_CONFIG = "key_mm_cache_global_config"
    private const val KEY_KV_PRIVACY_AGREEMENT = "key_mm_kv_privacy_agreement"
    private const val KEY_KV_USER_AGREEMENT = "key_mm_kv_user_agreement"
    /**
     * While either of these two flag keys is present, the user's saved choice overrides the
     * config's checkAgreement.
     */
    private const val KEY_LOGIN_AGREEMENT_CHECKED = "key_login_agreement_checked"
    private const val KEY_SUBSCRIBE_AGREEMENT_CHECKED = "key_subscribe_agreement_checked"

    //characters List
    var characters: List<CategoryBean>? = null

    var gender = "男"
        get() {
            // Each read re-derives the value from userBean, so the backing field only keeps the
            // last result.
            field = userBean?.extra?.gender ?: "男"
            return field
        }

    fun isMale() = userBean?.extra?.gender == "男"


    var vipType: Int = 0
        get() {
            field = userBean?.vipType ?: 0
            return field
        }

    //keyboardInfo List
    var keyboardInfoList: List<KeyboardInfoBean>? = null
        get() {
            // Storage is read only while the field is null, so a null result is retried on the
            // next access.
            if (field == null) {
                field = MMKVUtil.getInformation(
                    KEY_KV_KEY_BOARD_INFO,
                    object : TypeToken<List<KeyboardInfoBean?>?>() {

                    }.type
                )
            }
            return field
        }

    var userBean: UserBean? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(KEY_KV_USER_BEAN, null as ByteArray?) as UserBean?
            }
            return field
        }

    var courseBean: TutorialsCategoryBean? = null

    var topicsList: List<CategoryBean>? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(
                    MM_KV_TOPICS,
                    object : TypeToken<List<CategoryBean?>?>() {

                    }.type
                )
            }
            return field
        }


    var screenShotCategoryList: ArrayList<ScreenShotCategoryBean> = arrayListOf()

    var activitiesClose = false

    var detainmentDialogClose = false

    var satisfyExperienceFlow = false

    var configBean: GlobalConfigBean? = null
        get() {
            if (field == null) {
                field = MMKVUtil.getInformation(KEY_KV_GLOBAL_CONFIG, null as ByteArray?)
                // The field is set before the update calls. getMainTabs reads configBean again and
                // gets this cached value instead of recursing into storage.
                if (field != null) {
                    updateShowCharacter()
                    updateShowCourse()
                }
            }
            return field
        }

        set(value) {
            // Missing URLs are stored as empty strings, which getPrivacyAgreement and
            // getUserAgreementUrl replace with their built-in defaults.
            value?.let {
                MMKVUtil.setInformation(KEY_KV_PRIVACY_AGREEMENT, it.privacyAgreement ?: "")
                MMKVUtil.setInformation(KEY_KV_USER_AGREEMENT, it.userAgreement ?: "")
            }
            field = value
            // Runs after the field is set so the flags reflect the new config.
            updateShowCharacter()
            updateShowCourse()
        }

    private fun updateShowCourse() {
        try {
            // Tab id 2 decides the course tab; for example, mainTabs [0, 1, 3] gives false. On an
            // exception the previous value is kept.
            showCourse = getMainTabs().contains(2)
        } catch (e: Exception) {
            logD(" parse character tab")
        }
    }

    /**
     * Stays false until a config is set or loaded, while showCharacter starts true.
     */
    var showCourse = false

    private fun updateShowCharacter() {
        try {
            showCharacter = getMainTabs().contains(1)
        } catch (e: Exception) {
            logD(" parse character tab")
        }
    }

    var showCharacter = true

    //需不需要登录使用键盘
    fun canUseKeyboard(): Boolean {
        // A user with a non-empty userXid may always use the keyboard. Otherwise use is allowed
        // unless the config demands login, and a missing config allows it.
        if (userBean?.userXid.isNullOrEmpty().not()) return true
        return (configBean?.needLoginUseKeyboard ?: false).not()
    }

    //是否登录校验 协议勾选
    fun checkAgreementLogin(): Boolean {
        // Returns the value saved by saveCheckAgreementLogin once one exists; otherwise it returns
        // the config's checkAgreement, or false without a config.
        return if (MMKVUtil.containKey(KEY_LOGIN_AGREEMENT_CHECKED)) {
            MMKVUtil.getInformation(KEY_LOGIN_AGREEMENT_CHECKED, false)
        } else {
            configBean?.checkAgreement ?: false
        }
    }

    //是否潜在会员 协议勾选校验
    fun checkAgreementSubscribe(): Boolean {
        return if (MMKVUtil.containKey(KEY_SUBSCRIBE_AGREEMENT_CHECKED)) {
            MMKVUtil.getInformation(KEY_SUBSCRIBE_AGREEMENT_CHECKED, false)
        } else {
            configBean?.checkAgreement ?: false
        }
    }

    //是否满足会员 冷启动引导
    fun checkColdBootSwitch(): Boolean {
        // Defaults to true when no config is loaded.
        return configBean?.coldBootSubscribe ?: true
    }

    //是否有特征值
    fun checkHasFeature(): Boolean {
        return userBean?.let {
            // True only when a user exists and extra.feature is non-empty.
            !(it.extra?.feature.isNullOrEmpty())
        } ?: false
    }

    //仅针对AI回复类点击intent之后需要登录
    fun checkLoginIntercept(context: Context): Boolean {
        // Intercepts only when the config enables intellectReplayCheck and no user is logged in.
        // It returns true after starting login so the caller can stop its own action.
        if (intellectReplayCheck() && !isLogin()) {
            if (ActivityManager.hasActivity()) {
                val intent = Intent(context, LoginActivity::class.java)
                // NEW_TASK is needed because the passed context need not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                // Without a live activity, login is reached through a scheme URL built from the
                // package name.
                SchemeUtil.skipStart("ling_xi_kb://${getPackageName()}/user_login", context)
            }
            return true
        }
        return false
    }

    fun getEventSingleTimes(key: String, defaultTimes: Int = 1): Int {
        val value =
            MMKVUtil.getInformation(key, null as ByteArray?) as Pair<Long, Int>? ?: return defaultTimes
        // A count stored on an earlier day counts as expired. For example, a saved pair of
        // (yesterday, 3) returns defaultTimes, while (today, 3) returns 3.
        if (!System.currentTimeMillis().isSameDay(value.first)) return defaultTimes
        return value.second
    }

    fun getInstalledAlipay(context: Context?): Int {
        // Returns 1 if the hard-coded package is installed and 0 otherwise, including for a null
        // context.
        if (context == null) return 0
        return if (context.checkAppInstalled("com.eg.android.AlipayGphone")) {
            1
        } else {
            0
        }
    }

    fun isShowFeedbackRefund() = configBean?.showFeedbackRefund ?: true

    fun isVip(): Boolean {
        // While huaWeiCheck is on, every user counts as VIP. Otherwise any vipType above 0 does.
        if (huaWeiCheck()) return true
        return (userBean?.vipType ?: 0) > 0
    }

    fun huaWeiCheck() = configBean?.huaWeiCheck ?: false

    fun intellectReplayCheck() = configBean?.intellectReplayCheck ?: false

    fun isLogin() = !userBean?.userXid.isNullOrEmpty()

    fun payLoginIntercept() = configBean?.payLoginIntercept ?: true

    fun polishFreeTimes() = configBean?.polishFreeTimes ?: 0

    fun preLoadAdHomeBanner() {
        val adHomeBannerLinkUrl = configBean?.adHomeBannerLinkUrl
        // Preloading depends on the link URL being non-blank, but the image URL is only checked
        // for null.
        if (!adHomeBannerLinkUrl.isNullOrBlank()) {
            configBean?.let {
                it.adHomeBannerImgUrl?.let { url -> GlideUtils.downLoadUrl(url) }
            }
        }
    }

    fun prologueFreeTimes() = configBean?.prologueFreeTimes ?: 0

    fun saveCheckAgreementLogin(state: Boolean) {
        MMKVUtil.setInformation(KEY_LOGIN_AGREEMENT_CHECKED, state)
    }

    fun saveCheckSubscribeLogin(state: Boolean) {
        MMKVUtil.setInformation(KEY_SUBSCRIBE_AGREEMENT_CHECKED, state)
    }

    fun saveEventSingleTimes(key: String) {
        val value = MMKVUtil.getInformation(key, null as ByteArray?) as Pair<Long, Int>?
        if (value == null) {
            MMKVUtil.setInformation(key, Pair(System.currentTimeMillis(), 1))
        } else {
            val prev = value.first
            if (System.currentTimeMillis().isSameDay(prev)) {
                MMKVUtil.setInformation(key, Pair(System.currentTimeMillis(), value.second + 1))
            } else {
                MMKVUtil.setInformation(key, Pair(System.currentTimeMillis(), 1))
            }
        }
    }

    fun serviceUrl(): String {
        return configBean?.onlineService ?: "https://helpdesk.example/qa"
    }

    internal val imsPackageName = "com.swthd.ttxky/com.garsafen.chat.service.InputService"

    fun showSubscribeBtn(): Boolean {
        if (huaWeiCheck()) return false
        // Hidden under huaWeiCheck or for vipType 8, and shown otherwise, including when no user
        // is loaded.
        return (userBean?.vipType ?: 0) != 8
    }

    fun showWXLogin() = configBean?.showWXLogin ?: true

    fun speechFreeTimes() = configBean?.speechFreeTimes ?: 0

    fun userInfoIsEmpty(): Boolean {
        // True when there is no user or its userId is blank.
        return userBean?.userId.isNullOrBlank()
    }

    //首页数据，设置时预加载挽留和推广图片
    var homeBean: HomeBean? = null
        set(value) {
            // The field is set first, so the homeBean read below returns the new value. Non-blank
            // detainment and promotion image URLs are preloaded through GlideUtils.
            field = value
            value?.detainment?.let {
                if (!it.imgUrl.isNullOrBlank()) {
                    GlideUtils.downLoadUrl(it.imgUrl!!)
                }
            }

            homeBean?.promotion?.let {
                if (!it.imgUrl.isNullOrBlank()) {
                    GlideUtils.downLoadUrl(it.imgUrl!!)
                }
            }
        }

    fun getMainTabs(): List<Int> {
        val mainTabs = configBean?.mainTabs
        // A null or empty mainTabs yields [0, 1, 2, 3], which makes both showCharacter and
        // showCourse true.
        if (mainTabs != null && mainTabs.isNotEmpty()) return mainTabs
        return arrayListOf(0, 1, 2, 3)
    }

    fun getPrivacyAgreement(): String {
        var information = MMKVUtil.getInformation(KEY_KV_PRIVACY_AGREEMENT, "")
        // An empty stored value, written when the config had no URL, falls back to the built-in
        // address.
        if (information.isNullOrEmpty()) {
            information = "https://kbd.vendor.example/mprivacy/"
        }
        return information ?: ""
    }

    fun getUserAgreementUrl(): String {
        var information = MMKVUtil.getInformation(KEY_KV_USER_AGREEMENT, "")
        if (information.isNullOrEmpty()) {
            information = "https://kbd.vendor.example/agree/"
        }
        return information ?: ""
    }

    fun canOverlays(context: Context): Boolean {
        return true
    }

    val userIntimacy: Int
        get() {
            // The user's extra.close wins whenever extra exists. Otherwise the config's
            // defaultIntimacy is used, then 45.
            var userIntimacy = configBean?.defaultIntimacy ?: 45
            userBean?.extra?.let {
                userIntimacy = it.close
            }
            return userIntimacy
        }

}
