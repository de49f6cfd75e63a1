/*
 * Abstract binding for the activity_back_door layout: a title bar, three RelativeLayout rows and
 * eleven text views, each exposed as a final field that the constructor sets once. The static
 * inflate and bind methods pass R.layout.activity_back_door to ViewDataBinding, and the concrete
 * class fills the fields from the layout's views. No bindable variables are declared, so text
 * reaches these views only through calls made on the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.BaseTitleBar;

public abstract class ActivityBackDoorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlJPush;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final RelativeLayout rlUserXid;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvChannelCodeValue;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvPackValue;

  @NonNull
  public final TextView tvPushToken;

  @NonNull
  public final TextView tvPushTokenVal;

  @NonNull
  public final TextView tvSurroundingsValue;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvUserXidValue;

  @NonNull
  public final TextView tvVersionCodeValue;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. The concrete class
   * must match them argument for argument, because eleven of them share the TextView type and a
   * swap would still compile.
   */
  protected ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlJPush, RelativeLayout rlUserId, RelativeLayout rlUserXid,
      BaseTitleBar titleBar, TextView tvAndroidId, TextView tvChannelCodeValue, TextView tvDid,
      TextView tvPackValue, TextView tvPushToken, TextView tvPushTokenVal,
      TextView tvSurroundingsValue, TextView tvUserIdValue, TextView tvUserXidValue,
      TextView tvVersionCodeValue, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlJPush = rlJPush;
    this.rlUserId = rlUserId;
    this.rlUserXid = rlUserXid;
    this.titleBar = titleBar;
    this.tvAndroidId = tvAndroidId;
    this.tvChannelCodeValue = tvChannelCodeValue;
    this.tvDid = tvDid;
    this.tvPackValue = tvPackValue;
    this.tvPushToken = tvPushToken;
    this.tvPushTokenVal = tvPushTokenVal;
    this.tvSurroundingsValue = tvSurroundingsValue;
    this.tvUserIdValue = tvUserIdValue;
    this.tvUserXidValue = tvUserXidValue;
    this.tvVersionCodeValue = tvVersionCodeValue;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends its layout parameters and
   * the returned root view stays detached.
   */
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the non-deprecated overloads call them with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root in a hierarchy itself.
   */
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_back_door instead of inflating a new one.
   */
  public static ActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackDoorBinding)bind(component, view, R.layout.activity_back_door);
  }
}
