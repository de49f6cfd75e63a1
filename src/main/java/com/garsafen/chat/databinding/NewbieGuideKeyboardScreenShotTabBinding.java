/*
 * Wraps the newbie_guide_keyboard_screen_shot_tab layout, exposing its RelativeLayout root and
 * four children (an emoji image, a guide image, a content row and a name text) as typed fields.
 * Inflation and binding meet in bind, which finds each child by id, throws on the first missing
 * one and only then builds the instance.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  public NewbieGuideKeyboardScreenShotTabBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivEmoji, @NonNull AppCompatImageView ivGuide,
      @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.root = root;
    this.ivEmoji = ivEmoji;
    this.ivGuide = ivGuide;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached; callers that need a parent use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params
    // without adding it; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotTabBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its id.
    int id;
    // The lookups run in field order: iv_emoji, iv_guide, ll_content, tv_name. id always holds the
    // one last tried, so if ll_content is absent the throw below names ll_content and tv_name is
    // never looked up.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewbieGuideKeyboardScreenShotTabBinding((RelativeLayout) rootView, ivEmoji,
          ivGuide, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
