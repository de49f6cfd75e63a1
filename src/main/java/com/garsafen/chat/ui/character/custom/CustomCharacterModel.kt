/*
 * Wraps the keyboard API's persona endpoints for the custom-character screens. Each method builds
 * a JSON body from the common parameters, its arguments and, where needed, the profile in
 * GlobalConfig.userBean, then posts it with WZHttp. Each method returns its own new
 * MutableLiveData straight away and fills it later through postValue, so callers must observe the
 * returned instance. The class keeps no state of its own. Failure handling differs by method: some
 * post null, some post nothing, and addToKeyboard posts an integer code instead.
 */
package com.garsafen.chat.ui.character.custom

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.CustomPersonalBean
import com.garsafen.chat.bean.GenerateInfoAvatarBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONArray

class CustomCharacterModel : BaseModel() {

    /**
     * 获取兴趣爱好List
     */
    fun getHobbyList(): MutableLiveData<List<CategoryInfoBean>> {
        // Each call makes a new holder, so two calls never share results and a caller observing an
        // older instance sees nothing from a newer request.
        val data = MutableLiveData<List<CategoryInfoBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/hobby/list")
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<CategoryInfoBean>>() {
                override fun onSuccess(bean: List<CategoryInfoBean>?) {
                    // A null body posts nothing here, while onError posts null, so an observer can
                    // only read null as a failure.
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 获取特征List
     */
    fun getTraitList(): MutableLiveData<List<CategoryInfoBean>> {
        val data = MutableLiveData<List<CategoryInfoBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        // If userBean or extra is null, the value is null, and org.json's put with a null value
        // removes the key, so the request omits gender instead of sending a JSON null.
        json.put("gender", GlobalConfig.userBean?.extra?.gender)
        WZHttp.post("https://api.keyboard.example/keyboard/feature/list")
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<CategoryInfoBean>>() {
                override fun onSuccess(bean: List<CategoryInfoBean>?) {
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                // Unlike getHobbyList, an error only logs and posts nothing, so the observer gets
                // no callback on failure.
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

            })
        return data
    }

    /**
     * 个人设定接口
     */
    fun getPersonalSettingInfo(): MutableLiveData<List<CategoryBean>> {
        val data = MutableLiveData<List<CategoryBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("gender", GlobalConfig.userBean?.extra?.gender)
        WZHttp.post("https://api.keyboard.example/keyboard/persona/info")
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<CategoryBean>>() {
                override fun onSuccess(bean: List<CategoryBean>?) {
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }
                // Whenever this callback runs, it posts an empty list regardless of any list
                // posted by onSuccess; because postValue delivers only the latest pending value,
                // observers may see the empty list in place of the data.
                override fun onCompleteOk() {
                    super.onCompleteOk()
                    data.postValue(ArrayList())
                }
                override fun onError(e: HttpResponseException) {
                    // Null marks failure, so observers can tell it apart from the empty list
                    // posted by onCompleteOk.
                    logD("${e.code}${e.message}")
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 获取头像列表
     */
    fun getAvatarList(): MutableLiveData<List<GenerateInfoAvatarBean>> {
        val data = MutableLiveData<List<GenerateInfoAvatarBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.keyboard.example/keyboard/custom/avatar/list")
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<GenerateInfoAvatarBean>>() {
                override fun onSuccess(bean: List<GenerateInfoAvatarBean>?) {
                    // A null body is dropped, and errors are only logged, so an observer may never
                    // receive a value.
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                }

            })
        return data
    }

    /**
     * 历史列表
     * @param page 页码
     * @param pageSize 每页条数
     */
    fun getHistoryList(page: Int, pageSize: Int): MutableLiveData<List<CustomPersonalBean>> {
        val data = MutableLiveData<List<CustomPersonalBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        // Page and size are forwarded unchanged; no range check is done here, so the server
        // decides what page 0 or a negative size means.
        json.put("page_num", page)
        json.put("page_size", pageSize)
        WZHttp.post("https://api.keyboard.example/keyboard/custom/info")
            .upJson(json.toString())
            .execute(object : HttpCallBack<List<CustomPersonalBean>>() {
                override fun onSuccess(bean: List<CustomPersonalBean>?) {
                    // Null is posted as it is, so an observer gets null both for an empty success
                    // body and for an error.
                    data.postValue(bean)
                }

                override fun onCompleteOk() {
                    super.onCompleteOk()
                    // Posts an empty list, as in getPersonalSettingInfo, so callers paging through
                    // history should treat an empty list as a possible result of this callback and
                    // not only as the end of the data.
                    data.postValue(ArrayList())
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    data.postValue(null)
                }

            })
        return data
    }

    /**
     * 保存
     * @param call 称呼
     * @param work 职业/身份
     * @param hobby 兴趣爱好
     * @param trait 特征
     * @param personalName 个性名称
     * @param status 状态
     */
    fun saveCustomPersonal(
        call: String?,
        work: String?,
        hobby: List<String>?,
        trait: List<String>?,
        personalName: String?,
        status: Int = 0
    ): MutableLiveData<CustomPersonalBean> {
        val data = MutableLiveData<CustomPersonalBean>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("call", call)
        json.put("work", work)
        json.put("name", personalName)
        // A null hobby list still sends an empty array under "hobby", so the key is always
        // present; the same holds for "feature" below.
        val hobbyJsonArray = JSONArray()
        hobby?.forEach {
            hobbyJsonArray.put(it)
        }
        json.put("hobby", hobbyJsonArray)
        val traitJsonArray = JSONArray()
        trait?.forEach {
            traitJsonArray.put(it)
        }
        json.put("feature", traitJsonArray)
        // The profile fields are added only when a user is loaded; otherwise none of gender,
        // star_sign, birthday or age is sent.
        GlobalConfig.userBean?.let {
            val extra = it.extra
            json.put("gender", extra?.gender)
            json.put("star_sign", extra?.starSign)
            json.put("birthday", extra?.birthday)
            json.put("age", extra?.age)
        }
        json.put("status", status)
        WZHttp.post("https://api.keyboard.example/keyboard/custom/save")
            .upJson(json.toString())
            .execute(object : HttpCallBack<CustomPersonalBean>() {
                override fun onSuccess(bean: CustomPersonalBean?) {
                    data.postValue(bean)
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    // The server's message is shown when present, or a fixed fallback text
                    // otherwise, and the toast comes from the model itself, so callers should not
                    // show a second one.
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 更新
     * @param age 年龄
     * @param birthday 生日
     * @param id 个人资料Id
     * @param call 称呼
     * @param work 职业/身份
     * @param hobby 兴趣爱好
     * @param trait 特征
     * @param personalName 个性名称
     * @param gender 性别
     * @param zodiac 星座
     * @param status 状态
     */
    fun modifyPersonal(
        id: Int?,
        avatar: String?,
        call: String?,
        work: String?,
        hobby: List<String>?,
        trait: List<String>?,
        personalName: String?,
        age: Int?,
        gender: String?,
        zodiac: String?,
        birthday: String?,
        status: Int = 0
    ): MutableLiveData<CustomPersonalBean> {
        val data = MutableLiveData<CustomPersonalBean>()
        val json = JsonUtils.getCommonParamJSONObject()
        // A null id or avatar is removed by put, so those keys are left out of the body.
        json.put("id", id)
        json.put("avatar", avatar)
        json.put("call", call)
        json.put("work", work)
        json.put("name", personalName)
        val hobbyJsonArray = JSONArray()
        hobby?.forEach {
            hobbyJsonArray.put(it)
        }
        json.put("hobby", hobbyJsonArray)
        val traitJsonArray = JSONArray()
        trait?.forEach {
            traitJsonArray.put(it)
        }
        json.put("feature", traitJsonArray)
        // This whole block is skipped when userBean is null, so gender, zodiac, birthday and age
        // are then not sent even when the caller passes them.
        GlobalConfig.userBean?.let {
            val extra = it.extra
            // 空字符串时使用用户资料中的值，null 保持不变
            json.put("gender", gender?.ifEmpty { extra?.gender })
            // Example: zodiac "" with a stored starSign "Leo" sends "Leo"; zodiac "Aries" sends
            // "Aries"; zodiac null puts null, so star_sign is omitted.
            json.put("star_sign", zodiac?.ifEmpty { extra?.starSign })
            json.put("birthday", birthday?.ifEmpty { extra?.birthday })
            // Age has no profile fallback: it is sent as passed, and null drops the key.
            json.put("age", age)
        }
        json.put("status", status)
        WZHttp.post("https://api.keyboard.example/keyboard/custom/upd")
            .upJson(json.toString())
            .execute(object : HttpCallBack<CustomPersonalBean>() {
                override fun onSuccess(bean: CustomPersonalBean?) {
                    // A null success body posts nothing, while a failure posts null.
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 修改状态
     * @param id 个人资料Id
     * @param status 状态
     */
    fun updateStatus(id: Int?, status: Int): MutableLiveData<CustomPersonalBean> {
        val data = MutableLiveData<CustomPersonalBean>()
        val json = JsonUtils.getCommonParamJSONObject()
        // Only id and status are sent, so the other persona fields are left to the server to keep.
        json.put("id", id)
        json.put("status", status)
        WZHttp.post("https://api.keyboard.example/keyboard/custom/status/upd/v2")
            .upJson(json.toString())
            .execute(object : HttpCallBack<CustomPersonalBean>() {
                override fun onSuccess(bean: CustomPersonalBean?) {
                    if (bean != null) {
                        data.postValue(bean)
                    }
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    data.postValue(null)
                }
            })
        return data
    }

    /**
     * 添加到键盘
     */

    fun addToKeyboard(id: Int): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        // Gender is read from the profile, as in getTraitList, and is omitted when no profile is
        // loaded.
        json.put("gender", GlobalConfig.userBean?.extra?.gender)
        WZHttp.post("https://api.keyboard.example/keyboard/user/keyboard/add")
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Int>() {
                // Success refreshes the keyboard info through UserInfoManage and posts 0; the
                // server's Int is ignored, so observers receive only 0 or 1.
                override fun onSuccess(bean: Int?) {
                    UserInfoManage.getKeyboardInfo()
                    data.postValue(0)
                    ToastUtils.showShort("添加成功")
                }
                // Repeats the same refresh, post and toast as onSuccess, so the refresh and the
                // toast run again whenever both callbacks fire.
                override fun onCompleteOk() {
                    super.onCompleteOk()
                    UserInfoManage.getKeyboardInfo()
                    data.postValue(0)
                    ToastUtils.showShort("添加成功")
                }

                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    // 1 is the failure code for observers; unlike the other methods, failure here
                    // is never signalled with null.
                    data.postValue(1)
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                }

            })
        return data
    }

}
