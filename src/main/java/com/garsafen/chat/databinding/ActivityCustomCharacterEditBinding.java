/*
 * Abstract binding for activity_custom_character_edit that exposes twenty views of that layout as
 * final fields. They include containers, three edit texts, an avatar image, two recycler views, an
 * EmptyView and several text views. The constructor assigns each field once, and the static
 * inflate and bind methods create the instance by passing the layout id to ViewDataBinding, while
 * the concrete class supplies the views. No bindable variables are declared, so content reaches
 * these views only through calls on the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.garsafen.chat.view.PressedAlphaTextView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;
import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;

public abstract class ActivityCustomCharacterEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomCtContainer;

  /**
   * The two step containers use the base module's RoundedConstraintLayout, while
   * clCustomCtContainer is a plain ConstraintLayout.
   */
  @NonNull
  public final RoundedConstraintLayout clStepThree;

  @NonNull
  public final RoundedConstraintLayout clStepTwo;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatEditText etJob;

  /**
   * etName, etNickName and etJob all share the AppCompatEditText type, so a mix-up between them
   * still compiles.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNickName;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  /**
   * rvHobby and rvTrait are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final RoundedTextView tvChange;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final PressedAlphaTextView tvGoOn;

  @NonNull
  public final TextView tvHistory;

  /**
   * The three numbered text views share one type and differ only by name, so their order in the
   * constructor matters.
   */
  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  /**
   * Parameters run in alphabetical order of field name. The concrete class's call must follow them
   * argument for argument, since many share a type and a swap would still compile.
   */
  protected ActivityCustomCharacterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomCtContainer,
      RoundedConstraintLayout clStepThree, RoundedConstraintLayout clStepTwo, EmptyView emptyView,
      AppCompatEditText etJob, AppCompatEditText etName, AppCompatEditText etNickName,
      FrameLayout flTab, RoundedImageView ivAvatar, AppCompatImageView ivBack,
      RelativeLayout rlBaseInfo, RecyclerView rvHobby, RecyclerView rvTrait,
      RoundedTextView tvChange, TextView tvCustom, PressedAlphaTextView tvGoOn, TextView tvHistory,
      TextView tvNumOne, TextView tvNumThree, TextView tvNumTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomCtContainer = clCustomCtContainer;
    this.clStepThree = clStepThree;
    this.clStepTwo = clStepTwo;
    this.emptyView = emptyView;
    this.etJob = etJob;
    this.etName = etName;
    this.etNickName = etNickName;
    this.flTab = flTab;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlBaseInfo = rlBaseInfo;
    this.rvHobby = rvHobby;
    this.rvTrait = rvTrait;
    this.tvChange = tvChange;
    this.tvCustom = tvCustom;
    this.tvGoOn = tvGoOn;
    this.tvHistory = tvHistory;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
  }

  /**
   * Uses the default component. With attachToRoot false, root lends only layout parameters and the
   * returned root stays detached.
   */
  @NonNull
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated, and the overloads without a component call them with
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCharacterEditBinding>inflateInternal(inflater, R.layout.activity_custom_character_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCharacterEditBinding>inflateInternal(inflater, R.layout.activity_custom_character_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_custom_character_edit instead of inflating a new
   * one.
   */
  public static ActivityCustomCharacterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCharacterEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomCharacterEditBinding)bind(component, view, R.layout.activity_custom_character_edit);
  }
}
