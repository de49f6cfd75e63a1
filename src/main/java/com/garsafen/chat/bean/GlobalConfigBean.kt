/*
 * Holds the app-wide configuration that Gson reads from a JSON object, with each property bound to
 * its key by @SerializedName. The class has a no-argument constructor, so the property
 * initializers run first. Any key the payload leaves out keeps the default written here, such as
 * true for the login switches and 0 for the free-use counts. Extending BaseBean and Serializable
 * lets a parsed instance be passed around or stored whole.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述: 全局配置
 */
class GlobalConfigBean: BaseBean(), Serializable {

    /**
     * 冷启动订阅弹窗
     */
    @SerializedName("cold_boot_subscribe_switch")
    var coldBootSubscribe: Boolean = true

    /**
     * 界面主要Tab顺序
     */
    @SerializedName("main_tabs")
    var mainTabs: List<Int>? = null

    /**
     * 开关-使用键盘需要登录
     */
    @SerializedName("need_login_use_keyboard")
    var needLoginUseKeyboard: Boolean = false

    /**
     * 开关-检查协议
     */
    @SerializedName("check_agreement")
    var checkAgreement: Boolean = false

    /**
     * 冷启动订阅页背景动画
     */
    @SerializedName("vip_activities_bg_anim")
    var subscribeColdBootPag: String? = null

    /**
     * 订阅页特权说明列表
     */
    @SerializedName("vip_permission_shop")
    var vipPermissionDescList: List<SubscribeDiscountDescBean>? = null

    /**
     * 开关-华为审核
     */
    @SerializedName("hua_wei_check")
    var huaWeiCheck: Boolean = false

    /**
     * 活动页背景音乐地址
     */
    @SerializedName("vip_activities_music")
    var activitiesMusicUrl: String? = null

    /**
     * 开关-显示微信支付入口
     */
    @SerializedName("showWXPayEntrance")
    var showWXPayEntrance: Boolean = true

    // 开关-弹窗倒计时
    @SerializedName("open_dialog_countdown")
    var openDialogCountdown: Boolean = false


    // 追踪间隔时间
    @SerializedName("trace_interval")
    var traceIntervalTime: Long = 10000L

    /**
     * Both login switches default to true, so a payload that omits show_phone_login or
     * show_wx_login leaves that entry shown.
     */
    @SerializedName("show_phone_login")
    var showPhoneLogin: Boolean = true

    @SerializedName("show_wx_login")
    var showWXLogin: Boolean = true

    @SerializedName("vip_paid_mentor_img_url")
    var mentorBgUrl: String? = null

    /**
     * From here on, several property names differ from their keys: home_mentor_img_url fills
     * adHomeBannerImgUrl and qr_url fills adHomeBannerLinkUrl, so match the server response by key
     * rather than by property name.
     */
    @SerializedName("home_mentor_img_url")
    var adHomeBannerImgUrl: String? = null

    @SerializedName("qr_url")
    var adHomeBannerLinkUrl: String? = null

    /**
     * The free-use counts for polish, prologue and speech stay at 0 when their keys are absent.
     */
    @SerializedName("polish_free")
    var polishFreeTimes: Int = 0

    @SerializedName("prologue_free")
    var prologueFreeTimes: Int = 0

    @SerializedName("speech_free")
    var speechFreeTimes: Int = 0

    @SerializedName("user_agreement")
    var userAgreement: String? = null

    @SerializedName("privacy_agreement")
    var privacyAgreement: String? = null

    @SerializedName("promotion")
    var promotion: String? = null

    /**
     * The qa_url key is read into onlineService.
     */
    @SerializedName("qa_url")
    var onlineService: String? = null

    @SerializedName("keyboard_update_sort_tutorials")
    var updateKBDSortVideo: String? = null

    /**
     * This nested object is parsed into HomeAnimEffectBean and stays null when the key is missing.
     */
    @SerializedName("home_anim_effects")
    var homeAnimEffectBean: HomeAnimEffectBean? = null


    /**
     * Unlike the other lists, this one is declared mutable, so callers can change the parsed list
     * in place.
     */
    @SerializedName("keyboard_experience_example")
    var quesExample: MutableList<QuesExampleBean>? = null

    @SerializedName("keyboard_guide")
    var guideAutoReply: List<String>? = null

    /**
     * The dates are kept as raw strings, and this class does no date parsing.
     */
    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null

    @SerializedName("default_birthday")
    var defaultBirthday: String? = null

    @SerializedName("default_intimacy")
    var defaultIntimacy: Int = 0

    @SerializedName("vipRenewExplainUrl")
    var vipRenewExplainUrl: String? = null

    @SerializedName("vipExplainUrl")
    var vipExplainUrl: String? = null

    @SerializedName("special_offer_detainment_times")
    var specialOfferDetainmentTimes: Int = 0

    /**
     * The vip_price_exchange key is read as an Int, with 0 as the default.
     */
    @SerializedName("vip_price_exchange")
    var vipPriceExchangeType: Int = 0

    //意图回复
    @SerializedName("intellect_replay_check")
    var intellectReplayCheck: Boolean = false

    //视频解锁时间
    @SerializedName("video_vip_lock_second")
    var vipLockSecond: Int = 5

    // 支付登录拦截
    @SerializedName("pay_login_intercept")
    var payLoginIntercept: Boolean = true

    /**
     * This switch defaults to true, like payLoginIntercept above.
     */
    @SerializedName("show_feedback_refund")
    var showFeedbackRefund: Boolean = true
}
