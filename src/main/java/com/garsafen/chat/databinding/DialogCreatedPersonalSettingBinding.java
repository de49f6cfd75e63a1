/*
 * Holds references to the two views of the personal-setting dialog layout, a title and a pressable
 * add-keyboard label, and offers static factories that inflate or bind that layout. The class
 * declares no bindable variables, so it serves only to reach those views after inflation.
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
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class DialogCreatedPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final PressedAlphaTextView tvAddKeyboard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already located by the subclass; both fields are fixed here.
   */
  public DialogCreatedPersonalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressedAlphaTextView tvAddKeyboard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddKeyboard = tvAddKeyboard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreatedPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreatedPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreatedPersonalSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_created_personal_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreatedPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here, where the base class inflates the layout and builds the
    // binding.
    return ViewDataBinding.<DialogCreatedPersonalSettingBinding>inflateInternal(inflater, R.layout.dialog_created_personal_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCreatedPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreatedPersonalSettingBinding>inflateInternal(inflater, R.layout.dialog_created_personal_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCreatedPersonalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCreatedPersonalSettingBinding)bind(component, view, R.layout.dialog_created_personal_setting);
  }
}
