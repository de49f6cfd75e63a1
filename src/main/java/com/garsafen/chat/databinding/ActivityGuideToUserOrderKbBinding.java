/*
 * Abstract binding for activity_guide_to_user_order_kb that holds three views: a
 * CircularProgressBar, a PAGView from the libpag library and a TextView. The constructor stores
 * each view once as a final field. The static inflate and bind overloads reach ViewDataBinding
 * with this layout id and return the concrete binding for it. No bindable variables exist, so
 * these views change only through calls made on the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.CircularProgressBar;
import org.libpag.PAGView;

public abstract class ActivityGuideToUserOrderKbBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvProgress;

  /**
   * The parameters are in alphabetical order of field name, which the concrete class's call must
   * follow.
   */
  protected ActivityGuideToUserOrderKbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circularProgressBar, PAGView pagView,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.pagView = pagView;
    this.tvProgress = tvProgress;
  }

  /**
   * Uses the default component. With attachToRoot false, root lends only layout parameters and the
   * returned root stays detached.
   */
  @NonNull
  public static ActivityGuideToUserOrderKbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the overloads without a component call them with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideToUserOrderKbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideToUserOrderKbBinding>inflateInternal(inflater, R.layout.activity_guide_to_user_order_kb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityGuideToUserOrderKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideToUserOrderKbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideToUserOrderKbBinding>inflateInternal(inflater, R.layout.activity_guide_to_user_order_kb, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_guide_to_user_order_kb instead of inflating a new
   * one.
   */
  public static ActivityGuideToUserOrderKbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideToUserOrderKbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideToUserOrderKbBinding)bind(component, view, R.layout.activity_guide_to_user_order_kb);
  }
}
