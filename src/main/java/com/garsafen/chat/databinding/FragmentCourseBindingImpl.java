/*
 * Resolves the six child views of the course fragment into FragmentCourseBinding's fields in one
 * mapBindings pass over a ConstraintLayout root. There are no variables or expressions, so the
 * dirty flag only marks the first bind as pending, and executeBindings clears it without changing
 * any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are filled by id, and slot 0 is the root.
    sViewsWithIds.put(R.id.rl_search, 1);
    sViewsWithIds.put(R.id.all_hot_search, 2);
    sViewsWithIds.put(R.id.tab_layout_wrap, 3);
    sViewsWithIds.put(R.id.iv_tab_more, 4);
    sViewsWithIds.put(R.id.view_page, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets the only bit in use, 0x1, so hasPendingBindings returns true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order; for example, slot 2
    // (all_hot_search) is passed first as allHotSearch.
    super(bindingComponent, root, 0
        , (com.garsafen.chat.view.AutoLinearLayout) bindings[2]
        , (com.garsafen.chat.view.EmptyView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.garsafen.chat.view.TabLayoutWrap) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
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
    // No variables exist, so every id returns true without any effect.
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass, since no view depends on data.
      mDirtyFlags = 0;
    }
  }
}
