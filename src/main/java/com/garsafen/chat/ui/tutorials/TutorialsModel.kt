/*
 * Fetches the tutorial list with a JSON POST of the common parameters and returns a LiveData that
 * the callback fills later through postValue. A list from onSuccess is posted as is. An error
 * shows a toast and posts null, and onCompleteOk posts an empty list.
 */
package com.garsafen.chat.ui.tutorials

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.TutorialsBean
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * DESCRIPTION : 使用教程 Model
 */
class TutorialsModel :BaseModel(){
    fun getTutorialsList(): MutableLiveData<List<TutorialsBean>> {
        val result = MutableLiveData<List<TutorialsBean>>()
        val obj = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.example/keyboard/course/list").upJson(obj.toString())
            .execute(object : HttpCallBack<List<TutorialsBean>>() {
                override fun onSuccess(bean: List<TutorialsBean>?) {
                    // A null body posts nothing from this branch.
                    bean?.let {
                        result.postValue(bean)

                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    // Falls back to a fixed message when the exception carries none.
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后再试")
                    result.postValue(null)
                }

                override fun onCompleteOk() {
                    super.onCompleteOk()
                    result.postValue(mutableListOf())
                }
            })
        return result
    }
}
