/*
 * Holds typed references to the views of the keyboard_view_to_vip layout, plus one bindable
 * Boolean, showCountdown, that a concrete subclass turns into the visibility of the countdown
 * views. The static factories work as in the other bindings: overloads without a component fill in
 * DataBindingUtil's default and reach ViewDataBinding.inflateInternal or bind with this layout id.
 * The getter returns the stored value as it is. The setter is abstract, so the subclass that owns
 * the dirty flags decides how a change schedules a rebind.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;

public abstract class KeyboardViewToVipBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout autoLlBuy;

  /**
   * The subclass shows or hides this view from the showCountdown value.
   */
  @NonNull
  public final CustomCountdownTimeView ctTime;

  @NonNull
  public final EmptyView emptyViewKbVip;

  @NonNull
  public final FrameLayout flImmUnlock;

  @NonNull
  public final HorizontalScrollView hsvBuy;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its visibility follows showCountdown together with ctTime.
   */
  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockNow;

  @NonNull
  public final TextView tvVipAgreementHint;

  /**
   * Stays null until setShowCountdown is called. It is protected so that the subclass's setter can
   * write it.
   */
  @Bindable
  protected Boolean mShowCountdown;

  /**
   * The view parameters must arrive in this order; the subclass maps its array slots onto them by
   * position.
   */
  public KeyboardViewToVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout autoLlBuy, CustomCountdownTimeView ctTime, EmptyView emptyViewKbVip,
      FrameLayout flImmUnlock, HorizontalScrollView hsvBuy, ImageView ivClose,
      TextView tvCountdownFont, TextView tvTitle, TextView tvUnlockNow,
      TextView tvVipAgreementHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLlBuy = autoLlBuy;
    this.ctTime = ctTime;
    this.emptyViewKbVip = emptyViewKbVip;
    this.flImmUnlock = flImmUnlock;
    this.hsvBuy = hsvBuy;
    this.ivClose = ivClose;
    this.tvCountdownFont = tvCountdownFont;
    this.tvTitle = tvTitle;
    this.tvUnlockNow = tvUnlockNow;
    this.tvVipAgreementHint = tvVipAgreementHint;
  }

  @Nullable
  public Boolean getShowCountdown() {
    // May return null when no value has been set; the subclass's bindings treat null as false.
    return mShowCountdown;
  }

  /**
   * Implementations must store the value in mShowCountdown and mark the binding dirty, or the
   * views will not update.
   */
  public abstract void setShowCountdown(@Nullable Boolean showCountdown);

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the parent and the attach flag go to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this layout id fixes what they all produce.
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no parent layout params are applied to the root.
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, null, false, component);
  }

  public static KeyboardViewToVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewToVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (KeyboardViewToVipBinding)bind(component, view, R.layout.keyboard_view_to_vip);
  }
}
