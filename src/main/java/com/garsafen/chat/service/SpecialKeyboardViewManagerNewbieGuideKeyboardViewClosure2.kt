/*
 * A stateless factory whose every call returns a new NewbieGuideKeyboardView instance.
 */
package com.garsafen.chat.service

import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView

internal object SpecialKeyboardViewManagerNewbieGuideKeyboardViewClosure2 : () -> NewbieGuideKeyboardView {
    override fun invoke(): NewbieGuideKeyboardView = NewbieGuideKeyboardView()
}
