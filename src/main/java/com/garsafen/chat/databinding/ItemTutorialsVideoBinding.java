/*
 * Exposes the item_tutorials_video layout as a data binding object with typed handles to its
 * thumbnail and play icon. The shorter inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take a component. Those call ViewDataBinding's
 * inflateInternal or bind with the layout id, and ItemTutorialsVideoBindingImpl passes both views
 * to the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemTutorialsVideoBinding extends ViewDataBinding {

  /**
   * Filled once in the constructor and never written by the binding's own executeBindings, so
   * callers set images on these views directly.
   */
  @NonNull
  public final RoundedImageView ivThumbnail;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * _localFieldCount goes straight to the base; the two views arrive already found by the
   * subclass.
   */
  public ItemTutorialsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivThumbnail, ImageView ivVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.ivVideoPlay = ivVideoPlay;
  }

  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root is passed on, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, null, false, component);
  }

  public static ItemTutorialsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorialsVideoBinding)bind(component, view, R.layout.item_tutorials_video);
  }
}
