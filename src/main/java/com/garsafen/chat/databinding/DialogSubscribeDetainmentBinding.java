/*
 * Abstract binding that exposes the thirteen id-tagged views of the dialog_subscribe_detainment
 * layout as final public fields, each set once by the constructor. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view
 * that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent, so callers normally need only the inflater or the view. A
 * generated subclass supplies the actual view objects, cast from the slots it maps.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;

public abstract class DialogSubscribeDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView cusCountdown;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final FrameLayout ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatImageView ivPriceLine;

  @NonNull
  public final RoundedTextView tvCountdown;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountCountdownFont;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Views arrive in the same order as the fields are declared, which is alphabetical by field
   * name. _localFieldCount is the number of observable objects the binding tracks; the generated
   * subclass passes 0.
   */
  public DialogSubscribeDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownTimeView cusCountdown, AppCompatImageView ivBg, FrameLayout ivBtn,
      ImageView ivClose, AppCompatImageView ivDownArrow, AppCompatImageView ivPriceLine,
      RoundedTextView tvCountdown, TextView tvCoupon, TextView tvDiscountCountdownFont,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvPriceHint, TextView tvPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCountdown = cusCountdown;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivDownArrow = ivDownArrow;
    this.ivPriceLine = ivPriceLine;
    this.tvCountdown = tvCountdown;
    this.tvCoupon = tvCoupon;
    this.tvDiscountCountdownFont = tvDiscountCountdownFont;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceUnit = tvPriceUnit;
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The component is handed on to the generated binding's constructor.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, null, false, component);
  }

  public static DialogSubscribeDetainmentBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout, rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast only
    // holds when the view really comes from this layout.
    return (DialogSubscribeDetainmentBinding)bind(component, view, R.layout.dialog_subscribe_detainment);
  }
}
