/*
 * Wraps the views of the screenshot keyboard layout in typed final fields, so callers skip
 * repeated id lookups. Both inflate overloads end in bind. bind searches the root for eight child
 * ids in a fixed order and passes every view it finds, plus the root cast to ConstraintLayout, to
 * the constructor. The first id that is not found stops the search and is reported by resource
 * name in a NullPointerException, so a returned binding never holds a missing view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomNoTouchViewPager;

public final class KbLayoutScreenShotBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvScreenShot;

  @NonNull
  public final TextView tvScreenShotHint;

  @NonNull
  public final RoundedTextView tvSend;

  @NonNull
  public final CustomNoTouchViewPager vpScreenShotReplay;

  public KbLayoutScreenShotBinding(ConstraintLayout rootView, ImageView ivDelete,
      LinearLayout llRightBtn, RecyclerView rvTab, TextView tvClear, RoundedTextView tvScreenShot,
      TextView tvScreenShotHint, RoundedTextView tvSend, CustomNoTouchViewPager vpScreenShotReplay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llRightBtn = llRightBtn;
    this.rvTab = rvTab;
    this.tvClear = tvClear;
    this.tvScreenShot = tvScreenShot;
    this.tvScreenShotHint = tvScreenShotHint;
    this.tvSend = tvSend;
    this.vpScreenShotReplay = vpScreenShotReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbLayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbLayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kb_layout_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbLayoutScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // naming the view that was not found. For example, if rv_tab is absent, the first two lookups
    // succeed, id stays at R.id.rv_tab, and the last five ids are never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout llRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_screen_shot;
      RoundedTextView tvScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_screen_shot_hint;
      TextView tvScreenShotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp_screen_shot_replay;
      CustomNoTouchViewPager vpScreenShotReplay = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenShotReplay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new KbLayoutScreenShotBinding((ConstraintLayout) rootView, ivDelete, llRightBtn,
          rvTab, tvClear, tvScreenShot, tvScreenShotHint, tvSend, vpScreenShotReplay);
    }
    // Turns the failing id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
