/*
 * Abstract binding for the open-keyboard layout, holding six views as public final fields: an edit
 * text, a bottom frame, a back image, a list and two text views. The protected constructor takes
 * them in that order after the parent's three arguments. The static inflate and bind overloads
 * reach the data binding library with activity_open_keyboard as the layout id, and the forms
 * without a component use DataBindingUtil's default one.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;

public abstract class ActivityOpenKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBottom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLookTutorials;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass every view in the listed order; swapping two of the same type, such as
   * the two TextViews, would compile but wire the wrong views.
   */
  protected ActivityOpenKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBottom, FrameLayout flBottom, ImageView ivBack, RecyclerView recyclerView,
      TextView tvLookTutorials, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBottom = etBottom;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvLookTutorials = tvLookTutorials;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenKeyboardBinding>inflateInternal(inflater, R.layout.activity_open_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenKeyboardBinding>inflateInternal(inflater, R.layout.activity_open_keyboard, null, false, component);
  }

  public static ActivityOpenKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type for views inflated from activity_open_keyboard.
    return (ActivityOpenKeyboardBinding)bind(component, view, R.layout.activity_open_keyboard);
  }
}
