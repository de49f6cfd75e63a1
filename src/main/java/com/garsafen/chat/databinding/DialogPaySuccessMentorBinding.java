/*
 * Binding for the dialog_pay_success_mentor layout, exposing a close image and a content image and
 * declaring no bindable variables. The inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view. Both return the layout's
 * concrete subclass, which fills these fields through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class DialogPaySuccessMentorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Both arguments share the type AppCompatImageView, so swapping them in the subclass's super
   * call would compile but bind the wrong views.
   */
  public DialogPaySuccessMentorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, inflating R.layout.dialog_pay_success_mentor.
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, null, false, component);
  }

  public static DialogPaySuccessMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySuccessMentorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_pay_success_mentor.
    return (DialogPaySuccessMentorBinding)bind(component, view, R.layout.dialog_pay_success_mentor);
  }
}
