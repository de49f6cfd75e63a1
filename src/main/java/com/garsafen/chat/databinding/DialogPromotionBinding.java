/*
 * Holds typed references to the ten views of the dialog_promotion layout and offers static entry
 * points that either inflate that layout or bind a view already inflated from it. Each bind or
 * inflate overload without a component argument supplies DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to ViewDataBinding
 * and casts the result back to this type. The constructor is the only place the view fields are
 * set, so a subclass must pass the views in the order of its parameter list.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.CustomCountdownTimeView;

public abstract class DialogPromotionBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView cusCountdown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCommit;

  @NonNull
  public final AutoLinearLayout llPermission;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored as-is in the matching final field, and the three leading
   * arguments go to ViewDataBinding unchanged. ivClose and ivCommit share a type, so a subclass
   * that swapped them would still compile and run, but each field would hold the other view.
   */
  public DialogPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownTimeView cusCountdown, ImageView ivBg, AppCompatImageView ivClose,
      AppCompatImageView ivCommit, AutoLinearLayout llPermission, TextView tvCountdownFont,
      TextView tvDiscount, TextView tvPrice, TextView tvPriceUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCountdown = cusCountdown;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCommit = ivCommit;
    this.llPermission = llPermission;
    this.tvCountdownFont = tvCountdownFont;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  public static DialogPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_promotion and casts the bound object to
    // this type.
    return (DialogPromotionBinding)bind(component, view, R.layout.dialog_promotion);
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPromotionBinding)inflateInternal(inflater, R.layout.dialog_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPromotionBinding)inflateInternal(inflater, R.layout.dialog_promotion, null, false, component);
  }
}
