/*
 * Binds the keyboard replay parse layout, exposing its root LinearLayout and one rounded text view
 * for the parsed content. bind requires that text view and throws a NullPointerException naming it
 * when it is absent.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class NewbieGuideKeyboardReplayParseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedTextView tvParseContent;

  public NewbieGuideKeyboardReplayParseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView tvParseContent) {
    this.rootView = rootView;
    this.tvParseContent = tvParseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters but is not attached by the inflater, so root is always the
    // inflated view.
    View root = inflater.inflate(R.layout.newbie_guide_keyboard_replay_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideKeyboardReplayParseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; the labeled block exits before construction if it is absent.
      id = R.id.tv_parse_content;
      RoundedTextView tvParseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParseContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new NewbieGuideKeyboardReplayParseBinding((LinearLayout) rootView, tvParseContent);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
