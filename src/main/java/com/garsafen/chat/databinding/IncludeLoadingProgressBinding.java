/*
 * Binds a loading layout whose FrameLayout root is also exposed as frameLoading, so both
 * references point to the same view. The constructor is private, so instances come only from bind,
 * directly or through inflate. inflate inflates without attaching, adds the root when asked, and
 * then calls bind.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class IncludeLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLoading;

  private IncludeLoadingProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLoading) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.include_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingProgressBinding bind(@NonNull View rootView) {
    // The root is cast without a null check or a child lookup. frameLoading is the root itself, so
    // this one cast yields both fields.
    FrameLayout frameLoading = (FrameLayout) rootView;
    return new IncludeLoadingProgressBinding((FrameLayout) rootView, frameLoading);
  }
}
