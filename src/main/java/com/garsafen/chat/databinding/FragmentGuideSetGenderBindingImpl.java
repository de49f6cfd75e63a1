/*
 * Resolves the eight child views of the gender guide screen into FragmentGuideSetGenderBinding's
 * fields in one mapBindings pass over a ConstraintLayout root. It has no variables or expressions,
 * so the dirty-flag cycle only marks the first bind as pending, and executeBindings clears it
 * without touching any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentGuideSetGenderBindingImpl extends FragmentGuideSetGenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the order of the ids in this table, and slot 0 is the root.
    sViewsWithIds.put(R.id.ll_male, 1);
    sViewsWithIds.put(R.id.iv_male_avatar, 2);
    sViewsWithIds.put(R.id.iv_male_tag, 3);
    sViewsWithIds.put(R.id.ll_female, 4);
    sViewsWithIds.put(R.id.iv_female_avatar, 5);
    sViewsWithIds.put(R.id.iv_female_tag, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
    sViewsWithIds.put(R.id.tv_skip, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGuideSetGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentGuideSetGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its fields in alphabetical order, so the slots are passed as 5, 6, 2,
    // 3, 4, 1, 7, 8; for example, iv_female_avatar at slot 5 becomes ivFemaleAvatar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit in use, and setting it makes hasPendingBindings return true until the
      // next pass.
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
    // Nothing is stored for any id; the call only returns true.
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
