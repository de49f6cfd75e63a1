/*
 * Abstract binding for item_try_out_right_message that exposes the user avatar image and the
 * message text, along with a set of static factories. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view
 * through ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take an explicit component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemTryOutRightMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserMessage;

  public ItemTryOutRightMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivUserAvatar, TextView tvUserMessage) {
    // The base state is set up before the two final view fields. Both fields are filled from the
    // views the concrete subclass has mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserMessage = tvUserMessage;
  }

  @NonNull
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTryOutRightMessageBinding>inflateInternal(inflater, R.layout.item_try_out_right_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTryOutRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemTryOutRightMessageBinding>inflateInternal(inflater, R.layout.item_try_out_right_message, null, false, component);
  }

  public static ItemTryOutRightMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTryOutRightMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper choose the concrete binding for the given view.
    return (ItemTryOutRightMessageBinding)bind(component, view, R.layout.item_try_out_right_message);
  }
}
