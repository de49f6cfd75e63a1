/*
 * Holds typed references to the views of the keyboard_view_setting_im_choice layout and gives
 * static factories that either inflate that layout or wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The class declares no bindable variables, so a concrete subclass only has
 * to fill the final view fields through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Each view field is public, final and set exactly once in the constructor, so callers read the
 * views directly and never look them up by id.
 */
public abstract class KeyboardViewSettingImChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNineKb;

  @NonNull
  public final ConstraintLayout clTwentySixKb;

  @NonNull
  public final ImageView ivImChoiceBack;

  @NonNull
  public final ImageView ivNineKb;

  @NonNull
  public final ImageView ivNineSelect;

  @NonNull
  public final ImageView ivSwitchInputMethod;

  @NonNull
  public final ImageView ivTwentySixKb;

  @NonNull
  public final ImageView ivTwentySixSelect;

  /**
   * Despite its prefix this is a ConstraintLayout, and the subclass fills it from slot 0 of its
   * bindings array, which holds the layout root.
   */
  @NonNull
  public final ConstraintLayout rlSettingContainer;

  @NonNull
  public final TextView tvKeyboardImTitle;

  @NonNull
  public final TextView tvNineName;

  @NonNull
  public final TextView tvTwentySixName;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass its casts
   * in this exact order.
   */
  public KeyboardViewSettingImChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNineKb, ConstraintLayout clTwentySixKb,
      ImageView ivImChoiceBack, ImageView ivNineKb, ImageView ivNineSelect,
      ImageView ivSwitchInputMethod, ImageView ivTwentySixKb, ImageView ivTwentySixSelect,
      ConstraintLayout rlSettingContainer, TextView tvKeyboardImTitle, TextView tvNineName,
      TextView tvTwentySixName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNineKb = clNineKb;
    this.clTwentySixKb = clTwentySixKb;
    this.ivImChoiceBack = ivImChoiceBack;
    this.ivNineKb = ivNineKb;
    this.ivNineSelect = ivNineSelect;
    this.ivSwitchInputMethod = ivSwitchInputMethod;
    this.ivTwentySixKb = ivTwentySixKb;
    this.ivTwentySixSelect = ivTwentySixSelect;
    this.rlSettingContainer = rlSettingContainer;
    this.tvKeyboardImTitle = tvKeyboardImTitle;
    this.tvNineName = tvNineName;
    this.tvTwentySixName = tvTwentySixName;
  }

  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go to the inflater unchanged; only the binding component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id in this call decides which layout all four
    // overloads produce.
    return ViewDataBinding.<KeyboardViewSettingImChoiceBinding>inflateInternal(inflater, R.layout.keyboard_view_setting_im_choice, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller has to add it to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewSettingImChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<KeyboardViewSettingImChoiceBinding>inflateInternal(inflater, R.layout.keyboard_view_setting_im_choice, null, false, component);
  }

  public static KeyboardViewSettingImChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewSettingImChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (KeyboardViewSettingImChoiceBinding)bind(component, view, R.layout.keyboard_view_setting_im_choice);
  }
}
