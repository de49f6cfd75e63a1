/*
 * Abstract binding that exposes the sixteen id-tagged views of the dialog_unpaid layout as final
 * public fields, each set once by the constructor. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent, and a generated
 * subclass supplies the view objects from its mapped slots.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class DialogUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommit;

  /**
   * Distinct from tvCountDownPrice and tvCountdown, whose names differ only in letter case; each
   * is a separate view.
   */
  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RelativeLayout rlCountdown;

  /**
   * Separate from tvCountdown below: this one is a plain TextView, while tvCountdown is a
   * RoundedTextView.
   */
  @NonNull
  public final TextView tvCountDownPrice;

  /**
   * A rounded text view type from a shared base library rather than a platform TextView.
   */
  @NonNull
  public final RoundedTextView tvCountdown;

  @NonNull
  public final TextView tvDiscountDollar;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDollar;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvVipType;

  /**
   * The sixteen views arrive in field declaration order; _localFieldCount is the number of
   * observable objects tracked.
   */
  public DialogUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCard, ImageView ivClose, ImageView ivCommit, ImageView ivCountDown,
      ConstraintLayout llContainer, RelativeLayout rlCountdown, TextView tvCountDownPrice,
      RoundedTextView tvCountdown, TextView tvDiscountDollar, TextView tvDiscountPrice,
      TextView tvDiscountTitle, TextView tvPrice, TextView tvPriceDollar, TextView tvPriceTitle,
      TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivCommit = ivCommit;
    this.ivCountDown = ivCountDown;
    this.llContainer = llContainer;
    this.rlCountdown = rlCountdown;
    this.tvCountDownPrice = tvCountDownPrice;
    this.tvCountdown = tvCountdown;
    this.tvDiscountDollar = tvDiscountDollar;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDollar = tvPriceDollar;
    this.tvPriceTitle = tvPriceTitle;
    this.tvVipType = tvVipType;
  }

  @NonNull
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_unpaid through DataBindingUtil and returns the
    // binding created for it, passing the component on.
    return ViewDataBinding.<DialogUnpaidBinding>inflateInternal(inflater, R.layout.dialog_unpaid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogUnpaidBinding>inflateInternal(inflater, R.layout.dialog_unpaid, null, false, component);
  }

  public static DialogUnpaidBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast only holds when the view came
    // from dialog_unpaid.
    return (DialogUnpaidBinding)bind(component, view, R.layout.dialog_unpaid);
  }
}
