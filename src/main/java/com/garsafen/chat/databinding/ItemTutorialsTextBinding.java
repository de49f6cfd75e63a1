/*
 * Provides typed entry points that inflate the item_tutorials_text layout, or attach to it, and
 * return its data binding object. Each convenience overload fills in DataBindingUtil's default
 * component and hands off to the deprecated overloads that take an explicit component. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, and ItemTutorialsTextBindingImpl
 * extends this class.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemTutorialsTextBinding extends ViewDataBinding {

  /**
   * The local field count goes to the base unchanged; the subclass passes 0 because it watches no
   * observable fields.
   */
  public ItemTutorialsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTutorialsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsTextBinding>inflateInternal(inflater, R.layout.item_tutorials_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemTutorialsTextBinding>inflateInternal(inflater, R.layout.item_tutorials_text, null, false, component);
  }

  public static ItemTutorialsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorialsTextBinding)bind(component, view, R.layout.item_tutorials_text);
  }
}
