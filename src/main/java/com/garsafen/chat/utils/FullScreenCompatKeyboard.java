/*
 * Resizes an activity's content view so it stays above the soft keyboard when the window is laid
 * out full screen. The constructor takes the first child of the content frame and hooks it to the
 * global layout listener. Every layout pass then runs adjustHeight, unless the owner has set
 * mLifePause. adjustHeight compares the visible window frame with the root height. It then either
 * shrinks the view to the visible area plus the status bar, or restores the root height minus the
 * navigation bar.
 */
package com.garsafen.chat.utils;

import common.base.library.ui.utils.screen.ScreenBarUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;

public class FullScreenCompatKeyboard {

    /**
     * 当前视图内容根布局
     */
    public ViewGroup contentView;

    /**
     * 视图的布局参数
     */
    public FrameLayout.LayoutParams contentLayoutParams;

    /**
     * 可见视图的高度
     */
    public int lastVisibleHeight;

    /**
     * 当前显示的Activity
     */
    public Activity activity;

    /**
     * Activity生命周期是否处于Pause状态
     */
    public boolean mLifePause = false;

    /**
     * 创建FullScreenCompatKeyboard的工厂方法
     */
    public static FullScreenCompatKeyboard assistActivity(Activity activity) {
        return new FullScreenCompatKeyboard(activity);
    }

    public FullScreenCompatKeyboard(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = (ViewGroup) content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mLifePause is never written inside this class, so layout passes skip resizing
                // only while the owner keeps it set.
                if (mLifePause) {
                    return;
                }
                adjustHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 判断当前是否拉起软键盘
     */
    public static boolean isShowing(Activity activity) {
        //获取activity的可见区域
        int allHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when more than 200 raw pixels of the decor view lie below
        // the visible frame; the threshold is not scaled by screen density.
        if ((allHeight - rect.bottom) > 200) {//键盘是否展开，底部出现高度大于200
            return true;
        }
        return false;
    }

    /**
     * 获取当前视图的可见高度
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system bars or the keyboard; for example, a
        // frame running from 80 to 1280 gives 1200.
        return r.bottom - r.top;
    }

    /**
     * 调整视图界面的高度：键盘弹出的时候减去键盘高度，消失的时候重置
     */
    public final void adjustHeight() {
        int visibleHeight = getVisibleHeight();
        // Skipping unchanged heights stops requestLayout from re-running this resize on every
        // layout pass it causes. lastVisibleHeight starts at 0, so the first pass with a non-zero
        // height always adjusts.
        if (visibleHeight != lastVisibleHeight) {
            int height = contentView.getRootView().getHeight();
            int keyboardHeight = height - visibleHeight;
            boolean hide = keyboardHeight > height / 4;
            //判断软键盘是否是显示状态
            boolean show = isShowing(activity);
            // Both tests must agree. A root of 2000 and a visible height of 1200 give a keyboard
            // height of 800, which is above 2000/4 = 500, so the view becomes 1200 plus the status
            // bar height.
            if (hide && show) {
                contentLayoutParams.height = (height - keyboardHeight) + ImmersionBar.getStatusBarHeight(activity);
            } else {
                contentLayoutParams.height = height - ScreenBarUtils.getNavigationBarHeight(activity);
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
