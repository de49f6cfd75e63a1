// Stands in for NewbieGuide's RelativeGuide: a layout placed beside a highlight (gravity LEFT, TOP, RIGHT or BOTTOM).
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
