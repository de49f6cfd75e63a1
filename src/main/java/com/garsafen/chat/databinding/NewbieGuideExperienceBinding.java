/*
 * Binds the experience-guide layout: its root LinearLayout, a frame container, an image, a nested
 * message layout with its own binding, a relative container and a rounded next button. bind looks
 * up the required ids in a fixed order and records each one in id before its lookup. On the first
 * id that is not found, it leaves the labeled block, so the exception can name that view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuideExperienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flGuideContainer;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivImg;

  /**
   * A binding object rather than a bare view, so the children of the layout_message view are
   * reached through its fields.
   */
  @NonNull
  public final ItemTryOutMessageCopyBinding layoutMessage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RoundedTextView tvNext;

  public NewbieGuideExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flGuideContainer, @NonNull FrameLayout flItemContainer,
      @NonNull ImageView ivImg, @NonNull ItemTryOutMessageCopyBinding layoutMessage,
      @NonNull RelativeLayout rlContainer, @NonNull RoundedTextView tvNext) {
    this.rootView = rootView;
    this.flGuideContainer = flGuideContainer;
    this.flItemContainer = flItemContainer;
    this.ivImg = ivImg;
    this.layoutMessage = layoutMessage;
    this.rlContainer = rlContainer;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_guide_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself, not a child lookup, so flGuideContainer and rootView are the same
      // LinearLayout; the cast throws ClassCastException for any other root type.
      LinearLayout flGuideContainer = (LinearLayout) rootView;

      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_message;
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw before rl_container is looked up.
      ItemTryOutMessageCopyBinding binding_layoutMessage = ItemTryOutMessageCopyBinding.bind(layoutMessage);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundedTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new NewbieGuideExperienceBinding((LinearLayout) rootView, flGuideContainer,
          flItemContainer, ivImg, binding_layoutMessage, rlContainer, tvNext);
    }
    // For example, if fl_item_container and iv_img are found but layout_message is absent, id
    // holds layout_message and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
