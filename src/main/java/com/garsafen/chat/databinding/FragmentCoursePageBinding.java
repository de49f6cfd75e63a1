/*
 * Typed view holder for the fragment_course_page layout, exposing an EmptyView, a RecyclerView and
 * a SmartRefreshLayout. No variables are declared. The static inflate and bind overloads pass
 * R.layout.fragment_course_page to ViewDataBinding and use DataBindingUtil's default component
 * when the caller gives none.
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
import com.garsafen.chat.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCoursePageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes the three views already cast; _localFieldCount is the number of observed
   * fields, and the shown subclass passes 0.
   */
  protected FragmentCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given, and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentCoursePageBinding>inflateInternal(inflater, R.layout.fragment_course_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root.
    return ViewDataBinding.<FragmentCoursePageBinding>inflateInternal(inflater, R.layout.fragment_course_page, null, false, component);
  }

  public static FragmentCoursePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_course_page.
    return (FragmentCoursePageBinding)bind(component, view, R.layout.fragment_course_page);
  }
}
