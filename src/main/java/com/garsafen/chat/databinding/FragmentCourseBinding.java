/*
 * Typed view holder for the fragment_course layout, exposing an AutoLinearLayout, EmptyView,
 * ImageView, RelativeLayout, TabLayoutWrap and ViewPager. No variables are declared, so the
 * binding only gives access to views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_course, using DataBindingUtil's
 * default component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allHotSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivTabMore;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Each field is final and set once here, from views that the subclass has already cast out of
   * its bindings array.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allHotSearch, EmptyView emptyView, ImageView ivTabMore,
      RelativeLayout rlSearch, TabLayoutWrap tabLayoutWrap, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allHotSearch = allHotSearch;
    this.emptyView = emptyView;
    this.ivTabMore = ivTabMore;
    this.rlSearch = rlSearch;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and the tree is attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params and the caller
    // must add it.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_course.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
