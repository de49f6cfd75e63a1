/*
 * Declares the typed view fields for the item_my_keyboard layout on top of the data binding
 * library's ViewDataBinding, with no bindable variables. The static inflate and bind overloads all
 * fall through to the variants that take a binding component, filling in DataBindingUtil's default
 * component. Those variants call the library's inflateInternal or bind with this layout's id and
 * cast the result to this type. The view fields are filled through this class's constructor by
 * ItemMyKeyboardBindingImpl.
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

public abstract class ItemMyKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RoundedLinearLayout rlContainer;

  @NonNull
  public final TextView tvPersonalSetting;

  @NonNull
  public final View viewSpace;

  /**
   * Receives views the subclass has already located and only stores them. It does no lookup and no
   * null check of its own.
   */
  public ItemMyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCut, ImageView ivEmoji, RoundedLinearLayout rlContainer,
      TextView tvPersonalSetting, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCut = ivCut;
    this.ivEmoji = ivEmoji;
    this.rlContainer = rlContainer;
    this.tvPersonalSetting = tvPersonalSetting;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return ViewDataBinding.<ItemMyKeyboardBinding>inflateInternal(inflater, R.layout.item_my_keyboard, null, false, component);
  }

  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component-taking overload with DataBindingUtil's default component filled in.
    // When attachToParent is true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyKeyboardBinding>inflateInternal(inflater, R.layout.item_my_keyboard, parent, attachToParent, component);
  }

  public static ItemMyKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyKeyboardBinding)bind(component, view, R.layout.item_my_keyboard);
  }
}
