/*
 * Gives TutorialsActivity the tutorial list by creating a TutorialsModel and returning the
 * LiveData of its request unchanged.
 */
package com.garsafen.chat.ui.tutorials

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.TutorialsBean

/**
 * DESCRIPTION : 使用教程 VM
 */
class TutorialsViewModel: BaseViewModel<TutorialsModel>() {

    override fun createModel(): TutorialsModel {
        return TutorialsModel()
    }

    /**
     * Each call starts a new request with its own LiveData.
     */
    fun getTutorialsList(): MutableLiveData<List<TutorialsBean>> {
        return mModel.getTutorialsList()
    }
}
