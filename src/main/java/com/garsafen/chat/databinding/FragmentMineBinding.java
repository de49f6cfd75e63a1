/*
 * Declares the typed handle for the R.layout.fragment_mine view tree. It has one public final
 * field per view the layout gives an id, plus three nullable Boolean layout variables that a
 * concrete subclass stores and applies. Callers get an instance through the static inflate or bind
 * methods, which pass the layout resource to ViewDataBinding so the data binding library can pick
 * the concrete class. The constructor only receives views that class has already located. Each
 * getter reads back the last value stored by the matching abstract setter, so it returns null
 * until that setter has run.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout autoPermissionDesc;

  @NonNull
  public final FrameLayout flFeedbackRefund;

  @NonNull
  public final FrameLayout flKbPreSet;

  @NonNull
  public final FrameLayout flOnlineService;

  @NonNull
  public final FrameLayout flUseTutorial;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final ConstraintLayout rlBecomeVip;

  @NonNull
  public final RoundedRelativeLayout rlCollect;

  @NonNull
  public final RoundedRelativeLayout rlFeedback;

  @NonNull
  public final RoundedRelativeLayout rlLike;

  @NonNull
  public final RoundedRelativeLayout rlNotification;

  @NonNull
  public final HorizontalScrollView svPermission;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vwNotification;

  @Bindable
  protected Boolean mShowCourse;

  @Bindable
  protected Boolean mShowFeedbackRefund;

  @Bindable
  protected Boolean mShowVipEntrance;

  /**
   * Views arrive in the same order the concrete subclass casts them from its bindings array, so
   * adding or reordering a parameter needs a matching change there. _localFieldCount is passed
   * through for observable fields the binding tracks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout autoPermissionDesc, FrameLayout flFeedbackRefund, FrameLayout flKbPreSet,
      FrameLayout flOnlineService, FrameLayout flUseTutorial, AppCompatImageView ivSetting,
      AppCompatImageView ivTopBg, RoundedImageView ivUserAvatar, LinearLayoutCompat llOptions,
      ConstraintLayout rlBecomeVip, RoundedRelativeLayout rlCollect,
      RoundedRelativeLayout rlFeedback, RoundedRelativeLayout rlLike,
      RoundedRelativeLayout rlNotification, HorizontalScrollView svPermission,
      SwitchCompat switchNotification, TextView tvOpenVip, TextView tvOpenVipTitle,
      TextView tvUserName, View vwNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPermissionDesc = autoPermissionDesc;
    this.flFeedbackRefund = flFeedbackRefund;
    this.flKbPreSet = flKbPreSet;
    this.flOnlineService = flOnlineService;
    this.flUseTutorial = flUseTutorial;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llOptions = llOptions;
    this.rlBecomeVip = rlBecomeVip;
    this.rlCollect = rlCollect;
    this.rlFeedback = rlFeedback;
    this.rlLike = rlLike;
    this.rlNotification = rlNotification;
    this.svPermission = svPermission;
    this.switchNotification = switchNotification;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTitle = tvOpenVipTitle;
    this.tvUserName = tvUserName;
    this.vwNotification = vwNotification;
  }

  /**
   * Implemented by the concrete binding, which stores the value and decides whether a rebind
   * follows, so the getter below only reflects what that implementation kept.
   */
  public abstract void setShowCourse(@Nullable Boolean showCourse);

  @Nullable
  public Boolean getShowCourse() {
    return mShowCourse;
  }

  public abstract void setShowFeedbackRefund(@Nullable Boolean showFeedbackRefund);

  @Nullable
  public Boolean getShowFeedbackRefund() {
    return mShowFeedbackRefund;
  }

  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  @Nullable
  public Boolean getShowVipEntrance() {
    return mShowVipEntrance;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding the library maps to
    // that resource, typed as this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The lookup is
   * keyed by R.layout.fragment_mine, so the view must come from that layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
