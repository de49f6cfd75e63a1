/*
 * Abstract binding for item_try_out_wx with a single view, the rounded text view tvGoWx. Its
 * static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_try_out_wx. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class ItemTryOutWxBinding extends ViewDataBinding {
  @NonNull
  public final RoundedTextView tvGoWx;

  public ItemTryOutWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedTextView tvGoWx) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field. The concrete subclass sets it from the slot that mapBindings fills for
    // tv_go_wx.
    this.tvGoWx = tvGoWx;
  }

  @NonNull
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used both to resolve layout params and, when attachToRoot is true, as the parent
    // that the new view is added to.
    return ViewDataBinding.<ItemTryOutWxBinding>inflateInternal(inflater, R.layout.item_try_out_wx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTryOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutWxBinding>inflateInternal(inflater, R.layout.item_try_out_wx, null, false, component);
  }

  public static ItemTryOutWxBinding bind(@NonNull View view) {
    // Binds with the default component, for views already inflated from item_try_out_wx.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTryOutWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTryOutWxBinding)bind(component, view, R.layout.item_try_out_wx);
  }
}
