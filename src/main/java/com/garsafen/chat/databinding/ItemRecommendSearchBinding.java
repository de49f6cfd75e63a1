/*
 * Wraps the item_recommend_search layout, whose root is a single RoundedTextView, using plain view
 * binding without variables or dirty flags: bind casts the given view, and each inflate overload
 * inflates the layout and then calls bind.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class ItemRecommendSearchBinding implements ViewBinding {
  @NonNull
  public final RoundedTextView rootView;

  public ItemRecommendSearchBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSearchBinding bind(@NonNull View rootView) {
    // A null check is made despite @NonNull, so a null passed from Java fails here with the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RoundedTextView.
    return new ItemRecommendSearchBinding((RoundedTextView) rootView);
  }

  @NonNull
  public static ItemRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not resolved against any parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params and the returned view
    // is the text view itself, not the parent.
    View root = inflater.inflate(R.layout.item_recommend_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
