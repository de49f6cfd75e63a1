/*
 * Declares the data-binding type for the keyboard intimacy layout, which has nine typed view
 * fields and no bindable variables. Every inflate overload passes R.layout.keyboard_view_intimacy
 * to ViewDataBinding.inflateInternal. Both bind overloads pass the same id to
 * ViewDataBinding.bind, and the default binding component is used when the caller gives none. The
 * concrete subclass supplies the views through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.VerticalRulerView;

import org.libpag.PAGView;

public abstract class KeyboardViewIntimacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Typed as org.libpag.PAGView, so callers can use that library's view API without casting.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ConstraintLayout rlBaseContainer;

  @NonNull
  public final VerticalRulerView rulerView;

  @NonNull
  public final TextView tvIntimacyDesc;

  @NonNull
  public final TextView tvIntimacyPercent;

  @NonNull
  public final TextView tvKeyboardIntimacyTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters arrive in declaration order; the subclass must match each one to the view slot
   * found for the same id.
   */
  public KeyboardViewIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHeart, PAGView pagView, ConstraintLayout rlBaseContainer,
      VerticalRulerView rulerView, TextView tvIntimacyDesc, TextView tvIntimacyPercent,
      TextView tvKeyboardIntimacyTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.pagView = pagView;
    this.rlBaseContainer = rlBaseContainer;
    this.rulerView = rulerView;
    this.tvIntimacyDesc = tvIntimacyDesc;
    this.tvIntimacyPercent = tvIntimacyPercent;
    this.tvKeyboardIntimacyTitle = tvKeyboardIntimacyTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the detached and the attached inflate paths converge on this call or the next, and both
    // name the same layout id.
    return ViewDataBinding.<KeyboardViewIntimacyBinding>inflateInternal(inflater, R.layout.keyboard_view_intimacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewIntimacyBinding>inflateInternal(inflater, R.layout.keyboard_view_intimacy, null, false, component);
  }

  public static KeyboardViewIntimacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this type for a view that is already inflated.
    return (KeyboardViewIntimacyBinding)bind(component, view, R.layout.keyboard_view_intimacy);
  }
}
