/*
 * Declares the data-binding type for the loading overlay and keeps final references to its frame,
 * rounded container, progress bar and description text. Every static bind and inflate method
 * funnels into the data-binding base helpers with the common_loading_layout id, using the default
 * component when the caller gives none. The concrete subclass that those helpers build supplies
 * the views to this constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final RoundedLinearLayout llLoading;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView tvLoadingDescription;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes
   * zero.
   */
  public CommonLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, RoundedLinearLayout llLoading, ProgressBar loadingImage,
      TextView tvLoadingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.llLoading = llLoading;
    this.loadingImage = loadingImage;
    this.tvLoadingDescription = tvLoadingDescription;
  }

  public static CommonLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_loading_layout, since the base helper
    // picks the concrete class by that layout id.
    return (CommonLoadingLayoutBinding)bind(component, view, R.layout.common_loading_layout);
  }

  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.common_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the overlay comes back detached and the caller must add it to
    // a parent.
    return inflateInternal(inflater, R.layout.common_loading_layout, null, false, component);
  }
}
