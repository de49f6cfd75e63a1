/*
 * Concrete binding for the liked and collected items layout, with no variables or expressions. The
 * public constructor maps four view slots, and the private one casts them into the base fields in
 * the base constructor's order. The dirty flags only record that a rebind is pending, and
 * executeBindings clears them without changing any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.TabLayoutWrap;

public class ActivityMineLikeCollectBindingImpl extends ActivityMineLikeCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by ID; slot 0 is the root container, found through its binding tag,
    // which is cleared later.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout_wrap, 2);
    sViewsWithIds.put(R.id.view_page, 3);
  }

  public ActivityMineLikeCollectBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count, covering indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMineLikeCollectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base parameter order: slot 2 (tabLayoutWrap) comes before slot 1
    // (titleBar).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TabLayoutWrap) bindings[2]
        , (BaseTitleBar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, as there are no variables to tell apart.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, so hasPendingBindings returns false after the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
