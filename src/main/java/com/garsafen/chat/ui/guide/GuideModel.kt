/*
 * Sends onboarding profile data to a keyboard user service and hands each result back as LiveData.
 * Every method builds a JSON body from the common parameters supplied by JsonUtils, adds its own
 * fields, posts it with WZHttp, and returns an empty MutableLiveData at once; the HTTP callback
 * fills it later with postValue. Profile creation and the trait list deliver the bean or list, or
 * null on error, while modify and skip deliver 0 on success and 1 on error. Modify and skip also
 * cache the returned user and refresh keyboard info through UserInfoManage before posting 0.
 */
package com.garsafen.chat.ui.guide

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONArray
import org.json.JSONException

class GuideModel : BaseModel() {

    /**
     * @param gender 性别，为空时默认"男"
     * @param birthday 生日
     * @param age 年龄
     * @param zodiac 星座
     * @param trait 性格
     * @param ids id列表
     */
    @Throws(JSONException::class)
    fun getCreateUserInfo(gender: String?, birthday: String?, age: Int?, zodiac: String?, trait: String?, ids: IntArray?): MutableLiveData<UserBean?> { //该方法一般用于创建新用户
        // Returned before the request finishes, so callers must observe it rather than read its
        // value right away.
        val data = MutableLiveData<UserBean?>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        // A null or blank gender is sent as "男"; any other value is sent unchanged.
        jsonObject.put("gender", if (gender.isNullOrBlank()) "男" else gender)
        jsonObject.put("birthday", birthday)
        jsonObject.put("age", age)
        jsonObject.put("star_sign", zodiac)
        jsonObject.put("feature", trait)
        val idsArray = JSONArray()
        // A null ids array still produces an empty "ids" JSON array, so the key is always present.
        ids?.forEach {
            idsArray.put(it)
        }
        jsonObject.put("ids", idsArray)
        WZHttp.post("https://api.service.example/keyboard/user/preset/v2")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<UserBean>() {
                override fun onError(e: HttpResponseException) {
                    // Falls back to a fixed message when the exception carries no msg, then posts
                    // null so observers can tell failure from success.
                    ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                    data.postValue(null)
                }

                override fun onSuccess(bean: UserBean?) {
                    data.postValue(bean)
                }

            })
        return data
    }

    //获取性格列表
    /**
     * @param gender 性别
     */
    fun getTraitList(gender: String?): MutableLiveData<List<CategoryInfoBean>?>{
        // Holds null both on request failure and when the server returns no list.
        val data = MutableLiveData<List<CategoryInfoBean>?>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("gender", gender)
        WZHttp.post("https://api.service.example/keyboard/feature/list")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<List<CategoryInfoBean>>(){
                override fun onError(e: HttpResponseException) {
                    // Failures here are only logged, with no toast, and the observer receives
                    // null.
                    logD(e.code.toString() + e.message)
                    data.postValue(null)
                }

                override fun onSuccess(list: List<CategoryInfoBean>?) {
                    data.postValue(list)
                }

            })
        return data
    }

    //设置用户基本信息
    /**
     * @param gender 性别
     * @param birthday 生日
     * @param age 年龄
     * @param zodiac 星座
     */
    fun modifyUserExtras(gender: String?, birthday: String?, age: Int?, zodiac: String?): MutableLiveData<Int?>{
        val data = MutableLiveData<Int?>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("gender", gender)
        jsonObject.put("birthday", birthday)
        jsonObject.put("age", age)
        jsonObject.put("star_sign", zodiac)
        // The trait is not a parameter; it is read from the globally cached user, and if that user
        // or its extra is null, no feature value is sent.
        jsonObject.put("feature", GlobalConfig.userBean?.extra?.feature)
        WZHttp.post("https://api.service.example/keyboard/user/preset/upd")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<UserBean?>(){
                override fun onError(e: HttpResponseException) {
                    ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                    // 1 marks failure for observers; 0 marks success.
                    data.postValue(1)
                }

                override fun onSuccess(result: UserBean?) {
                    // A null body posts nothing, so observers receive no value in that case.
                    if (result != null) {
                        UserInfoManage.cacheUserInfo(result)
                        // Caching runs before the keyboard info refresh and before 0 is posted, so
                        // observers reacting to 0 see the new user already cached.
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                    }
                }

            })
        return data
    }

    //跳过设置个人信息
    /**
     * @param gender 性别
     * @param age 年龄，为0时不上传
     * @param zodiac 星座
     * @param birthday 生日
     * @param trait 性格
     * @param ids id列表
     */
    fun skipSetInfo(gender: String?, age: Int?, zodiac: String?, birthday: String?,
                    trait: String?, ids: IntArray?): MutableLiveData<Int?>{
        val data = MutableLiveData<Int?>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("gender", gender)
        jsonObject.put("birthday", birthday)
        // An age of 0 is treated as unset: age 0 adds no "age" key, while age 25 sends "age": 25.
        if(age != 0){
            jsonObject.put("age", age)
        }
        jsonObject.put("star_sign", zodiac)
        jsonObject.put("feature", trait)

        val idsArray = JSONArray()
        ids?.forEach {
            idsArray.put(it)
        }
        // Built the same way as in getCreateUserInfo, so a null ids argument becomes an empty
        // array.
        jsonObject.put("ids", idsArray)
        WZHttp.post("https://api.service.example/keyboard/user/skip")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<UserBean?>(){
                override fun onError(e: HttpResponseException) {
                    ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                    data.postValue(1)
                }

                override fun onSuccess(result: UserBean?) {
                    // Same success path as modifyUserExtras: cache the user, refresh keyboard
                    // info, then post 0; a null result posts nothing.
                    if (result != null) {
                        UserInfoManage.cacheUserInfo(result)
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                    }
                }

            })
        return data
    }
}
