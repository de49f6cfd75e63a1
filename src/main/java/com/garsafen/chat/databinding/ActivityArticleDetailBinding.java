/*
 * Declares the typed view handles for the article detail layout and the static entry points that
 * build them. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the component-taking ones, which call inflateInternal with
 * R.layout.activity_article_detail. The bind methods do the same for a view that is already
 * inflated. A concrete subclass supplies the view references through the protected constructor.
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

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.InterceptRecyclerView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * A nested binding for the included loading layout rather than a raw view; callers reach its
   * views through it.
   */
  @NonNull
  public final IncludeLoadingProgressBinding includeLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, IncludeLoadingProgressBinding includeLoading, AppCompatImageView ivBack,
      InterceptRecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityArticleDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_article_detail, whose id is passed for the
    // lookup.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
