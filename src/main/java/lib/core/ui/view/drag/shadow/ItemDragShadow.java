/*
 * Snapshot of a view used as a drag image. The constructor renders the view into a bitmap and
 * records the view's parent-relative bounds and the last touch point. handleMove shifts the bounds
 * by the touch delta, and draw paints the bitmap at the shifted position.
 */
package lib.core.ui.view.drag.shadow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ItemDragShadow {
    private final Bitmap bitmap;
    private final Rect bounds;
    private float lastTouchX;
    private float lastTouchY;

    /**
     * The touch point is passed Y first, then X.
     */
    public ItemDragShadow(View view, float lastTouchY, float lastTouchX) {
        this.bitmap = toBitmap(view);
        this.bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        this.lastTouchY = lastTouchY;
        this.lastTouchX = lastTouchX;
    }

    public static Bitmap toBitmap(View view) {
        // A view that is not yet laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1 pixel.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
    }

    public Rect getBounds() {
        return bounds;
    }

    public void handleMove(MotionEvent event) {
        // Deltas are truncated to whole pixels, and the last touch point advances only by the
        // truncated amount, so fractions carry over to later moves. For example, starting from 0,
        // touches at x 0.6 and then 1.2 shift the bounds by 0 and then 1, and leave lastTouchX at
        // 1.
        int dx = (int) (event.getX() - lastTouchX);
        int dy = (int) (event.getY() - lastTouchY);
        bounds.offset(dx, dy);
        lastTouchX += dx;
        lastTouchY += dy;
    }
}
