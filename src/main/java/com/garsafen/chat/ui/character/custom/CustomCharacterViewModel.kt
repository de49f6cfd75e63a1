/*
 * Passes each custom-character request straight to the CustomCharacterModel from createModel and
 * returns that model's LiveData. It also tracks which avatar to show next. The caller must fill
 * avatarsCategory first. After that, each read of avatarUrl copies the avatars for the account
 * gender into avatarList and hands them out one at a time.
 */
package com.garsafen.chat.ui.character.custom

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.CustomPersonalBean
import com.garsafen.chat.bean.GenerateInfoAvatarBean

class CustomCharacterViewModel : BaseViewModel<CustomCharacterModel>() {

    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>>{
        return mModel.getPersonalSettingInfo()
    }

    fun getHobbyList(): MutableLiveData<List<CategoryInfoBean>>{
        return mModel.getHobbyList()
    }

    fun getTraitList(): MutableLiveData<List<CategoryInfoBean>>{
        return mModel.getTraitList()
    }

    fun saveCustomPersonal(
        call: String?,
        work: String?,
        hobby: MutableList<String>?,
        trait: MutableList<String>?,
        personalName: String?,
        status: Int=0
    ): MutableLiveData<CustomPersonalBean> {
        return mModel.saveCustomPersonal(call,work,hobby,trait,personalName,status)
    }


    // 根据 id 添加自定义角色到键盘
    fun addToKeyboard(
        id:Int
    ): MutableLiveData<Int> {
        return mModel.addToKeyboard(id)
    }

    fun getHistoryList(page:Int,pageSize:Int): MutableLiveData<List<CustomPersonalBean>> {
        return mModel.getHistoryList(page=page,pageSize=pageSize)
    }

    fun updateStatus(
        id:Int?,
        status:Int
    ): MutableLiveData<CustomPersonalBean> {
        return mModel.updateStatus(id,status)
    }
    fun modifyPersonal(
        id: Int?,
        avatar: String?,
        call: String?,
        work: String?,
        hobby: MutableList<String>?,
        trait: MutableList<String>?,
        personalName: String?,
        age: Int?,
        gender: String?,
        zodiac: String?,
        birthday: String?,
        status: Int=0
    ): MutableLiveData<CustomPersonalBean> {
        return mModel.modifyPersonal(
            id=id,
            avatar=avatar,
            call=call,
            work=work,
            hobby=hobby,
            trait=trait,
            personalName=personalName,
            age=age,
            gender=gender,
            zodiac=zodiac,
            birthday=birthday,
            status=status
        )
    }
    /**
     * Returns the model's avatar list but does not store it in avatarsCategory.
     */
    fun getAvatarList_2(): MutableLiveData<List<GenerateInfoAvatarBean>> {
        return mModel.getAvatarList()
    }

    /**
     * Index of the next avatar that avatarUrl returns. It goes back to 0 once it reaches
     * avatarList.size.
     */
    var avatarPosition = 0
    val avatarsCategory: ArrayList<GenerateInfoAvatarBean> = arrayListOf()
    val avatarList: ArrayList<CategoryInfoBean> = arrayListOf()
    var avatarImgUrl = ""

    /**
     * Each read moves avatarPosition forward and overwrites avatarImgUrl. For example, with three
     * avatars and position 2, a read returns index 2 and leaves position at 3, so the next read
     * resets it to 0.
     */
    val avatarUrl: String
        get() {
            // list必须同一性别
            if (avatarList.isEmpty()) {
                val gender = GlobalConfig.gender
                // 先拿到账号性别头像list
                var genderAvatarList = avatarsCategory.firstOrNull {
                    it.gender == gender
                }?.avatarList
                // If no category matches or its list is empty, the getter returns an empty string
                // and tries the lookup again on the next read.
                if (genderAvatarList?.isNotEmpty() == true){
                    avatarList.clear()
                    avatarList.addAll(genderAvatarList)
                }
            }
            if (avatarPosition >= avatarList.size) {
                avatarPosition = 0
            }
            return if (avatarList.isEmpty()) {
                ""
            } else (avatarList[avatarPosition++].avatar ?: "").also { avatarImgUrl = it }
        }

    override fun createModel(): CustomCharacterModel {
        return CustomCharacterModel()
    }
}
