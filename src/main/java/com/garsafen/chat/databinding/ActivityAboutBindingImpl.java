/*
 * Concrete binding for activity_about. mapBindings fills a four-slot array with the root in slot 0
 * and the three views listed in the id table in slots 1 to 3, and the private constructor hands
 * these views to the parent's fields. The layout binds no data, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // array size passed to mapBindings is 4.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.app_version_view, 3);
  }

  /**
   * All bits set at first, so a new binding counts as pending; the constructor's invalidateAll
   * then replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order: appVersionView is slot 3, clContainer slot
    // 0, titleBar slot 1 and tvAppName slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ixrivio.base.view.BaseTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.clContainer.setTag(null);
    // Records this binding on the root view, after the root's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses, and it marks that a rebind is pending.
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
    // Reading and zeroing the flags under one lock keeps a flag set during the swap for the next
    // pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
