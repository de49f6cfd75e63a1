/*
 * Starts one-off animations on views: a scale pulse, a fade and slide into place, a short vertical
 * bounce, and a fade-and-scale for a play icon. Each call builds and starts its own animator and
 * returns nothing.
 */
package com.garsafen.chat.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

object AnimUtil {

    fun breathAnim(view: View, duration: Long = 1000, value: Int = ValueAnimator.INFINITE, doAnimEnd: (() -> Unit)? = null) {
        // Grows to 110% and back, one cycle per duration; with the default INFINITE repeat the
        // pulse does not stop on its own.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
        scaleX.repeatCount = value
        scaleY.repeatCount = value
        val set = AnimatorSet()
        set.duration = duration
        set.playTogether(scaleX, scaleY)
        set.addListener(AnimUtilShowViewWithAnimClosure(doAnimEnd))
        set.start()
    }

    fun showViewWithAnim(viewInvisible: View, duration: Long, offsetDest: Int, end: () -> Unit) {
        viewInvisible.visibility = View.VISIBLE
        viewInvisible.alpha = 0f
        // Starts fully transparent and offsetDest px above its place, e.g. 30 gives -30, then
        // slides down while fading in.
        viewInvisible.translationY = -offsetDest.toFloat()
        viewInvisible.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(duration)
            .setListener(AnimUtilShowViewWithAnimClosure(end))
            .start()
    }

    fun videoGuideAnim(view: View, deltaHeight: Int) {
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -deltaHeight.toFloat(), 0f)
        animator.duration = 1000
        // Two repeats mean three up-and-back cycles of one second each.
        animator.repeatCount = 2
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun videoPlayAnim(view: ImageView, isPlaying: Boolean, end: (() -> Unit)? = null) {
        view.visibility = View.VISIBLE
        // Playing fades in while shrinking from 1.5x to 1x; otherwise it fades out while growing
        // to 1.5x, both in 200 ms.
        val alphaFrom = if (isPlaying) 0f else 1f
        val scaleFrom = if (isPlaying) 1.5f else 1f
        val scaleTo = if (isPlaying) 1f else 1.5f
        val set = AnimatorSet()
        set.duration = 200
        set.playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, 1f - alphaFrom),
            ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, scaleTo),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, scaleTo)
        )
        set.addListener(AnimUtilVideoPlayAnimClosure(isPlaying, view, end))
        set.start()
    }
}
