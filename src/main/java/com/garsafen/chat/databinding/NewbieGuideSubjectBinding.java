/*
 * Wraps the newbie_guide_subject layout, exposing its FrameLayout root, an item container, a hand
 * image, a relative container and a nested binding over the included subject item. bind checks the
 * four children in a fixed order and builds the instance only when all are present; both inflate
 * overloads end there.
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

import com.garsafen.chat.R;

public final class NewbieGuideSubjectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ImageView ivHand;

  /**
   * Built by ItemNewTutorialsBinding.bind from the view with id layout_subject_item, so that
   * item's inner views are reached through this nested binding.
   */
  @NonNull
  public final ItemNewTutorialsBinding layoutSubjectItem;

  @NonNull
  public final RelativeLayout rlContainer;

  public NewbieGuideSubjectBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flItemContainer, @NonNull ImageView ivHand,
      @NonNull ItemNewTutorialsBinding layoutSubjectItem, @NonNull RelativeLayout rlContainer) {
    this.root = root;
    this.flItemContainer = flItemContainer;
    this.ivHand = ivHand;
    this.layoutSubjectItem = layoutSubjectItem;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuideSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params without being
    // added; the addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.newbie_guide_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideSubjectBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its id.
    int id;
    missingId: {
      id = R.id.fl_item_container;
      FrameLayout flItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.layout_subject_item;
      // Looked up as a plain View because only its presence is checked here; the nested binding is
      // made from it on the next step, before rl_container is searched.
      View layoutSubjectItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubjectItem == null) {
        break missingId;
      }
      ItemNewTutorialsBinding binding_layoutSubjectItem = ItemNewTutorialsBinding.bind(layoutSubjectItem);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      return new NewbieGuideSubjectBinding((FrameLayout) rootView, flItemContainer, ivHand,
          binding_layoutSubjectItem, rlContainer);
    }
    // Reached only by break; for example, a missing layout_subject_item leaves id at that value,
    // so the message names id/layout_subject_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
