/*
 * Binds the keyboard screenshot button layout: a root RelativeLayout with a font-hint
 * AppCompatImageView and a rounded screenshot text view. Both children are required. bind looks
 * them up in order, and the first one missing leaves the labeled block so its resource name can be
 * reported.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Uses the same id name, iv_guide_font_hint, as the screenshot item content binding, but it is
   * looked up under this layout's own root.
   */
  @NonNull
  public final AppCompatImageView ivGuideFontHint;

  @NonNull
  public final RoundedTextView tvScreenShot;

  public NewbieGuideKeyboardScreenShotBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGuideFontHint, @NonNull RoundedTextView tvScreenShot) {
    this.rootView = rootView;
    this.ivGuideFontHint = ivGuideFontHint;
    this.tvScreenShot = tvScreenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, bind gets the inflated root; parent is used only for its
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before tv_screen_shot, so if both are absent the message names
      // iv_guide_font_hint.
      id = R.id.iv_guide_font_hint;
      AppCompatImageView ivGuideFontHint = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFontHint == null) {
        break missingId;
      }

      id = R.id.tv_screen_shot;
      RoundedTextView tvScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShot == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new NewbieGuideKeyboardScreenShotBtnBinding((RelativeLayout) rootView, ivGuideFontHint,
          tvScreenShot);
    }
    // Turns the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
