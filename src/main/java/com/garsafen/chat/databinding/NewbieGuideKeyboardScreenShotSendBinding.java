/*
 * Wraps the newbie_guide_keyboard_screen_shot_send layout so callers reach its RelativeLayout root
 * and its tv_send text view as typed fields. Both inflate overloads end in bind, which looks up
 * the child and builds the instance, so an object exists only with every field filled.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardScreenShotSendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSend;

  public NewbieGuideKeyboardScreenShotSendBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvSend) {
    this.root = root;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_screen_shot_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardScreenShotSendBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its id.
    int id;
    missingId: {
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new NewbieGuideKeyboardScreenShotSendBinding((RelativeLayout) rootView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, such as id/tv_send when that view is absent from
    // rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
