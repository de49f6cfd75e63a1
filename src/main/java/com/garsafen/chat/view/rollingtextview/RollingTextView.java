/*
 * Draws a single line of text, and when the text changes, animates each character that differs
 * from the old text at the same index. The old glyph slides up and out while the new one rises in
 * from below, clipped to that character's cell. Text size and colour come from the standard
 * textSize and textColor attributes, with 14sp and black as defaults. A ValueAnimator moves
 * progress from 0 to 1 over animationDuration, and every step triggers a redraw.
 */
package com.garsafen.chat.view.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private CharSequence previous = "";
    private long animationDuration = 750;
    /**
     * A value of 1 means the view is at rest, and every character is then drawn normally.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // The indices follow the order of the attribute array passed above, so 0 is textSize and 1
        // is textColor.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence value) {
        CharSequence next = value == null ? "" : value;
        // Setting text equal to the current text does nothing and does not restart the animation.
        if (next.toString().contentEquals(text)) return;
        previous = text;
        text = next;
        // Cancelling the previous animator keeps two animators from writing progress at the same
        // time.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        // Progress is set to 0 before starting, so a draw before the first update already shows
        // the start state.
        progress = 0f;
        animator.start();
        // A new layout is requested because the width depends on both the new and the previous
        // text.
        requestLayout();
    }

    /**
     * The new duration applies only to animators created by later setText calls.
     */
    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // previous is kept after the animation ends, so the width stays at the wider of the two
        // strings until the next change.
        int w = (int) Math.ceil(Math.max(paint.measureText(text.toString()), paint.measureText(previous.toString()))) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // The ascent is negative, so paddingTop 10 with ascent -30 puts the baseline at 40.
        float baseline = getPaddingTop() - fm.ascent;
        String now = text.toString();
        String old = previous.toString();
        float x = getPaddingLeft();
        for (int i = 0; i < now.length(); i++) {
            String c = String.valueOf(now.charAt(i));
            // Characters are compared by index, so inserting one character at the front marks
            // every later character as changed.
            boolean changed = i >= old.length() || old.charAt(i) != now.charAt(i);
            if (changed && progress < 1f) {
                int save = canvas.save();
                // The clip keeps the sliding glyphs inside this character's cell.
                canvas.clipRect(x, getPaddingTop(), x + paint.measureText(c), getPaddingTop() + lineHeight);
                // With lineHeight 40 and progress 0.25 the offset is 10, so the old glyph sits at
                // baseline - 10 and the new one at baseline + 30.
                float offset = lineHeight * progress;
                if (i < old.length()) {
                    canvas.drawText(String.valueOf(old.charAt(i)), x, baseline - offset, paint);
                }
                canvas.drawText(c, x, baseline + lineHeight - offset, paint);
                canvas.restoreToCount(save);
            } else {
                canvas.drawText(c, x, baseline, paint);
            }
            // The x position advances by the new character's width, and any old glyph is drawn at
            // that same x.
            x += paint.measureText(c);
        }
    }
}
