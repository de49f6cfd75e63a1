/*
 * Holds typed references to the views of the item_kv_setting layout so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or call bind on a view they already inflated. bind looks up the two child
 * views by id and throws if either is absent, and the root view fills both rootLayout and
 * clContainer.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;

public final class ItemKvSettingBinding implements ViewBinding {
  public final RoundedConstraintLayout rootLayout;

  @NonNull
  public final RoundedConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvMineSettingNum;

  public ItemKvSettingBinding(RoundedConstraintLayout rootLayout, RoundedConstraintLayout clContainer,
      ImageView ivSetting, TextView tvMineSettingNum) {
    this.rootLayout = rootLayout;
    this.clContainer = clContainer;
    this.ivSetting = ivSetting;
    this.tvMineSettingNum = tvMineSettingNum;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemKvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kv_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKvSettingBinding bind(@NonNull View rootView) {
    // The root layout doubles as the clContainer view
    RoundedConstraintLayout rootLayout = (RoundedConstraintLayout) rootView;
    // id holds whichever lookup failed, so the message names the exact missing view. For example,
    // if iv_setting is found but tv_mine_setting_num is not, the exception names
    // tv_mine_setting_num.
    int id;
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting_num;
      TextView tvMineSettingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSettingNum == null) {
        break missingId;
      }

      return new ItemKvSettingBinding(rootLayout, rootLayout, ivSetting, tvMineSettingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
