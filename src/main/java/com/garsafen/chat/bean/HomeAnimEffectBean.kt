/*
 * Pairs a male and a female effect URL, set through the constructor or read by Gson from their
 * snake_case keys.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeAnimEffectBean(maleEffectUrl: String, femaleEffectUrl: String) : BaseBean(), Serializable {

    @SerializedName("male_effect_url")
    var maleEffectUrl: String = maleEffectUrl

    @SerializedName("female_effect_url")
    var femaleEffectUrl: String = femaleEffectUrl

}
