/*
 * Exposes the icon, container and name views of the item_promotion_permission layout as final
 * fields. It offers static factories to inflate that layout or bind an existing view of it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_promotion_permission and cast the result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemPromotionPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in alphabetical field order, so ivIcon comes first even though the subclass takes
   * it from the last slot.
   */
  public ItemPromotionPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, RelativeLayout rlContainer,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

  public static ItemPromotionPermissionBinding bind(@NonNull View view) {
    // Defaults the component; the view passed in must belong to item_promotion_permission.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the binding built for the view is of this layout.
    return (ItemPromotionPermissionBinding)bind(component, view, R.layout.item_promotion_permission);
  }

  @Deprecated
  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is honoured only with a non-null parent; otherwise the view is returned
    // detached.
    return (ItemPromotionPermissionBinding)inflateInternal(inflater, R.layout.item_promotion_permission, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view is standalone and must be added by the
    // caller.
    return (ItemPromotionPermissionBinding)inflateInternal(inflater, R.layout.item_promotion_permission, null, false, component);
  }
}
