/*
 * Gives typed handles to the views of activity_custom_generate_info and the factories that create
 * them. Each overload without a component fetches DataBindingUtil's default one and delegates to
 * the overload that takes it. That overload calls ViewDataBinding's inflateInternal or bind with
 * this layout id. The concrete subclass passes the views to the constructor, which stores each in
 * a final field. No nested bindings are declared, and the subclass passes a local field count of
 * 0.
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

import com.lihang.ShadowLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ActivityCustomGenerateInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AutoLinearLayout llTrait;

  @NonNull
  public final ShadowLayout stAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvCharacterNameHint;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  public ActivityCustomGenerateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, AppCompatImageView ivBack,
      AutoLinearLayout llTrait, ShadowLayout stAvatar, TextView tvAge, TextView tvCharacterName,
      TextView tvCharacterNameHint, TextView tvGender, TextView tvHobby, TextView tvJob,
      TextView tvNickName) {
    // Java requires the base constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llTrait = llTrait;
    this.stAvatar = stAvatar;
    this.tvAge = tvAge;
    this.tvCharacterName = tvCharacterName;
    this.tvCharacterNameHint = tvCharacterNameHint;
    this.tvGender = tvGender;
    this.tvHobby = tvHobby;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then uses the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityCustomGenerateInfoBinding>inflateInternal(inflater, R.layout.activity_custom_generate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the call goes to the two-argument component overload, which never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCustomGenerateInfoBinding>inflateInternal(inflater, R.layout.activity_custom_generate_info, null, false, component);
  }

  public static ActivityCustomGenerateInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomGenerateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of this layout.
    return (ActivityCustomGenerateInfoBinding)bind(component, view, R.layout.activity_custom_generate_info);
  }
}
