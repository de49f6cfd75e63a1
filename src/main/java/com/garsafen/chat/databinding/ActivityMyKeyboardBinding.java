/*
 * Abstract binding for the keyboard screen, exposing nine views as public final fields and one
 * bindable nullable Boolean, isShowEdit. The constructor stores the views passed in, and each
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_my_keyboard. Overloads without a component pass DataBindingUtil's default
 * component. Reading isShowEdit goes through the concrete getter. Writing it goes through an
 * abstract setter, so storing the value and refreshing the views is left to the subclass.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class ActivityMyKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedTextView rlHelper;

  @NonNull
  public final PressedAlphaTextView tvSave;

  @NonNull
  public final RoundedFrameLayout tvToMarketOfEdit;

  /**
   * Stays null until the setter runs; getIsShowEdit returns the value as stored, without turning
   * null into false.
   */
  @Bindable
  protected Boolean mIsShowEdit;

  /**
   * The views are already located and cast; _localFieldCount goes unchanged to the base class.
   */
  public ActivityMyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout frameLoading, AppCompatImageView ivBack,
      AppCompatImageView ivTopBg, LinearLayout llEdit, RecyclerView recyclerView,
      RoundedTextView rlHelper, PressedAlphaTextView tvSave,
      RoundedFrameLayout tvToMarketOfEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.rlHelper = rlHelper;
    this.tvSave = tvSave;
    this.tvToMarketOfEdit = tvToMarketOfEdit;
  }

  public static ActivityMyKeyboardBinding bind(@NonNull View view) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the result to this type.
    return (ActivityMyKeyboardBinding)bind(component, view, R.layout.activity_my_keyboard);
  }

  @Deprecated
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (ActivityMyKeyboardBinding)inflateInternal(inflater, R.layout.activity_my_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated tree stands alone and receives no parent
    // layout parameters.
    return (ActivityMyKeyboardBinding)inflateInternal(inflater, R.layout.activity_my_keyboard, null, false, component);
  }

  @Nullable
  public Boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  /**
   * Abstract, so a concrete subclass decides how the value is stored and when views are refreshed;
   * this class only provides the getter.
   */
  public abstract void setIsShowEdit(@Nullable Boolean IsShowEdit);
}
