// Stands in for NewbieGuide's GuideLayout: a dimmed overlay with cut-out highlights and the page's own layouts.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (page.everywhereCancelable) remove();
        });
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.layoutRes != 0) {
            View view = inflater.inflate(page.layoutRes, this, false);
            addView(view);
            for (int id : page.clickToDismissIds) {
                View target = view.findViewById(id);
                if (target != null) target.setOnClickListener(v -> remove());
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, controller);
        }
        for (HighLight highLight : page.highLights) {
            RelativeGuide guide = highLight.options == null ? null : highLight.options.relativeGuide;
            if (guide == null) continue;
            View view = inflater.inflate(guide.layout, this, false);
            addView(view);
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, controller);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int child = page.layoutRes != 0 ? 1 : 0;
        for (HighLight highLight : page.highLights) {
            RelativeGuide guide = highLight.options == null ? null : highLight.options.relativeGuide;
            if (guide == null || child >= getChildCount()) continue;
            View view = getChildAt(child++);
            RectF rect = highLight.rectIn(this);
            float x = rect.left;
            float y = rect.bottom;
            switch (guide.gravity) {
                case Gravity.TOP:
                    y = rect.top - view.getMeasuredHeight();
                    break;
                case Gravity.LEFT:
                    x = rect.left - view.getMeasuredWidth();
                    y = rect.top;
                    break;
                case Gravity.RIGHT:
                    x = rect.right;
                    y = rect.top;
                    break;
                default:
                    break;
            }
            view.layout((int) x, (int) y, (int) x + view.getMeasuredWidth(), (int) y + view.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (HighLight highLight : page.highLights) {
            RectF rect = highLight.rectIn(this);
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any release counts as a tap here, even after a drag. NewbieGuide's layout ignores moves
        // past the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : page.highLights) {
                if (highLight.options != null && highLight.options.onClickListener != null
                        && highLight.rectIn(this).contains(event.getX(), event.getY())) {
                    highLight.options.onClickListener.onClick(highLight.view);
                    if (page.everywhereCancelable) remove();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    void detach() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public void remove() {
        detach();
        if (controller != null) controller.onPageDismissed(this);
    }
}
