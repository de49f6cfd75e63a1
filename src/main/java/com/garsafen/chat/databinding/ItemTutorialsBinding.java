/*
 * Abstract binding for item_tutorials. It exposes a title block, the number, title and hint texts,
 * and two AutoLinearLayout containers named for images and videos. The static factories either
 * inflate R.layout.item_tutorials through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind. Any overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The six views are final, so they are fixed once the
 * constructor returns.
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
import com.garsafen.chat.view.AutoLinearLayout;

public abstract class ItemTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AutoLinearLayout llImages;

  @NonNull
  public final AutoLinearLayout llVideos;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  public ItemTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, AutoLinearLayout llImages, AutoLinearLayout llVideos,
      TextView tvHint, TextView tvNum, TextView tvTitle) {
    // _localFieldCount is forwarded to the base class, which sizes its observer slots from it; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.llImages = llImages;
    this.llVideos = llVideos;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsBinding>inflateInternal(inflater, R.layout.item_tutorials, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsBinding>inflateInternal(inflater, R.layout.item_tutorials, null, false, component);
  }

  public static ItemTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever the mapper returns for item_tutorials to this abstract type.
    return (ItemTutorialsBinding)bind(component, view, R.layout.item_tutorials);
  }
}
