/*
 * Declares the view handles of the create-tag dialog layout (close icon, title, edit area with its
 * text field, a limit label and a save label) plus three nullable Boolean variables. Static
 * factories inflate the layout or bind an existing view. The getters return whatever the matching
 * setter last stored; how a setter affects the views is left to the subclass.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class DialogCustomCharacterCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etTag;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundedRelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final PressedAlphaTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Boolean, so each value has three states: null when never set, true or false.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mShowPhoneLogin;

  @Bindable
  protected Boolean mShowWXLogin;

  /**
   * Views are located by the subclass and stored once; _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  public DialogCustomCharacterCreateTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etTag, AppCompatImageView ivClose,
      RoundedRelativeLayout rlEdit, AppCompatTextView tvLimit, PressedAlphaTextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTag = etTag;
    this.ivClose = ivClose;
    this.rlEdit = rlEdit;
    this.tvLimit = tvLimit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations accept null as a valid value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setShowPhoneLogin(@Nullable Boolean showPhoneLogin);

  public abstract void setShowWXLogin(@Nullable Boolean showWXLogin);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public Boolean getShowPhoneLogin() {
    return mShowPhoneLogin;
  }

  @Nullable
  public Boolean getShowWXLogin() {
    return mShowWXLogin;
  }

  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component to the library-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomCharacterCreateTagBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_custom_character_create_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, which inflates the layout through the base class and
    // returns the matching binding.
    return ViewDataBinding.<DialogCustomCharacterCreateTagBinding>inflateInternal(inflater, R.layout.dialog_custom_character_create_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCharacterCreateTagBinding>inflateInternal(inflater, R.layout.dialog_custom_character_create_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomCharacterCreateTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class maps this layout to this binding type.
    return (DialogCustomCharacterCreateTagBinding)bind(component, view, R.layout.dialog_custom_character_create_tag);
  }
}
