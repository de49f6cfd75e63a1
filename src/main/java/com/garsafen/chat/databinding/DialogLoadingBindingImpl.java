/*
 * Binds dialog_loading by keeping a bitmask of stale inputs and applying them in executeBindings.
 * The constructor locates views through mapBindings and then calls invalidateAll, so the first
 * pass sets every bound view. setShowBgColor sets bit 0x1 and asks for a rebind, and setVariable
 * reaches the setters by integer id. When bit 0x1 or the full-rebind bit 0x4 is set,
 * executeBindings turns showBgColor into a white or transparent background for the rounded
 * container and into a visibility value. The synchronized blocks guard mDirtyFlags, which both the
 * setters and the rebind pass change.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the animation view is found by resource id, in slot 3; slots 0 to 2 of the four-slot
    // array come from the bound views' binding tags.
    sViewsWithIds.put(R.id.loading_image, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final RoundedLinearLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (org.libpag.PAGView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tag that mapBindings matched on leaves the view's tag free for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundedLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already passes the 0x5 test in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (21 == variableId) {
      setShowBgColor((Boolean) variable);
    }
    else if (26 == variableId) {
      setShowDescription((Boolean) variable);
    }
    else {
      // An unmatched id returns false, which tells the caller this layout has no such variable; a
      // non-Boolean value for a matched id fails the cast with ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowBgColor(@Nullable Boolean ShowBgColor) {
    this.mShowBgColor = ShowBgColor;
    synchronized(this) {
      // Bit 0x1 is what makes the 0x5 tests in executeBindings pass on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setShowDescription(@Nullable Boolean ShowDescription) {
    this.mShowDescription = ShowDescription;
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
      // Takes a snapshot of the mask and resets it under the lock, so a setter called while the
      // views are being updated sets a fresh bit and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showBgColor = mShowBgColor;
    int androidxDatabindingViewDataBindingSafeUnboxShowBgColorMboundView1AndroidColorWhiteMboundView1AndroidColorTransparent = 0;
    int showBgColorViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowBgColor = false;

    if ((dirtyFlags & 0x5L) != 0) {



        // safeUnbox maps a null Boolean to false, so an unset value is treated the same as false.
        androidxDatabindingViewDataBindingSafeUnboxShowBgColor = androidx.databinding.ViewDataBinding.safeUnbox(showBgColor);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowBgColor) {
            dirtyFlags |= 0x50L;
        }
        else {
            dirtyFlags |= 0x28L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(showBgColor) ? @android:color/white : @android:color/transparent
        androidxDatabindingViewDataBindingSafeUnboxShowBgColorMboundView1AndroidColorWhiteMboundView1AndroidColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowBgColor ? R.color.white : R.color.transparent);
        // read androidx.databinding.ViewDataBinding.safeUnbox(showBgColor) ? View.VISIBLE : View.GONE
        showBgColorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBgColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: showBgColor true resolves R.color.white against mboundView1's context, converts
      // it into a drawable and sets it as the background; null or false gives transparent instead.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxShowBgColorMboundView1AndroidColorWhiteMboundView1AndroidColorTransparent));
        this.tvDescription.setVisibility(showBgColorViewVISIBLEViewGONE);
    }
  }
}
