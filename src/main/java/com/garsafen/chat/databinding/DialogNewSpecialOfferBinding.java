/*
 * Holds typed references to the views of the dialog_new_special_offer layout, plus one bindable
 * Boolean, mShowPayLoading, that the concrete subclass turns into the visibility of a container.
 * The static inflate overloads build the view hierarchy through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that has already been inflated. Both paths return the layout's
 * concrete subclass, which fills these final fields through the constructor. setShowPayLoading is
 * left abstract for that subclass, and getShowPayLoading only reads back the stored value.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AppCompatTypefaceTextView;
import com.garsafen.chat.view.StrokeTextView;
import com.garsafen.chat.view.rollingtextview.RollingTextView;

/**
 * Abstract so the layout-specific subclass can supply setShowPayLoading and the rebinding logic,
 * while callers hold references of this type.
 */
public abstract class DialogNewSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clSpecialOfferAnimContainer;

  @NonNull
  public final ConstraintLayout clSpecialOfferContentContainer;

  @NonNull
  public final ConstraintLayout flPrice;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final AppCompatImageView ivBoxLid;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContentTop;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout llContentCard;

  @NonNull
  public final RoundedLinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final AppCompatTypefaceTextView tvContentPrice;

  @NonNull
  public final TextView tvContentResidueCount;

  @NonNull
  public final StrokeTextView tvContentTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RollingTextView tvPrice;

  @NonNull
  public final AppCompatTypefaceTextView tvUnit;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDescription;

  @NonNull
  public final View viewAgree;

  @NonNull
  public final View vwAssistLine;

  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * The view arguments are positional and many share a type, such as the nine AppCompatImageView
   * parameters, so a swapped argument in the subclass's super call would still compile but point a
   * field at the wrong view.
   */
  public DialogNewSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clSpecialOfferAnimContainer,
      ConstraintLayout clSpecialOfferContentContainer, ConstraintLayout flPrice, FrameLayout flRoot,
      AppCompatImageView ivBox, AppCompatImageView ivBoxLid, AppCompatImageView ivClose,
      AppCompatImageView ivContentTop, AppCompatImageView ivLabel, AppCompatImageView ivLight,
      AppCompatImageView ivStar1, AppCompatImageView ivStar2, AppCompatImageView ivTitle,
      LinearLayout llContentCard, RoundedLinearLayout llContentContainer, RelativeLayout rlAgree,
      TextView tvBtn, AppCompatTypefaceTextView tvContentPrice, TextView tvContentResidueCount,
      StrokeTextView tvContentTitle, TextView tvHint, RollingTextView tvPrice,
      AppCompatTypefaceTextView tvUnit, TextView tvVipAgreement, TextView tvVipDescription,
      View viewAgree, View vwAssistLine) {
    // _localFieldCount sizes the parent's table of observed local fields; the subclass passes 0
    // because it tracks no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clSpecialOfferAnimContainer = clSpecialOfferAnimContainer;
    this.clSpecialOfferContentContainer = clSpecialOfferContentContainer;
    this.flPrice = flPrice;
    this.flRoot = flRoot;
    this.ivBox = ivBox;
    this.ivBoxLid = ivBoxLid;
    this.ivClose = ivClose;
    this.ivContentTop = ivContentTop;
    this.ivLabel = ivLabel;
    this.ivLight = ivLight;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivTitle = ivTitle;
    this.llContentCard = llContentCard;
    this.llContentContainer = llContentContainer;
    this.rlAgree = rlAgree;
    this.tvBtn = tvBtn;
    this.tvContentPrice = tvContentPrice;
    this.tvContentResidueCount = tvContentResidueCount;
    this.tvContentTitle = tvContentTitle;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDescription = tvVipDescription;
    this.viewAgree = viewAgree;
    this.vwAssistLine = vwAssistLine;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change only when
   * bindings next execute, not inside this call.
   */
  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  @Nullable
  public Boolean getShowPayLoading() {
    // Returns the last value set, or null if no value has been set yet.
    return mShowPayLoading;
  }

  @NonNull
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated
    // hierarchy is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates R.layout.dialog_new_special_offer and
    // returns the binding created for that layout.
    return ViewDataBinding.<DialogNewSpecialOfferBinding>inflateInternal(inflater, R.layout.dialog_new_special_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogNewSpecialOfferBinding>inflateInternal(inflater, R.layout.dialog_new_special_offer, null, false, component);
  }

  public static DialogNewSpecialOfferBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by a dialog that set its
    // own content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_new_special_offer; a view from another layout
    // yields a different binding type and the cast fails.
    return (DialogNewSpecialOfferBinding)bind(component, view, R.layout.dialog_new_special_offer);
  }
}
