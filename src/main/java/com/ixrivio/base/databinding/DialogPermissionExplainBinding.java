/*
 * Base binding for the permission explanation dialog layout. It exposes the cancel and OK text
 * views and bindable title and description strings, whose setters the implementation subclass
 * supplies. inflate and bind create or attach a binding for that layout with the default binding
 * component.
 */
package com.ixrivio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.R;

public abstract class DialogPermissionExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOkBtn;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * Receives the two button views from the subclass, which finds them in the inflated layout.
   */
  public DialogPermissionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelBtn, TextView tvOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvOkBtn = tvOkBtn;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogPermissionExplainBinding>inflateInternal(inflater, R.layout.dialog_permission_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View view) {
    // The cast holds only for a view that was inflated from dialog_permission_explain.
    return (DialogPermissionExplainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_explain);
  }
}
