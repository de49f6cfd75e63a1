/*
 * Turns touch input on a FlowLayout into tag reordering by drag. onTouchEvent records the down
 * position, then routes moves to handleDragMove while `dragging` is set. Each move runs
 * findDropTarget, which maps the touch point to a target tag and moves the dragged TagInfo within
 * flowLayout.getTagInfos(). While a drag runs, the real child view and its delete icon stay
 * invisible but keep their space, and dispatchDraw paints a shadow copy of both at the finger. A
 * change of target queues a pre-draw listener that starts the layout's switch animation before the
 * next frame. finishDrag or cancelDrag restores the hidden views and clears the drag state.
 */
package com.garsafen.chat.view.dragflow;

import lib.core.ui.view.drag.shadow.ItemDragShadow;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 拖拽处理
 */
public class DragHandler {
    public final FlowLayout flowLayout;
    /**
     * Child of flowLayout hidden during the drag; while it is null, findDropTarget returns null
     * and finishDrag returns false.
     */
    public View draggedView;//拖拽的View
    /**
     * View-local coordinates of the last handled touch; startDrag uses them as the shadow's
     * starting point, and UP or CANCEL sets the Y value to -1.
     */
    public float lastTouchY;
    public float lastTouchX;
    /**
     * Screen (raw) coordinates of ACTION_DOWN, the origin for the touch-slop distance in
     * handleDragMove.
     */
    public float downRawY;
    public float downRawX;
    public final int touchSlop;//壹个比较小的移动范围, 用于区分是否拖拽
    public boolean dragging;//是否正在拖拽
    public ItemDragShadow dragShadow;//快照图像
    public int dragIndex;//拖拽index
    public TagInfo draggedTagInfo;
    /**
     * Starts as an empty TagInfo rather than null, so the first target found on a move never
     * equals it and always triggers the switch animation.
     */
    public TagInfo lastTagInfo = new TagInfo();//上壹次的TagInfo
    public final LSwitchViewAnimator switchViewAnimator;//切换动画
    public BitmapDrawable deleteIconDrawable;//删除图标
    public ImageView deleteIconView;
    public DragHandler(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        // Scaled per device density, so the drag threshold is the same physical distance on every
        // screen.
        this.touchSlop = ViewConfiguration.get(flowLayout.getContext()).getScaledTouchSlop();
        this.switchViewAnimator = new LSwitchViewAnimator();
    }
    //该方法适用于开始拖拽前,获取被拖拽的View
    public void startDrag(int selectedItem) {
        // Sets the flag that makes onTouchEvent pass ACTION_MOVE on to handleDragMove.
        this.dragging = true;
        // selectedItem is a child index, and the same index picks the delete icon below, so the
        // icon list must match the child order.
        this.draggedView = flowLayout.getChildAt(selectedItem);
        //如果我们有删除图标
        if (flowLayout.deleteIconImageViews.size() > 0) {
            //获取我们的删除图标
            deleteIconView = flowLayout.deleteIconImageViews.get(selectedItem);
            //并且隐藏起来(位置保持)
            deleteIconView.setVisibility(View.INVISIBLE);
            //存为Drawable用于绘制在Canvas上
            deleteIconDrawable = new BitmapDrawable(flowLayout.getResources(), ItemDragShadow.toBitmap(deleteIconView));
        }
        //如果我们有拖拽的View 创建我们的影子View 并且隐藏拖拽的View(位置保持)
        if (draggedView != null) {
            // The shadow gets the touch point as (y, x), in that order, from the last DOWN or
            // MOVE.
            this.dragShadow = new ItemDragShadow(draggedView, this.lastTouchY, this.lastTouchX);
            // INVISIBLE instead of GONE keeps the child's slot in the layout, so row bounds stay
            // put while the shadow moves.
            draggedView.setVisibility(View.INVISIBLE);
        }
        //获取到拖拽TagInfo
        draggedTagInfo = (TagInfo) draggedView.getTag();
        //获取到开始拖拽的index
        this.dragIndex = flowLayout.getTagInfos().indexOf(draggedTagInfo);
    }
    //判断是否正在拖拽
    public boolean isDragging() {
        return this.dragging;
    }
    //dispatchDraw时绘制拖拽影子和删除图标
    public void dispatchDraw(@NonNull Canvas canvas) {
        // No shadow means no drag is shown, so nothing is painted.
        if (this.dragShadow != null) {
            this.dragShadow.draw(canvas);
            if (this.deleteIconDrawable != null) {
                // The icon is placed from the shadow's current right and top edges, so it follows
                // the shadow on every frame.
                this.deleteIconDrawable.setBounds(flowLayout.getDeleteIconL(dragShadow.getBounds().right), flowLayout.getDeleteIconT(dragShadow.getBounds().top), flowLayout.getDeleteIconR(dragShadow.getBounds().right), flowLayout.getDeleteIconB(dragShadow.getBounds().top));
                this.deleteIconDrawable.draw(canvas);
            }
        }
    }
    //获取上壹次的TagInfo
    public TagInfo getLastTagInfo() {
        return lastTagInfo;
    }
    /**
     * Returns whether a drag was actually cleared; onTouchEvent returns that value as "handled"
     * for UP and CANCEL.
     */
    public final boolean finishDrag() {
        if (this.draggedView == null) {
            return false;
        } else {
            this.draggedView.setVisibility(View.VISIBLE);
            if (deleteIconView != null) {
                deleteIconView.setVisibility(View.VISIBLE);
            }
            // Dropping these references is what makes dispatchDraw stop painting the shadow and
            // icon.
            deleteIconView = null;
            deleteIconDrawable = null;
            this.dragShadow = null;
            this.draggedView = null;
            return true;
        }
    }
    /**
     * A cancel keeps whatever order findDropTarget has already written to the list; it only
     * restores the views.
     */
    public final boolean cancelDrag() {
        return finishDrag();
    }
    /**
     * 1. 哪壹行开始变化 移动到下壹排的时候   2. 是不是到了最右侧 3.是不是刚好松手的位置 也就是不做位置的移动
     */
    public final TagInfo findDropTarget(int x, int y) {
        View mDragView = this.draggedView;
        //查找目标位置,必要时调整数据顺序
        TagInfo afterTagInfo = null;
        // A point still inside the dragged tag's own bounds is not a move, so the method returns
        // null.
        if (mDragView != null && !draggedTagInfo.bounds.contains(x, y)) {
            int leftRowCount = 0;
            int j;
            //遍历行
            List<TagInfo> tagInfos = null;
            // Rows are checked top to bottom, and each row's vertical range comes from its first
            // tag. leftRowCount adds up the tags in rows above, giving the index of the row's
            // first tag in the flat list.
            for (j = 0; j < this.flowLayout.getRowSparseArray().size(); ++j) {
                //Y坐标处于这壹排的top与bottom之间
                TagInfo tagInfo = this.flowLayout.getRowSparseArray().get(j).get(0);
                if (y >= tagInfo.bounds.top && y <= tagInfo.bounds.bottom) {
                    //获取这壹排的tagInfos
                    tagInfos = flowLayout.getRowSparseArray().get(j);
                    break;
                } else {
                    //累计之前各排的数量
                    leftRowCount += flowLayout.getRowSparseArray().get(j).size();
                }
            }
            //获取原始的index
            int originIndex = flowLayout.getTagInfos().indexOf(draggedTagInfo);
            if (tagInfos != null) {
                //如果x坐标处于这壹行Item的内部
                if (x <= tagInfos.get(tagInfos.size() - 1).bounds.right) {
                    for (int i = 0; i < tagInfos.size(); i++) {
                        TagInfo innerTagInfo = tagInfos.get(i);
                        if (innerTagInfo.bounds.contains(x, y)) {
                            //判断x是在那壹个Item的左边 还是右边
                            int currentIndex = innerTagInfo.bounds.left + innerTagInfo.bounds.right;
                            if (x <= currentIndex / 2)
                                innerTagInfo.dataPosition = leftRowCount + i;//x在左侧 i + left总数 就是当前index
                            else
                                innerTagInfo.dataPosition = leftRowCount + i + 1;//x在右侧 i + left总数 + 1就是当前index
                            //获取到Target TagInfo
                            afterTagInfo = innerTagInfo;
                            break;
                        }
                    }
                } else if (j == flowLayout.getRowSparseArray().size() - 1) {
                    //最后壹排的 处理
                    afterTagInfo = tagInfos.get(tagInfos.size() - 1);
                    // Past the end of the last row, the target index is the total tag count, which
                    // moves the tag to the end of the list below.
                    afterTagInfo.dataPosition = leftRowCount + tagInfos.size();
                } else {
                    //不是最后壹排 但是处于最右侧外边的处理
                    afterTagInfo = flowLayout.getRowSparseArray().get(j + 1).get(0);
                    // Past the end of an earlier row, the index is the first slot of the next row,
                    // and that row's first tag is the target.
                    afterTagInfo.dataPosition = leftRowCount + flowLayout.getRowSparseArray().get(j).size();
                }
            }
            // Only targets with type 0 can cause a reorder or, in handleDragMove, an animation.
            if (afterTagInfo != null && afterTagInfo.type == 0) {
                //dataposition == 原始位置 不进行操作
                if (afterTagInfo.dataPosition != originIndex) {
                    //要不要是最后 1 个，是的话直接移动到最后。
                    if (afterTagInfo.dataPosition == flowLayout.getTagInfos().size()) {
                        // Position equal to the list size means "append": remove first, then add
                        // at the end.
                        flowLayout.getTagInfos().remove(draggedTagInfo);
                        flowLayout.getTagInfos().add(draggedTagInfo);
                    } else {
                        //要左移 dataposition < original 在dataposition的地方插入,原始位置删除
                        if (afterTagInfo.dataPosition < originIndex) {
                            // Moving left: inserting first shifts the old entry one place right,
                            // so it is removed at originIndex + 1. Example: [A,B,C,D] with C
                            // (index 2) moved to 0 gives [C,A,B,C,D], then removing index 3 gives
                            // [C,A,B,D].
                            flowLayout.getTagInfos().add(afterTagInfo.dataPosition, draggedTagInfo);
                            flowLayout.getTagInfos().remove(originIndex + 1);
                        } else {
                            //要右移 在dataposition的地方插入,原始位置删除
                            flowLayout.getTagInfos().add(afterTagInfo.dataPosition, draggedTagInfo);
                            // Moving right: the old entry sits before the insert point and keeps
                            // its index. Example: [A,B,C,D] with B (index 1) moved to 3 gives
                            // [A,B,C,B,D], then removing index 1 gives [A,C,B,D].
                            flowLayout.getTagInfos().remove(originIndex);
                        }
                    }
                }
            }
        }
        //返回要切换位置的TagInfo
        return afterTagInfo;
    }
    /**
     * Returns true when the move is consumed: when a drag starts here, or on every move while the
     * shadow exists.
     */
    public final boolean handleDragMove(MotionEvent event) {
        boolean handled = false;
        //计算x y方向移动的距离
        float deltaX = event.getRawX() - this.downRawX;
        float deltaY = event.getRawY() - this.downRawY;
        //查找目标TagInfo 找不到返回null
        TagInfo afterTagInfo = this.findDropTarget((int) event.getX(), (int) event.getY());
        //先把没有开始拖拽的筛了
        if (dragShadow == null && ((deltaX * deltaX + deltaY * deltaY) > (this.touchSlop * this.touchSlop))) {
            if (afterTagInfo != null) {
                startDrag(afterTagInfo.dataPosition);
                lastTagInfo = afterTagInfo;
                handled = true;
            } else {
                lastTagInfo = afterTagInfo;
            }
            return handled;
        }
        //如果开始了 向上上报就要消费
        if (dragShadow != null) {
            handled = true;
            // The shadow follows the finger before the layout is redrawn.
            dragShadow.handleMove(event);
            //切换动画
            if (afterTagInfo != null && afterTagInfo.type == 0) {
                // Animates when the target is new, or when the same target no longer covers the
                // dragged tag's bounds.
                if (afterTagInfo != lastTagInfo || !afterTagInfo.bounds.contains(draggedTagInfo.bounds))
                    animateSwitch(afterTagInfo);
            }
            // Redraw so that dispatchDraw paints the shadow at its new position.
            flowLayout.invalidate();
        } else {
            handled = false;
        }
        // Remembered for the next move's "target changed" test; it may be null.
        lastTagInfo = afterTagInfo;
        return handled;
    }
    /**
     * Only the raw (screen) position is stored, as the start point for the slop test.
     */
    public final boolean onTouchDown(MotionEvent event) {
        //记录按下时的原始X坐标
        downRawX = event.getRawX();
        //记录按下时的原始Y坐标
        downRawY = event.getRawY();
        return true;
    }
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        //获取事件的masked编码
        int maskedCode = event.getAction() & 255;
        // Initial value, returned for actions not listed below.
        boolean handled = false;
        switch (maskedCode) {
            // The down event is always consumed, so the view keeps getting the rest of the
            // gesture.
            case MotionEvent.ACTION_DOWN:
                //(float) MotionEvent#getY() --> flowlayout view Y
                lastTouchY = event.getY();
                //(float) MotionEvent#getX() --> flowlayout view X
                lastTouchX = event.getX();
                onTouchDown(event);
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                //如果拖拽
                if (dragging) {
                    //(float) MotionEvent#getY() --> flowlayout view Y
                    lastTouchY = event.getY();
                    //(float) MotionEvent#getX() --> flowlayout view X
                    lastTouchX = event.getX();
                    //开始Handle move
                    handled = handleDragMove(event);
                }
                break;
            // CANCEL and UP do the same thing: clear the flag, restore the views and reset the Y
            // touch value.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                handled = cancelDrag();
                lastTouchY = -1;
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                handled = finishDrag();
                lastTouchY = -1;
                break;
        }
        return handled;
    }
    /**
     * 切换位置动画
     */
    public final void animateSwitch(TagInfo afterTagInfo) {
        // The list order may already have changed, so the animation is deferred until the next
        // layout pass has run.
        this.switchViewAnimator.animateSwitchView(afterTagInfo);
    }
    /**
     * Inner class, so its listeners can reach the enclosing handler's flowLayout.
     */
    public class LSwitchViewAnimator {
        public LSwitchViewAnimator() {
        }
        /**
         * Each call adds one more one-shot listener, so several calls before a frame start several
         * animations.
         */
        public void animateSwitchView(TagInfo afterTagInfo) {
            //在下壹次绘制前启动动画
            getFlowLayout(DragHandler.this).getViewTreeObserver().addOnPreDrawListener(new LSwitchViewAnimator.AnimateSwitchViewOnPreDrawListener(afterTagInfo));
        }
        public class AnimateSwitchViewOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
            public TagInfo tagInfo;
            public AnimateSwitchViewOnPreDrawListener(TagInfo tagInfo) {
                this.tagInfo = tagInfo;
            }
            @Override
            public boolean onPreDraw() {
                // Removed on first use, so each listener fires for exactly one frame.
                getFlowLayout(DragHandler.this).getViewTreeObserver().removeOnPreDrawListener(this);
                getFlowLayout(DragHandler.this).startAnimation(this.tagInfo);
                // Returning true lets the current frame draw as usual.
                return true;
            }
        }
    }
    /**
     * Static accessor used by the inner listener classes to reach the layout.
     */
    public static FlowLayout getFlowLayout(DragHandler dragHandler) {
        return dragHandler.flowLayout;
    }
}
