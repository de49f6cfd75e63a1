/*
 * Holds typed references to the four views of dialog_screen_shot_tips and three nullable Boolean
 * values, and supplies static bind and inflate entry points for that layout. The Boolean values
 * are read through plain getters, while their setters are abstract, so the concrete subclass
 * decides how a new value is stored. Overloads without a component argument add DataBindingUtil's
 * default component and forward to the overload that takes one. That overload passes the layout id
 * to ViewDataBinding and casts the result.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class DialogScreenShotTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTipsPic;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundedTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, which is its value until a
   * setter runs.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mShowPhoneLogin;

  @Bindable
  protected Boolean mShowWXLogin;

  /**
   * Views are stored in parameter order. tvHint and tvTitle share a type, so a subclass that
   * swapped them would not fail, but each field would hold the other view.
   */
  public DialogScreenShotTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTipsPic, TextView tvHint, RoundedTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsPic = ivTipsPic;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * The getter above returns whatever this setter last stored, including null.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getShowPhoneLogin() {
    return mShowPhoneLogin;
  }

  public abstract void setShowPhoneLogin(@Nullable Boolean showPhoneLogin);

  @Nullable
  public Boolean getShowWXLogin() {
    return mShowWXLogin;
  }

  public abstract void setShowWXLogin(@Nullable Boolean showWXLogin);

  public static DialogScreenShotTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScreenShotTipsBinding)bind(component, view, R.layout.dialog_screen_shot_tips);
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScreenShotTipsBinding)inflateInternal(inflater, R.layout.dialog_screen_shot_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, which the caller attaches
    // itself.
    return (DialogScreenShotTipsBinding)inflateInternal(inflater, R.layout.dialog_screen_shot_tips, null, false, component);
  }
}
