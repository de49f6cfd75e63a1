/*
 * Declares the typed view fields for the item_new_special_offer_permission layout, three image
 * views and a title text view, with no bindable variables. Every inflate and bind overload ends in
 * the library's inflateInternal or bind using this layout's id. DataBindingUtil's default
 * component is filled in when none is given, and the result is cast to this type.
 * ItemNewSpecialOfferPermissionBindingImpl supplies the views through this class's constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemNewSpecialOfferPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFreeUser;

  @NonNull
  public final AppCompatImageView ivPerIcon;

  @NonNull
  public final AppCompatImageView ivVipUser;

  @NonNull
  public final TextView tvPerTitle;

  /**
   * Only stores the views handed in by the subclass. It does no lookup and no null check of its
   * own.
   */
  public ItemNewSpecialOfferPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFreeUser, AppCompatImageView ivPerIcon,
      AppCompatImageView ivVipUser, TextView tvPerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreeUser = ivFreeUser;
    this.ivPerIcon = ivPerIcon;
    this.ivVipUser = ivVipUser;
    this.tvPerTitle = tvPerTitle;
  }

  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated without layout params from any container and stays
    // detached.
    return ViewDataBinding.<ItemNewSpecialOfferPermissionBinding>inflateInternal(inflater, R.layout.item_new_special_offer_permission, null, false, component);
  }

  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which keeps these calls on the same path
    // as the deprecated component overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSpecialOfferPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSpecialOfferPermissionBinding>inflateInternal(inflater, R.layout.item_new_special_offer_permission, parent, attachToParent, component);
  }

  public static ItemNewSpecialOfferPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSpecialOfferPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewSpecialOfferPermissionBinding)bind(component, view, R.layout.item_new_special_offer_permission);
  }
}
