/*
 * Extension helpers for drawables and views. They tint a drawable into an ImageView, read a
 * resource bitmap's pixel size, measure a view with no parent limits, and load a URL into a
 * Drawable through Glide, reporting the result through a callback.
 */
@file:JvmName("DrawableFunctionKt")

package com.garsafen.chat.extend

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrivio.base.utils.isNullOrEmpty

/**
 * DrawableCompat.wrap lets setTint work through the compat path before the wrapped drawable is
 * shown.
 */
fun Context?.drawableTint(imageView: ImageView, drawable: Drawable, color: Int) {
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, color)
    imageView.setImageDrawable(wrapped)
}

/**
 * Returns [width, height], or [0, 0] when the receiver is null.
 */
fun Context?.getDrawableSize(id: Int): IntArray {
    val size = IntArray(2)
    this?: return size
    val options = BitmapFactory.Options()
    // These options do not set inJustDecodeBounds, so the bitmap is fully decoded. outWidth and
    // outHeight give the decoded size after any density scaling that decodeResource applies.
    BitmapFactory.decodeResource(resources, id, options)
    size[0] = options.outWidth
    size[1] = options.outHeight
    return size
}

/**
 * UNSPECIFIED specs let the view report its desired height without limits; this replaces the
 * view's current measured size.
 */
fun View.unDisplayHeight(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

fun View.unDisplayWidth(): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredWidth
}

/**
 * Returns without calling the callback when the url is empty or the context is null. Otherwise the
 * callback runs once, with the drawable or with null on failure.
 */
fun Context?.urlToDrawable(url: String?, callBack: (drawable: Drawable?) -> Unit) {
    if (url.isNullOrEmpty() || this == null) {
        return
    }
    Glide.with(this)
        .asDrawable()
        .load(url)
        .into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callBack.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callBack.invoke(null)
            }
        })
}
