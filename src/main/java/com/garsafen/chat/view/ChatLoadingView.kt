/*
 * Draws three dots in a row and animates them one at a time. The highlighted dot bounces from the
 * bottom edge to the top and back while its alpha pulses, and each repeat of the bounce moves the
 * highlight on to the next dot. Layout starts the animators once the view has a height. Detaching
 * cancels them and records whether they were running, so that attaching again restarts them. stop
 * sets the index to -1, which blanks onDraw until a later bounce repeat increments it back to 0.
 */
package com.garsafen.chat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ChatLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One paint is shared by every dot, so onDraw resets both color and alpha for each dot before
     * drawing it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Index of the highlighted dot, read modulo dotCount in onDraw; -1 means draw nothing.
     */
    private var currentIndex = -1
    private val dotCount = 3
    /**
     * Alpha of the highlighted dot, driven between 96 and 255 by alphaAnimator.
     */
    private var alpha = 255
    private val dotSpacing = 6f
    private val radius = 8f
    /**
     * Current vertical center of the bouncing dot, written by bounceAnimator.
     */
    private var circleY = 0f
    private var drawY = 0f
    private var bounceAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Guards startAnimators against building a second animator set while one is playing.
     */
    private var running = false
    /**
     * Set on detach when the animation was running, so that onAttachedToWindow resumes it.
     */
    private var resumeOnAttach = false

    init {
        paint.color = 0xFF0000FF.toInt()
        paint.style = Paint.Style.FILL
        // Starting at 0 highlights the first dot as soon as the animation begins.
        currentIndex = 0
    }

    private fun startAnimators() {
        // The bounce range depends on height, so nothing starts before layout; onLayout calls this
        // again later.
        if (height < 1) {
            return
        }
        if (running) {
            return
        }
        running = true
        try {
            // Linear 96→255→96 over the same 700 ms as the bounce, so the dot is brightest at 350
            // ms, which is also the top of its bounce.
            alphaAnimator = ValueAnimator.ofInt(96, 255, 96).apply {
                addUpdateListener {
                    alpha = it.animatedValue as Int
                }
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }

            // Bottom to top and back: with the measured height of 32 px this is 24 → 8 → 24.
            bounceAnimator = ValueAnimator.ofFloat(
                (height.toFloat() - radius),
                radius,
                height - radius
            ).apply {
                addUpdateListener {
                    circleY = it.animatedValue as Float
                    // Only the bounce invalidates; alpha changes are picked up in the same redraw.
                    invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                        // Each cycle advances the highlight; onDraw takes it modulo 3, so the dots
                        // go 0, 1, 2, 0 and so on.
                        currentIndex++
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) = Unit

                    override fun onAnimationStart(p0: Animator) = Unit
                })
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
            animatorSet = AnimatorSet().apply {
                // Both animators have equal duration and infinite restarts, so they stay in step.
                playTogether(alphaAnimator, bounceAnimator)
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentIndex == -1) {
            return
        }
        for (i in 0 until dotCount) {
            // Dot centers, for example 8, 30 and 52 for i = 0, 1 and 2.
            val cx = radius + i * radius * 2 + i * dotSpacing
            if (i == currentIndex % dotCount) {
                paint.setColor(Color.parseColor("#FF546FFF"))
                paint.alpha = alpha
                drawY = circleY
            } else {
                paint.alpha = 255
                paint.setColor(Color.parseColor("#FFD0D3D9"))
                // Dots that are not highlighted rest on the bottom edge.
                drawY = (height - radius)
            }
            canvas.drawCircle(cx, drawY, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startAnimators()
        }
    }

    override fun onDetachedFromWindow() {
        // This is captured before running is cleared below.
        resumeOnAttach = running
        animatorSet?.cancel()
        bounceAnimator?.cancel()
        alphaAnimator?.cancel()
        running = false
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // onLayout runs on every layout pass; after the first successful start, the running check
        // makes later calls return at once.
        startAnimators()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored: width is 8*2*3 + 6*3 = 66 px and height is 32 px.
        val width = (radius * 2 * dotCount + dotSpacing * dotCount).toInt()
        val height = (radius * 2 * 2).toInt()
        setMeasuredDimension(width, height)
    }

    fun start() {
        if (running)return
        startAnimators()
        // This matches what startAnimators left: true only if it got past the height check.
        running = height >= 1
    }

    fun stop() {
        try {
            bounceAnimator?.cancel()
            alphaAnimator?.cancel()
            animatorSet?.cancel()
            running = false
            // With -1, onDraw draws no dots.
            currentIndex = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
