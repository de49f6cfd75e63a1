// Stands in for libpag's PAGView: runs the animation clock and listener calls but draws nothing (libpag's native code cannot load on a plain JVM).
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private static final long DURATION_MS = 1000;
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int scaleMode = PAGScaleMode.LetterBox;
    private int repeatCount = 1;
    private ValueAnimator animator;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile file) {
        composition = file;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return animator != null && animator.isRunning();
    }

    public void play() {
        if (composition == null || isPlaying()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // In this stub, every composition plays for this fixed one second per repeat, whereas
        // libpag's PAGView runs for the composition's own duration.
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        animator.addUpdateListener(a -> {
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGView.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this);
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) animator.cancel();
    }

    public void onResume() {
        if (animator != null && animator.isPaused()) animator.resume();
    }

    @Override
    public void clearAnimation() {
        stop();
        super.clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
