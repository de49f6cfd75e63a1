/*
 * Binds the keyboard container layout: a RelativeLayout root with the candidates bar, guide
 * container, keyboard holder, input keyboard container, two holder-layout includes, content
 * container, input view parent and toast text. inflate builds the layout and calls bind, which
 * resolves each child by id in a fixed order, binds the two included holder layouts through
 * SdkSkbHolderLayoutBinding.bind, and returns one object holding them all. A missing id aborts
 * with a NullPointerException naming it; the binding is built only once every lookup has
 * succeeded.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.keyboard.container.InputViewParent;
import com.valmetia.imemodule.view.CandidatesBar;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_skb_container}
 * sdk_skb_container.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkSkbContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 候选词条
   */
  @NonNull
  public final CandidatesBar candidatesBar;

  /**
   * 引导界面
   */
  @NonNull
  public final FrameLayout flGuideContainer;

  /**
   * Set from the root view itself in bind, so inputView and rootView are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final LinearLayout ivKeyboardHolder;

  /**
   * 软件盘容器
   */
  @NonNull
  public final RelativeLayout llInputKeyboardContainer;

  /**
   * Nested bindings for the two included holder layouts, each exposing its own root and two
   * buttons.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft;

  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutRight;

  @NonNull
  public final FrameLayout skbContentContainer;

  /**
   * 输入View容器，用于保存不同的输入View布局
   */
  @NonNull
  public final InputViewParent skbInputKeyboardView;

  /**
   * toast 通知
   */
  @NonNull
  public final RoundedTextView tvToast;

  public SdkSkbContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull FrameLayout flGuideContainer,
      @NonNull RelativeLayout inputView, @NonNull LinearLayout ivKeyboardHolder,
      @NonNull RelativeLayout llInputKeyboardContainer,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutRight,
      @NonNull FrameLayout skbContentContainer, @NonNull InputViewParent skbInputKeyboardView,
      @NonNull RoundedTextView tvToast) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.flGuideContainer = flGuideContainer;
    this.inputView = inputView;
    this.ivKeyboardHolder = ivKeyboardHolder;
    this.llInputKeyboardContainer = llInputKeyboardContainer;
    this.llSkbHolderLayoutLeft = llSkbHolderLayoutLeft;
    this.llSkbHolderLayoutRight = llSkbHolderLayoutRight;
    this.skbContentContainer = skbContentContainer;
    this.skbInputKeyboardView = skbInputKeyboardView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the container root comes back rather than parent; parent is used
    // for layout params and, only if attachToParent is true, receives the view, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.sdk_skb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbContainerBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message
    int id;
    // Lookups follow the field order; the first that returns null breaks to the error path with id
    // still holding that id, e.g. if candidates_bar and fl_guide_container are found but
    // iv_keyboard_holder is not, the message names iv_keyboard_holder.
    missingId: {
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      id = R.id.fl_guide_container;
      FrameLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuideContainer == null) {
        break missingId;
      }

      // inputView needs no lookup and leaves id unchanged: it is the root itself, cast to
      // RelativeLayout.
      RelativeLayout inputView = (RelativeLayout) rootView;

      id = R.id.iv_keyboard_holder;
      LinearLayout ivKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardHolder == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_container;
      RelativeLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_skb_holder_layout_left;
      // Found as a plain View, then wrapped by SdkSkbHolderLayoutBinding.bind below.
      View llSkbHolderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutLeft == null) {
        break missingId;
      }
      // If the included layout lacks one of its buttons, this nested bind throws its own
      // missing-id NullPointerException, naming the button rather than ll_skb_holder_layout_left.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutLeft = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutLeft);

      id = R.id.ll_skb_holder_layout_right;
      View llSkbHolderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutRight == null) {
        break missingId;
      }
      // Same nested binding as the left holder; both must bind for construction to go ahead.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutRight = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutRight);

      id = R.id.skb_content_container;
      FrameLayout skbContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (skbContentContainer == null) {
        break missingId;
      }

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      RoundedTextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; both casts act on the same object.
      return new SdkSkbContainerBinding((RelativeLayout) rootView, candidatesBar, flGuideContainer,
          inputView, ivKeyboardHolder, llInputKeyboardContainer, binding_llSkbHolderLayoutLeft,
          binding_llSkbHolderLayoutRight, skbContentContainer, skbInputKeyboardView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
