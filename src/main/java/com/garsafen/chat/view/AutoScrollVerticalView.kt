/*
 * Shows a vertically flipping ticker of broadcast items in a ViewSwitcher that holds two inflated
 * item views. setDataList fills the list, shows the first item immediately and schedules
 * scrollTask, which every 3 seconds fills the hidden view with the next item, switches to it and
 * reschedules itself, wrapping the index back to 0. Switching runs the current in and out
 * animations, which are Rotate3dAnimation instances; next() and previous() only choose which pair
 * is active. Field order matters: hostContext is declared before the init block because setFactory
 * in initAnimations calls makeView at once.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Camera
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeBroadcastBean

class AutoScrollVerticalView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(mContext, attrs), ViewSwitcher.ViewFactory {

    val dataList = ArrayList<SubscribeBroadcastBean>()

    lateinit var nextInAnimation: Animation
    lateinit var nextOutAnimation: Animation
    lateinit var prevInAnimation: Animation
    lateinit var prevOutAnimation: Animation

    private var currentIndex = 0
    /**
     * Read by makeView during construction, so it must be initialised before the init block runs.
     */
    val hostContext: Context = mContext
    private val flipDistance = 10f

    init {
        initAnimations()
    }


    /**
     * The task re-posts itself, so one call to postDelayedScroll keeps the ticker running until
     * removeCallbacks in setDataList stops it.
     */
    private val scrollTask: Runnable = Runnable {
        // The index is wrapped before reading, so a shrunken list or the end of the list starts
        // again at item 0.
        if (currentIndex >= dataList.size) {
            currentIndex = 0
        }
        showItem(dataList[currentIndex], currentIndex)
        this.postDelayedScroll(3000)
        // Incremented after posting, so the next run shows the following item; with 3 items the
        // order runs 0, 1, 2, 0.
        currentIndex++
    }


    private fun createRotateAnimation(
        start: Float, end: Float,
        turnIn: Boolean, turnUp: Boolean
    ): Animation {
        val animation = Rotate3dAnimation(
            start, end,
            turnIn, turnUp
        )
        animation.setDuration(1000L)
        animation.setFillAfter(false)
        animation.setInterpolator(AccelerateInterpolator())
        return animation
    }


    /**
     * 展示某个Item
     */
    private fun showItem(item: SubscribeBroadcastBean, position: Int) {
        // nextView is the currently hidden child, so its content is filled before showNext brings
        // it on screen.
        val root = this.nextView as RelativeLayout
        (root.findViewById(R.id.tv_desc) as TextView).text = Html.fromHtml("${item.title}")
        (root.findViewById(R.id.tv_time) as TextView).text = Html.fromHtml(item.time)

        val icon = root.findViewById(R.id.iv_header) as ImageView
        GlideUtils.loadImageView(context, item.icon, icon)

        // showNext plays the active in and out animations on the two children.
        showNext()
    }

    private fun postDelayedScroll(delay: Long) {
        postDelayed(scrollTask, delay)
    }

    /**
     * Inner class so it can read the switcher's own width and height for its pivot.
     */
    inner class Rotate3dAnimation(
        mFromDegrees: Float, mToDegrees: Float,
        mTurnIn: Boolean, mTurnUp: Boolean
    ) : Animation() {

        private val fromDegrees: Float = mFromDegrees
        private val toDegrees: Float = mToDegrees
        private val turnIn: Boolean = mTurnIn
        private val turnUp: Boolean = mTurnUp
        private var pivotY = 0f
        private var pivotX = 0f
        private lateinit var camera: Camera

        /**
         * 初始化动画参数
         */
        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera = Camera()
            // The pivot is the horizontal centre of the bottom edge, and pivotY also sets the
            // slide distance to one full view height.
            pivotY = this@AutoScrollVerticalView.height.toFloat()
            pivotX = (this@AutoScrollVerticalView.width / 2).toFloat()
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear angle between the two ends; e.g. 90 to 0 at time 0.5 gives 45 degrees.
            val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
            val centerX = pivotX
            val centerY = pivotY
            val camera = this.camera
            val deflectScale = if (turnUp) 1f else -1f // 这个变量用来控制上翻/下翻
            val matrix = t.matrix
            camera.save()

            if (turnIn) {
                // An entering view moves from an offset of centerY times the direction sign to 0.
                // With height 100 going up, time 0 gives -100, 0.5 gives -50 and 1 gives 0.
                camera.translate(0.0f, centerY * deflectScale * (interpolatedTime - 1.0f), 0.0f)
            } else {
                // A leaving view moves from 0 to centerY times the direction sign, so it ends one
                // view height away.
                camera.translate(0.0f, centerY * deflectScale * interpolatedTime, 0.0f)
            }
            camera.rotateX(degrees)
            camera.getMatrix(matrix)
            camera.restore()
            // Shifting the pivot to the origin before the camera matrix and back after makes the
            // rotation and slide act around the pivot point.
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }
    }

    private fun initAnimations() {

        // 出入的动画全部在这里，
        // 第一个参数，是开始时的旋转角度
        // 第二个参数，是结束时的旋转角度
        // 第三个参数，是否是进入的动画
        // 第四个参数，是否向上翻，决定平移的方向
        this.setFactory(this)
        // The next pair rotates 0 to 0 degrees, so moving to the next item is a pure vertical
        // slide.
        nextInAnimation = createRotateAnimation(
            0.0f, 0.0f,
            true, true
        )
        nextOutAnimation = createRotateAnimation(
            0.0f, 0.0f,
            false, true
        )
        // The previous pair turns the new view from 90 to 0 and the old one from 0 to -90 while
        // sliding the other way.
        prevInAnimation = createRotateAnimation(
            90.0f, 0.0f,
            true, false
        )
        prevOutAnimation = createRotateAnimation(
            0.0f, -90.0f,
            false, false
        )
        this.inAnimation = nextInAnimation
        this.outAnimation = nextOutAnimation

    }

    override fun makeView(): View {
        // Called by the ViewSwitcher factory for each of its two children; both use the same item
        // layout.
        return LayoutInflater.from(hostContext).inflate(R.layout.item_scroll_vertical, null)
    }

    fun next() {
        // The identity checks only reassign when the other pair is active, so repeated calls leave
        // the animations unchanged.
        if (outAnimation !== nextOutAnimation) {
            outAnimation = nextOutAnimation
        }
        if (inAnimation !== nextInAnimation) {
            inAnimation = nextInAnimation
        }
    }

    fun previous() {
        if (inAnimation !== prevInAnimation) {
            inAnimation = prevInAnimation
        }
        if (outAnimation !== prevOutAnimation) {
            outAnimation = prevOutAnimation
        }
    }


    fun setDataList(data: List<SubscribeBroadcastBean>) {
        dataList.clear()
        dataList.addAll(data)

        // Pending runs are cancelled first so that only one self-posting chain is ever scheduled.
        this.removeCallbacks(scrollTask)
        // 没有数据时不展示也不滚动
        if (dataList.isEmpty()) return
        this.postDelayedScroll(3000)

        // The first item is shown at once; the scheduled task continues from currentIndex, which
        // this method does not reset.
        showItem(dataList[0], 0)

    }
}
