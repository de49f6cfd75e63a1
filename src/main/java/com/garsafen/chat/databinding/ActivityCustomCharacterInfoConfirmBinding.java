/*
 * Gives typed handles to the views of activity_custom_character_info_confirm and the static
 * factories that create them. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default one and delegates to the overload that takes it. The overloads that
 * take a component call ViewDataBinding's shared inflateInternal or bind with this layout id. The
 * concrete subclass supplies the views to the constructor, and each field is assigned once there.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.lihang.ShadowLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ActivityCustomCharacterInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RoundedFrameLayout flGenerate;

  @NonNull
  public final FrameLayout flTab;

  /**
   * This field holds the binding of the included trait item, not a raw view; the subclass observes
   * it as its only local field.
   */
  @NonNull
  public final ItemCustomCharacterTraitBinding inUpdate;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final ShadowLayout stAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final RoundedTextView tvChange;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvCharacterNameHint;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * inUpdate.
   */
  public ActivityCustomCharacterInfoConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedFrameLayout flGenerate, FrameLayout flTab,
      ItemCustomCharacterTraitBinding inUpdate, RoundedImageView ivAvatar,
      AppCompatImageView ivBack, RecyclerView rvTrait, ShadowLayout stAvatar, TextView tvAge,
      RoundedTextView tvChange, TextView tvCharacterName, TextView tvCharacterNameHint,
      TextView tvGender, TextView tvGenerate, TextView tvHistory, TextView tvHobby, TextView tvJob,
      TextView tvNickName) {
    // Java requires the base constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGenerate = flGenerate;
    this.flTab = flTab;
    this.inUpdate = inUpdate;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvTrait = rvTrait;
    this.stAvatar = stAvatar;
    this.tvAge = tvAge;
    this.tvChange = tvChange;
    this.tvCharacterName = tvCharacterName;
    this.tvCharacterNameHint = tvCharacterNameHint;
    this.tvGender = tvGender;
    this.tvGenerate = tvGenerate;
    this.tvHistory = tvHistory;
    this.tvHobby = tvHobby;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers need not pass one, then uses the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns the
    // binding that data binding creates for it.
    return ViewDataBinding.<ActivityCustomCharacterInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_custom_character_info_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the call goes to the two-argument component overload, which never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view detached, so it carries no layout params
    // from a parent.
    return ViewDataBinding.<ActivityCustomCharacterInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_custom_character_info_confirm, null, false, component);
  }

  public static ActivityCustomCharacterInfoConfirmBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCharacterInfoConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of this layout.
    return (ActivityCustomCharacterInfoConfirmBinding)bind(component, view, R.layout.activity_custom_character_info_confirm);
  }
}
