/*
 * Maps the current Activity to a location label and reports a login-success analytics event
 * through TrackUtil.onEventSC. loginClick calls getLocationInfo first and builds its event text
 * from the result.
 */
package com.ixrivio.swtkb.datasupply

import android.app.Activity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.swtkb.MainActivity
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterHistoryActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterInfoDetailActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity

object SCLoginTrace {
    /**
     * Checks run in order and the first matching Activity type wins; any Activity not listed keeps
     * the default label, while MainActivity yields an empty string.
     */
    fun getLocationInfo(activity: Activity): String {
        var site = "其他"
        if (activity is SubscribeActivity) {
            site = "订阅"
        } else if (activity is CustomCharacterHistoryActivity ||
            activity is PersonalSettingActivity
        ) {
            site = "添加人设"
        } else if (activity is CustomCharacterInfoDetailActivity) {
            site = "生成人设"
        } else if (activity is MyKeyboardActivity) {
            site = "保存人设"
        } else if (activity is MainActivity) {
            site = ""
        }
        return site
    }


    fun loginClick(activity: Activity, pageName: String, button: String? = null) {
        val site = getLocationInfo(activity)
        // The location label is prefixed to the fixed success suffix, so for MainActivity the text
        // is just the bare suffix.
        val buttonYb = "${site}登录成功"
        TrackUtil.onEventSC(
            true,
            pageName,
            button,
            buttonYb
        )
    }

}
