/*
 * Concrete binding for the keyboard management layout. It maps nine ids to slots 1 to 9 of a
 * ten-slot array and passes them to the parent constructor as frame layouts, image views, a list,
 * a linear layout and text views, keeping slot 0 as the root RelativeLayout. It accepts one
 * variable, isShowEdit, which is stored on the binding; executeBindings only clears the dirty
 * flags and updates no view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityMyKeyboardBindingImpl extends ActivityMyKeyboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.rl_helper, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.fl_bottom, 5);
    sViewsWithIds.put(R.id.tv_to_market_of_edit, 6);
    sViewsWithIds.put(R.id.ll_edit, 7);
    sViewsWithIds.put(R.id.tv_save, 8);
    sViewsWithIds.put(R.id.frame_loading, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x2, so hasPendingBindings is
   * true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 for the root and 1 to 9 for the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMyKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot its id was given, for example slot 8 for tv_save as a
    // PressedAlphaTextView and slot 6 for tv_to_market_of_edit.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[3]
        , (com.garsafen.chat.view.PressedAlphaTextView) bindings[8]
        , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 12 is the only one accepted; the Boolean cast throws ClassCastException for any
    // other non-null type.
    if (12 == variableId) {
      setIsShowEdit((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowEdit(@Nullable java.lang.Boolean isShowEdit) {
    this.mIsShowEdit = isShowEdit;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under one lock so that a concurrent invalidation is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
