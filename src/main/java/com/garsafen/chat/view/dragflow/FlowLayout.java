/*
 * Places child views left to right and starts a new row when the next child would pass the padded
 * width, with an 8dp gap between children and between rows. Each child keeps a TagInfo as its view
 * tag, and tagInfos holds these records in the order that both measuring and layout follow. Layout
 * stores each child's bounds in its TagInfo and groups the TagInfos by row index in
 * rowSparseArray. Touch events and extra drawing after the children go first to a DragHandler
 * built around this layout, and touch events fall back to default handling when the handler
 * returns false.
 */
package com.garsafen.chat.view.dragflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public final List<ImageView> deleteIconImageViews = new ArrayList<>();
    private final List<TagInfo> tagInfos = new ArrayList<>();
    /**
     * Maps a row index to the TagInfos placed in that row, left to right, and is rebuilt on every
     * onLayout pass.
     */
    private final SparseArray<List<TagInfo>> rowSparseArray = new SparseArray<>();
    private final DragHandler dragHandler;
    private final int spacing;
    private final int deleteIconSize;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        deleteIconSize = (int) (14 * density);
        dragHandler = new DragHandler(this);
        // ViewGroups skip their own draw pass by default, and this call turns that off.
        setWillNotDraw(false);
    }

    public List<TagInfo> getTagInfos() {
        return tagInfos;
    }

    public SparseArray<List<TagInfo>> getRowSparseArray() {
        return rowSparseArray;
    }

    /**
     * The four delete-icon helpers give a square of deleteIconSize centred on the point (right,
     * top). At density 3 the size is 42 and the half is 21, so right 300 gives L 279 and R 321.
     */
    public int getDeleteIconL(int right) {
        return right - deleteIconSize / 2;
    }

    public int getDeleteIconT(int top) {
        return top - deleteIconSize / 2;
    }

    public int getDeleteIconR(int right) {
        return right + deleteIconSize / 2;
    }

    public int getDeleteIconB(int top) {
        return top + deleteIconSize / 2;
    }

    /**
     * The tagInfo argument is ignored, and the call only asks for a new layout so positions are
     * recomputed from the current tagInfos order.
     */
    public void startAnimation(TagInfo tagInfo) {
        requestLayout();
    }

    /**
     * Rebuilds tagInfos only when its size differs from the child count. A TagInfo already stored
     * on a child is reused, otherwise a new one is made, and childPosition is reset to the child
     * index. When the counts already match, the list and its order are left as they are.
     */
    private void syncTagInfos() {
        if (tagInfos.size() == getChildCount()) return;
        tagInfos.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TagInfo info = child.getTag() instanceof TagInfo ? (TagInfo) child.getTag() : new TagInfo();
            info.childPosition = i;
            child.setTag(info);
            tagInfos.add(info);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncTagInfos();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        // The loop walks tagInfos rather than the child list, so the order of tagInfos decides
        // where each child lands.
        for (TagInfo info : tagInfos) {
            View child = getChildAt(info.childPosition);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A row breaks only when it already has a child (x > 0), so a child wider than
            // maxWidth gets a row to itself and no empty row appears. At density 3, with maxWidth
            // 300, spacing 24 and children 120 wide, x runs 0, 144, 288, and the third child wraps
            // because 288 + 120 > 300.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The trailing spacing after the last child of a row is never added to the height.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is always the full spec size, and only the height is resolved against its
        // spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        syncTagInfos();
        rowSparseArray.clear();
        // This uses the same wrap rule as onMeasure, shifted into padded local coordinates, so the
        // rows match the measured height when the final width equals the measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int row = 0;
        for (TagInfo info : tagInfos) {
            View child = getChildAt(info.childPosition);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
                row++;
            }
            child.layout(x, y, x + w, y + h);
            // The child's bounds are kept in its TagInfo alongside the row grouping built below.
            info.bounds.set(x, y, x + w, y + h);
            List<TagInfo> rowList = rowSparseArray.get(row);
            if (rowList == null) {
                rowList = new ArrayList<>();
                rowSparseArray.put(row, rowList);
            }
            rowList.add(info);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The DragHandler sees each event first, and ViewGroup handling runs only if the handler
        // does not consume it.
        return dragHandler.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The handler draws after the children, so whatever it paints appears on top of them.
        super.dispatchDraw(canvas);
        dragHandler.dispatchDraw(canvas);
    }
}
