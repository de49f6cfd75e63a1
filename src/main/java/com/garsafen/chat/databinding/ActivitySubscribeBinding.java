/*
 * Declares the typed binding for the activity_subscribe layout. It holds a final reference to each
 * view the layout exposes, and one to the nested binding of an included layout, all handed in
 * through the constructor. Four nullable bindable variables are read through plain getters and
 * written through abstract setters that a subclass implements to mark state dirty and schedule a
 * rebind. Static inflate and bind factories either pass the default binding component or take one
 * as an Object, and delegate to ViewDataBinding helpers, which create the subclass for this
 * layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeBroadcastBean;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.TabLayoutWrap;
import com.garsafen.chat.view.TriangleView;
import com.garsafen.chat.view.floatview.FloatingViewMagnet;

/**
 * Abstract, so instances come only from the static factories or from DataBindingUtil, which return
 * the concrete subclass for R.layout.activity_subscribe.
 */
public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barrageIconImg;

  @NonNull
  public final RoundedLinearLayout barrageLayout;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomCountdownTimeView ctView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingViewMagnet floatingMx;

  /**
   * Not a View but the binding object of an included layout; the subclass forwards lifecycle,
   * invalidation and execution calls to it.
   */
  @NonNull
  public final IncludeSubscribePayModelBinding inPayModel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView ivPermissionTitle;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final FrameLayout llBottomContainer;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView newTvBarrage;

  @NonNull
  public final RecyclerView recycleViewPermissions;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedLinearLayout rlCountdown;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewAgree;

  @NonNull
  public final ViewPager2 vpAnim;

  @NonNull
  public final View vwAssistsLine1;

  @Bindable
  protected Boolean mWxSelected;

  @Bindable
  protected Boolean mShowComment;

  @Bindable
  protected SubscribeBroadcastBean mBean;

  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Receives views that have already been located and cast, and stores each one unchanged; the
   * parameter order must match the argument order in the subclass call, or views would land in the
   * wrong fields. _localFieldCount tells the base class how many observable slots to track for
   * registrations.
   */
  public ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barrageIconImg, RoundedLinearLayout barrageLayout, CheckBox cbAgree,
      ConstraintLayout clContent, CustomCountdownTimeView ctView, EmptyView emptyView,
      FloatingViewMagnet floatingMx, IncludeSubscribePayModelBinding inPayModel,
      AppCompatImageView ivClose, AppCompatTextView ivPermissionTitle, AppCompatImageView ivService,
      FrameLayout llBottomContainer, LinearLayout llCommentTitle, NestedScrollView nestedScroll,
      TextView newTvBarrage, RecyclerView recycleViewPermissions, RecyclerView recyclerViewBuyOption,
      RecyclerView recyclerViewComment, RelativeLayout rlAgree, RelativeLayout rlContainer,
      RoundedLinearLayout rlCountdown, TabLayoutWrap tabLayoutWrap, TriangleView triangleView,
      TextView tvCountdownFont, TextView tvPriceOptionTip, TextView tvSubscribe,
      TextView tvUserComment, TextView tvVipAgreement, View viewAgree, ViewPager2 vpAnim,
      View vwAssistsLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageIconImg = barrageIconImg;
    this.barrageLayout = barrageLayout;
    this.cbAgree = cbAgree;
    this.clContent = clContent;
    this.ctView = ctView;
    this.emptyView = emptyView;
    this.floatingMx = floatingMx;
    this.inPayModel = inPayModel;
    this.ivClose = ivClose;
    this.ivPermissionTitle = ivPermissionTitle;
    this.ivService = ivService;
    this.llBottomContainer = llBottomContainer;
    this.llCommentTitle = llCommentTitle;
    this.nestedScroll = nestedScroll;
    this.newTvBarrage = newTvBarrage;
    this.recycleViewPermissions = recycleViewPermissions;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.recyclerViewComment = recyclerViewComment;
    this.rlAgree = rlAgree;
    this.rlContainer = rlContainer;
    this.rlCountdown = rlCountdown;
    this.tabLayoutWrap = tabLayoutWrap;
    this.triangleView = triangleView;
    this.tvCountdownFont = tvCountdownFont;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvSubscribe = tvSubscribe;
    this.tvUserComment = tvUserComment;
    this.tvVipAgreement = tvVipAgreement;
    this.viewAgree = viewAgree;
    this.vpAnim = vpAnim;
    this.vwAssistsLine1 = vwAssistsLine1;
  }

  /**
   * Returns the stored Boolean as is, so callers must handle null rather than expect false.
   */
  @Nullable
  public Boolean getWxSelected() {
    return this.mWxSelected;
  }

  /**
   * Implemented by the subclass to store the value, flag it dirty and request a rebind, so the
   * views change only on the next binding pass and not within this call.
   */
  public abstract void setWxSelected(@Nullable Boolean wxSelected);

  @Nullable
  public Boolean getShowComment() {
    return this.mShowComment;
  }

  public abstract void setShowComment(@Nullable Boolean showComment);

  /**
   * Returns the bean last given to setBean, or null when none was set.
   */
  @Nullable
  public SubscribeBroadcastBean getBean() {
    return this.mBean;
  }

  /**
   * The implementation also registers the bean for change callbacks, so later updates to the bean
   * can trigger a rebind without calling this setter again.
   */
  public abstract void setBean(@Nullable SubscribeBroadcastBean bean);

  @Nullable
  public Boolean getShowPayLoading() {
    return this.mShowPayLoading;
  }

  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  /**
   * Same as the four-argument inflate with the default component; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_subscribe tree; the default component is
   * used.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_subscribe, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_subscribe and returns the binding for that
    // layout, cast to this type by the type argument.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_subscribe, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the previous inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper looks up the binding for the given layout id on the view; the cast
    // assumes the view really came from activity_subscribe.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
