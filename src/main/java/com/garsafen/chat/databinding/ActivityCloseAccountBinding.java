/*
 * Abstract binding for activity_close_account that holds final fields for a check box, a back
 * image, a text view and a plain view, plus one bindable Boolean named agreeCheck. setAgreeCheck
 * is abstract. The concrete class stores the value, notifies observers and schedules a rebind that
 * writes the value into the check box. getAgreeCheck only returns the stored value.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final View viewAgree;

  /**
   * Nullable, and null until the first set; executeBindings unboxes it with safeUnbox, so null
   * shows as unchecked.
   */
  @Bindable
  protected Boolean mAgreeCheck;

  /**
   * The parameters come in alphabetical order, and the concrete class must pass its slots in that
   * order.
   */
  protected ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ImageView ivBack, TextView tvCloseAccount, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.tvCloseAccount = tvCloseAccount;
    this.viewAgree = viewAgree;
  }

  /**
   * Also reached through setVariable with variable id 1, so both routes store the value and
   * trigger the same rebind.
   */
  public abstract void setAgreeCheck(@Nullable Boolean agreeCheck);

  @Nullable
  public Boolean getAgreeCheck() {
    return mAgreeCheck;
  }

  /**
   * Uses the default component. With attachToRoot false, the returned root is detached and root
   * supplies only layout parameters.
   */
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_close_account instead of inflating a new one.
   */
  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloseAccountBinding)bind(component, view, R.layout.activity_close_account);
  }
}
