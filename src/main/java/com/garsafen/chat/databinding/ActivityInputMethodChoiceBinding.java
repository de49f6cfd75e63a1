/*
 * Abstract binding for activity_input_method_choice that holds two ConstraintLayout blocks, a back
 * image and three text views, plus one bindable Boolean named nineSelected. setNineSelected is
 * left abstract for the concrete class. getNineSelected returns the stored field, which is null
 * until something writes it. Instances come from the static inflate and bind methods, which pass
 * the layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityInputMethodChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNineKb;

  @NonNull
  public final ConstraintLayout clTwentySixKb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNineName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTwentySixName;

  /**
   * A boxed Boolean, so null is a third state separate from true and false, and it is the value
   * before any set.
   */
  @Bindable
  protected Boolean mNineSelected;

  /**
   * The parameters are in alphabetical order. Both ConstraintLayouts and the three TextViews share
   * types, so the concrete class must pass them in exactly this order or views get swapped without
   * a compile error.
   */
  protected ActivityInputMethodChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNineKb, ConstraintLayout clTwentySixKb,
      ImageView ivBack, TextView tvNineName, TextView tvStart, TextView tvTwentySixName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNineKb = clNineKb;
    this.clTwentySixKb = clTwentySixKb;
    this.ivBack = ivBack;
    this.tvNineName = tvNineName;
    this.tvStart = tvStart;
    this.tvTwentySixName = tvTwentySixName;
  }

  /**
   * Abstract, so writing mNineSelected is left to the subclass, and getNineSelected sees a new
   * value only if the subclass stores it.
   */
  public abstract void setNineSelected(@Nullable Boolean nineSelected);

  @Nullable
  public Boolean getNineSelected() {
    return mNineSelected;
  }

  /**
   * Uses the default component. With attachToRoot false, root lends only layout parameters and the
   * returned root stays detached.
   */
  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the overloads above and below call them with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMethodChoiceBinding>inflateInternal(inflater, R.layout.activity_input_method_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMethodChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMethodChoiceBinding>inflateInternal(inflater, R.layout.activity_input_method_choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_input_method_choice instead of inflating a new
   * one.
   */
  public static ActivityInputMethodChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputMethodChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputMethodChoiceBinding)bind(component, view, R.layout.activity_input_method_choice);
  }
}
