/*
 * Binds a keyboard replay item layout: a root LinearLayout holding an emoji image, a key container
 * and a key-name text view. Callers inflate it through either overload, which both end in bind, or
 * bind an existing item root. bind looks up the three children in order and stops at the first one
 * it cannot find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardReplayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final TextView tvKeyName;

  public NewbieGuideKeyboardReplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmoji, @NonNull LinearLayout llKey, @NonNull TextView tvKeyName) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.llKey = llKey;
    this.tvKeyName = tvKeyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item is attached only by the explicit addView below, so bind always receives
    // the item root.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.tv_key_name;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NewbieGuideKeyboardReplayItemBinding((LinearLayout) rootView, ivEmoji, llKey,
          tvKeyName);
    }
    // For example, if iv_emoji and ll_key exist but tv_key_name does not, the exception message
    // ends with the resource name of tv_key_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
