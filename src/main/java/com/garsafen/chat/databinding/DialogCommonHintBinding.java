/*
 * Declares the view handles and bindable text values for the common hint dialog layout, with
 * static factories that inflate or bind that layout. Callers get an instance through inflate or
 * bind, set the five strings through the abstract setters, and read back whatever was last stored
 * through the getters. The subclass decides how each string reaches the views. The public view
 * fields are set once at construction and never reassigned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class DialogCommonHintBinding extends ViewDataBinding {
  @NonNull
  public final RoundedLinearLayout contentLayout;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing values for the setters and getters; they start null and hold whatever was last passed
   * in, including null.
   */
  @Bindable
  protected String mCancelBtnText;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mSureBtnText;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the base class,
   * which uses it for observable-field tracking.
   */
  public DialogCommonHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedLinearLayout contentLayout, TextView tvCancelBtn, TextView tvDescription,
      TextView tvOkBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvCancelBtn = tvCancelBtn;
    this.tvDescription = tvDescription;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide whether a new value is pushed to the views; a null string is accepted.
   */
  public abstract void setCancelBtnText(@Nullable String cancelBtnText);

  public abstract void setDescription(@Nullable String description);

  public abstract void setHint(@Nullable String hint);

  public abstract void setSureBtnText(@Nullable String sureBtnText);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getCancelBtnText() {
    return mCancelBtnText;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public String getSureBtnText() {
    return mSureBtnText;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Convenience form that passes the library's default binding component to the four-argument
   * overload.
   */
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_common_hint instead of inflating a new one.
   */
  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, where the base class inflates dialog_common_hint and builds
    // the matching binding object.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout; the cast relies on that layout mapping
    // to this type.
    return (DialogCommonHintBinding)bind(component, view, R.layout.dialog_common_hint);
  }
}
