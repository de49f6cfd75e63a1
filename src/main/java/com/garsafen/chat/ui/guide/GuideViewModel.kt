/*
 * Passes each guide request straight to GuideModel and returns its MutableLiveData, which the
 * guide screens observe for the result.
 */
package com.garsafen.chat.ui.guide

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.UserBean
import org.json.JSONException

class GuideViewModel : BaseViewModel<GuideModel>() {

    /**
     * Declares JSONException so Java callers must handle it; the Kotlin caller here wraps the call
     * in a try block.
     */
    @Throws(JSONException::class)
    fun getCreateUserInfo(
        gender: String?,
        birthday: String?,
        age: Int?,
        zodiac: String?,
        trait: String?,
        ids: IntArray?
    ): MutableLiveData<UserBean?> {
        return mModel.getCreateUserInfo(gender, birthday, age, zodiac, trait, ids)
    }

    fun getTraitList(gender: String?): MutableLiveData<List<CategoryInfoBean>?> {
        return mModel.getTraitList(gender)
    }

    fun modifyUserExtras(
        gender: String?,
        birthday: String?,
        age: Int?,
        zodiac: String?,
    ): MutableLiveData<Int?> {
        return mModel.modifyUserExtras(gender, birthday, age, zodiac)
    }

    /**
     * The parameter order differs from getCreateUserInfo: age comes before zodiac and birthday.
     */
    fun skipSetInfo(
        gender: String?,
        age: Int?,
        zodiac: String?,
        birthday: String?,
        trait: String?,
        ids: IntArray?,
    ): MutableLiveData<Int?> {
        return mModel.skipSetInfo(gender, age, zodiac, birthday, trait, ids)
    }

    /**
     * The GuideModel created here becomes mModel, the target of every forwarded call.
     */
    override fun createModel(): GuideModel {
        return GuideModel()
    }
}
