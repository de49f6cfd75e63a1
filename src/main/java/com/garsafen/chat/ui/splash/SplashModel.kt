/*
 * Builds the splash screen's requests: each starts from the common JsonUtils parameters, adds its
 * own fields, posts JSON through WZHttp and hands the reply to a callback from this package.
 * Config results come back through LiveData, cancel-closure results through a lambda, and the
 * preloads store into GlobalConfig.
 */
package com.garsafen.chat.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.ui.settings.CloseAccountType
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode

class SplashModel : BaseModel(){

    /**
     * 取消注销
     */
    fun cancelCloseAccount(callback: (Int) -> Unit) {
        val upjson = JsonUtils.getCommonParamJSONObject()
        // The status value selects cancelling on the logoff endpoint.
        upjson.put("status", CloseAccountType.CANCEL_CLOSE_ACCOUNT.value)
        WZHttp.post("https://api.example/keyboard/user/logoff")
            .upJson(upjson.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(CancelCloseAccountCallback(callback))
    }

    /**
     * 获取全局配置
     */
    fun getGlobalConfig(isNew: Int? = 0): MutableLiveData<Int> {
        // A new LiveData per call, so callers must observe the returned instance.
        val data: MutableLiveData<Int> = MutableLiveData()
        val upjson = JsonUtils.getCommonParamJSONObject()
        // SplashActivity passes 1 until the agreement is accepted, otherwise the default 0.
        upjson.put("is_new", isNew)
        WZHttp.post("https://api.example/keyboard/common/config")
            .upJson(upjson.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(GlobalConfigCallback(data))
        return data
    }

    fun preLoadCharacterData() {
        //预拉角色数据
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("gender", GlobalConfig.userBean?.extra?.gender)//性别
        // Preload requests are registered through addRequest, unlike the config and cancel-closure
        // calls.
        addRequest(
            WZHttp.post("https://api.example/keyboard/persona/info")
                .upJson(json.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(CharacterDataCallback())
        )
    }

    fun preLoadCourseData() {
        // 预拉课程数据
        val json = JsonUtils.getCommonParamJSONObject()
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/cat/list")
                .upJson(json.toString())
                .execute(CourseDataCallback())
        )
    }
}
