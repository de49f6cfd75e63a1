/*
 * Loads the "empty_loading.pag" asset into a PAGView supplied by the caller and starts playing it.
 * cancel acts only on the ValueAnimator held in anim, not on the PAGView.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap

import org.libpag.PAGFile
import org.libpag.PAGView

class CommonLoadingView {
    companion object {
        val imageList = arrayListOf<Bitmap>()
    }

    var anim: ValueAnimator? = null

    fun cancel() {
        anim?.cancel()
    }

    fun startAnim(context: Context, pagView: PAGView) {
        pagView.setComposition(PAGFile.Load(context.assets, "empty_loading.pag"))
        pagView.setScaleMode(3)
        pagView.setRepeatCount(-1)
        pagView.play()
    }
}
