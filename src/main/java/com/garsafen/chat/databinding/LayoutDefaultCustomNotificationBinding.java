/*
 * Binds the views of layout_default_custom_notification through plain view binding. inflate
 * creates the layout and passes its root to bind. bind checks frame, icon, tv_content, tv_ok and
 * tv_title in that order and returns a binding of final references, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

/**
 * An instance holds one inflated tree's views and has no state that changes.
 */
public final class LayoutDefaultCustomNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public LayoutDefaultCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView icon, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The root is added to
    // the parent afterwards, so a null parent with attach set to true throws.
    View root = inflater.inflate(R.layout.layout_default_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultCustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, with id still set to the
    // id that failed.
    missingId: {
      id = R.id.frame;
      // The lookup searches the views below rootView, so a root that carries this id does not
      // count.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutDefaultCustomNotificationBinding((RelativeLayout) rootView, frame, icon,
          tvContent, tvOk, tvTitle);
    }
    // Example: a missing icon stops the search after frame, and the message reports icon's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
