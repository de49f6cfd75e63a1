/*
 * Creates the subclass's model through createModel the first time mModel is read. When the
 * ViewModel is cleared, it calls cleanRequest on that model, which creates the model if it was
 * never read.
 */
package com.ixrivio.base.viewmodel

import androidx.lifecycle.ViewModel
import com.ixrivio.base.model.BaseModel

abstract class BaseViewModel<Model : BaseModel>:ViewModel() {

    private val modelLazy:Lazy<Model> = lazy { createModel() }

    public val mModel:Model get() = modelLazy.value

    abstract fun createModel():Model

    override fun onCleared() {
        super.onCleared()
        mModel.cleanRequest()
    }
}
