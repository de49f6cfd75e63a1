/*
 * Gives typed access to the views of the dialog_login layout and holds three nullable Boolean
 * bindable values that control which login options show and how the checkbox looks. The setters
 * for those values are abstract, while the getters return the stored values unchanged, null
 * included. Each static inflate and bind overload passes R.layout.dialog_login to the data binding
 * library and casts the result to this type, using DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundedFrameLayout flPhoneLogin;

  @NonNull
  public final RoundedFrameLayout flWxLogin;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final RoundedTextView tvPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vwDeal;

  /**
   * Stays null until set, and the implementation's executeBindings reads null as false, so an
   * unset value hides its option rather than showing it.
   */
  @Bindable
  protected Boolean mShowWXLogin;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mShowPhoneLogin;

  /**
   * The ten views arrive already cast by the subclass in this parameter order; any change to the
   * parameter order here must be matched by the casts in the subclass constructor.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedFrameLayout flPhoneLogin, RoundedFrameLayout flWxLogin, ImageView ivCheckbox,
      AppCompatImageView ivClose, RelativeLayout rlDeal, TextView tvDeal,
      RoundedTextView tvPhoneLogin, TextView tvTitle, TextView tvWx, View vwDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhoneLogin = flPhoneLogin;
    this.flWxLogin = flWxLogin;
    this.ivCheckbox = ivCheckbox;
    this.ivClose = ivClose;
    this.rlDeal = rlDeal;
    this.tvDeal = tvDeal;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.vwDeal = vwDeal;
  }

  public abstract void setShowWXLogin(@Nullable Boolean showWXLogin);

  @Nullable
  public Boolean getShowWXLogin() {
    return mShowWXLogin;
  }

  /**
   * Abstract, so the implementation can record the change and schedule a rebind in the same call
   * that stores the value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setShowPhoneLogin(@Nullable Boolean showPhoneLogin);

  @Nullable
  public Boolean getShowPhoneLogin() {
    return mShowPhoneLogin;
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go unchanged to the layout inflater; with attachToRoot true the new
    // hierarchy is added to root while it is inflated.
    return (DialogLoginBinding)ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a window or container itself.
    return (DialogLoginBinding)ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from dialog_login for the cast in
   * bind(View, Object) to hold.
   */
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
