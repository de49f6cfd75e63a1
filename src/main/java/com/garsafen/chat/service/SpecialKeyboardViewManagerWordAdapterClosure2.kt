/*
 * A stateless factory that creates a new WordAdapter each time it is invoked.
 */
package com.garsafen.chat.service

import com.garsafen.chat.service.twentysix.WordAdapter

internal object SpecialKeyboardViewManagerWordAdapterClosure2 : () -> WordAdapter {
    override fun invoke(): WordAdapter = WordAdapter()
}
