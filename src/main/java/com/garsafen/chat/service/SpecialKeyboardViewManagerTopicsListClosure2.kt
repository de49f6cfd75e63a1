/*
 * A stateless factory that returns a new, empty mutable list of CategoryBean per call.
 */
package com.garsafen.chat.service

import com.garsafen.chat.bean.CategoryBean

internal object SpecialKeyboardViewManagerTopicsListClosure2 : () -> MutableList<CategoryBean> {
    override fun invoke(): MutableList<CategoryBean> = mutableListOf()
}
