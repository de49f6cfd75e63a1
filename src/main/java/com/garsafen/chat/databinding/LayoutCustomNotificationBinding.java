/*
 * Binds the views of layout_custom_notification through plain view binding, with no variables or
 * rebinding. inflate creates the layout and passes the root to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding holding the final references or throws
 * a NullPointerException that names the first id it could not find.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

/**
 * Holds only final view references, so an instance describes one inflated view tree and never
 * changes.
 */
public final class LayoutCustomNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOkMinVersion;

  @NonNull
  public final TextView tvTitle;

  public LayoutCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvCountDown,
      @NonNull TextView tvOk, @NonNull TextView tvOkMinVersion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvOk = tvOk;
    this.tvOkMinVersion = tvOkMinVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller has to add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root and not the parent, which bind
    // needs. The root is then added by hand when asked; asking to attach with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so after a break it names the view that is
    // missing.
    missingId: {
      id = R.id.iv_icon;
      // The search covers the views below rootView, not rootView itself.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok_min_version;
      TextView tvOkMinVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOkMinVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCustomNotificationBinding((RelativeLayout) rootView, ivIcon, tvContent,
          tvCountDown, tvOk, tvOkMinVersion, tvTitle);
    }
    // Example: if tv_ok is absent, the first three lookups succeed, id is tv_ok, and the exception
    // message ends with tv_ok's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
