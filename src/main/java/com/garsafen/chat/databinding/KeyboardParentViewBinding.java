/*
 * Declares the data-binding type for the keyboard parent layout. It holds twelve typed view
 * fields, one binding for an included layout, two bindable Boolean variables and static factories.
 * Every inflate overload passes R.layout.keyboard_parent_view to ViewDataBinding.inflateInternal,
 * and both bind overloads pass the same layout id to ViewDataBinding.bind. When the caller gives
 * no component, the default binding component is used. The variable setters are abstract and the
 * getters only read the protected fields, so the concrete subclass decides what setting a variable
 * does.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.TriangleView;

public abstract class KeyboardParentViewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; the subclass builds it from the
   * included root.
   */
  @NonNull
  public final IncludeCandidatesViewBinding candidatesView;

  @NonNull
  public final ConstraintLayout clKeyboardContainer;

  @NonNull
  public final FrameLayout flGuideContainer;

  @NonNull
  public final FrameLayout flKbContainerContainer;

  @NonNull
  public final Group idsModelHint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout rlRightContainer;

  @NonNull
  public final TriangleView triangleModelHint;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvModelHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RoundedTextView tvToast;

  @NonNull
  public final View vwPlaceHolder;

  /**
   * Backing value read by getShowReplay; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected Boolean mShowReplay;

  @Bindable
  protected Boolean mShowInputMethodView;

  public KeyboardParentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCandidatesViewBinding candidatesView, ConstraintLayout clKeyboardContainer,
      FrameLayout flGuideContainer, FrameLayout flKbContainerContainer, Group idsModelHint,
      ImageView ivDelete, ConstraintLayout rlRightContainer, TriangleView triangleModelHint,
      TextView tvClear, RoundedTextView tvModelHint, TextView tvSend, RoundedTextView tvToast,
      View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesView = candidatesView;
    this.clKeyboardContainer = clKeyboardContainer;
    this.flGuideContainer = flGuideContainer;
    this.flKbContainerContainer = flKbContainerContainer;
    this.idsModelHint = idsModelHint;
    this.ivDelete = ivDelete;
    this.rlRightContainer = rlRightContainer;
    this.triangleModelHint = triangleModelHint;
    this.tvClear = tvClear;
    this.tvModelHint = tvModelHint;
    this.tvSend = tvSend;
    this.tvToast = tvToast;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  /**
   * Implemented by the subclass; getShowReplay returns whatever that implementation stored in
   * mShowReplay, and null is allowed.
   */
  public abstract void setShowReplay(@Nullable Boolean showReplay);

  @Nullable
  public Boolean getShowReplay() {
    return mShowReplay;
  }

  public abstract void setShowInputMethodView(@Nullable Boolean showInputMethodView);

  @Nullable
  public Boolean getShowInputMethodView() {
    return mShowInputMethodView;
  }

  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, delegating to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name the same layout id, so
    // changing the layout resource means changing both calls.
    return ViewDataBinding.<KeyboardParentViewBinding>inflateInternal(inflater, R.layout.keyboard_parent_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeyboardParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyboardParentViewBinding>inflateInternal(inflater, R.layout.keyboard_parent_view, null, false, component);
  }

  public static KeyboardParentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardParentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast is needed because
    // ViewDataBinding.bind returns the general binding type.
    return (KeyboardParentViewBinding)bind(component, view, R.layout.keyboard_parent_view);
  }
}
