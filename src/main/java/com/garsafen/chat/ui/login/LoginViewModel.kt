/*
 * Gives the UI the four login requests by passing each call straight to the model and returning
 * that model's LiveData unchanged, so the ViewModel holds no state of its own.
 */
package com.garsafen.chat.ui.login

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.UserBean

class LoginViewModel : BaseViewModel<LoginModel>() {
    fun bindPhone(mobile: String, verifyCode: String): MutableLiveData<UserBean> {
        return mModel.bindPhone(mobile, verifyCode)
    }

    fun getVerifyCode(mobile: String): MutableLiveData<Int> {
        return mModel.getVerifyCode(mobile)
    }

    fun loginOfMobile(mobile: String, verifyCode: String): MutableLiveData<UserBean> {
        return mModel.loginOfMobile(mobile, verifyCode)
    }

    fun oauthLogin(token: String): MutableLiveData<UserBean> {
        return mModel.oauthLogin(token)
    }

    /**
     * Supplies the LoginModel that the base class keeps in mModel.
     */
    override fun createModel(): LoginModel {
        return LoginModel()
    }
}
