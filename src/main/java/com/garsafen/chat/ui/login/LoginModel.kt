/*
 * Sends the login-related JSON POST requests and hands each result back through a new LiveData
 * created for that call: binding a phone, requesting a verification code, logging in with a phone
 * code, and logging in with a token. Each method starts from the common parameter object, adds its
 * own fields and posts it. The callback runs later and calls postValue, so the returned LiveData
 * stays empty until the response arrives and can be observed right away. Errors are logged and
 * shown as a toast with a fallback text.
 */
package com.garsafen.chat.ui.login

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class LoginModel : BaseModel() {
    fun bindPhone(mobile: String, verifyCode: String): MutableLiveData<UserBean> {
        val data = MutableLiveData<UserBean>()

        val param = JsonUtils.getCommonParamJSONObject()
        param.put("mobile", mobile)
        param.put("code", verifyCode)

        WZHttp.post("https://api.example/keyboard/user/bind/mobile")
            .upJson(param.toString())
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请重试")
                }

                override fun onSuccess(bean: UserBean?) {
                    // A null body posts nothing here and neither does onError, so observers of
                    // bindPhone get no value at all on failure.
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }
            })
        return data
    }

    fun getVerifyCode(mobile: String): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()

        val param = JsonUtils.getCommonParamJSONObject()
        param.put("mobile", mobile)
        WZHttp.post("https://api.example/keyboard/user/code")
            .upJson(param.toString())
            .execute(object : HttpCallBack<Int>() {
                // Posts 0 here as well as in onSuccess, so observers may receive the success code
                // more than once and should treat repeats as one success.
                override fun onCompleteOk() {
                    super.onCompleteOk()
                    data.postValue(0)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    //网络异常
                    ToastUtils.showShort(e.msg ?: "网络异常")
                    // 1 marks failure and 0 marks success, so the UI can tell the two apart from
                    // this one Int.
                    data.postValue(1)
                }

                override fun onSuccess(bean: Int?) {
                    //获取验证码成功
                    data.postValue(0)
                }
            })
        return data
    }

    fun loginOfMobile(mobile: String, verifyCode: String): MutableLiveData<UserBean> {
        val data = MutableLiveData<UserBean>()

        val param = JsonUtils.getCommonParamJSONObject()
        param.put("mobile", mobile)
        param.put("code", verifyCode)
        // The gender comes from the user currently held in GlobalConfig, so a missing user or
        // extra sends a null gender.
        val gender = GlobalConfig.userBean?.extra?.gender
        param.put("gender", gender)

        WZHttp.post("https://api.example/keyboard/user/login/mobile/v4")
            .upJson(param.toString())
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "登录失败，请重试")
                    // Unlike bindPhone, null is posted so observers can stop waiting and react to
                    // the failure.
                    data.postValue(null)
                }

                override fun onSuccess(bean: UserBean?) {
                    bean?.let {
                        val userXid = it.userXid
                        // A missing or blank xid leaves any earlier stored value in MMKV
                        // unchanged.
                        if (!userXid.isNullOrBlank()&& userXid != null) {
                            MMKVUtil.setInformation("key_mm_kv_user_xid", userXid)
                        }
                    }

                    // The bean is posted even when null, so a success with an empty body looks the
                    // same to observers as an error.
                    data.postValue(bean)
                }
            })
        return data
    }

    fun oauthLogin(token: String): MutableLiveData<UserBean> {
        val data = MutableLiveData<UserBean>()

        val param = JsonUtils.getCommonParamJSONObject()
        param.put("login_token", token)
        WZHttp.post("https://api.example/keyboard/user/login/mobile/v5")
            .upJson(param.toString())
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    //登录失败
                    ToastUtils.showShort(e.msg ?: "登录失败，请重试")
                    data.postValue(null)
                }

                override fun onSuccess(bean: UserBean?) {
                    //成功登录
                    bean?.let {
                        //登录成功，缓存用户信息
                        UserInfoManage.cacheUserInfo(it)
                    }
                    data.postValue(bean)
                }
            })
        return data
    }
}
