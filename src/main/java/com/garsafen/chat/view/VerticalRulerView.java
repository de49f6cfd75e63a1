/*
 * Vertical ruler for picking a value from 0 to 100 by dragging. Each whole value is a tick spaced
 * unitSpace apart, and the fixed center line marks currentValue; dragging up raises the value by
 * the drag distance divided by unitSpace. The listener hears each change during the drag, and
 * lifting or cancelling snaps to the nearest whole value, notifying again only if that moved it.
 * setCurrentValue clamps and redraws but does not notify.
 */
package com.garsafen.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalRulerView extends View {
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float unitSpace;
    private float currentValue;
    private float lastY;
    private OnValueChangedListener listener;

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Eight dp per unit in pixels, e.g. 24 px at density 3.
        unitSpace = 8 * density;
        tickPaint.setColor(Color.parseColor("#FFCCCCCC"));
        tickPaint.setStrokeWidth(density);
        indicatorPaint.setColor(Color.parseColor("#FFFF5A8A"));
        indicatorPaint.setStrokeWidth(2 * density);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        currentValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag; returning true is what
                // brings the later move events here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float old = currentValue;
                // Y shrinks going up, so an upward drag raises the value: from 500 to 476 with 24
                // px units adds 1.
                setCurrentValue(currentValue + (lastY - event.getY()) / unitSpace);
                lastY = event.getY();
                // At either bound the clamp leaves the value unchanged, so no call is made.
                if (old != currentValue && listener != null) listener.onValueChanged(currentValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Math.round gives an int, e.g. 42.6 becomes 43.
                float rounded = Math.round(currentValue);
                if (rounded != currentValue) {
                    setCurrentValue(rounded);
                    if (listener != null) listener.onValueChanged(currentValue);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float width = getWidth();
        for (int v = (int) MIN_VALUE; v <= MAX_VALUE; v++) {
            // Larger values sit above the center: with value 50 and 24 px units, tick 52 is drawn
            // 48 px higher.
            float y = centerY - (v - currentValue) * unitSpace;
            // Ticks outside the view are skipped.
            if (y < 0 || y > getHeight()) continue;
            // Multiples of 10 get 60% of the width, other multiples of 5 get 45%, the rest 30%,
            // all drawn in from the right edge.
            float length = v % 10 == 0 ? width * 0.6f : v % 5 == 0 ? width * 0.45f : width * 0.3f;
            canvas.drawLine(width - length, y, width, y, tickPaint);
        }
        canvas.drawLine(0, centerY, width, centerY, indicatorPaint);
    }
}
