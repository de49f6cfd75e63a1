/*
 * Forwards both intimacy requests unchanged to an IntimacyModel it creates, so the activity
 * observes the same LiveData instances that the model fills from its network callbacks.
 */
package com.garsafen.chat.ui.intimacy

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.IntimacyBean

class IntimacyViewModel: BaseViewModel<IntimacyModel>() {

    fun getIntimacyList(): MutableLiveData<List<IntimacyBean>> {
        return mModel.getIntimacyList()
    }

    fun modifyIntimacy(intimacy: Int): MutableLiveData<Int> {
        return mModel.modifyIntimacy(intimacy)
    }

    override fun createModel(): IntimacyModel {
        return IntimacyModel()
    }
}
