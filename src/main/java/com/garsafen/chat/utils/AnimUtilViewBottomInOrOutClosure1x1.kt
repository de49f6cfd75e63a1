/*
 * Animator listener that calls onEnd when the animation ends; onEnd is non-null here, so it is
 * invoked without a null check.
 */
package com.garsafen.chat.utils

import android.animation.Animator

class AnimUtilViewBottomInOrOutClosure1x1(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
