/*
 * Exposes typed references to the seven views of the activity_tutorials layout, with no data
 * variables. Instances come from the static inflate or bind methods, which pass
 * R.layout.activity_tutorials to the ViewDataBinding base. ActivityTutorialsBindingImpl supplies
 * the views to the constructor from its mapped array and passes a local field count of 0, since
 * nothing here is observed.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final RoundedLinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Stores each view exactly as passed. The subclass has already cast them, and no checks are made
   * here.
   */
  public ActivityTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, AppCompatImageView ivBack, AppCompatImageView ivBgTop,
      RoundedLinearLayout llContent, NestedScrollView nestedScroll, TabLayoutWrap tabLayoutWrap,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewPage = viewPage;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the view.
   */
  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the null-parent one below are where every inflate call ends, both keyed to
   * R.layout.activity_tutorials.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, R.layout.activity_tutorials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, R.layout.activity_tutorials, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that already exists instead of inflating a new one.
   */
  public static ActivityTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialsBinding)bind(component, view, R.layout.activity_tutorials);
  }
}
