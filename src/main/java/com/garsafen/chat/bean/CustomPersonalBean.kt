/*
 * Holds one personal profile record read by Gson from JSON keys: name, gender, birthday, age, star
 * sign, work, avatar, feature and hobby lists, and owner and status ids.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomPersonalBean : BaseBean(), Serializable {

    @SerializedName("id")
    var id: Int = 0

    /**
     * userId and userXid come from two separate keys, user_id and user_xid.
     */
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("work")
    var work: String? = null

    @SerializedName("call")
    var call: String? = null

    /**
     * age is read as its own value and is not worked out from birthday here.
     */
    @SerializedName("age")
    var age: Int = 0

    @SerializedName("star_sign")
    var starSign: String? = null

    @SerializedName("user_xid")
    var userXid: String? = null

    @SerializedName("persona_id")
    var personaId: Int = 0

    @SerializedName("status")
    var status: Int = 0

    /**
     * create_time, update_time and date_time stay raw strings, and nothing in this class parses
     * them.
     */
    @SerializedName("create_time")
    var createTime: String? = null

    @SerializedName("update_time")
    var updateTime: String? = null


    @SerializedName("avatar")
    var avatar: String? = null

    /**
     * feature and hobby are null, not empty lists, when their keys are absent.
     */
    @SerializedName("feature")
    var feature: List<String>? = null

    @SerializedName("hobby")
    var hobby: List<String>? = null

    @SerializedName("date_time")
    var dateTime: String? = null
}
