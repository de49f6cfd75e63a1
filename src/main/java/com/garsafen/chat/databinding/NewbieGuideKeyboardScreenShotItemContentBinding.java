/*
 * Binds the keyboard screenshot item content layout: a root RelativeLayout holding a font-hint
 * image, a rounded frame container and a content text view. The two inflate overloads create the
 * view and hand it to bind; bind can also wrap a root that was already inflated. bind requires all
 * three children, checks them in order and reports the first missing one by resource name.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotItemContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideFontHint;

  /**
   * Its declared type is RoundedFrameLayout, although the id is rl_container; the lookup is typed
   * by this field.
   */
  @NonNull
  public final RoundedFrameLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  public NewbieGuideKeyboardScreenShotItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGuideFontHint, @NonNull RoundedFrameLayout rlContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivGuideFontHint = ivGuideFontHint;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, so the returned view is the item root, which
    // addView attaches when requested.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it identifies the child that failed.
      id = R.id.iv_guide_font_hint;
      AppCompatImageView ivGuideFontHint = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFontHint == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RoundedFrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Checked last, so the error names tv_content only when the image and the container were
      // both found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The three children are found, so the only remaining failure is a root that is not a
      // RelativeLayout.
      return new NewbieGuideKeyboardScreenShotItemContentBinding((RelativeLayout) rootView,
          ivGuideFontHint, rlContainer, tvContent);
    }
    // For example, a missing rl_container yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
