/*
 * Abstract binding for the settings layout, exposing seventeen views as public final fields: a
 * back image, seven row containers, eight text views and a plain View. It also holds one bindable
 * Boolean, mShowPhoneLogin, whose setter is left to the subclass. The protected constructor
 * assigns the views in the order listed, and the static inflate and bind overloads pass
 * activity_settings to the data binding library, using DataBindingUtil's default component when
 * none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAboutKeyboard;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final RelativeLayout rlVipId;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvCopyVipId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vwBackDoor;

  @Bindable
  protected Boolean mShowPhoneLogin;

  /**
   * Seventeen view parameters follow the three parent arguments; the seven RelativeLayouts and
   * eight TextViews share types, so a subclass that swaps two of them still compiles but wires the
   * wrong rows.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAboutKeyboard, RelativeLayout rlPhone,
      RelativeLayout rlPrivacyAgreement, RelativeLayout rlUserAgreement,
      RelativeLayout rlVersionUpdate, RelativeLayout rlVipId, RelativeLayout rlWechat,
      TextView tvAboutTitle, TextView tvCloseAccount, TextView tvCopyVipId, TextView tvLogout,
      TextView tvNickName, TextView tvPhone, TextView tvUpdateTip, TextView tvWechat,
      View vwBackDoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlAboutKeyboard = rlAboutKeyboard;
    this.rlPhone = rlPhone;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersionUpdate = rlVersionUpdate;
    this.rlVipId = rlVipId;
    this.rlWechat = rlWechat;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCopyVipId = tvCopyVipId;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvUpdateTip = tvUpdateTip;
    this.tvWechat = tvWechat;
    this.vwBackDoor = vwBackDoor;
  }

  /**
   * The subclass decides how the value reaches the views; this class only declares the setter.
   */
  public abstract void setShowPhoneLogin(@Nullable Boolean showPhoneLogin);

  @Nullable
  public Boolean getShowPhoneLogin() {
    // May return null before the setter is called.
    return mShowPhoneLogin;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
