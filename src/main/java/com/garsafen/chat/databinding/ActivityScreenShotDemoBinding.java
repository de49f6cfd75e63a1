/*
 * Abstract binding for the screenshot demo layout, exposing a back image, a video player view and
 * two text views as public final fields. Subclasses supply these through the protected
 * constructor. The static inflate and bind overloads pass activity_screen_shot_demo to the data
 * binding library, using DataBindingUtil's default component when none is given.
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

import com.garsafen.chat.R;
import com.velvinor.kpler.FKerVideoView;

public abstract class ActivityScreenShotDemoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final TextView tvOpenWxTry;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters after _localFieldCount are assigned one to one to the fields; order matters for the
   * two TextViews, which share a type.
   */
  protected ActivityScreenShotDemoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FKerVideoView playerView, TextView tvOpenWxTry,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.tvOpenWxTry = tvOpenWxTry;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, null, false, component);
  }

  public static ActivityScreenShotDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_screen_shot_demo.
    return (ActivityScreenShotDemoBinding)bind(component, view, R.layout.activity_screen_shot_demo);
  }
}
