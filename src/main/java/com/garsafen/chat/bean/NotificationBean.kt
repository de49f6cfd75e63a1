/*
 * Holds a single countdown integer, defaulting to 0 when unset.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

class NotificationBean : BaseBean(), Serializable {
    //倒计时
    var countdown : Int = 0
}
