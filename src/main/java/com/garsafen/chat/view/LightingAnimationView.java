/*
 * Paints a semi-transparent white band sweeping diagonally across the view. startLightingAnimation
 * runs an endless animator, one sweep every two seconds, whose value becomes offset and triggers a
 * redraw; onDraw paints nothing until it has been started. Detaching cancels the animator.
 */
package com.garsafen.chat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class LightingAnimationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float offset = -1f;

    public LightingAnimationView(Context context) {
        this(context, null);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLightingAnimation() {
        if (animator != null) animator.cancel();
        // Offset runs from -1 to 2 widths, so the band, a third of the width wide, starts and ends
        // fully outside the view; any earlier animator is cancelled above so two never run.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null || getWidth() == 0) return;
        float band = getWidth() / 3f;
        float start = offset * getWidth();
        // The band ends at start and begins a third of the width earlier, e.g. width 300 and
        // offset 0.5 give x 50 to 150, slanted because it also runs top to bottom.
        paint.setShader(new LinearGradient(start - band, 0, start, getHeight(),
                new int[]{Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
