/*
 * Forwards personal-setting and add-to-keyboard requests to a PersonalModel that it creates, and
 * returns that model's LiveData unchanged.
 */
package com.garsafen.chat.ui.character

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryBean

class PersonalViewModel : BaseViewModel<PersonalModel>() {
    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>> {
        return mModel.getPersonalSettingInfo()
    }

    /**
     * 添加到键盘
     * @param id Int
     */
    fun addToKeyboard(
        id: Int
    ): MutableLiveData<Int> {
        return mModel.addToKeyboard(id)
    }

    /**
     * 取消全部请求
     */
    fun cleanRequest() {
        // Runs the base teardown on demand instead of waiting for the owner to clear this
        // ViewModel.
        super.onCleared()
    }

    override fun createModel(): PersonalModel {
        return PersonalModel()
    }
}
