// Stands in for NewbieGuide's HighLight: a view to cut out of the guide's dimmed background.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    public final int round;
    public final int padding;
    public final HighlightOptions options;

    public HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public RectF rectIn(View parent) {
        int[] target = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(target);
        parent.getLocationInWindow(origin);
        float left = target[0] - origin[0] - padding;
        float top = target[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
