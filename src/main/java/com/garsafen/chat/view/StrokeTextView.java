/*
 * Draws outlined text by keeping a second, detached TextView whose paint uses stroke style and
 * drawing it underneath this view's normal text. Each constructor builds that layer from the same
 * arguments, reads the outline color and width, then configures the layer's paint in init. Every
 * measure pass copies this view's text into the layer and measures it with the same specs, layout
 * gives it the same bounds, and onDraw paints the outline before the fill.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garsafen.chat.R;

/**
 * 描边文字
 */
public class StrokeTextView extends AppCompatTextView {
    public TextView strokeLayer = null;
    public int strokeColor = 0x3322293D;
    /**
     * Outline width in pixels; when no attribute value is read, it stays 0.
     */
    public float strokeWidth = 0;

    public StrokeTextView(Context context) {
        super(context);
        strokeLayer = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeLayer = new TextView(context, attrs);

        loadAttributes(context, attrs);

        init();
    }

    public void init() {
        Paint paint = strokeLayer.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        strokeLayer.setTextColor(strokeColor);
        // Gravity is copied only here, at construction time.
        strokeLayer.setGravity(getGravity());
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        try {
            strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor);
            // getDimension returns pixels, and its default of 0 replaces any earlier field value.
            strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        a.recycle();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        strokeLayer = new TextView(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);

        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 描边
        strokeLayer.draw(canvas);

        // Drawing the fill after the outline puts the fill on top of the outline.
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeLayer.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 设置描边文本并让描边文本绘制
        CharSequence text = strokeLayer.getText();

        // Copying only when the text has changed avoids a redraw on every measure pass.
        if (text == null || !text.equals(getText())) {
            strokeLayer.setText(getText());
            // 触发更新
            postInvalidate();
        }

        // 描边文本测量，必须在setText之后
        strokeLayer.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The layer gets the same params object as this view.
        strokeLayer.setLayoutParams(params);
    }
}
