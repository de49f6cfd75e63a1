/*
 * Concrete binding for the intimacy setting layout. It fills a seven-slot array from the root
 * view, hands slots 1 to 6 to the parent constructor as the title bar, animation view, text views
 * and ruler, and keeps slot 0 as the root ConstraintLayout. No variables are bound, so
 * executeBindings only clears the dirty flags.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityIntimacySettingBindingImpl extends ActivityIntimacySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot, and the casts in the private constructor must use the same
    // numbers, for example slot 5 for ruler_view.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.pag_view, 2);
    sViewsWithIds.put(R.id.tv_intimacy_percent, 3);
    sViewsWithIds.put(R.id.tv_intimacy_desc, 4);
    sViewsWithIds.put(R.id.ruler_view, 5);
    sViewsWithIds.put(R.id.tv_save, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Only bit 0x1 is used, set by invalidateAll; hasPendingBindings reports true until
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntimacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityIntimacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order, which is why the slots appear
    // as 2, 5, 1, 4, 3, 6.
    super(bindingComponent, root, 0
        , (org.libpag.PAGView) bindings[2]
        , (com.garsafen.chat.view.VerticalRulerView) bindings[5]
        , (com.ixrivio.base.view.BaseTitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are cleared under the lock; with nothing bound, there is no view work afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
