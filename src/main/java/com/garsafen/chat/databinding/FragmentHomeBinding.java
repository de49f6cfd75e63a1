/*
 * Declares typed view references and four nullable Boolean display switches for the fragment_home
 * layout, plus static entry points that inflate or bind that layout. Each inflate or bind overload
 * without a component delegates to one that takes DataBindingUtil.getDefaultComponent(). Those
 * overloads hand R.layout.fragment_home to the ViewDataBinding helpers and cast the result to this
 * type. FragmentHomeBindingImpl fills the view fields through the constructor and implements the
 * four abstract setters. The getters here only read back the last stored value.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.LightingAnimationView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;

import org.libpag.PAGView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clMineKb;

  /**
   * FragmentHomeBindingImpl.executeBindings sets this view VISIBLE or GONE from isShowUnpaid,
   * together with viewSpace.
   */
  @NonNull
  public final ConstraintLayout clUnpaid;

  /**
   * Visibility follows isShowFloat: VISIBLE when it is true, GONE when it is false or null.
   */
  @NonNull
  public final FloatingViewMagnet floatingMx;

  /**
   * Visibility follows showVipEntrance, and the view is GONE when that value is false or null.
   */
  @NonNull
  public final AppCompatImageView ivBecomeVip;

  @NonNull
  public final AppCompatImageView ivCtShopNext;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMentorBanner;

  @NonNull
  public final AppCompatImageView ivScreenShotNext;

  @NonNull
  public final AppCompatImageView ivToWechat;

  @NonNull
  public final ImageView ivTutorialsNext;

  @NonNull
  public final LightingAnimationView lightView;

  @NonNull
  public final LinearLayout llLookTutorial;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PAGView pagBgAnim;

  @NonNull
  public final PAGView pagIntimacy;

  @NonNull
  public final RoundedConstraintLayout rlExperienceKb;

  @NonNull
  public final RoundedConstraintLayout rlLookTutorial;

  /**
   * Visibility follows showCharacter, and the view is GONE when that value is false or null.
   */
  @NonNull
  public final RoundedConstraintLayout rlPersonalSetting;

  @NonNull
  public final RoundedConstraintLayout rlScreenShotReplay;

  @NonNull
  public final RelativeLayout rlToWechat;

  @NonNull
  public final RecyclerView rvGridKey;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvCtHint;

  @NonNull
  public final TextView tvCtShopTitle;

  @NonNull
  public final TextView tvExperienceKeyboard;

  @NonNull
  public final TextView tvIntimacyPercent;

  @NonNull
  public final TextView tvLookTutorialsHint;

  @NonNull
  public final TextView tvLookTutorialsTitle;

  @NonNull
  public final TextView tvModifyKeyboardSort;

  @NonNull
  public final CustomCountdownTimeView tvPromotionCountdown;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvScreenShotHint;

  @NonNull
  public final TextView tvScreenShotTitle;

  @NonNull
  public final TextView tvTitleKeyboard;

  @NonNull
  public final CustomCountdownTimeView tvUnpaidCountdown;

  @NonNull
  public final TextView tvUnpaidPrice;

  @NonNull
  public final TextView tvUnpaidTitle;

  @NonNull
  public final RoundedTextView tvUse;

  /**
   * This view shares the visibility computed for clUnpaid, so both appear or vanish together.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Holds the last value passed to setShowVipEntrance. It may be null, which executeBindings
   * treats as false.
   */
  @Bindable
  protected Boolean mShowVipEntrance;

  /**
   * executeBindings reads this value to show or hide floatingMx, and null counts as false.
   */
  @Bindable
  protected Boolean mIsShowFloat;

  /**
   * This value drives both clUnpaid and viewSpace, and null counts as false.
   */
  @Bindable
  protected Boolean mIsShowUnpaid;

  /**
   * This value drives rlPersonalSetting, and null counts as false.
   */
  @Bindable
  protected Boolean mShowCharacter;

  /**
   * Stores each view exactly as given, so callers must pass them in this order. Many neighbouring
   * parameters share a type, such as the TextViews, so a swap would compile and go unnoticed.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedConstraintLayout clMineKb, ConstraintLayout clUnpaid, FloatingViewMagnet floatingMx,
      AppCompatImageView ivBecomeVip, AppCompatImageView ivCtShopNext, AppCompatImageView ivGift,
      AppCompatImageView ivMentorBanner, AppCompatImageView ivScreenShotNext,
      AppCompatImageView ivToWechat, ImageView ivTutorialsNext, LightingAnimationView lightView,
      LinearLayout llLookTutorial, LinearLayout llPromotion, LinearLayout llSettingContainer,
      NestedScrollView nestedScroll, PAGView pagBgAnim, PAGView pagIntimacy,
      RoundedConstraintLayout rlExperienceKb, RoundedConstraintLayout rlLookTutorial,
      RoundedConstraintLayout rlPersonalSetting, RoundedConstraintLayout rlScreenShotReplay,
      RelativeLayout rlToWechat, RecyclerView rvGridKey, TextView tvCountdownFont, TextView tvCtHint,
      TextView tvCtShopTitle, TextView tvExperienceKeyboard, TextView tvIntimacyPercent,
      TextView tvLookTutorialsHint, TextView tvLookTutorialsTitle, TextView tvModifyKeyboardSort,
      CustomCountdownTimeView tvPromotionCountdown, TextView tvPromotionTitle,
      TextView tvScreenShotHint, TextView tvScreenShotTitle, TextView tvTitleKeyboard,
      CustomCountdownTimeView tvUnpaidCountdown, TextView tvUnpaidPrice, TextView tvUnpaidTitle,
      RoundedTextView tvUse, View viewSpace) {
    // _localFieldCount is the number of observable fields the binding tracks.
    // FragmentHomeBindingImpl passes 0, and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMineKb = clMineKb;
    this.clUnpaid = clUnpaid;
    this.floatingMx = floatingMx;
    this.ivBecomeVip = ivBecomeVip;
    this.ivCtShopNext = ivCtShopNext;
    this.ivGift = ivGift;
    this.ivMentorBanner = ivMentorBanner;
    this.ivScreenShotNext = ivScreenShotNext;
    this.ivToWechat = ivToWechat;
    this.ivTutorialsNext = ivTutorialsNext;
    this.lightView = lightView;
    this.llLookTutorial = llLookTutorial;
    this.llPromotion = llPromotion;
    this.llSettingContainer = llSettingContainer;
    this.nestedScroll = nestedScroll;
    this.pagBgAnim = pagBgAnim;
    this.pagIntimacy = pagIntimacy;
    this.rlExperienceKb = rlExperienceKb;
    this.rlLookTutorial = rlLookTutorial;
    this.rlPersonalSetting = rlPersonalSetting;
    this.rlScreenShotReplay = rlScreenShotReplay;
    this.rlToWechat = rlToWechat;
    this.rvGridKey = rvGridKey;
    this.tvCountdownFont = tvCountdownFont;
    this.tvCtHint = tvCtHint;
    this.tvCtShopTitle = tvCtShopTitle;
    this.tvExperienceKeyboard = tvExperienceKeyboard;
    this.tvIntimacyPercent = tvIntimacyPercent;
    this.tvLookTutorialsHint = tvLookTutorialsHint;
    this.tvLookTutorialsTitle = tvLookTutorialsTitle;
    this.tvModifyKeyboardSort = tvModifyKeyboardSort;
    this.tvPromotionCountdown = tvPromotionCountdown;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvScreenShotHint = tvScreenShotHint;
    this.tvScreenShotTitle = tvScreenShotTitle;
    this.tvTitleKeyboard = tvTitleKeyboard;
    this.tvUnpaidCountdown = tvUnpaidCountdown;
    this.tvUnpaidPrice = tvUnpaidPrice;
    this.tvUnpaidTitle = tvUnpaidTitle;
    this.tvUse = tvUse;
    this.viewSpace = viewSpace;
  }

  /**
   * The subclass implements this to store the value, mark it dirty and request a rebind.
   */
  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  /**
   * Returns the stored value unchanged, which is null until the setter has run.
   */
  @Nullable
  public Boolean getShowVipEntrance() {
    return mShowVipEntrance;
  }

  public abstract void setIsShowFloat(@Nullable Boolean isShowFloat);

  @Nullable
  public Boolean getIsShowFloat() {
    return mIsShowFloat;
  }

  public abstract void setIsShowUnpaid(@Nullable Boolean isShowUnpaid);

  @Nullable
  public Boolean getIsShowUnpaid() {
    return mIsShowUnpaid;
  }

  public abstract void setShowCharacter(@Nullable Boolean showCharacter);

  @Nullable
  public Boolean getShowCharacter() {
    return mShowCharacter;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns its binding, passing component
    // through as given.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
