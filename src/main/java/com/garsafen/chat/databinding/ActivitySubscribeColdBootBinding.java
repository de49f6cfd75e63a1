/*
 * Holds typed references to the views of the activity_subscribe_cold_boot layout, plus two
 * nullable Boolean variables that the layout can observe. Callers get an instance through inflate
 * or bind, which pass the layout id to the ViewDataBinding base. The constructor of
 * ActivitySubscribeColdBootBindingImpl fills every field here from its mapped view array. The
 * variable setters are abstract, so that subclass decides what a change does: a new WxSelected
 * value is forwarded to the included pay-model binding on the next bind pass, while ShowPayLoading
 * is only stored.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;

import org.libpag.PAGView;

public abstract class ActivitySubscribeColdBootBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clCountdownTimer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flUnlockBtn;

  @NonNull
  public final FloatingViewMagnet floatingMx;

  @NonNull
  public final FKerVideoView fvPlayer;

  /**
   * This field holds the binding of the included pay-model layout, not a plain view. It is the
   * single observed local field, so changes inside it reach this binding's dirty flags.
   */
  @NonNull
  public final IncludeItemColdBootPayModelBinding inPayModelLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final CustomCountdownTimeView tvCountdown;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewAgree;

  /**
   * Backing field for ShowPayLoading. It stays null until a setter runs, and getShowPayLoading
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Backing field for WxSelected. The subclass setter stores the value here before marking it
   * dirty, and the bind pass reads it from here.
   */
  @Bindable
  protected Boolean mWxSelected;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * how many observable objects to track; the subclass passes 1 for this layout, for the included
   * binding.
   */
  public ActivitySubscribeColdBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clCountdownTimer, EmptyView emptyView,
      FrameLayout flUnlockBtn, FloatingViewMagnet floatingMx, FKerVideoView fvPlayer,
      IncludeItemColdBootPayModelBinding inPayModelLayout, ImageView ivClose,
      AppCompatImageView ivService, ImageView ivSoundSwitch, LinearLayout llBottomContainer,
      PAGView pagView, RecyclerView recyclerViewBuyOption, RelativeLayout rlAgree,
      RelativeLayout rlClose, CustomCountdownTimeView tvCountdown, TextView tvCountdownFont,
      TextView tvPriceOptionTip, TextView tvSubscribe, TextView tvVipAgreement, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clCountdownTimer = clCountdownTimer;
    this.emptyView = emptyView;
    this.flUnlockBtn = flUnlockBtn;
    this.floatingMx = floatingMx;
    this.fvPlayer = fvPlayer;
    this.inPayModelLayout = inPayModelLayout;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.ivSoundSwitch = ivSoundSwitch;
    this.llBottomContainer = llBottomContainer;
    this.pagView = pagView;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.rlAgree = rlAgree;
    this.rlClose = rlClose;
    this.tvCountdown = tvCountdown;
    this.tvCountdownFont = tvCountdownFont;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvSubscribe = tvSubscribe;
    this.tvVipAgreement = tvVipAgreement;
    this.viewAgree = viewAgree;
  }

  /**
   * Returns the last stored value, which is null if the variable was never set or was set to null.
   */
  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  @Nullable
  public Boolean getWxSelected() {
    return mWxSelected;
  }

  public abstract void setWxSelected(@Nullable Boolean wxSelected);

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a parent end here, inflating R.layout.activity_subscribe_cold_boot
   * through the base class, which builds the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated instead of inflating a new one,
   * using the default component.
   */
  public static ActivitySubscribeColdBootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from activity_subscribe_cold_boot, because the base
   * lookup is keyed by that layout id.
   */
  @Deprecated
  public static ActivitySubscribeColdBootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscribeColdBootBinding)bind(component, view, R.layout.activity_subscribe_cold_boot);
  }
}
