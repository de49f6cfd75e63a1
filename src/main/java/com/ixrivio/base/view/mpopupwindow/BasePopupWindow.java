/*
 * Wraps an Android PopupWindow behind chainable setters that only record options in fields;
 * nothing reaches the window until show() runs. show() picks the content (the given view, else one
 * inflated from getLayoutId()) and copies size, background, touch flags, listener and animation
 * into the PopupWindow. It then measures the content and reads the target's screen position and
 * size, calls the subclass hook initView(), places the window by the gravity code and finally
 * calls startAnim(). A target must be set before show(), because its location is read without a
 * null check.
 */
package com.ixrivio.base.view.mpopupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * T is the subclass type, so each setter's (T) this cast lets a chain keep calling subclass
 * methods.
 */
public abstract class BasePopupWindow<T extends BasePopupWindow> {

	public Context context;
	protected PopupWindow mPopupWindow;
	protected int mGravity;
	protected View mTarget;
	/**
	 * mTargetWidth and mTargetHeight are refreshed on every show() before initView(), so
	 * subclasses can read them there.
	 */
	protected int mTargetWidth = 0;
	protected int mTargetHeight = 0;

	protected View mRootView;

	public BasePopupWindow(Context context) {
		this.context = context;

		mPopupWindow = new PopupWindow(context);
		outsideTouchable = true;
		touchable = true;
		// A ColorDrawable of color 0 is fully transparent.
		backgroundDrawable = new ColorDrawable(0x0000000);
		width = 0;
		height = 0;
		offsetX = 0;
		offsetY = 0;
		// Gravity 7 centers the popup over the target on both axes.
		this.mGravity = 7;
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	public T setAnimationStyle(int animationStyle) {
		this.animationStyle = animationStyle;
		return (T) this;
	}

	public T setBackgroundDrawable(Drawable backgroundDrawable) {
		this.backgroundDrawable = backgroundDrawable;
		return (T) this;
	}

	public T setContentView(View contentView) {
		this.contentView = contentView;
		return (T) this;
	}

	/**
	 * to set the popupwindow position
	 * 
	 * @param gravity : position code from 0 to 12, see {@link #show()}
	 * @return this popup window
	 */
	public T setGravity(int gravity) {
		this.mGravity = gravity;
		return (T) this;
	}

	public T setHeight(int height) {
		this.height = height;
		return (T) this;
	}

	public T setOffsetX(int offsetX) {
		this.offsetX = offsetX;
		return (T) this;
	}

	public T setOffsetY(int offsetY) {
		this.offsetY = offsetY;
		return (T) this;
	}

	public T setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
		return (T) this;
	}

	public T setOutsideTouchable(boolean outsideTouchable) {
		this.outsideTouchable = outsideTouchable;
		return (T) this;
	}

	public T setTarget(View target) {
		this.mTarget = target;
		return (T) this;
	}

	public T setTouchable(boolean touchable) {
		this.touchable = touchable;
		return (T) this;
	}

	public T setWidth(int width) {
		this.width = width;
		return (T) this;
	}

	/**
	 * These public fields are copied into the PopupWindow only inside show(), so changing them
	 * afterwards has no effect until show() runs again.
	 */
	public Drawable backgroundDrawable;
	public int offsetX;
	public int offsetY;
	/**
	 * A width or height of 0 leaves the PopupWindow's own size untouched, except that gravity 11
	 * and 12 widen it to MATCH_PARENT.
	 */
	public int width;
	public int height;
	public boolean outsideTouchable;
	public boolean touchable;
	public PopupWindow.OnDismissListener onDismissListener;
	public int animationStyle;
	public View contentView;

	/**
	 * Called from show() after the content is set and sizes are measured, but before the window is
	 * displayed.
	 */
	public abstract void initView();

	public int getLayoutId() {
		return 0;
	}

	public void show() {

		if (this.contentView != null) {
			mRootView = this.contentView;
			mPopupWindow.setContentView(contentView);
		} else if (getLayoutId() != -1) {
			mRootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
			mPopupWindow.setContentView(mRootView);
		}

		if (width != 0) {
			mPopupWindow.setWidth(width);
		}
		if (height != 0) {
			mPopupWindow.setHeight(height);
		}
		mPopupWindow.setBackgroundDrawable(backgroundDrawable);
		mPopupWindow.setOutsideTouchable(outsideTouchable);
		mPopupWindow.setOnDismissListener(onDismissListener);
		mPopupWindow.setAnimationStyle(animationStyle);
		mPopupWindow.setTouchable(touchable);

		final int[] local = new int[2];
		mTarget.getLocationOnScreen(local);
		int targetLeft = local[0];
		int targetTop = local[1];

		// Measuring with UNSPECIFIED gives the content's natural size, independent of any width or
		// height set above; all placements below use these numbers.
		mPopupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int contentWidth = mPopupWindow.getContentView().getMeasuredWidth();
		final int contentHeight = mPopupWindow.getContentView().getMeasuredHeight();
		mTargetWidth = mTarget.getWidth();
		mTargetHeight = mTarget.getHeight();

		initView();

		// 0-2: above the target, 3-7: over the target, 8-10: drop down, 11/12: bottom/top of the screen
		switch (mGravity) {
		case 0:
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + offsetX, targetTop - contentHeight + offsetY);
			break;
		case 1:
			// Centered above the target: with the target's left edge at 100, target width 200 and
			// content width 80, x = 100 + (200 - 80) / 2 = 160 before offsetX; y puts the
			// content's bottom on the target's top.
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + (mTargetWidth - contentWidth) / 2 + offsetX, targetTop - contentHeight + offsetY);
			break;
		case 2:
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + mTargetWidth - contentWidth + offsetX, targetTop - contentHeight + offsetY);
			break;
		case 3:
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + offsetX, targetTop + offsetY);
			break;
		case 4:
			// Case 4 aligns the right edges on the target's top; case 5 aligns left edges at the
			// target's bottom; case 6 aligns right and bottom edges.
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + (mTargetWidth - contentWidth) + offsetX, targetTop + offsetY);
			break;
		case 5:
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + offsetX, targetTop + (mTargetHeight - contentHeight) + offsetY);
			break;
		case 6:
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, targetLeft + (mTargetWidth - contentWidth) + offsetX, targetTop + (mTargetHeight - contentHeight) + offsetY);
			break;
		case 7:
			int x = targetLeft + (mTargetWidth - contentWidth) / 2 + offsetX;
			int y = targetTop + (mTargetHeight - contentHeight) / 2 + offsetY;
			mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x, y);
			break;

		case 8:
			// Drop-down offsets are relative to the target's bottom-left corner, so case 9 centers
			// and case 10 right-aligns horizontally.
			mPopupWindow.showAsDropDown(mTarget, offsetX, offsetY);
			break;
		case 9:
			mPopupWindow.showAsDropDown(mTarget, offsetX + (mTargetWidth - contentWidth) / 2, offsetY);
			break;
		case 10:
			mPopupWindow.showAsDropDown(mTarget, offsetX + mTargetWidth - contentWidth, offsetY);
			break;
		case 11:
			// Gravity 11 and 12 pin the popup to the bottom or top of the window the target
			// belongs to, and the offsets are measured from that edge.
			if (width == 0) {
				mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			}
			mPopupWindow.showAtLocation(mTarget, Gravity.BOTTOM, offsetX, offsetY);
			break;
		case 12:
			if (width == 0) {
				mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			}
			mPopupWindow.showAtLocation(mTarget, Gravity.TOP, offsetX, offsetY);
			break;

		}

		// Hook run after the window is shown; empty by default.
		startAnim();
	}

	public void startAnim() {

	}

}
