/*
 * Abstract binding for the item_try_out_left_message layout. It holds six view references that a
 * subclass supplies and offers static factories that either inflate that layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and passes R.layout.item_try_out_left_message, so the data binding mapper
 * can pick the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemTryOutLeftMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAiAvatar;

  @NonNull
  public final LinearLayout llMoreMessage;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvMessagePrompt;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvOneMessage;

  public ItemTryOutLeftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAiAvatar, LinearLayout llMoreMessage, LinearLayout llTips,
      TextView tvMessagePrompt, TextView tvMessageTitle, TextView tvOneMessage) {
    // The super call has to come first, so the base binding records the root and the count of
    // observed local fields before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiAvatar = ivAiAvatar;
    this.llMoreMessage = llMoreMessage;
    this.llTips = llTips;
    this.tvMessagePrompt = tvMessagePrompt;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOneMessage = tvOneMessage;
  }

  @NonNull
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so all inflation with a
    // parent goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutLeftMessageBinding>inflateInternal(inflater, R.layout.item_try_out_left_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTryOutLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated item is left detached and no parent is used
    // to resolve its layout params.
    return ViewDataBinding.<ItemTryOutLeftMessageBinding>inflateInternal(inflater, R.layout.item_try_out_left_message, null, false, component);
  }

  public static ItemTryOutLeftMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTryOutLeftMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the mapper returns a binding for item_try_out_left_message; the
    // result is then cast to the abstract type.
    return (ItemTryOutLeftMessageBinding)bind(component, view, R.layout.item_try_out_left_message);
  }
}
