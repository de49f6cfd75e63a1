package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

/**
 * A view binding class for the layout <code>item_try_out_message_copy.xml</code>.
 */
public final class ItemTryOutMessageCopyBinding implements ViewBinding {
  /**
   * This is the same object as llContainer, because the layout root doubles as the container.
   */
  public final RoundedLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final RoundedLinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewLine;

  public ItemTryOutMessageCopyBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull AppCompatImageView ivCopy, @NonNull RoundedLinearLayout llContainer,
      @NonNull RelativeLayout rlMessage, @NonNull TextView tvMessage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llContainer = llContainer;
    this.rlMessage = rlMessage;
    this.tvMessage = tvMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without a parent.
   *
   * @param inflater The inflater used to create the views.
   * @return A new binding instance.
   */
  @NonNull
  public static ItemTryOutMessageCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent used to resolve layout attributes.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   * @return A new binding instance.
   */
  @NonNull
  public static ItemTryOutMessageCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind() gets the same root either
    // way. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_try_out_message_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the <code>View</code> provided in <code>rootView</code>; the root itself serves as
   * the container.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new binding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemTryOutMessageCopyBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block. id then holds the last id tried, which names the
    // failure below.
    missingId: {
      id = R.id.iv_copy;
      AppCompatImageView ivCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // No lookup is done here, because the root is the container. This cast fails if the layout
      // root is changed to another type.
      RoundedLinearLayout llContainer = (RoundedLinearLayout) rootView;

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // llContainer is passed twice: once as the root returned by getRoot() and once as the
      // container field.
      return new ItemTryOutMessageCopyBinding(llContainer, ivCopy, llContainer,
          rlMessage, tvMessage, viewLine);
    }
    // Turns the numeric id into its resource name for the message. The lookup throws if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
