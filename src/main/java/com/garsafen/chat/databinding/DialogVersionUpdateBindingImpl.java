/*
 * Connects an AppUpdateBean to the version-update dialog. setBean stores the bean and marks it
 * dirty, and executeBindings copies the version name, update content and progress into three
 * views; three more views are resolved by id only for the superclass fields. Because no fields are
 * observed, a change made inside the current bean appears only after setBean or invalidateAll runs
 * again.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are not listed because those views carry binding expressions and are located
    // through their tags.
    sViewsWithIds.put(R.id.fl_update_progress, 4);
    sViewsWithIds.put(R.id.tv_btn, 5);
    sViewsWithIds.put(R.id.tv_btn_no, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.ProgressBar mboundView3;

  /**
   * Bit 0x1 marks a new bean and 0x2 a full invalidation; -1 starts with everything pending.
   */
  private long mDirtyFlags = -1L;

  public DialogVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the three expression views and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    // The tags on the root and the expression views were needed only during mapping, so they are
    // cleared.
    this.tvNewVersion.setTag(null);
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
    // Id 2 is the bean variable. A value that is not an AppUpdateBean throws ClassCastException,
    // and any other id returns false.
    if (2 == variableId) {
      setBean((com.garsafen.chat.bean.AppUpdateBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.garsafen.chat.bean.AppUpdateBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // The flags are reset under the lock, so a setBean that runs during this pass leaves its bit
      // set for the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.garsafen.chat.bean.AppUpdateBean bean = mBean;
      java.lang.String versionName = null;
      java.lang.String updateContent = null;
      int progress = 0;
      // A null bean yields null texts and progress 0, which clears the views rather than leaving
      // old values in them. A bean whose getProgress returns 45 sets the bar to 45 on the next
      // pass.
      if (bean != null) {
        versionName = bean.getVersionName();
        updateContent = bean.getUpdateContent();
        progress = bean.getProgress();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersion, versionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateContent);
      this.mboundView3.setProgress(progress);
    }
  }
}
