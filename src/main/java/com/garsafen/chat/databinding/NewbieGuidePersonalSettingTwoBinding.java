/*
 * Wraps the newbie_guide_personal_setting_two layout, exposing its FrameLayout root plus two
 * containers, a hand image and a rounded text view as typed fields. Both inflate overloads create
 * the view tree and pass it to bind. bind finds the four children in a fixed order and throws on
 * the first one missing, so an instance never has a null field.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuidePersonalSettingTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flTvContainer;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedTextView tvCustomSetting;

  public NewbieGuidePersonalSettingTwoBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flTvContainer, @NonNull ImageView ivHand,
      @NonNull RelativeLayout rlContainer, @NonNull RoundedTextView tvCustomSetting) {
    this.root = root;
    this.flTvContainer = flTvContainer;
    this.ivHand = ivHand;
    this.rlContainer = rlContainer;
    this.tvCustomSetting = tvCustomSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to derive the root's layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newbie_guide_personal_setting_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuidePersonalSettingTwoBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its id.
    int id;
    // id is reassigned before each lookup so it always names the child just tried; if rl_container
    // is absent, the throw names id/rl_container and tv_custom_setting is not searched.
    missingId: {
      id = R.id.fl_tv_container;
      FrameLayout flTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTvContainer == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_custom_setting;
      RoundedTextView tvCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSetting == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, after all four
      // children were found.
      return new NewbieGuidePersonalSettingTwoBinding((FrameLayout) rootView, flTvContainer, ivHand,
          rlContainer, tvCustomSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
