/*
 * Binds the one-handed holder layout: a LinearLayout root with two ImageButtons. It can be
 * inflated directly or bound onto an existing view, as SdkSkbContainerBinding does for each of its
 * two included holders. bind resolves both buttons by id and builds the binding only when both
 * exist, otherwise throwing a NullPointerException naming the missing id.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_skb_holder_layout}
 * sdk_skb_holder_layout.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkSkbHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ibHolderOneHandLeft;

  @NonNull
  public final ImageButton ibHolderOneHandNone;

  public SdkSkbHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibHolderOneHandLeft, @NonNull ImageButton ibHolderOneHandNone) {
    this.rootView = rootView;
    this.ibHolderOneHandLeft = ibHolderOneHandLeft;
    this.ibHolderOneHandNone = ibHolderOneHandNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout is returned; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_skb_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message
    int id;
    // ib_holder_one_hand_left is tried before ib_holder_one_hand_none; if both are missing, only
    // the left one is named, since the block is left at the first failure.
    missingId: {
      id = R.id.ib_holder_one_hand_left;
      ImageButton ibHolderOneHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandLeft == null) {
        break missingId;
      }

      id = R.id.ib_holder_one_hand_none;
      ImageButton ibHolderOneHandNone = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandNone == null) {
        break missingId;
      }

      // The cast runs only after both buttons are found.
      return new SdkSkbHolderLayoutBinding((LinearLayout) rootView, ibHolderOneHandLeft,
          ibHolderOneHandNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
