/*
 * Declares the typed views of the item_subscribe_option_cold_boot layout: one ConstraintLayout
 * container, six TextViews and one RoundedTextView, plus one bindable SubscribeVipOptionBean.
 * setBean is abstract and getBean reads the stored field. The static factories reach the base
 * class's bind or inflateInternal with this layout id, passing
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public abstract class ItemSubscribeOptionColdBootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvLeftPriceHolder;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final RoundedTextView tvTitleTag;

  @Bindable
  protected SubscribeVipOptionBean mBean;

  /**
   * Views arrive in the order the concrete binding passes them. Swapping two TextView arguments
   * would still compile but would bind the wrong views.
   */
  public ItemSubscribeOptionColdBootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TextView tvLeftPrice,
      TextView tvLeftPriceHolder, TextView tvOptionTitle, TextView tvOriginalPrice, TextView tvPrompt,
      TextView tvRightPrice, RoundedTextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvLeftPrice = tvLeftPrice;
    this.tvLeftPriceHolder = tvLeftPriceHolder;
    this.tvOptionTitle = tvOptionTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrompt = tvPrompt;
    this.tvRightPrice = tvRightPrice;
    this.tvTitleTag = tvTitleTag;
  }

  /**
   * Storing the bean and scheduling the rebind are left to the concrete binding.
   */
  public abstract void setBean(@Nullable SubscribeVipOptionBean Bean);

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (ItemSubscribeOptionColdBootBinding)bind(component, view, R.layout.item_subscribe_option_cold_boot);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubscribeOptionColdBootBinding)inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return (ItemSubscribeOptionColdBootBinding)inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, null, false, component);
  }
}
