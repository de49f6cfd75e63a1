/*
 * Glide transformation that turns an image into a circle whose diameter is min(outWidth,
 * outHeight), framed by a solid ring of borderColor that is borderWidth thick. transform scales
 * the source to cover the inner circle and masks it into that circle. It then paints the full
 * circle behind the image, which forms the ring. equals, hashCode and updateDiskCacheKey are all
 * built from borderWidth and borderColor, so instances with equal settings share cached results.
 */
package com.ixrivio.base.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * @properties borderWidth：边框宽度
 * @properties borderColor：边框颜色
 *
 * @DESCription:用于图片圆形有边框显示
 */
class CircleBorderTransform(private val borderWidth:Float, private val borderColor:Int) : BitmapTransformation() {

    /**
     * The class name is mixed into hashCode and into the disk cache key, which keeps these keys
     * apart from other transformations.
     */
    private val transformId:String = CircleBorderTransform::class.java.name

    override fun equals(other: Any?): Boolean {
        return (other is CircleBorderTransform) &&
                (borderColor == other.borderColor &&
                        borderWidth == other.borderWidth)
    }

    override fun hashCode(): Int {
        var result = Util.hashCode(borderWidth)
        result = Util.hashCode(borderColor,result)
        result = Util.hashCode(transformId.hashCode(),result)
        return result
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val minLength:Int = min(outWidth,outHeight)

        //圆的半径
        val innerRadius:Float = minLength / 2f

        //原始图形等比例缩放，铺满去掉边框后的区域
        val baseScale = max((minLength - borderWidth * 2) / source.width, (minLength - borderWidth * 2) / source.height)
        // With minLength 200, borderWidth 10 and a 400x300 source, baseScale is max(180/400,
        // 180/300) = 0.6, so the image becomes 240x180 and overflows the inner circle instead of
        // leaving gaps.
        val destWidth = baseScale * source.width
        val destHeight= baseScale * source.height

        //minLength 或 baseScale 变化 本计算会有变化
        val left: Float = (minLength - destWidth) * 0.5f
        // In the same example left is -20 and top is 10, which centres the image; a negative
        // offset crops the overflow evenly on both sides.
        val top: Float = (minLength - destHeight) * 0.5f
        val rightDst = RectF(left, top, left + destWidth, top + destHeight)

        //为花边和内容提供画布
        val target = pool.get(minLength,minLength, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(target)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)

        //花边颜色
        paint.color = borderColor

        //画圆
        canvas.drawCircle(innerRadius, innerRadius,innerRadius - borderWidth, paint)

        // SRC_IN keeps source pixels only where the inner circle is already opaque, which clips
        // the bitmap to that circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source,null,rightDst,paint)

        //花边
        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint2.color = borderColor
        paint2.style = Paint.Style.FILL
        // DST_OVER paints the full-radius circle only behind existing pixels, so only the outer
        // ring, borderWidth wide, shows in borderColor.
        paint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        canvas.drawCircle(innerRadius, innerRadius,innerRadius,paint2)

        return target
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val transformIdByte = transformId.toByteArray(Key.CHARSET)
        messageDigest.update(transformIdByte)
        // Packs borderWidth and borderColor as two 4-byte floats and adds them after the
        // class-name bytes.
        val byteArray = ByteBuffer.allocate(8).putFloat(borderWidth).putFloat(borderColor.toFloat()).array()
        messageDigest.update(byteArray)
    }
}
