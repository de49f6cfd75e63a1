/*
 * Concrete binding for the ActivityGuideSetInfoBinding layout. mapBindings fills a six-slot array
 * with the root ConstraintLayout in slot 0 and the views from the id table in slots 1 to 5. The
 * private constructor casts each slot and passes it to the parent in the parent's own order. No
 * variables are bound, so the dirty-flag methods only set and clear one bit.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityGuideSetInfoBindingImpl extends ActivityGuideSetInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow layout order, from iv_back at 1 to progress_loading at 5; slot 0 is kept
    // for the root, which gives the array size of 6.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_to_login, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.frame_loading, 4);
    sViewsWithIds.put(R.id.progress_loading, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityGuideSetInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityGuideSetInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is: root ConstraintLayout from slot 0, FrameLayout 4, AppCompatImageView
    // 1, ProgressBar 5, TextView 2 and CustomNoTouchViewPager 3; a wrong slot makes its cast throw
    // at construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.garsafen.chat.view.CustomNoTouchViewPager) bindings[3]
        );
    // Clears the root's tag once mapping has used it; setRootTag then records this binding on the
    // root.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and marks a pending rebind, which has nothing to write.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags under one lock keeps any flag set during the swap for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
