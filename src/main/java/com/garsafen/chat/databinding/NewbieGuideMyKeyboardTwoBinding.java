/*
 * Wraps the newbie_guide_my_keyboard_two layout, giving typed access to its FrameLayout root,
 * three containers, three images, a name text and a nested binding for the included tip layout.
 * Each inflate overload builds the view tree and passes it to bind. bind checks the eight children
 * in a fixed order and constructs the instance only when none is missing, so no public field is
 * null afterwards.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public final class NewbieGuideMyKeyboardTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivHand;

  /**
   * Holds a binding over the included layout_newbie_tip view; its inner children are read through
   * this object, not through fields of this class.
   */
  @NonNull
  public final IncludeLayoutNewbieTipBinding layoutNewbieTip;

  @NonNull
  public final RelativeLayout rlGuideContainer;

  @NonNull
  public final RoundedLinearLayout rllItemContainer;

  @NonNull
  public final TextView tvName;

  public NewbieGuideMyKeyboardTwoBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flItemContainer, @NonNull ImageView ivCut, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivHand, @NonNull IncludeLayoutNewbieTipBinding layoutNewbieTip,
      @NonNull RelativeLayout rlGuideContainer, @NonNull RoundedLinearLayout rllItemContainer,
      @NonNull TextView tvName) {
    this.root = root;
    this.flItemContainer = flItemContainer;
    this.ivCut = ivCut;
    this.ivEmoji = ivEmoji;
    this.ivHand = ivHand;
    this.layoutNewbieTip = layoutNewbieTip;
    this.rlGuideContainer = rlGuideContainer;
    this.rllItemContainer = rllItemContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the root is not added during inflation; the explicit addView below
    // does that, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.newbie_guide_my_keyboard_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideMyKeyboardTwoBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its id.
    int id;
    missingId: {
      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.layout_newbie_tip;
      // Only the include's presence is checked here; IncludeLayoutNewbieTipBinding.bind then wraps
      // the found view, and the remaining lookups continue after it.
      View layoutNewbieTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewbieTip == null) {
        break missingId;
      }
      IncludeLayoutNewbieTipBinding binding_layoutNewbieTip = IncludeLayoutNewbieTipBinding.bind(layoutNewbieTip);

      id = R.id.rl_guide_container;
      RelativeLayout rlGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideContainer == null) {
        break missingId;
      }

      id = R.id.rll_item_container;
      RoundedLinearLayout rllItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rllItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails with
      // ClassCastException after all lookups pass.
      return new NewbieGuideMyKeyboardTwoBinding((FrameLayout) rootView, flItemContainer, ivCut,
          ivEmoji, ivHand, binding_layoutNewbieTip, rlGuideContainer, rllItemContainer, tvName);
    }
    // Reached only by break, with id left at the first absent child; if rl_guide_container is
    // missing, the message names id/rl_guide_container and rll_item_container and tv_name are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
