/*
 * Animator listener whose end callback has an empty body, so finishing animations trigger nothing.
 */
package com.ixrivio.swtkb.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NewSpecialOfferDialogLightRotationAnimClosure:AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {

    }
}
