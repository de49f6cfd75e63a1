/*
 * Concrete binding for activity_back_door. The static table gives each view that has an id a slot
 * from 1 to 15. mapBindings fills a 16-slot array with those views and puts the root LinearLayout
 * in slot 0, and the private constructor casts each slot to its field type for the parent. Nothing
 * in the layout is bound to data, so the binding methods only set and clear a single dirty bit.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityBackDoorBindingImpl extends ActivityBackDoorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, for example title_bar 1, rl_user_id 2 and tv_user_id_value 3;
    // slot 0 is left for the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rl_user_id, 2);
    sViewsWithIds.put(R.id.tv_user_id_value, 3);
    sViewsWithIds.put(R.id.rl_user_xid, 4);
    sViewsWithIds.put(R.id.tv_user_xid_value, 5);
    sViewsWithIds.put(R.id.tv_pack_value, 6);
    sViewsWithIds.put(R.id.tv_channel_code_value, 7);
    sViewsWithIds.put(R.id.tv_surroundings_value, 8);
    sViewsWithIds.put(R.id.tv_version_value, 9);
    sViewsWithIds.put(R.id.tv_version_code_value, 10);
    sViewsWithIds.put(R.id.tv_android_id, 11);
    sViewsWithIds.put(R.id.rl_j_push, 12);
    sViewsWithIds.put(R.id.tv_push_token, 13);
    sViewsWithIds.put(R.id.tv_push_token_val, 14);
    sViewsWithIds.put(R.id.tv_did, 15);
  }

  /**
   * The root is held here because the parent has no field for it; bindings[0] is cast to
   * LinearLayout, so a different root type throws at construction.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityBackDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityBackDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters: rlJPush takes slot 12,
    // rlUserId 2, rlUserXid 4, titleBar 1 and so on, ending with tvVersionValue at slot 9.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.ixrivio.base.view.BaseTitleBar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it; setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one pending flag and asks for a rebind; because executeBindings writes nothing,
      // the rebind only clears the flag again.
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
    // The flags are read and zeroed under the same lock, so a flag set during the swap is not
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
