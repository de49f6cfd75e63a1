/*
 * Loads a looping loading animation from a bundled PAG asset into a given PAGView, and clears it
 * again.
 */
package com.garsafen.chat.utils

import org.libpag.PAGFile
import org.libpag.PAGView

object PAGUtil {

    fun loading(pagView: PAGView) {
        pagView.composition = PAGFile.Load(pagView.context.assets, "common_loading.pag")
        pagView.scaleMode = 3
        // -1: repeat forever
        pagView.repeatCount = -1
        pagView.play()
    }

    fun clean(pagView: PAGView) {
        pagView.clearAnimation()
    }
}
