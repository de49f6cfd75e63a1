/*
 * Binds the input-method choice screen, holding one nullable Boolean, nineSelected, that picks
 * which of two keyboard panels is shown as selected. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes opposite selected states to the two panels.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityInputMethodChoiceBindingImpl extends ActivityInputMethodChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_nine_name, 3);
    sViewsWithIds.put(R.id.tv_twenty_six_name, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_start, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a nineSelected change and 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the initial all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityInputMethodChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 and 2 are the keyboard panels, and 3 to 6 are the views listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityInputMethodChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.clNineKb.setTag(null);
    this.clTwentySixKb.setTag(null);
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
    // Only variable id 17 is taken; any other id returns false so the caller knows the value was
    // not stored.
    if (17 == variableId) {
      setNineSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNineSelected(@Nullable java.lang.Boolean nineSelected) {
    this.mNineSelected = nineSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      // Snapshot and reset happen together under the lock, so a setter racing this pass leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 runs the update after either a setter call or invalidateAll; for example, the flags
    // are 0x2 right after construction, and 0x2 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.Boolean nineSelected = mNineSelected;
      // safeUnbox maps null to false, so a null nineSelected leaves the nine-key panel unselected
      // and the twenty-six-key panel selected, and true gives the reverse.
      this.clNineKb.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(nineSelected));
      this.clTwentySixKb.setSelected(!androidx.databinding.ViewDataBinding.safeUnbox(nineSelected));
    }
  }
}
