/*
 * Abstract binding for the user agreement dialog layout, holding its three TextViews and the
 * static ways to get an instance. Each inflate or bind overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart, which calls into
 * ViewDataBinding with R.layout.dialog_user_agreement. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvDeal;

  /**
   * Subclasses must pass their mapped views in this parameter order: tvBtn, tvBtnNo, tvDeal.
   */
  protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn, TextView tvBtnNo, TextView tvDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvBtnNo = tvBtnNo;
    this.tvDeal = tvDeal;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_user_agreement; the cast depends on that
    // layout.
    return (DialogUserAgreementBinding)bind(component, view, R.layout.dialog_user_agreement);
  }
}
