/*
 * Declares the data binding for the item_video layout. Final fields hold the twenty-two views
 * found in it, and three nullable Boolean variables (collect, like and VIP frame visibility) drive
 * its bound values. Getters read the protected fields directly, while the setters are abstract so
 * that the implementation can store the value, flag it dirty and request a rebind. The inflate and
 * bind overloads add DataBindingUtil's default component and pass the item_video layout id to
 * ViewDataBinding; ItemVideoBindingImpl extends this class.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class ItemVideoBinding extends ViewDataBinding {

  /**
   * flShadow's visibility follows vipFrameShow in the implementation; most other view fields are
   * only found, never bound, so callers drive them directly.
   */
  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * ivCollect and ivLike get their drawables from isCollect and isLike, so a manual
   * setImageDrawable is overwritten the next time that flag is rebound.
   */
  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final RoundedTextView tvBrowseCount;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final PressedAlphaTextView tvVipLock;

  @NonNull
  public final FKerVideoView videoView;

  @NonNull
  public final View vwPlaceHolder;

  /**
   * Written only by the setter implementations; a null here is read as false when bound.
   */
  @Bindable
  protected Boolean mIsCollect;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Boolean mVipFrameShow;

  /**
   * Parameters come in alphabetical field order, not in the order of the binding array slots.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShadow, FrameLayout flVideo, AppCompatImageView ivCollect,
      AppCompatImageView ivDislike, AppCompatImageView ivLike, AppCompatImageView ivReport,
      AppCompatImageView ivShare, AppCompatImageView ivVideoPlay, LinearLayout llCollect,
      LinearLayout llLike, LinearLayout llShare, SeekBar seekBar, TextView tvArticleContent,
      TextView tvArticleTitle, RoundedTextView tvBrowseCount, TextView tvCollect, TextView tvLike,
      TextView tvShare, TextView tvTopic, PressedAlphaTextView tvVipLock, FKerVideoView videoView,
      View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShadow = flShadow;
    this.flVideo = flVideo;
    this.ivCollect = ivCollect;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivVideoPlay = ivVideoPlay;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.seekBar = seekBar;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBrowseCount = tvBrowseCount;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvVipLock = tvVipLock;
    this.videoView = videoView;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  /**
   * The new value updates ivCollect's drawable on the next binding pass; null shows the
   * un-collected icon.
   */
  public abstract void setIsCollect(@Nullable Boolean isCollect);

  /**
   * Returns the last value set, possibly null; nothing is unboxed here.
   */
  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  /**
   * Same contract for ivLike: true picks the liked icon, and false or null the unliked one.
   */
  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  /**
   * True makes flShadow VISIBLE; false or null makes it GONE.
   */
  public abstract void setVipFrameShow(@Nullable Boolean vipFrameShow);

  @Nullable
  public Boolean getVipFrameShow() {
    return mVipFrameShow;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not generated.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
