/*
 * Gson-mapped user profile with account, contact, VIP and device fields plus an optional Extra
 * block of personal details. Display text is derived from the numeric vipType, whose codes match
 * those in VipType. vipDescription and vipValidity read vipType. getVipOfType maps any code the
 * caller passes in, so it can name a plan other than the user's own. Each mapping has a fallback
 * branch, so unexpected codes still yield a string.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserBean : BaseBean(), Serializable {
    /** 用户的id */
    @SerializedName("user_id")
    var userId = ""

    @SerializedName("user_xid")
    var userXid: String? = null

    /**
     * 用户手机号
     */
    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * 用户昵称
     */
    @SerializedName("user_name")
    var userName: String? = null

    /**
     * 用户微信
     */
    @SerializedName("wechat")
    var wechat: String? = null

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    var avatar: String? = null

    /**
     * 用户的截屏次数
     */
    @SerializedName("shot_free")
    var screenShotFree: Int = 0

    /**
     * 用户是否是会员 (0-非会员 1-年度会员 2-半年度会员 3-季度会员 4-月度会员 5-周会员 6-日会员 7-次会员 8-终身会员)
     */
    @SerializedName("vip_type")
    var vipType: Int = 0

    @SerializedName("exp")
    var exp: String? = null

    @SerializedName("device_id")
    var devicesId: String? = null

    @SerializedName("is_expired")
    var isExpired: Boolean = false

    @SerializedName("version_code")
    var versionCode: String? = null

    @SerializedName("extra")
    var extra: Extra? = null

    /**
     * Null, empty or whitespace-only userName all produce "游客", so callers always receive a
     * non-null name.
     */
    fun getNickName(): String {
        return if (userName.isNullOrBlank()) "游客" else userName ?: "游客"
    }

    /**
     * Codes 1 to 7 each get their own sentence. The else branch covers 8 and also any code outside
     * 0 to 8, so an unknown code reads as lifetime membership.
     */
    val vipDescription: String
        get() {

            return when (vipType) {
                0 -> {
                    "您还没有开通会员"
                }
                1 -> {
                    "您已开通年度会员"
                }
                2 -> {
                    "您已开通半年度会员"
                }
                3 -> {
                    "您已开通季度会员"
                }
                4 -> {
                    "您已开通月度会员"
                }
                5 -> {
                    "您已开通周会员"
                }
                6 -> {
                    "您已开通天会员"
                }
                7 -> {
                    "您已开通次会员"
                }
                else -> {
                    "您已开通终身会员"
                }
            }
        }

    /**
     * Every value outside 1 to 7, including null, 0 and 8, falls through to "终身会员". 0 therefore
     * never yields a non-member label here.
     */
    fun getVipOfType(type: Int?): String {

        return when (type) {
            1 -> {
                "年度会员"
            }

            2 -> {
                "半年度会员"
            }

            3 -> {
                "季度会员"
            }

            4 -> {
                "月度会员"
            }

            5 -> {
                "周会员"
            }

            6 -> {
                "天会员"
            }

            7 -> {
                "次会员"
            }

            8 -> {
                "终身会员"
            }

            else -> {
                "终身会员"
            }
        }
    }

    /**
     * Only 0 and 8 have fixed text. Every other code, unknown ones included, interpolates exp
     * as-is, so the text is only as good as the server's exp string.
     */
    val vipValidity: String
        get() {
            return when (vipType) {
                0 -> {
                    "你还不是会员"
                }
                8 -> {
                    "VIP到期时间: 永久有效"
                }
                else -> {
                    "VIP到期时间：$exp"
                }
            }
        }

    class Extra : BaseBean(), Serializable {
        /** 性别 **/
        @SerializedName("gender")
        var gender: String? = null


        /** 年龄 **/
        @SerializedName("age")
        var age = 0

        /** 生日 **/
        @SerializedName("birthday")
        var birthday: String? = null

        /** 星座 **/
        @SerializedName("star_sign")
        var starSign: String? = null

        @SerializedName("close")
        var close = 0

        /** 特征 **/
        @SerializedName("feature")
        var feature: String? = null
    }
}
