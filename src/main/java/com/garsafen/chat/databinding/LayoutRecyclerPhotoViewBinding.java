/*
 * Binds the views of layout_recycler_photo_view through plain view binding. inflate creates the
 * layout and passes the root to bind. bind requires tv_count and then view_page, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsafen.chat.R;

public final class LayoutRecyclerPhotoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPage;

  public LayoutRecyclerPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller has to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is kept as the returned view, and it is added to the parent by hand only
    // when asked to.
    View root = inflater.inflate(R.layout.layout_recycler_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched for, so the error path reports the view that failed.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutRecyclerPhotoViewBinding((FrameLayout) rootView, tvCount, viewPage);
    }
    // Example: if view_page is missing, the message names view_page's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
