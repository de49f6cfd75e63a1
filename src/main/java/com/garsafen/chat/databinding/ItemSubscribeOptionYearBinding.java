/*
 * Declares the binding for the year subscription option item. It exposes the layout's views as
 * public final fields, holds the bound SubscribeVipOptionBean in mBean, and offers static
 * factories that inflate item_subscribe_option_year or bind an existing view. setBean is abstract,
 * so storing the bean and refreshing the views belong to the implementation, while getBean only
 * returns the last bean set.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public abstract class ItemSubscribeOptionYearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final View tvOriginalPriceLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceHolder;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected SubscribeVipOptionBean mBean;

  /**
   * The implementation passes in views it has already located. _localFieldCount sizes the set of
   * observable fields watched for changes.
   */
  public ItemSubscribeOptionYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RelativeLayout rlContainer, TextView tvOptionTitle,
      TextView tvOriginalPrice, View tvOriginalPriceLine, TextView tvPrice, TextView tvPriceDesc,
      TextView tvPriceHolder, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rlContainer = rlContainer;
    this.tvOptionTitle = tvOptionTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceLine = tvOriginalPriceLine;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceHolder = tvPriceHolder;
    this.tvPrompt = tvPrompt;
  }

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root is not given the new view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemSubscribeOptionYearBinding>inflateInternal(inflater, R.layout.item_subscribe_option_year, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeOptionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All inflate paths end here with the item_subscribe_option_year layout id, and the library
    // maps that id to the binding it returns.
    return ViewDataBinding.<ItemSubscribeOptionYearBinding>inflateInternal(inflater, R.layout.item_subscribe_option_year, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemSubscribeOptionYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeOptionYearBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of an item_subscribe_option_year layout.
    return (ItemSubscribeOptionYearBinding)bind(_bindingComponent, view, R.layout.item_subscribe_option_year);
  }
}
