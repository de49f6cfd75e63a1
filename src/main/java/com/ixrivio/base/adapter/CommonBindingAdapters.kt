/*
 * Lets layouts bind loadImage and loadCircleImage on an ImageView, passing the possibly null URL
 * to GlideUtils; JvmStatic gives the generated binding code static methods to call.
 */
package com.ixrivio.base.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixrivio.base.utils.glide.GlideUtils

object CommonBindingAdapters {
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(iv: ImageView, url: String?) = GlideUtils.loadImageView(iv.context, url, iv)

    @JvmStatic
    @BindingAdapter("loadCircleImage")
    fun loadCircleImage(iv: ImageView, url: String?) = GlideUtils.loadCircleImage(iv, url)
}
