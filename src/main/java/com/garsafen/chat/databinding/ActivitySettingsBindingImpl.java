/*
 * Binds the settings screen layout by resolving a LinearLayout root and seventeen child views into
 * the typed fields of ActivitySettingsBinding, and keeps one variable, showPhoneLogin, which
 * decides whether the phone row is shown. setShowPhoneLogin and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * same lock and applies the visibility. Every access to the flags goes through synchronized(this),
 * so a bit set after a pass has taken its snapshot stays set for the next pass.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because the
    // root and the phone row are found through their binding tags rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_nick_name, 3);
    sViewsWithIds.put(R.id.rl_vip_id, 4);
    sViewsWithIds.put(R.id.tv_copy_vip_id, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.rl_wechat, 7);
    sViewsWithIds.put(R.id.tv_wechat, 8);
    sViewsWithIds.put(R.id.rl_user_agreement, 9);
    sViewsWithIds.put(R.id.rl_privacy_agreement, 10);
    sViewsWithIds.put(R.id.rl_version_update, 11);
    sViewsWithIds.put(R.id.tv_update_tip, 12);
    sViewsWithIds.put(R.id.rl_about_keyboard, 13);
    sViewsWithIds.put(R.id.tv_about_title, 14);
    sViewsWithIds.put(R.id.vw_back_door, 15);
    sViewsWithIds.put(R.id.tv_logout, 16);
    sViewsWithIds.put(R.id.tv_close_account, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means showPhoneLogin changed and 0x2 means a full invalidation. Starting at -1 sets
   * every bit, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: index 0 is the root, index 1 is the phone row, and indexes 2 to 17 are the ids
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, so changes inside bound objects never schedule
    // a rebind on their own.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the root and the phone row were needed only to locate them during mapping, so
    // they are cleared.
    this.mboundView0.setTag(null);
    this.rlPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because the 0x2 bit alone makes executeBindings reapply
      // every expression, which also covers a pending 0x1.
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
    // Only variable id 31 is recognised, and it is routed to setShowPhoneLogin. A value that is
    // not a Boolean throws ClassCastException, and any other id returns false.
    if (31 == variableId) {
      setShowPhoneLogin((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPhoneLogin(@Nullable java.lang.Boolean showPhoneLogin) {
    // The field is written before the dirty bit is set, so the pass that sees the bit also reads
    // the new value.
    this.mShowPhoneLogin = showPhoneLogin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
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
      // The flags are copied and reset under the lock, so a bit set by a setter while the views
      // below are being updated triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x3 covers both the variable bit and the invalidation bit. For example,
    // setShowPhoneLogin(null) leaves flags at 0x1, the test passes, safeUnbox turns null into
    // false and the row becomes GONE; true gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.Boolean showPhoneLogin = mShowPhoneLogin;
      this.rlPhone.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showPhoneLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
