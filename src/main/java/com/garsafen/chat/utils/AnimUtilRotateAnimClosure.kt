/*
 * View-animation listener whose only work is running the optional onEnd callback when the
 * animation ends; start and repeat do nothing.
 */
package com.garsafen.chat.utils

import android.view.animation.Animation

class AnimUtilRotateAnimClosure(
    private val onEnd: (() -> Unit)?
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
