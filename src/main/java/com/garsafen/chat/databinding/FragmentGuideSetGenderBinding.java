/*
 * Typed view holder for the fragment_guide_set_gender layout, exposing two LinearLayoutCompat
 * groups, four AppCompatImageViews and two TextViews. It declares no variables, so it only gives
 * access to views. The inflate and bind overloads pass R.layout.fragment_guide_set_gender to
 * ViewDataBinding and use DataBindingUtil's default component when the caller gives none.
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

import com.garsafen.chat.R;

public abstract class FragmentGuideSetGenderBinding extends ViewDataBinding {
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * The parameters are in alphabetical field order rather than layout order, and the shown
   * subclass passes its slots to match.
   */
  protected FragmentGuideSetGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFemaleAvatar, AppCompatImageView ivFemaleTag,
      AppCompatImageView ivMaleAvatar, AppCompatImageView ivMaleTag, LinearLayoutCompat llFemale,
      LinearLayoutCompat llMale, TextView tvNext, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFemaleAvatar = ivFemaleAvatar;
    this.ivFemaleTag = ivFemaleTag;
    this.ivMaleAvatar = ivMaleAvatar;
    this.ivMaleTag = ivMaleTag;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given, and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentGuideSetGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_set_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentGuideSetGenderBinding>inflateInternal(inflater, R.layout.fragment_guide_set_gender, null, false, component);
  }

  public static FragmentGuideSetGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideSetGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_guide_set_gender.
    return (FragmentGuideSetGenderBinding)bind(component, view, R.layout.fragment_guide_set_gender);
  }
}
