/*
 * Declares the data-binding type for the keyboard settings layout, with four typed view fields: an
 * ImageView, the ConstraintLayout root container, a RecyclerView and a TextView. Every inflate
 * overload uses R.layout.keyboard_view_setting through ViewDataBinding.inflateInternal. Both bind
 * overloads pass the same id to ViewDataBinding.bind, using the default binding component when
 * none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class KeyboardViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Root container of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout rlSettingContainer;

  @NonNull
  public final RecyclerView rvKbSetting;

  @NonNull
  public final TextView tvKeyboardSettingTitle;

  /**
   * The subclass matches each parameter to the view slot with the same id before calling this
   * constructor.
   */
  public KeyboardViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout rlSettingContainer, RecyclerView rvKbSetting,
      TextView tvKeyboardSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlSettingContainer = rlSettingContainer;
    this.rvKbSetting = rvKbSetting;
    this.tvKeyboardSettingTitle = tvKeyboardSettingTitle;
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next overload, with the same layout id.
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, null, false, component);
  }

  public static KeyboardViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this type.
    return (KeyboardViewSettingBinding)bind(component, view, R.layout.keyboard_view_setting);
  }
}
