/*
 * Requests home-screen data by adding gender, an Alipay-installed flag and the launch count to the
 * common JSON parameters and posting them. It returns a LiveData straight away, which the HTTP
 * callback fills later. On success the bean is also cached in GlobalConfig.homeBean; on error the
 * LiveData receives null, so observers must handle null.
 */
package com.garsafen.chat.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.HomeBean
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class HomeModel : BaseModel() {
    fun getHomeData(installedAlipay: Int): MutableLiveData<HomeBean> {
        val data = MutableLiveData<HomeBean>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        val gender = GlobalConfig.userBean?.extra?.gender
        jsonObject.put("gender", gender)
        jsonObject.put("is_install_alipay", installedAlipay)
        // The launch count comes from the event counter stored under key_mm_launcher_times.
        jsonObject.put("app_start_num", GlobalConfig.getEventSingleTimes("key_mm_launcher_times"))

        WZHttp.post("https://keyboard-api.example/keyboard/home/info")
                .upJson(jsonObject.toString())
                .execute(object : HttpCallBack<HomeBean>() {
                    override fun onError(e: HttpResponseException) {
                        // postValue works from any thread, so it does not matter which thread runs
                        // the callback.
                        data.postValue(null)
                    }

                    override fun onSuccess(bean: HomeBean?) {
                        GlobalConfig.homeBean = bean
                        data.postValue(bean)
                    }
                })
        // Empty when returned, until one of the callbacks posts a value.
        return data
    }
}
