/*
 * Rounds each corner of an image by its own radius, as a Glide bitmap transformation. Radii are
 * given in dp, converted to pixels as they are set, and stored in radii in the order top-left,
 * top-right, bottom-right, bottom-left. transform draws the source once per corner, clipped to
 * that corner's quadrant. equals, hashCode and the disk cache key are all derived from radii.
 */
package com.ixrivio.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.ixrivio.base.utils.ContextHolder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays

class RoundCornersTransform : BitmapTransformation {
    @JvmField
    val classId: String = RoundCornersTransform::class.java.name

    // Corner radii in pixels: top-left, top-right, bottom-right, bottom-left
    @JvmField
    val radii = floatArrayOf(0f, 0f, 0f, 0f)

    /**
     * With no arguments every radius stays 0, so corners stay square until a setter is called.
     */
    constructor() : super()

    constructor(radius: Float) : this(radius, radius, radius, radius)

    constructor(tl: Float, tr: Float, br: Float, bl: Float) : super() {
        setRadius(tl, tr, br, bl)
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCornersTransform && Arrays.equals(radii, other.radii)
    }

    override fun hashCode(): Int {
        return Util.hashCode(
            classId.hashCode(),
            Arrays.hashCode(radii)
        )
    }

    /**
     * Needs ContextHolder.application to be set, or the !! throws. The 0.5f is added but never
     * truncated, so 8dp at density 2 gives 16.5px and 0dp gives 0.5px.
     */
    fun dpToPx(dpValue: Float): Float {
        val application: Context = ContextHolder.application!!
        return dpValue * application.resources.displayMetrics.density + 0.5f
    }

    /**
     * Zeros both top radii, and passes the first argument to bottom-right and the second to
     * bottom-left.
     */
    fun setBottomRadius(bottomRightDp: Float, bottomRightLeft: Float) {
        setRadius(0f, 0f, bottomRightDp, bottomRightLeft)
    }

    fun setRadius(radiusDp: Float) {
        setRadius(radiusDp, radiusDp, radiusDp, radiusDp)
    }

    fun setTopRadius(topRightDp: Float, topRightLeft: Float) {
        setRadius(topRightDp, topRightLeft, 0f, 0f)
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output has the source's size, and outWidth and outHeight are not used.
        val bitmap = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)

        val shader =
            BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint().apply {
            this.shader = shader
            this.isAntiAlias = true
        }

        val rect = RectF(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()
        )

        // Each pass draws the full rounded rect but clips it to one quadrant, so only that
        // quadrant's corner shows its own radius.
        val radius1 = radii[0]
        canvas.save()
        // Halves use integer division, so a 101px-wide canvas splits at x=50.
        canvas.clipRect(0, 0, canvas.width / 2, canvas.height / 2)
        canvas.drawRoundRect(rect, radius1, radius1, paint)
        canvas.restore()

        val radius2 = radii[1]
        canvas.save()
        canvas.clipRect(canvas.width / 2, 0, canvas.width, canvas.height / 2)
        canvas.drawRoundRect(rect, radius2, radius2, paint)
        canvas.restore()

        val radius3 = radii[2]
        canvas.save()
        canvas.clipRect(canvas.width / 2, canvas.height / 2, canvas.width, canvas.height)
        canvas.drawRoundRect(rect, radius3, radius3, paint)
        canvas.restore()

        val radius4 = radii[3]
        canvas.save()
        canvas.clipRect(0, canvas.height / 2, canvas.width / 2, canvas.height)
        canvas.drawRoundRect(rect, radius4, radius4, paint)
        canvas.restore()

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(classId.toByteArray(Key.CHARSET))
        // Adds only the 4-byte big-endian hash of radii to the key, not the radii themselves.
        messageDigest.update(ByteBuffer.allocate(4).putInt(Arrays.hashCode(radii)).array())
    }

    fun setRadius(tl: Float, tr: Float, br: Float, bl: Float) {
        radii[0] = dpToPx(tl)
        radii[1] = dpToPx(tr)
        radii[2] = dpToPx(br)
        radii[3] = dpToPx(bl)
    }
}
