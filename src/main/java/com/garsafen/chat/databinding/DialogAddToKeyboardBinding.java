/*
 * Declares the data-binding type for the add-to-keyboard dialog and holds final references to
 * fifteen of its views. These are the containers, the question and answer frames with their
 * avatars and rounded texts, a background image, the add-to-keyboard row, the hint and title
 * texts, and an interrupt image. The static bind and inflate overloads resolve the dialog layout
 * through the base data-binding helpers, using the default component when none is passed. The
 * concrete class fills these fields through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class DialogAddToKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedConstraintLayout clDialog;

  @NonNull
  public final FrameLayout flAnswer;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final AppCompatImageView ivAnswerAvatar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivInterrupt;

  @NonNull
  public final AppCompatImageView ivQuestionAvatar;

  @NonNull
  public final LinearLayout llAddToKeyboard;

  @NonNull
  public final TextView tvAddToKeyboard;

  @NonNull
  public final RoundedTextView tvAnswer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundedTextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a caller must match each
   * argument to its named field rather than to its place in the layout.
   */
  public DialogAddToKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RoundedConstraintLayout clDialog, FrameLayout flAnswer,
      FrameLayout flQuestion, AppCompatImageView ivAnswerAvatar, RoundedImageView ivAvatar,
      AppCompatImageView ivBg, AppCompatImageView ivInterrupt, AppCompatImageView ivQuestionAvatar,
      LinearLayout llAddToKeyboard, TextView tvAddToKeyboard, RoundedTextView tvAnswer,
      TextView tvHint, RoundedTextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clDialog = clDialog;
    this.flAnswer = flAnswer;
    this.flQuestion = flQuestion;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivInterrupt = ivInterrupt;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.llAddToKeyboard = llAddToKeyboard;
    this.tvAddToKeyboard = tvAddToKeyboard;
    this.tvAnswer = tvAnswer;
    this.tvHint = tvHint;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated dialog view with the default component; the view must come from
   * dialog_add_to_keyboard for the cast in the overload below to hold.
   */
  public static DialogAddToKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddToKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddToKeyboardBinding)bind(component, view, R.layout.dialog_add_to_keyboard);
  }

  @Deprecated
  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // view is also added to root.
    return inflateInternal(inflater, R.layout.dialog_add_to_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller must add the dialog view to a window or parent
    // itself.
    return inflateInternal(inflater, R.layout.dialog_add_to_keyboard, null, false, component);
  }
}
