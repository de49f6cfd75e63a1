/*
 * Concrete binding for the search layout. It fills a seven-slot array, hands the edit text, two
 * frame containers, two images and a text view to the parent, and binds one nullable Boolean,
 * showRecommend. The setter sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags under the lock and makes exactly one of the two
 * containers visible.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 3 to 6; slots 1 and 2 hold the two containers found through their
    // tags, and slot 0 holds the root.
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags on the two containers are cleared once the containers are in the slot array.
    this.flSearchCommendContainer.setTag(null);
    this.flSearchResultContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so 0x2 marks a full refresh, and executeBindings treats it like
      // 0x1.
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
    // Only id 32 is accepted; any other id returns false.
    if (32 == variableId) {
      setShowRecommend((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowRecommend(@Nullable java.lang.Boolean showRecommend) {
    this.mShowRecommend = showRecommend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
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
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.Boolean showRecommend = mShowRecommend;
      // safeUnbox maps null to false, so with showRecommend null or false the recommend container
      // is GONE and the result container VISIBLE; true swaps them.
      this.flSearchCommendContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showRecommend) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.flSearchResultContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showRecommend) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }
}
