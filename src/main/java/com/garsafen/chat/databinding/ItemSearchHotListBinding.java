/*
 * Declares the typed view fields of the item_search_hot_list layout and the static entry points
 * that build it. Every bind and inflate overload ends in the base class's bind or inflateInternal
 * with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The binding returned there is cast to this type. No
 * bindable variable is declared, so these views get their content from callers rather than from
 * layout expressions.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemSearchHotListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNum;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  public ItemSearchHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNum, ConstraintLayout llContainer, TextView tvContent, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNum = ivNum;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  public static ItemSearchHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (ItemSearchHotListBinding)bind(component, view, R.layout.item_search_hot_list);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchHotListBinding)inflateInternal(inflater, R.layout.item_search_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return (ItemSearchHotListBinding)inflateInternal(inflater, R.layout.item_search_hot_list, null, false, component);
  }
}
