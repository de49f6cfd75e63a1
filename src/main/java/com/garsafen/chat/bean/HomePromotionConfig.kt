/*
 * Gson-mapped holder for promotion strings read from the JSON keys home_icon, home_title,
 * dialog_bg, dialog_top_img and dialog_btn_img; each stays null when its key is absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomePromotionConfig :BaseBean(), Serializable{
    @SerializedName(value = "home_icon")
    var homeIcon:String?=null

    @SerializedName(value = "home_title")
    var homeTitle:String?=null

    @SerializedName(value = "dialog_bg")
    var dialogBg:String?=null

    @SerializedName(value = "dialog_top_img")
    var dialogTopImg:String?=null

    @SerializedName(value = "dialog_btn_img")
    var dialogBtnImg:String?=null
}
