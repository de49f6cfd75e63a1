/*
 * Gives typed access to the views of the keyboard settings layout: a back icon, a title, a rounded
 * settings container and two rows, each holding a text view for gender and age. Callers get an
 * instance from one of the static inflate or bind methods. Each of these passes the
 * activity_keyboard_setting layout resource to ViewDataBinding, and a concrete subclass hands the
 * located views to the constructor. The fields are final, so the view references are fixed once
 * the binding is built.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class ActivityKeyboardSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedLinearLayout llKeyboardSettings;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observable local fields to track.
   */
  public ActivityKeyboardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundedLinearLayout llKeyboardSettings, RelativeLayout rlAge,
      RelativeLayout rlGender, TextView tvAge, TextView tvGender, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llKeyboardSettings = llKeyboardSettings;
    this.rlAge = rlAge;
    this.rlGender = rlGender;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means nothing is attached, and the layout root's parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, null, false, component);
  }

  public static ActivityKeyboardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is cast
    // back to this type.
    return (ActivityKeyboardSettingBinding)bind(component, view, R.layout.activity_keyboard_setting);
  }
}
