/*
 * Exposes typed references to the seven views of the activity_tyro_tutorials layout, with no data
 * variables. The static inflate and bind methods pass R.layout.activity_tyro_tutorials to the
 * ViewDataBinding base, which returns an instance of this type. The constructor only stores the
 * views it receives, so each field is exactly what the creating code located in the inflated tree.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixrivio.base.view.BaseTitleBar;
import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;

public abstract class ActivityTyroTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downLoadImage;

  @NonNull
  public final RelativeLayout flPhoto;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FKerVideoView playerView;

  @NonNull
  public final BaseTitleBar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPagePhoto;

  /**
   * Stores each view as passed, in parameter order, and hands _localFieldCount to the base, which
   * sizes its observer tracking from it.
   */
  public ActivityTyroTutorialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downLoadImage, RelativeLayout flPhoto, FrameLayout flVideo,
      FKerVideoView playerView, BaseTitleBar toolbar, TextView tvCount, ViewPager viewPagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downLoadImage = downLoadImage;
    this.flPhoto = flPhoto;
    this.flVideo = flVideo;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.viewPagePhoto = viewPagePhoto;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_tyro_tutorials through the base class, which builds the binding for
   * the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTyroTutorialsBinding>inflateInternal(inflater, R.layout.activity_tyro_tutorials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTyroTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTyroTutorialsBinding>inflateInternal(inflater, R.layout.activity_tyro_tutorials, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of creating a new one.
   */
  public static ActivityTyroTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTyroTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTyroTutorialsBinding)bind(component, view, R.layout.activity_tyro_tutorials);
  }
}
