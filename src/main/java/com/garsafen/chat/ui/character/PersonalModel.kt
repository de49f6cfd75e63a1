/*
 * Network calls for persona screens. Each method posts the common JSON parameters plus the current
 * user's gender to an endpoint, and it returns a new MutableLiveData that the caller observes for
 * the outcome. Requests are registered through BaseModel.addRequest and use NO_CACHE, so every
 * result comes from the server. Values are set with postValue, which may be called from any
 * thread.
 */
package com.garsafen.chat.ui.character

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import com.ixrivio.base.utils.ToastUtils

class PersonalModel : BaseModel() {

    /**
     * Posts 0 on success, after refreshing keyboard info through UserInfoManage and showing a
     * toast. Posts 1 on error and shows the server message, or a fallback text when the message is
     * null.
     */
    fun addToKeyboard(persona_id: Int): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        val postJson = JsonUtils.getCommonParamJSONObject()
        postJson.put("id", persona_id)
        // When no user or extra is loaded the gender is null, and JSONObject.put with a null value
        // removes the key instead of sending null.
        postJson.put("gender", GlobalConfig.userBean?.extra?.gender)

        addRequest(
            WZHttp.post("https://api.example/keyboard/user/keyboard/add")
                .upJson(postJson.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<Int>() {
                    // This does the same work as onSuccess, so either completion path reports 0.
                    override fun onCompleteOk() {
                        super.onCompleteOk()
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                        ToastUtils.showShort("添加成功")
                    }

                    override fun onError(e: HttpResponseException) {
                        logD("${e.code}${e.message}")
                        data.postValue(1)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")

                    }

                    override fun onSuccess(bean: Int) {
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                        ToastUtils.showShort("添加成功")
                    }
                })
        )

        return data
    }

    /**
     * Observers get the category list on success and null on error; onCompleteOk posts an empty
     * list, so an empty value can arrive as well.
     */
    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>> {
        val data = MutableLiveData<List<CategoryBean>>()
        val postJson = JsonUtils.getCommonParamJSONObject()
        postJson.put("gender", GlobalConfig.userBean?.extra?.gender)
        addRequest(
            WZHttp.post("https://api.example/keyboard/persona/info")
                .upJson(postJson.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<List<CategoryBean>>() {
                    override fun onCompleteOk() {
                        super.onCompleteOk()
                        data.postValue(ArrayList())
                    }

                    override fun onError(e: HttpResponseException) {
                        logD("${e.code}${e.message}")
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: List<CategoryBean>) {
                        data.postValue(bean)
                    }
                })
        )
        return data
    }

}
