/*
 * Draws five stars spaced evenly across the view. Each star is sized to fit both its fifth of the
 * width and the full height. Every star is painted grey first, then repainted gold through a clip
 * whose width follows the fractional rating. setRating limits the value to the range 0 to 5 and
 * redraws.
 */
package com.garsafen.chat.view.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingStarView extends View {
    private static final int STAR_NUM = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#FFE5E5E5"));
        fullPaint.setColor(Color.parseColor("#FFFFC43D"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        // For example, 7 becomes 5 and -1 becomes 0.
        rating = Math.max(0f, Math.min(STAR_NUM, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size is the smaller of the height and one slot width. A view 500 by 60 gives
        // step 100 and size 60.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_NUM);
        if (size <= 0f) return;
        float step = getWidth() / (float) STAR_NUM;
        for (int i = 0; i < STAR_NUM; i++) {
            buildStar(i * step + step / 2f, getHeight() / 2f, size / 2f);
            canvas.drawPath(star, emptyPaint);
            // This is the share of star i to fill. A rating of 3.4 gives 1 for stars 0 to 2, 0.4
            // for star 3 and 0 for star 4, which is skipped.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                int save = canvas.save();
                // The clip starts at the left edge of the star's bounding square and spans size *
                // fill. With centre 350 and size 60 it starts at 320, and a fill of 0.4 ends it at
                // 344.
                canvas.clipRect(i * step + step / 2f - size / 2f, 0, i * step + step / 2f - size / 2f + size * fill, getHeight());
                canvas.drawPath(star, fullPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Builds a ten-point outline at 36 degree steps, starting straight up at -90 degrees. The
     * points alternate between the outer radius r and an inner radius of 0.45r, and the outline is
     * closed back to the top point.
     */
    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
