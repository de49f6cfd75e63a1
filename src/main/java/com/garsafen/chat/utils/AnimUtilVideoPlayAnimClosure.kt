/*
 * Animator listener that, at animation end, hides the view unless keepVisible is set, then runs
 * the optional onEnd.
 */
package com.garsafen.chat.utils

import android.animation.Animator
import android.view.View

class AnimUtilVideoPlayAnimClosure(
    private val keepVisible:Boolean,
    private val view: View,
    private val onEnd: (()->Unit)?
) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // With keepVisible false the view becomes GONE before onEnd is called.
        if (!keepVisible) {

            view.visibility = View.GONE
        }

        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
