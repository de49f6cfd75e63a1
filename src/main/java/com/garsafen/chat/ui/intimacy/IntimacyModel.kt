/*
 * Sends two JSON POST requests, each built from the shared common-parameter object with caching
 * turned off. Each method returns a new MutableLiveData right away and fills it later from the
 * network callback, so callers must observe it rather than read it at once. The list request
 * supplies the relation ranges, and the update request caches the returned user and reports a
 * numeric status.
 */
package com.garsafen.chat.ui.intimacy

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class IntimacyModel: BaseModel() {

    fun getIntimacyList(): MutableLiveData<List<IntimacyBean>> {
        val data = MutableLiveData<List<IntimacyBean>>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.example/keyboard/close/list")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<IntimacyBean>>() {
                override fun onSuccess(result: List<IntimacyBean>?) {
                    // A value is posted only for a non-null list. On an error or a null result
                    // this LiveData never gets a value, so observers are never called.
                    result?.let {
                        data.postValue(it)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }
            })
        return data
    }

    /**
     * The returned status is 0 after a successful update has cached the user, and 1 on any error.
     * A successful call with a null user posts nothing.
     */
    fun modifyIntimacy(intimacy: Int): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("close", intimacy)
        WZHttp.post("https://api.example/keyboard/user/close")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onSuccess(result: UserBean?) {
                    result?.let {
                        UserInfoManage.cacheUserInfo(it)
                        data.postValue(0)
                        ToastUtils.showShort("修改成功")
                    }
                }

                // Failures are logged and toasted, and they also post status 1, so an observer can
                // tell a failure apart from success.
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    data.postValue(1)
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }
            })
        return data
    }


}
