/*
 * Holds typed references to the five views of dialog_subscribe_agree: a RoundedLinearLayout, an
 * ImageView and three TextViews. It provides static bind and inflate entry points for that layout.
 * Overloads lacking a component argument add DataBindingUtil's default component and forward to
 * the overload that takes it. That overload passes the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class DialogSubscribeAgreeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedLinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order. tvAgree, tvOk and tvTitle share a type, so a caller that
   * swaps them gets the wrong fields with no error.
   */
  public DialogSubscribeAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedLinearLayout contentLayout, ImageView ivClose, TextView tvAgree, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public static DialogSubscribeAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_subscribe_agree and casts the bound object to this
    // type.
    return (DialogSubscribeAgreeBinding)bind(component, view, R.layout.dialog_subscribe_agree);
  }

  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is added here, and the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSubscribeAgreeBinding)inflateInternal(inflater, R.layout.dialog_subscribe_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller attaches
    // itself.
    return (DialogSubscribeAgreeBinding)inflateInternal(inflater, R.layout.dialog_subscribe_agree, null, false, component);
  }
}
