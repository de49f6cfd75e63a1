/*
 * Holds one app update record that Gson fills from JSON, mapping snake_case keys such as apk_url
 * and version_code onto these fields through @SerializedName. A field keeps its initial value,
 * null or 0, when its key is missing.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

class AppUpdateBean: BaseBean() {
    @SerializedName("package_name")
    var packageName: String? = null
    var channel: String? = null
    @SerializedName("apk_url")
    var apkUrl: String? = null
    @SerializedName("version_code")
    var versionCode: Int = 0
    @SerializedName("version_name")
    var versionName: String? = null
    @SerializedName("force_upgrade")
    var forceUpgrade: Int = 0
    @SerializedName("upgrade_info")
    var updateContent: String? = null
    /**
     * progress has no annotation, so Gson only fills it from a key named exactly progress, and
     * otherwise it stays 0 until code sets it.
     */
    var progress = 0

    override fun toString(): String {
        // The summary prints the package, channel, url, version code, force flag and update text,
        // but not versionName or progress.
        return "ApplyUpdataBean{" +
                "package_name='" + this.packageName + '\''.toString() +
                ", channel='" + this.channel + '\''.toString() +
                ", apk_url='" + this.apkUrl + '\''.toString() +
                ", version_code=" + this.versionCode +
                ", force_upgrade=" + this.forceUpgrade +
                ", upgrade_info='" + this.updateContent + '\''.toString() +
                '}'.toString()
    }
}
