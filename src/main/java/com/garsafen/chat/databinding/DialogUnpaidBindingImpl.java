/*
 * Binds a dialog layout by resolving a FrameLayout root and sixteen child views into the fields of
 * DialogUnpaidBinding. It holds no variables and evaluates no expressions, so after construction
 * its only runtime state is mDirtyFlags, which executeBindings clears without touching any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogUnpaidBindingImpl extends DialogUnpaidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each child is located by id into slots 1 to 16, and slot 0 is the root, found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.iv_card, 3);
    sViewsWithIds.put(R.id.tv_vip_type, 4);
    sViewsWithIds.put(R.id.tv_price_title, 5);
    sViewsWithIds.put(R.id.tv_price_dollar, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_discount_title, 8);
    sViewsWithIds.put(R.id.tv_discount_dollar, 9);
    sViewsWithIds.put(R.id.tv_discount_price, 10);
    sViewsWithIds.put(R.id.rl_countdown, 11);
    sViewsWithIds.put(R.id.iv_count_down, 12);
    sViewsWithIds.put(R.id.tv_countdown, 13);
    sViewsWithIds.put(R.id.tv_count_down_price, 14);
    sViewsWithIds.put(R.id.iv_commit, 15);
    sViewsWithIds.put(R.id.iv_close, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Only the invalidation bit 0x1 is used. The initial -1 keeps the first bind pending until
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogUnpaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots, the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogUnpaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, slot 2 (iv_bg)
    // is passed first and the ConstraintLayout at slot 1 is passed sixth, so adding a view means
    // updating both the id table and this list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // Nothing is stored for any id; the call only returns true.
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
      // Clearing the flags is all this pass does, and it makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
