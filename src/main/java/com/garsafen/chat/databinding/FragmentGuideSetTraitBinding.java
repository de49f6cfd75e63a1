/*
 * Holds the views of the trait-setting guide fragment layout as a data-binding class: an
 * empty-state view, a trait list and three text views. Each inflate and bind entry point ends in
 * the data-binding library, which builds the concrete binding subclass and passes the views to the
 * protected constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public abstract class FragmentGuideSetTraitBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected because only the library's concrete subclass calls it, after it has found every view
   * in the inflated hierarchy.
   */
  protected FragmentGuideSetTraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView rvTrait, TextView tvNext, TextView tvSkip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvTrait = rvTrait;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGuideSetTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_guide_set_trait under the given root. The root is attached only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentGuideSetTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideSetTraitBinding>inflateInternal(inflater, R.layout.fragment_guide_set_trait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSetTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attachment, so the returned root view has no parent until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentGuideSetTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideSetTraitBinding>inflateInternal(inflater, R.layout.fragment_guide_set_trait, null, false, component);
  }

  public static FragmentGuideSetTraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view's layout is
   * fragment_guide_set_trait.
   */
  @Deprecated
  public static FragmentGuideSetTraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideSetTraitBinding)bind(component, view, R.layout.fragment_guide_set_trait);
  }
}
