/*
 * Declares the typed views of the item_subscribe_comment layout together with one bindable
 * SubscribeCommentBean. setBean is left abstract for the concrete binding to store the bean and
 * schedule a rebind, while getBean only reads the stored field. The static bind and inflate
 * overloads all reach the base class's bind or inflateInternal with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeCommentBean;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemSubscribeCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedTextView tvContent;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SubscribeCommentBean mBean;

  public ItemSubscribeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedTextView tvContent, TextView tvFeature, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
  }

  /**
   * The concrete binding implements this by storing the bean, observing it and scheduling a
   * rebind; null is accepted.
   */
  public abstract void setBean(@Nullable SubscribeCommentBean Bean);

  @Nullable
  public SubscribeCommentBean getBean() {
    return mBean;
  }

  public static ItemSubscribeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (ItemSubscribeCommentBinding)bind(component, view, R.layout.item_subscribe_comment);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubscribeCommentBinding)inflateInternal(inflater, R.layout.item_subscribe_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return (ItemSubscribeCommentBinding)inflateInternal(inflater, R.layout.item_subscribe_comment, null, false, component);
  }
}
