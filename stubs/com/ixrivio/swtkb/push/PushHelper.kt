// Stands in for the JPush wrapper: no push service here; a test may set a registration token.
package com.ixrivio.swtkb.push

import android.app.Application
import com.ixrivio.base.const_.MM_KV_PUSH_TOKEN
import com.ixrivio.base.utils.MMKVUtil

object PushHelper {

    var token: String? = null

    fun initPush(application: Application) {
        val registrationId = token ?: return
        MMKVUtil.setInformation(MM_KV_PUSH_TOKEN, registrationId)
    }
}
