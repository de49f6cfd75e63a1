/*
 * Abstract binding for the activity_about layout that holds typed, final references to its
 * container, title bar and two text views. The constructor sets these references once. Callers get
 * an instance only through the static inflate and bind methods, which pass R.layout.activity_about
 * to ViewDataBinding and return the concrete binding for that layout. The layout declares no
 * bindable variables, so data reaches these views only through calls on the fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.ixrivio.base.view.BaseTitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  /**
   * The concrete class passes 0 for _localFieldCount because this binding observes nothing.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionView, ConstraintLayout clContainer, BaseTitleBar titleBar,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionView = appVersionView;
    this.clContainer = clContainer;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the root view is returned
   * unattached and root only supplies its layout parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the overloads above call them with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
