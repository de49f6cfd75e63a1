/*
 * Gives typed access to the two views of the item_personal_category layout, a FrameLayout
 * container and a name TextView. It also provides static factories that inflate that layout or
 * bind a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.item_personal_category and cast the result.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemPersonalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the implementing subclass with views it has already found; both fields are final and
   * set only here.
   */
  public ItemPersonalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvName = tvName;
  }

  public static ItemPersonalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_personal_category.
    return (ItemPersonalCategoryBinding)bind(component, view, R.layout.item_personal_category);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent only takes effect when parent is non-null; otherwise the view comes back
    // detached.
    return (ItemPersonalCategoryBinding)inflateInternal(inflater, R.layout.item_personal_category, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view is standalone and the caller must add it to
    // a hierarchy.
    return (ItemPersonalCategoryBinding)inflateInternal(inflater, R.layout.item_personal_category, null, false, component);
  }
}
