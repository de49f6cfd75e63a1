/*
 * Gives typed access to the views of the newer keyboard settings layout. These are a back icon, a
 * title, male and female choice rows (each with an avatar and a tag image), a text view, a
 * DatePickerView and a rounded save button. Callers get an instance from one of the static inflate
 * or bind methods, all of which pass the activity_keyboard_setting_new layout resource to
 * ViewDataBinding. A concrete subclass supplies the views to the constructor. No bindable
 * variables are declared, so the binding only exposes these fixed view references.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import top.leefeng.datepicker.DatePickerView;

public abstract class ActivityKeyboardSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFemaleAvatar;

  @NonNull
  public final AppCompatImageView ivFemaleTag;

  @NonNull
  public final AppCompatImageView ivMaleAvatar;

  @NonNull
  public final AppCompatImageView ivMaleTag;

  @NonNull
  public final LinearLayoutCompat llFemale;

  @NonNull
  public final LinearLayoutCompat llMale;

  @NonNull
  public final RoundedTextView tvSave;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order, and callers must match it exactly. Swapping two
   * arguments of the same type, such as ivFemaleAvatar and ivMaleAvatar, would still compile but
   * would wire the wrong views.
   */
  public ActivityKeyboardSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePickerView datePickerView, AppCompatImageView ivBack,
      AppCompatImageView ivFemaleAvatar, AppCompatImageView ivFemaleTag,
      AppCompatImageView ivMaleAvatar, AppCompatImageView ivMaleTag,
      LinearLayoutCompat llFemale, LinearLayoutCompat llMale, RoundedTextView tvSave,
      TextView tvSign, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.ivBack = ivBack;
    this.ivFemaleAvatar = ivFemaleAvatar;
    this.ivFemaleTag = ivFemaleTag;
    this.ivMaleAvatar = ivMaleAvatar;
    this.ivMaleTag = ivMaleTag;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvSave = tvSave;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Shortcut that supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityKeyboardSettingNewBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKeyboardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's parameters are not resolved against any container.
    return ViewDataBinding.<ActivityKeyboardSettingNewBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting_new, null, false, component);
  }

  public static ActivityKeyboardSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardSettingNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id. The cast relies on view being the root of that
    // layout.
    return (ActivityKeyboardSettingNewBinding)bind(component, view, R.layout.activity_keyboard_setting_new);
  }
}
