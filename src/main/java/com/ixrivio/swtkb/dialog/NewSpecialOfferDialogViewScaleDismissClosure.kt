/*
 * Runs the supplied end action from onAnimationEnd, letting a caller chain a step after a scale
 * animation.
 */
package com.ixrivio.swtkb.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NewSpecialOfferDialogViewScaleDismissClosure (private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

}
