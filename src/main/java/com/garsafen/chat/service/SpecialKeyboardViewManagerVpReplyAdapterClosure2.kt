/*
 * A stateless factory that creates a KvReplayAdapter over a new empty mutable list.
 */
package com.garsafen.chat.service

import com.garsafen.chat.adapter.KvReplayAdapter

internal object SpecialKeyboardViewManagerVpReplyAdapterClosure2 : () -> KvReplayAdapter {
    override fun invoke(): KvReplayAdapter = KvReplayAdapter(mutableListOf())
}
