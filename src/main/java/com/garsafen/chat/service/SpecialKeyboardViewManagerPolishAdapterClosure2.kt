/*
 * A stateless factory that creates a KvPolishAdapter backed by a new empty mutable list.
 */
package com.garsafen.chat.service

import com.garsafen.chat.adapter.KvPolishAdapter

internal object SpecialKeyboardViewManagerPolishAdapterClosure2 : () -> KvPolishAdapter {
    override fun invoke(): KvPolishAdapter = KvPolishAdapter(mutableListOf())
}
