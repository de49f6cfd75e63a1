/*
 * Concrete binding for activity_close_account that keeps the check box in step with agreeCheck.
 * Two dirty bits drive it: 0x1 means agreeCheck changed and 0x2 means the whole binding is
 * invalid. setAgreeCheck and invalidateAll each set a bit and request a rebind, and
 * executeBindings then copies the stored value into cbAgree if either bit is set. cbAgree fills
 * slot 1 even though the id table has no entry for it.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityCloseAccountBindingImpl extends ActivityCloseAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is missing from this table because cbAgree, which takes that slot, is mapped without
    // it.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.view_agree, 3);
    sViewsWithIds.put(R.id.tv_close_account, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityCloseAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCloseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's parameters: cbAgree 1, ivBack 2,
    // tvCloseAccount 4, viewAgree 3.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // cbAgree's tag is cleared, like the root's, once mapping is done.
    this.cbAgree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all-invalid bit. Because 0x2 & 0x3 is nonzero, the first executeBindings writes
      // to the check box even if agreeCheck was never set, and the null value leaves it unchecked.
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
    // Variable id 1 is agreeCheck, and any other id returns false; a value that is not a Boolean
    // makes the cast throw.
    if (1 == variableId) {
      setAgreeCheck((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAgreeCheck(@Nullable java.lang.Boolean agreeCheck) {
    // The value is stored before the flag is raised, so any pass that sees the flag also reads the
    // new value.
    this.mAgreeCheck = agreeCheck;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 tells observers that agreeCheck changed; the view itself is updated later,
    // when the requested rebind runs executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits. For example, after setAgreeCheck(true) the flags are 0x1, 0x1 & 0x3 is
    // nonzero, and cbAgree is set to checked.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.Boolean agreeCheck = mAgreeCheck;
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidx.databinding.ViewDataBinding.safeUnbox(agreeCheck));
    }
  }
}
