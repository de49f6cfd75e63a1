/*
 * A callback that holds a SpecialKeyboardViewManager and, when invoked, asks it to show the second
 * reply guide.
 */
package com.garsafen.chat.service

internal class SpecialKeyboardViewManagerRefreshGuideViewClosure1x1x1(private val manager: SpecialKeyboardViewManager) : () -> Unit {
    override fun invoke() {
        manager.showReplySecondGuide()
    }
}
