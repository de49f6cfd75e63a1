/*
 * Declares the binding for a subscription permission item with a logo image, a title and a
 * description, and holds the bound SubscribePermissionBean in mBean. Static inflate and bind
 * factories create or attach the binding for item_subscribe_permission. setBean is abstract, so
 * storing the bean and refreshing the views are left to the implementation.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribePermissionBean;

public abstract class ItemSubscribePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean runs. getBean returns whatever was last set.
   */
  @Bindable
  protected SubscribePermissionBean mBean;

  /**
   * The implementation supplies the views found during mapping, and _localFieldCount sizes its set
   * of observed fields.
   */
  public ItemSubscribePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public SubscribePermissionBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable SubscribePermissionBean bean);

  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. root receives the new view as a child only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemSubscribePermissionBinding>inflateInternal(inflater, R.layout.item_subscribe_permission, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate overload ends here with the item_subscribe_permission layout id.
    return ViewDataBinding.<ItemSubscribePermissionBinding>inflateInternal(inflater, R.layout.item_subscribe_permission, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemSubscribePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribePermissionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on view being the root of an item_subscribe_permission layout.
    return (ItemSubscribePermissionBinding)bind(_bindingComponent, view, R.layout.item_subscribe_permission);
  }
}
