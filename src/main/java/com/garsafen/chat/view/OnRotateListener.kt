/*
 * Callback reporting a rotation angle and its focus point coordinates.
 */
package com.garsafen.chat.view

interface OnRotateListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
