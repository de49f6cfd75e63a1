/*
 * Paints a TextView's glyphs with a linear gradient instead of a flat color. The constructor reads
 * colors, orientation, bold and an optional asset font from XML attributes once, and nothing
 * changes them later. onLayout then rebuilds the shader whenever the view's bounds change, sizing
 * it to the current width or height with two or three color stops.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R

class GradientTextView : AppCompatTextView {

    enum class OrientationType {
        HORIZONTAL, // 水平
        VERTICAL // 垂直
    }

    constructor(context: Context) : this(context, null)

    private var orientation: OrientationType = OrientationType.VERTICAL
    private var startColor = 0
    private var centerColor = 0
    private var endColor = 0
    private var bold = false
    private var hasCenterColor = false

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
            // Defaults give opaque black at the start and opaque white at the end.
            startColor = typedArray.getColor(R.styleable.GradientTextView_gradient_start_color, -0x1000000)
            centerColor = typedArray.getColor(R.styleable.GradientTextView_gradient_center_color, 0)
            endColor = typedArray.getColor(R.styleable.GradientTextView_gradient_end_color, -0x01)
            bold = typedArray.getBoolean(R.styleable.GradientTextView_gradient_bold, false)
            val customTypeface = typedArray.getBoolean(R.styleable.GradientTextView_gradient_custom_font, false)
            if (customTypeface){
                // The font file must be present in the app's assets; createFromAsset throws if it
                // is missing.
                typeface = Typeface.createFromAsset(context.assets, "CustomTTFVF.ttf")
            }
            // Attribute value 0 or any unknown value gives vertical, 1 gives horizontal.
            orientation = when (typedArray.getInt(R.styleable.GradientTextView_gradient_orientation, 0)) {
                0 -> OrientationType.VERTICAL
                1 -> OrientationType.HORIZONTAL
                else -> OrientationType.VERTICAL
            }
            typedArray.recycle()

            // A center color of 0, fully transparent, counts as unset, so a transparent middle
            // stop cannot be requested.
            hasCenterColor = centerColor != 0

            if (bold) {
                paint.isFakeBoldText = true;
            }

        }
    }

    @SuppressLint("DrawAllocation")
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is only rebuilt when bounds change, because its end point is the current
        // height or width.
        if (changed) {
            val gradient = if (hasCenterColor) {
                val color = intArrayOf(startColor, centerColor, endColor)
                // The middle color sits 30% along the gradient; for a vertical view 100 px tall it
                // lands at y = 30, and CLAMP repeats the end colors outside the span.
                val position = floatArrayOf(0f, 0.3f, 1f)
                when (orientation) {
                    OrientationType.VERTICAL -> LinearGradient(
                        0f, 0f, 0f, height.toFloat(), color,
                        position, Shader.TileMode.CLAMP
                    )

                    OrientationType.HORIZONTAL -> LinearGradient(
                        0f, 0f, width.toFloat(), 0f, color,
                        position, Shader.TileMode.CLAMP
                    )

                }
            } else {
                when (orientation) {
                    OrientationType.VERTICAL -> LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
                    OrientationType.HORIZONTAL -> LinearGradient(0f, 0f, width.toFloat(), 0f,
                            startColor, endColor, Shader.TileMode.CLAMP)
                }
            }
            // Setting a shader on the paint overrides the text color when glyphs are drawn.
            paint.shader = gradient
        }
    }
}
