/*
 * Holds the emoji image, rounded container and setting text of the item_personal_setting_tv
 * layout. Instances are built either by inflating that layout or by binding a view already
 * inflated from it. The convenience overloads only add DataBindingUtil's default component. They
 * then forward to the deprecated overloads, which do the work through ViewDataBinding's bind and
 * inflateInternal and cast the result to this type.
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

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public abstract class ItemPersonalSettingTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final RoundedRelativeLayout rlContainer;

  @NonNull
  public final TextView tvPersonalSetting;

  /**
   * View arguments follow the field names alphabetically. rlContainer, which the subclass takes
   * from the root slot, is therefore the second view argument, not the first.
   */
  public ItemPersonalSettingTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji, RoundedRelativeLayout rlContainer, TextView tvPersonalSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.rlContainer = rlContainer;
    this.tvPersonalSetting = tvPersonalSetting;
  }

  public static ItemPersonalSettingTvBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_personal_setting_tv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalSettingTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires that the binding built for the view belongs to
    // item_personal_setting_tv.
    return (ItemPersonalSettingTvBinding)bind(component, view, R.layout.item_personal_setting_tv);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload of this class produces the same layout.
    return (ItemPersonalSettingTvBinding)inflateInternal(inflater, R.layout.item_personal_setting_tv, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not applied against any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalSettingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave adding the view to a hierarchy to the caller.
    return (ItemPersonalSettingTvBinding)inflateInternal(inflater, R.layout.item_personal_setting_tv, null, false, component);
  }
}
