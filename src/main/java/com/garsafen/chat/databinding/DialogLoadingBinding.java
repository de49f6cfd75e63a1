/*
 * Gives typed access to the views of the dialog_loading layout and holds two nullable Boolean
 * bindable values, whose setters a subclass must supply. Each static inflate and bind overload
 * ends in the data binding library's inflateInternal or bind with R.layout.dialog_loading, and the
 * result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or an already
 * inflated view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

import org.libpag.PAGView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PAGView loadingImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stays null until a setter runs, and the getter returns it as stored, null included, so readers
   * must not assume false.
   */
  @Bindable
  protected Boolean mShowBgColor;

  @Bindable
  protected Boolean mShowDescription;

  /**
   * The subclass finds the views and passes them in here; the fields are final, so a binding never
   * switches to different views after construction.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView loadingImage, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.tvDescription = tvDescription;
  }

  public abstract void setShowBgColor(@Nullable Boolean showBgColor);

  @Nullable
  public Boolean getShowBgColor() {
    return mShowBgColor;
  }

  public abstract void setShowDescription(@Nullable Boolean showDescription);

  @Nullable
  public Boolean getShowDescription() {
    return mShowDescription;
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library's lookup for this layout id returns a
    // DialogLoadingBinding instance.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLoadingBinding)ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, so the caller must add it to a
    // container before it is shown.
    return (DialogLoadingBinding)ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
