/*
 * Typed handle for R.layout.fragment_personal_setting_page, whose only id-bearing view is a
 * RecyclerView. No layout variables are declared, so it only gives view access. The inflate
 * overloads inflate the layout through ViewDataBinding, and the bind overloads wrap a view already
 * inflated from it. Either way the library picks the concrete class, whose constructor passes the
 * located RecyclerView here.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class FragmentPersonalSettingPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPersonalSettingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view. The library's default component is used.
   */
  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingPageBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingPageBinding>inflateInternal(inflater, R.layout.fragment_personal_setting_page, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating; the view must come from
   * R.layout.fragment_personal_setting_page, because the lookup is keyed by that id.
   */
  public static FragmentPersonalSettingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalSettingPageBinding)bind(component, view, R.layout.fragment_personal_setting_page);
  }
}
