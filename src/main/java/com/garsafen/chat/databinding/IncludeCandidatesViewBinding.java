/*
 * Binds the candidates bar layout by looking up its seven child views by ID and keeping them in
 * final fields, with the RelativeLayout root doubling as the container. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then hands the root to
 * bind. bind either returns a complete binding or throws when any required child is absent, so
 * every field of a returned instance refers to a view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import org.libpag.PAGView;
import com.garsafen.chat.R;

public final class IncludeCandidatesViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSwitchInputMethod;

    @NonNull
    public final RoundedLinearLayout llHelpReply;

    @NonNull
    public final PAGView pagKbHeart;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvPrologue;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvToIntimacy;

    public IncludeCandidatesViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitchInputMethod, @NonNull RoundedLinearLayout llHelpReply, @NonNull PAGView pagKbHeart, @NonNull RelativeLayout rlContainer, @NonNull TextView tvPrologue, @NonNull TextView tvReply, @NonNull TextView tvToIntimacy) {
        this.rootView = rootView;
        this.ivSwitchInputMethod = ivSwitchInputMethod;
        this.llHelpReply = llHelpReply;
        this.pagKbHeart = pagKbHeart;
        this.rlContainer = rlContainer;
        this.tvPrologue = tvPrologue;
        this.tvReply = tvReply;
        this.tvToIntimacy = tvToIntimacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeCandidatesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCandidatesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root, not the
        // parent. parent must be non-null when attachToParent is true, because addView is called
        // on it directly.
        View root = inflater.inflate(R.layout.include_candidates_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, because it is cast twice below.
     */
    @NonNull
    public static IncludeCandidatesViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before testing the result, and any failure breaks out of
        // this block. The code after the block therefore knows which view was missing. For
        // example, if ll_help_reply is absent, id still holds R.id.ll_help_reply when control
        // reaches the throw.
        missingId: {
            id = R.id.iv_switch_input_method;
            ImageView ivSwitchInputMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchInputMethod == null) {
                break missingId;
            }

            id = R.id.ll_help_reply;
            RoundedLinearLayout llHelpReply = ViewBindings.findChildViewById(rootView, id);
            if (llHelpReply == null) {
                break missingId;
            }

            id = R.id.pag_kb_heart;
            PAGView pagKbHeart = ViewBindings.findChildViewById(rootView, id);
            if (pagKbHeart == null) {
                break missingId;
            }

            // The container is the root view itself, so no lookup or missing-view check is needed
            // for it.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_prologue;
            TextView tvPrologue = ViewBindings.findChildViewById(rootView, id);
            if (tvPrologue == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_to_intimacy;
            TextView tvToIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvToIntimacy == null) {
                break missingId;
            }

            return new IncludeCandidatesViewBinding((RelativeLayout) rootView, ivSwitchInputMethod, llHelpReply, pagKbHeart, rlContainer, tvPrologue, tvReply, tvToIntimacy);
        }
        // getResourceName gives the full package:id/name form, so the message names the exact
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
