/*
 * Binds the keyboard replay send layout: a root RelativeLayout with a guide LinearLayout and a
 * send text view. bind checks ll_guide and then tv_send, in that order. It records the current id
 * before each lookup, so a missing view is reported by name through the labeled-block exit.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class NewbieGuideKeyboardReplaySendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvSend;

  public NewbieGuideKeyboardReplaySendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGuide, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardReplaySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardReplaySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the inflated RelativeLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardReplaySendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_guide is missing, tv_send is never looked up, and the error names ll_guide.
      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike most sibling layouts; otherwise this cast
      // throws.
      return new NewbieGuideKeyboardReplaySendBinding((RelativeLayout) rootView, llGuide, tvSend);
    }
    // id holds whichever lookup failed last, for example tv_send when only ll_guide was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
