/*
 * Holds typed references to the floating-window layout's root LinearLayout and its one required
 * ImageView, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be given a view that was already inflated; it checks that the image view
 * is present and throws if it is not.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class LayoutWindowFloatingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloat;

  public LayoutWindowFloatingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFloat) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout parameters and
    // root is always the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.layout_window_floating_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      return new LayoutWindowFloatingViewBinding((LinearLayout) rootView, ivFloat);
    }
    // id still holds the id that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
