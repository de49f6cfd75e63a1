/*
 * Wraps Glide loads into views, bitmap callbacks and cache downloads. The view and bitmap methods
 * first check the context and return without loading when it is null or a finishing or destroyed
 * Activity. downLoadUrl instead uses the stored application and does nothing if none is set.
 */
package com.ixrivio.base.utils.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrivio.base.utils.ContextHolder

object GlideUtils {

    private fun canLoad(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    fun loadImageView(context: Context?, url: String?, iv: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context!!).load(url).into(iv)
    }

    fun loadImageView(
        context: Context?,
        url: String?,
        iv: ImageView,
        skipMemoryCache: Boolean,
        diskCacheStrategy: DiskCacheStrategy
    ) {
        if (!canLoad(context)) return
        Glide.with(context!!).load(url).skipMemoryCache(skipMemoryCache).diskCacheStrategy(diskCacheStrategy).into(iv)
    }

    fun loadImageRoundCorner(url: String, iv: ImageView, radius: Float) {
        if (!canLoad(iv.context)) return
        // Crops to fill the view before rounding, so the corners are cut from the cropped image.
        Glide.with(iv).load(url).transform(CenterCrop(), RoundCornersTransform(radius)).into(iv)
    }

    fun loadCircleImage(iv: ImageView, url: String?) {
        if (!canLoad(iv.context)) return
        Glide.with(iv).load(url).circleCrop().into(iv)
    }

    /**
     * onBitmap runs only when a load succeeds; failure and clearing do nothing.
     */
    fun loadUrl(context: Context?, url: String?, onBitmap: (Bitmap) -> Unit) {
        if (!canLoad(context)) return
        Glide.with(context!!).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun downLoadUrl(url: String) {
        val application = ContextHolder.application ?: return
        // Loads under the application lifecycle and drops the returned future, so the result only
        // lands in Glide's cache.
        Glide.with(application).downloadOnly().load(url).submit()
    }
}
