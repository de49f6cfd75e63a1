/*
 * Typed handle for R.layout.fragment_personal_setting, exposing the five views the layout gives
 * ids: two images, a tab wrapper, a ViewPager2 and an EmptyView. It declares no layout variables,
 * so it only gives direct view access. Instances come from the static inflate and bind methods,
 * which pass the layout resource to ViewDataBinding so the library can build the concrete
 * subclass. The constructor only stores views that subclass has already found.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class FragmentPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivCustomCt;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Parameter order must match the casts in the concrete constructor, which passes bindings slots
   * 5, 2, 1, 3 and 4 in this order.
   */
  public FragmentPersonalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, AppCompatImageView ivCustomCt,
      AppCompatImageView ivTopBg, TabLayoutWrap tabLayoutWrap, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivCustomCt = ivCustomCt;
    this.ivTopBg = ivTopBg;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewPage = viewPage;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. The library's default component is used.
   */
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_personal_setting instead of inflating
   * again; the lookup is keyed by that layout id.
   */
  public static FragmentPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalSettingBinding)bind(component, view, R.layout.fragment_personal_setting);
  }
}
