/*
 * Drives ItemTouchHelper drag and swipe for a RecyclerView. It picks the allowed directions from
 * the list's layout manager and fades an item as it is swiped. Moves and swipe dismissals go to an
 * OnItemMoveListener. The listener and the long-press flag are public fields that callers set.
 * With no listener, moves are refused and swipes notify nothing.
 */
package app.module.lib.support.compat.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetia.imemodule.libs.recyclerview.touch.OnItemMoveListener;

/**
 * 拖拽事件处理
 */
public class DragItemCallback extends ItemTouchHelper.Callback {

    /**
     * Receives move and dismiss callbacks; may be null, in which case onMove returns false and
     * onSwiped does nothing.
     */
    public OnItemMoveListener itemMoveListener;
    /**
     * Read by ItemTouchHelper through isLongPressDragEnabled; it defaults to false, so long-press
     * dragging stays off until a caller enables it.
     */
    public boolean longPressDragEnabled;

    public void setItemMoveListener(OnItemMoveListener listener) {
        this.itemMoveListener = listener;
    }

    /**
     * Grids may drag in all four directions, while linear lists drag only along their scroll axis.
     * Swiping always runs across the scroll axis. Any other layout manager, or none, gets no
     * movement at all.
     */
    @Override
    public int getMovementFlags(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // The cast holds because GridLayoutManager extends LinearLayoutManager; a horizontal
            // grid swipes up or down instead of left or right.
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // During a swipe, alpha falls as the item moves across the scroll axis. In a vertical list
        // with items 400 pixels wide, a dX of 100 gives 1 - 100/400 = 0.75. Items under other
        // layout managers keep an alpha of 1.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == RecyclerView.HORIZONTAL) {
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == RecyclerView.VERTICAL) {
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // The base call still draws the item at its offset position; the alpha set above only adds
        // the fade.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the listener accepted the move; with no
        // listener the drag to the target is refused.
        return !(null == itemMoveListener)&& itemMoveListener.onItemMove(source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Runs once the swipe completes and hands the swiped holder to the listener, which decides
        // what dismissal does.
        if (null != itemMoveListener) {
            itemMoveListener.onItemDismiss(viewHolder);
        }
    }
}
