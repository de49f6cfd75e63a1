/*
 * Binds the keyboard preview layout: a RelativeLayout root with a candidates bar and an input view
 * parent, the same two ids that SdkSkbContainerBinding resolves in its larger layout. inflate
 * creates the layout and calls bind, which resolves the candidates bar and then the input view
 * parent, returning a binding only when both are present and otherwise throwing a
 * NullPointerException naming the id that failed.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.keyboard.container.InputViewParent;
import com.valmetia.imemodule.view.CandidatesBar;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_skb_preview}
 * sdk_skb_preview.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkSkbPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 候选词条
   */
  @NonNull
  public final CandidatesBar candidatesBar;

  /**
   * 输入View容器，用于保存不同的输入View布局
   */
  @NonNull
  public final InputViewParent skbInputKeyboardView;

  public SdkSkbPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull InputViewParent skbInputKeyboardView) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.skbInputKeyboardView = skbInputKeyboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the preview root, not parent, comes back; attaching to
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_skb_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbPreviewBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message
    int id;
    // A missing candidates_bar ends the block before skb_input_keyboard_view is searched, so id
    // names candidates_bar; if only the second is missing, id names skb_input_keyboard_view.
    missingId: {
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      return new SdkSkbPreviewBinding((RelativeLayout) rootView, candidatesBar,
          skbInputKeyboardView);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
