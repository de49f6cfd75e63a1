/*
 * Wraps the newbie_guide_personal_setting_one layout and exposes just its LinearLayout root;
 * inflation always funnels into bind, which checks and casts that root.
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

public final class NewbieGuidePersonalSettingOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NewbieGuidePersonalSettingOneBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-derived layout params without
    // adding it; addView below attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.newbie_guide_personal_setting_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuidePersonalSettingOneBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check makes a null root fail here with a
    // message naming rootView instead of reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewbieGuidePersonalSettingOneBinding((LinearLayout) rootView);
  }
}
