/*
 * Abstract binding that exposes the nine id-tagged views of the dialog_tutorials_channel layout as
 * final public fields, each set once by the constructor. These include a RecyclerView and a
 * ConstraintLayout Group alongside plain text and image views. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an
 * already inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class DialogTutorialsChannelBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allRecommendChannel;

  @NonNull
  public final RoundedConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  /**
   * Shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMineChannel;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final PressedAlphaTextView tvSave;

  /**
   * Views arrive in field declaration order, which is alphabetical. The generated subclass passes
   * 0 as _localFieldCount because it tracks no observable objects.
   */
  public DialogTutorialsChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinearLayout allRecommendChannel,
      RoundedConstraintLayout clContainer, Group group, ImageView ivClose, RecyclerView recyclerView,
      TextView tvMineChannel, TextView tvPrompt, TextView tvRecommendTitle,
      PressedAlphaTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecommendChannel = allRecommendChannel;
    this.clContainer = clContainer;
    this.group = group;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvMineChannel = tvMineChannel;
    this.tvPrompt = tvPrompt;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_tutorials_channel through DataBindingUtil and
    // returns the binding the library creates for it.
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, null, false, component);
  }

  public static DialogTutorialsChannelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialsChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast only holds for a view from this layout.
    return (DialogTutorialsChannelBinding)bind(component, view, R.layout.dialog_tutorials_channel);
  }
}
