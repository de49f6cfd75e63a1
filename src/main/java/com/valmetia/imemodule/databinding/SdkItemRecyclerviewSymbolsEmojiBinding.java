/*
 * Binds the emoji item layout: a RelativeLayout root holding an EmojiTextView and a TextView.
 * inflate creates the layout and calls bind, which looks up each child by id in a fixed order and
 * builds the binding only when all are found; otherwise it raises a NullPointerException naming
 * the missing id.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_item_recyclerview_symbols_emoji}
 * sdk_item_recyclerview_symbols_emoji.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkItemRecyclerviewSymbolsEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmojiTextView gvItem;

  @NonNull
  public final TextView tvSdb;

  public SdkItemRecyclerviewSymbolsEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView gvItem, @NonNull TextView tvSdb) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.tvSdb = tvSdb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_symbols_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still set to the id just tried; for example, if gv_item is found but
    // tv_Sdb is not, the message names tv_Sdb.
    missingId: {
      id = R.id.gv_item;
      EmojiTextView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.tv_Sdb;
      TextView tvSdb = ViewBindings.findChildViewById(rootView, id);
      if (tvSdb == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type fails
      // with ClassCastException rather than a missing-id error.
      return new SdkItemRecyclerviewSymbolsEmojiBinding((RelativeLayout) rootView, gvItem, tvSdb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
