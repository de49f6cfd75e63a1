/*
 * Binds the candidates-menu item layout, which consists of a single ImageView. Both inflate
 * overloads end in bind, and bind simply casts the given view, so in the binding it returns
 * candidatesMenuItem is another name for rootView and getRoot() returns it.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_item_recyclerview_candidates_menu}
 * sdk_item_recyclerview_candidates_menu.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkItemRecyclerviewCandidatesMenuBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView candidatesMenuItem;

  public SdkItemRecyclerviewCandidatesMenuBinding(@NonNull ImageView rootView,
      @NonNull ImageView candidatesMenuItem) {
    this.rootView = rootView;
    this.candidatesMenuItem = candidatesMenuItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the ImageView itself; parent only shapes its layout
    // params and receives the view afterwards only when attachToParent is true, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the menu item; any view that is not an
    // ImageView throws ClassCastException here.
    ImageView candidatesMenuItem = (ImageView) rootView;

    return new SdkItemRecyclerviewCandidatesMenuBinding((ImageView) rootView,
      candidatesMenuItem);
  }
}
