/*
 * A stateless factory that returns a new, empty mutable list of KeyboardInfoBean on each call.
 */
package com.garsafen.chat.service

import com.garsafen.chat.bean.KeyboardInfoBean

internal object SpecialKeyboardViewManagerPersonalSettingListClosure2 : () -> MutableList<KeyboardInfoBean> {
    override fun invoke(): MutableList<KeyboardInfoBean> = mutableListOf()
}
