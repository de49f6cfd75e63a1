/*
 * Declares the typed view fields and two bindable Boolean variables, isRecommend and isVideo, for
 * the item_new_tutorials card. Callers set the variables through the abstract setters that
 * ItemNewTutorialsBindingImpl implements. The getters return the stored fields unchanged,
 * including null. The inflate and bind overloads all reach the library's inflateInternal or bind
 * with this layout's id, using DataBindingUtil's default component when none is passed, and cast
 * the result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemNewTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed here. When the binding decides visibility, it unboxes null as false.
   */
  @Bindable
  protected Boolean mIsRecommend;

  @Bindable
  protected Boolean mIsVideo;

  /**
   * clContainer is the layout's root view. The other views are handed in already located and are
   * only stored here.
   */
  public ItemNewTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedConstraintLayout clContainer, AppCompatImageView ivHot, RoundedImageView ivImg,
      AppCompatImageView ivLike, AppCompatImageView ivVideo, LinearLayout llLike,
      TextView tvBrowseCount, AppCompatTextView tvLikeCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.llLike = llLike;
    this.tvBrowseCount = tvBrowseCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * right away.
   */
  public abstract void setIsRecommend(@Nullable Boolean isRecommend);

  @Nullable
  public Boolean getIsRecommend() {
    return mIsRecommend;
  }

  /**
   * A null or false value makes the next rebind hide ivVideo with GONE, and true shows it.
   */
  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemNewTutorialsBinding>inflateInternal(inflater, R.layout.item_new_tutorials, null, false, component);
  }

  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNewTutorialsBinding>inflateInternal(inflater, R.layout.item_new_tutorials, parent, attachToParent, component);
  }

  public static ItemNewTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewTutorialsBinding)bind(component, view, R.layout.item_new_tutorials);
  }
}
