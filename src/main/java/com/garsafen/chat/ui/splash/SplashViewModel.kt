/*
 * Forwards the splash screen's config and cancel-closure calls to the SplashModel built in
 * createModel, returning the model's LiveData unchanged.
 */
package com.garsafen.chat.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel<SplashModel>() {

    fun preLoadData() {

    }

    fun cancelCloseAccount(callback: (Int) -> Unit) {
        mModel.cancelCloseAccount(callback)
    }

    fun getGlobalConfig(isNew: Int? = 0): MutableLiveData<Int> {
        return mModel.getGlobalConfig(isNew)
    }

    override fun createModel(): SplashModel {
        return SplashModel()
    }
}
