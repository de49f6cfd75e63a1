/*
 * Binds dialog_login by mapping three Boolean inputs onto views through a dirty bitmask. Each
 * setter stores its value, sets its own bit (0x1 for showWXLogin, 0x2 for checked, 0x4 for
 * showPhoneLogin), notifies listeners with its property id and requests a rebind. invalidateAll
 * sets 0x8, which every test in executeBindings also accepts. executeBindings takes a snapshot of
 * the mask and clears it under the lock, computes only the values whose bits are set, and then
 * applies them to the visibility of the two login frames and the checkbox background. setVariable
 * reaches the same setters by integer id.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven views are found by id, in slots 4 to 10; slots 0 to 3 (the root frame, both login
    // frames and the checkbox) come from binding tags, hence the setTag(null) calls on them below.
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_wx, 6);
    sViewsWithIds.put(R.id.tv_phone_login, 7);
    sViewsWithIds.put(R.id.rl_deal, 8);
    sViewsWithIds.put(R.id.tv_deal, 9);
    sViewsWithIds.put(R.id.vw_deal, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 11 must cover the highest slot used, 10, or mapBindings would have nowhere to
    // store vwDeal.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: flPhoneLogin is slot 2,
    // while flWxLogin is slot 1.
    super(bindingComponent, root, 0
        , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[2]
        , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        );
    this.flPhoneLogin.setTag(null);
    this.flWxLogin.setTag(null);
    this.ivCheckbox.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 overlaps each of the masks 0x9, 0xa and 0xc, so the first pass after construction sets
      // every bound view.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Example: setVariable(4, Boolean.TRUE) calls setChecked and returns true, while an id that
    // matches no branch returns false and changes nothing; a non-Boolean value for a matched id
    // throws ClassCastException.
    if (35 == variableId) {
      setShowWXLogin((Boolean) variable);
    }
    else if (4 == variableId) {
      setChecked((Boolean) variable);
    }
    else if (31 == variableId) {
      setShowPhoneLogin((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowWXLogin(@Nullable Boolean ShowWXLogin) {
    this.mShowWXLogin = ShowWXLogin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setShowPhoneLogin(@Nullable Boolean ShowPhoneLogin) {
    this.mShowPhoneLogin = ShowPhoneLogin;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter that runs during this pass sets a new
      // bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showWXLogin = mShowWXLogin;
    java.lang.Boolean checked = mChecked;
    java.lang.Boolean showPhoneLogin = mShowPhoneLogin;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowWXLogin = false;
    int showWXLoginViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableIvCheckboxContextCheckedIconRadioSelectedIvCheckboxContextIconRadioNormal = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
    int androidxDatabindingViewDataBindingSafeUnboxShowPhoneLoginViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowPhoneLogin = false;

    if ((dirtyFlags & 0x9L) != 0) {



        // safeUnbox turns null into false, so an unset showWXLogin makes flWxLogin GONE, which
        // also removes the space it takes in the layout.
        androidxDatabindingViewDataBindingSafeUnboxShowWXLogin = androidx.databinding.ViewDataBinding.safeUnbox(showWXLogin);
      if((dirtyFlags & 0x9L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowWXLogin) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(showWXLogin) ? View.VISIBLE : View.GONE
        showWXLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowWXLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // Example: if only setChecked(true) ran since the last pass, dirtyFlags is 0x2; 0x2 & 0xa
        // is nonzero while 0x2 & 0x9 and 0x2 & 0xc are zero, so only the checkbox drawable is
        // recomputed and applied.
        androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
      if((dirtyFlags & 0xaL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? @drawable/icon_radio_selected : @drawable/icon_radio_normal
        androidxAppcompatContentResAppCompatResourcesGetDrawableIvCheckboxContextCheckedIconRadioSelectedIvCheckboxContextIconRadioNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), androidxDatabindingViewDataBindingSafeUnboxChecked ? R.drawable.icon_radio_selected : R.drawable.icon_radio_normal);
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // Same rule as showWXLogin: null or false gives GONE for flPhoneLogin, and true gives
        // VISIBLE.
        androidxDatabindingViewDataBindingSafeUnboxShowPhoneLogin = androidx.databinding.ViewDataBinding.safeUnbox(showPhoneLogin);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowPhoneLogin) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(showPhoneLogin) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxShowPhoneLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPhoneLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are changed only after all values are computed, and the same masks gate each change,
    // so a view whose input is unchanged keeps its current state.
    if ((dirtyFlags & 0xcL) != 0) {

        this.flPhoneLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPhoneLoginViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.flWxLogin.setVisibility(showWXLoginViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The drawable is set as the checkbox background, not its image source; with checked null
        // or false it is icon_radio_normal, loaded through AppCompatResources against the
        // checkbox's context.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheckbox, androidxAppcompatContentResAppCompatResourcesGetDrawableIvCheckboxContextCheckedIconRadioSelectedIvCheckboxContextIconRadioNormal);
    }
  }
}
