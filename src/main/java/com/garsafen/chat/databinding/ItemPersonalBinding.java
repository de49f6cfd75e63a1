/*
 * Exposes the eleven views of the item_personal layout as final fields. It also offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those end in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_personal and cast the result to this type. The constructor receives views that a
 * concrete subclass has already located, so each field is assigned once and never changes
 * afterwards.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.ratingstar.RatingStarView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivLabelFire;

  @NonNull
  public final AppCompatImageView ivLabelNew;

  @NonNull
  public final RoundedImageView ivPersonal;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final RatingStarView ratingStar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvUseCount;

  /**
   * The view parameters after _localFieldCount come in alphabetical field order, not layout order,
   * so a subclass must put each view in the slot of its matching field. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  public ItemPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedConstraintLayout clContainer, AppCompatImageView ivLabelFire,
      AppCompatImageView ivLabelNew, RoundedImageView ivPersonal, AppCompatImageView ivSort,
      AppCompatImageView ivStatus, AppCompatImageView ivVipTag, RatingStarView ratingStar,
      TextView tvName, TextView tvRecommendTitle, TextView tvUseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivLabelFire = ivLabelFire;
    this.ivLabelNew = ivLabelNew;
    this.ivPersonal = ivPersonal;
    this.ivSort = ivSort;
    this.ivStatus = ivStatus;
    this.ivVipTag = ivVipTag;
    this.ratingStar = ratingStar;
    this.tvName = tvName;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvUseCount = tvUseCount;
  }

  /**
   * Delegates with the default component, so a caller needs no component of its own.
   */
  public static ItemPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as given; with a null parent, LayoutInflater ignores it and
    // returns the view detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemPersonalBinding, so the view passed in must come from the
    // item_personal layout.
    return (ItemPersonalBinding)bind(component, view, R.layout.item_personal);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed to item_personal, so this overload can only produce a binding for
    // that layout.
    return (ItemPersonalBinding)inflateInternal(inflater, R.layout.item_personal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller receives a standalone view and must add it to a
    // hierarchy itself.
    return (ItemPersonalBinding)inflateInternal(inflater, R.layout.item_personal, null, false, component);
  }
}
