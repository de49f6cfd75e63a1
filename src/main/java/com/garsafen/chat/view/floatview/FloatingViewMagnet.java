/*
 * Creates a floating FrameLayout that takes every touch meant for it or its children. Once the
 * finger moves past the system touch slop, the view follows the finger, and its vertical position
 * stays inside the parent. When the finger lifts after a drag, the view animates horizontally to
 * the parent edge nearer its centre. A lift without a drag is reported to the listener as a click.
 */
package com.garsafen.chat.view.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingViewMagnet extends FrameLayout {
    private final int touchSlop;
    /**
     * The raw screen position at ACTION_DOWN and the view's x/y at that moment, from which every
     * move is applied as an offset.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragged;
    private MagnetViewListener magnetViewListener;

    public interface MagnetViewListener {
        void onRemove(View magnetView);

        void onClick(View magnetView);
    }

    public FloatingViewMagnet(Context context) {
        this(context, null);
    }

    public FloatingViewMagnet(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public MagnetViewListener getMagnetViewListener() {
        return magnetViewListener;
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        magnetViewListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps all touches away from the children, so this view's drag
        // and click logic sees each complete gesture.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                // Stops any running edge animation so it does not fight the finger.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the view itself moves, and event.getX/getY are
                // relative to the view.
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Squared distances avoid a square root. With a slop of 24, dx 15 and dy 20 give
                // 625, which is more than 576, so the gesture becomes a drag.
                if (!dragged && dx * dx + dy * dy > touchSlop * touchSlop) dragged = true;
                if (dragged) {
                    setX(startX + dx);
                    setY(clampY(startY + dy));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps to an edge after a drag, but it never reports a
                // click.
                if (dragged) moveToEdge();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Keeps y within [0, parentHeight - height]. A parent 1000 tall and a view 200 tall allow 0 to
     * 800, and a parent shorter than the view gives 0.
     */
    private float clampY(float y) {
        if (!(getParent() instanceof ViewGroup)) return y;
        int parentHeight = ((ViewGroup) getParent()).getHeight();
        return Math.max(0f, Math.min(parentHeight - getHeight(), y));
    }

    private void moveToEdge() {
        if (!(getParent() instanceof ViewGroup)) return;
        int parentWidth = ((ViewGroup) getParent()).getWidth();
        float center = getX() + getWidth() / 2f;
        // With parent width 1080, view width 200 and x 700, the centre is 800, which is at least
        // 540, so the target is 880 (flush right).
        float targetX = center < parentWidth / 2f ? 0f : parentWidth - getWidth();
        animate().x(targetX).setDuration(200).start();
    }
}
