/*
 * Binds the prefix list layout, whose only view is a SwipeRecyclerView acting as root. inflate
 * creates it and calls bind, which casts the view once and stores it in both rootView and
 * rvPrefix, so a binding made by bind holds one object under two names.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.libs.recyclerview.SwipeRecyclerView;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_view_rv_prefix}
 * sdk_view_rv_prefix.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkViewRvPrefixBinding implements ViewBinding {
  @NonNull
  public final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView rvPrefix;

  public SdkViewRvPrefixBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView rvPrefix) {
    this.rootView = rootView;
    this.rvPrefix = rvPrefix;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the list itself; it joins parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sdk_view_rv_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkViewRvPrefixBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SwipeRecyclerView rvPrefix = (SwipeRecyclerView) rootView;

    return new SdkViewRvPrefixBinding((SwipeRecyclerView) rootView, rvPrefix);
  }
}
