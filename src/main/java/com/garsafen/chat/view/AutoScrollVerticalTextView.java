/*
 * Rotates through a list of HTML-formatted strings inside a TextSwitcher, showing one every 3000
 * ms. setDataList copies the strings and starts scheduleScroll, whose posted task sets the current
 * entry's text and reposts itself, so the switcher plays its current in/out animation pair on each
 * change. The pairs are FlipAnimation instances that shift a child vertically by the switcher's
 * height and tilt it around the bottom-centre point; next and previous only choose which pair
 * later text changes use.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollVerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;

    public float textSize = 10;

    public Animation nextInAnimation;
    public Animation nextOutAnimation;

    public Animation previousInAnimation;
    public Animation previousOutAnimation;

    //数据
    public List<String> dataList = new ArrayList<>();
    /**
     * Index of the entry the pending task shows; setDataList does not reset it, so a new list
     * continues from the old position, wrapping to 0 when out of range.
     */
    public int currentIndex = 0;
    /**
     * Keeps the last posted task so scheduleScroll can cancel it before posting another, leaving
     * at most one pending.
     */
    public Runnable scrollTask;

    public AutoScrollVerticalTextView(Context context) {
        this(context, null);
    }

    public AutoScrollVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initAnimations();
    }

    /**
     * 设置数据
     * 开始执轮播
     * @param dataList 轮播的文字列表
     */
    public void setDataList(List<String> dataList) {
        // Copies into the owned list, so later changes to the caller's list do not reach the
        // rotation.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        //字体样式
        for (int i = 0; i < getChildCount(); i++) {
           TextView next = (TextView) getChildAt(i);
           next.setTextSize(12);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getCurrentView().getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            next.setLayoutParams(layoutParams);
        }
        // A zero delay shows the entry at currentIndex on the next pass of the view's message
        // queue.
        scheduleScroll(0);
    }

    public final void scheduleScroll(long delayMillis) {
        // Without this removal each setDataList call would add another self-reposting chain and
        // texts would change more often than every 3000 ms.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask = new Runnable() {
            @Override
            public void run() {
                // On an empty list the task ends without reposting, so rotation stops until
                // setDataList is called again.
                if (dataList.isEmpty()) {
                    return;
                }
                // Wraps after the last entry or after the list shrank; with 3 entries the index
                // runs 0, 1, 2, then 3 is reset to 0.
                if (currentIndex >= dataList.size()) {
                    currentIndex = 0;
                }
                //设置文字
                setText(Html.fromHtml(dataList.get(currentIndex)));
                //切换
                scheduleScroll(3000);
                // Incremented after reposting, so the next run shows the following entry.
                currentIndex++;
            }
        }, delayMillis);
    }

    /**
     * The 1000 ms duration is shorter than the 3000 ms interval, so each transition ends before
     * the next text arrives; fill-after is off so no transform stays on the view.
     */
    public final Animation createAnimation(float startDegree, float endDegree, boolean reverse, boolean turnIn) {
        Animation animation = new FlipAnimation(startDegree, endDegree, reverse, turnIn);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public final void initAnimations() {
        // TextSwitcher builds its two child TextViews through makeView when the factory is set;
        // textSize already holds 10 here because field initializers run before this constructor
        // body.
        this.setFactory(this);
        //属于滑动业的切换特效
        nextInAnimation = createAnimation(0, 0, true, true);
        // The next pair uses 0 degrees at both ends, so it only translates: the incoming view
        // moves from one height away to its place, the outgoing view from its place to one height
        // away.
        nextOutAnimation = createAnimation(0, 0, false, true);
        //属于翻页的切换特效
        previousInAnimation = createAnimation(90, 0, true, false);
        // The previous pair gets sign -1 and also rotates, the incoming view from 90 to 0 degrees
        // and the outgoing from 0 to -90.
        previousOutAnimation = createAnimation(0, -90, false, false);

        setInAnimation(nextInAnimation);
        setOutAnimation(nextOutAnimation);
    }

    /**
     * 创建自定义的TextView
     */
    @Override
    public View makeView() {
        // Each child is single-line with an end ellipsis, so long entries never wrap.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return textView;
    }

    /**
     * 执下一个动画
     */
    public void next() {
        //属于滑动业的切换特效
        if (nextOutAnimation != getOutAnimation())
            setOutAnimation(nextOutAnimation);
        if (nextInAnimation != getInAnimation())
            setInAnimation(nextInAnimation);
    }

    /**
     * 设置向前滑动的翻页效果
     */
    public void previous() {
        // Identity checks skip re-setting an animation already in place; like next, this affects
        // only text changes made afterwards.
        if (previousInAnimation != getInAnimation())
            setInAnimation(previousInAnimation);
        if (previousOutAnimation != getOutAnimation())
            setOutAnimation(previousOutAnimation);
    }


    /**
     * Inner non-static class, so getWidth and getHeight in initialize resolve to the enclosing
     * switcher's size.
     */
    public class FlipAnimation extends Animation {
        public final float fromDegrees;
        public final float toDegrees;

        public final boolean reverseTranslate;
        public final boolean positive;

        public float centerX;
        public float centerY;

        public Camera camera;

        public FlipAnimation(float fromDegrees, float toDegrees, boolean reverseTranslate, boolean turnIn) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.reverseTranslate = reverseTranslate;
            this.positive = turnIn;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            centerY = getHeight();
            // Integer division, e.g. width 101 gives 50.
            centerX = getWidth() / 2;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            final float fromDegrees = this.fromDegrees;
            //计算旋转角度
            float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

            final float centerX = this.centerX;
            final float centerY = this.centerY;
            Camera camera = this.camera;
            // turnIn false gives sign -1, flipping the direction of the vertical offset.
            final boolean low = !positive;

            final int sign = low ? -1 : 1;

            // The camera writes into the transformation's own matrix; the pre and post
            // translations below move the pivot to (centerX, centerY), the bottom-centre point.
            final Matrix matrix = transformation.getMatrix();
            //保存当前Camera的状态
            camera.save();
            //判断动画是否逆向
            if (reverseTranslate) {
                // Reverse runs the offset from -height to 0; with height 40 and sign 1,
                // interpolatedTime 0, 0.5, 1 give -40, -20, 0.
                camera.translate(0, sign * centerY * (interpolatedTime - 1.0f), 0);
            } else {
                // Forward runs from 0 to height, e.g. 0, 20, 40 for height 40, so the view ends
                // one height away.
                camera.translate(0, sign * centerY * interpolatedTime, 0);
            }

            //设置旋转角度
            camera.rotateX(degrees);
            //得到当前的矩阵
            camera.getMatrix(matrix);
            //恢复Camera的状态
            camera.restore();

            //动画开始前对matrix一些操作
            matrix.preTranslate(-centerX, -centerY);
            //动画结束前对matrix一些操作
            matrix.postTranslate(centerX, centerY);
        }

    }
}
