/*
 * Wraps the course-guide layout, whose only bound view is its root LinearLayout; inflate creates
 * and binds it, and bind wraps an existing root.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class NewbieGuideCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NewbieGuideCourseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_guide_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuideCourseBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so the failure is raised
    // here and names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a LinearLayout, for example another
    // layout's root.
    return new NewbieGuideCourseBinding((LinearLayout) rootView);
  }
}
