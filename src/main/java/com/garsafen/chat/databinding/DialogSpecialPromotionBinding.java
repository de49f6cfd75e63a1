/*
 * Holds typed references to the thirteen views of dialog_special_promotion, among them a
 * RecyclerView and a RoundedTextView. It offers static entry points that inflate the layout or
 * bind a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the one that takes it, which passes the
 * layout id to ViewDataBinding and casts the result back. The fields are final and set only by the
 * constructor, and the class declares no bindable values.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class DialogSpecialPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLovers;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final RoundedTextView tvCountdown;

  @NonNull
  public final TextView tvDiscountDollar;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Arguments are stored in parameter order. Five ImageViews and six plain TextViews sit side by
   * side, so a subclass that swaps two of the same type compiles and runs but fills the wrong
   * fields.
   */
  public DialogSpecialPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivClose, ImageView ivLovers,
      ImageView ivTitleBg, ImageView ivTop, RecyclerView recyclerView, TextView tvBtnOk,
      RoundedTextView tvCountdown, TextView tvDiscountDollar, TextView tvDiscountPrice,
      TextView tvDiscountType, TextView tvTitle, TextView tvVipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLovers = ivLovers;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvBtnOk = tvBtnOk;
    this.tvCountdown = tvCountdown;
    this.tvDiscountDollar = tvDiscountDollar;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountType = tvDiscountType;
    this.tvTitle = tvTitle;
    this.tvVipHint = tvVipHint;
  }

  public static DialogSpecialPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_special_promotion and casts the bound object to this
    // type.
    return (DialogSpecialPromotionBinding)bind(component, view, R.layout.dialog_special_promotion);
  }

  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSpecialPromotionBinding)inflateInternal(inflater, R.layout.dialog_special_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return (DialogSpecialPromotionBinding)inflateInternal(inflater, R.layout.dialog_special_promotion, null, false, component);
  }
}
