/*
 * Gives typed access to the login screen's views, among them phone and verification-code inputs,
 * an agreement checkbox, a loading overlay and a login action. It also carries two nullable
 * Boolean variables for the agreement check and one-click login. The static inflate and bind
 * methods all pass the activity_login layout to ViewDataBinding, and a concrete subclass supplies
 * the views to the constructor. The variables live in @Bindable protected fields that the getters
 * read directly. Setting them goes through abstract setters, so the subclass decides how a new
 * value is stored and reaches the views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout llVerifyLogin;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlEditVerify;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final AppCompatTextView tvGetVerify;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgree;

  /**
   * Null is a legal value here, distinct from false, and getAgreeCheck returns it unchanged.
   */
  @Bindable
  protected Boolean mAgreeCheck;

  @Bindable
  protected Boolean mIsOneClickLogin;

  /**
   * Views arrive in alphabetical field order, from cbAgree to viewAgree. Many share the type
   * TextView, so a misordered call still compiles but binds the wrong view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, AppCompatEditText etMobile, AppCompatEditText etVerifyCode,
      FrameLayout frameLoading, AppCompatImageView ivBack, AppCompatImageView ivLoginWechat,
      AppCompatImageView ivTopBg, LinearLayout llBottom, LinearLayout llPhoneInfo,
      LinearLayout llVerifyLogin, ProgressBar loadingProgress, RelativeLayout rlAgreement,
      RelativeLayout rlEditVerify, TextView tvAgree, TextView tvChangeMobile,
      AppCompatTextView tvGetVerify, TextView tvHint, TextView tvLogin, TextView tvMobile,
      TextView tvMobileService, TextView tvTitle, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivLoginWechat = ivLoginWechat;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.llPhoneInfo = llPhoneInfo;
    this.llVerifyLogin = llVerifyLogin;
    this.loadingProgress = loadingProgress;
    this.rlAgreement = rlAgreement;
    this.rlEditVerify = rlEditVerify;
    this.tvAgree = tvAgree;
    this.tvChangeMobile = tvChangeMobile;
    this.tvGetVerify = tvGetVerify;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvMobileService = tvMobileService;
    this.tvTitle = tvTitle;
    this.viewAgree = viewAgree;
  }

  /**
   * Shortcut using the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the login layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means nothing is attached and no container parameters are applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the activity_login id, so view must be that layout's root for the
    // cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  /**
   * Implemented by the subclass. Because getAgreeCheck reads mAgreeCheck directly, a setter that
   * does not store into that field leaves the getter returning the old value.
   */
  public abstract void setAgreeCheck(@Nullable Boolean agreeCheck);

  @Nullable
  public Boolean getAgreeCheck() {
    return mAgreeCheck;
  }

  /**
   * Like setAgreeCheck, storage into mIsOneClickLogin and any view update are left to the
   * subclass.
   */
  public abstract void setIsOneClickLogin(@Nullable Boolean isOneClickLogin);

  @Nullable
  public Boolean getIsOneClickLogin() {
    // Reads the field directly, so it reflects only what the subclass setter last stored, or null.
    return mIsOneClickLogin;
  }
}
