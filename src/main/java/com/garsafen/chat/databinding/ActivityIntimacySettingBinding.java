/*
 * Abstract binding for the intimacy setting layout, exposing six views as public final fields: an
 * animation view, a vertical ruler, a title bar and three text views. Subclasses pass the views in
 * through the protected constructor. The static inflate and bind overloads all end in the data
 * binding library's inflateInternal or bind with this layout's resource id, and the shorter forms
 * fill in DataBindingUtil's default component.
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
import com.garsafen.chat.view.VerticalRulerView;
import com.ixrivio.base.view.BaseTitleBar;
import org.libpag.PAGView;

public abstract class ActivityIntimacySettingBinding extends ViewDataBinding {
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final VerticalRulerView rulerView;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvIntimacyDesc;

  @NonNull
  public final TextView tvIntimacyPercent;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount goes straight to the parent; the subclass in this package passes 0, so no
   * observable fields are tracked.
   */
  protected ActivityIntimacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PAGView pagView, VerticalRulerView rulerView, BaseTitleBar titleBar,
      TextView tvIntimacyDesc, TextView tvIntimacyPercent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
    this.rulerView = rulerView;
    this.titleBar = titleBar;
    this.tvIntimacyDesc = tvIntimacyDesc;
    this.tvIntimacyPercent = tvIntimacyPercent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityIntimacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntimacySettingBinding>inflateInternal(inflater, R.layout.activity_intimacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntimacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any view group.
    return ViewDataBinding.<ActivityIntimacySettingBinding>inflateInternal(inflater, R.layout.activity_intimacy_setting, null, false, component);
  }

  public static ActivityIntimacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntimacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_intimacy_setting; bind resolves the
    // binding for that layout id.
    return (ActivityIntimacySettingBinding)bind(component, view, R.layout.activity_intimacy_setting);
  }
}
