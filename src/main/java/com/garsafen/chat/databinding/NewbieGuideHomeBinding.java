/*
 * Wraps the home-guide layout, exposing only its root LinearLayout; both inflate overloads create
 * the view and pass it to bind.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuideHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout parameters only, so the returned view is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.newbie_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideHomeBinding bind(@NonNull View rootView) {
    // Rejects null up front; otherwise the cast would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewbieGuideHomeBinding((LinearLayout) rootView);
  }
}
