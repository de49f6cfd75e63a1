/*
 * Typed view holder for the fragment_guide_set_birthday layout, exposing a DatePickerView and
 * three TextViews and declaring no bindable variables. Callers create it through the inflate
 * overloads, which pass R.layout.fragment_guide_set_birthday to ViewDataBinding.inflateInternal,
 * or wrap an existing view with bind. Forms without a component use DataBindingUtil's default.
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
import top.leefeng.datepicker.DatePickerView;

public abstract class FragmentGuideSetBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvZodiac;

  /**
   * The four views are stored once here and, being final, cannot be replaced after construction.
   */
  protected FragmentGuideSetBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePickerView datePickerView, TextView tvNext, TextView tvSkip,
      TextView tvZodiac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvZodiac = tvZodiac;
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given, and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, null, false, component);
  }

  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_set_birthday.
    return (FragmentGuideSetBirthdayBinding)bind(component, view, R.layout.fragment_guide_set_birthday);
  }
}
