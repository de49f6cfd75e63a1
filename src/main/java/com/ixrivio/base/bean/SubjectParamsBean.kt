/*
 * Plain mutable holder for two groups of parameters, common and header, each null until assigned,
 * with no logic of its own.
 */
package com.ixrivio.base.bean

class SubjectParamsBean {
    // 默认参数
    var common: CommonParams? = null
    var headerParams: HeaderParams? = null

    class CommonParams {
        var b_channel: String? = null
        /**
         * Int fields default to 0, so an unset value reads as 0 rather than null, unlike the
         * String versionCode in HeaderParams.
         */
        var sdk_int = 0
        var distinctId: String? = null
        var app_cversion = 0
        var s_channel: String? = null
        var b_channel_name: String? = null
    }

    class HeaderParams {
        var version: String? = null
        var currentChannel: String? = null
        var prdId: String? = null
        var platform: String? = null
        var manufacturer: String? = null //厂商
        var model: String? = null //机型
        var deviceId: String? = null
        var appVersion: String? = null
        var appVersionCode: Int = 0
        var phone: String? = null
        var sysVersion: String? = null
        var brand: String? = null
        var versionCode: String? = null
    }

}
