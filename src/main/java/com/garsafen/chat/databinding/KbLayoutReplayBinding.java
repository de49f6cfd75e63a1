/*
 * Binds the kb_layout_replay layout to typed fields: a RelativeLayout root with a delete icon, a
 * RecyclerView, a plain text view and three rounded text views. inflate builds the tree and passes
 * it to bind, which finds the six children by id in order. bind returns a binding only when all
 * six exist; otherwise the first missing id is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public final class KbLayoutReplayBinding implements ViewBinding {
    /**
     * Root view, typed RelativeLayout through the cast in bind.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rvReply;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final RoundedTextView tvParseContent;

    @NonNull
    public final RoundedTextView tvPaste;

    @NonNull
    public final RoundedTextView tvSend;

    public KbLayoutReplayBinding(RelativeLayout rootView, ImageView ivDelete,
            RecyclerView rvReply, TextView tvClear, RoundedTextView tvParseContent,
            RoundedTextView tvPaste, RoundedTextView tvSend) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rvReply = rvReply;
        this.tvClear = tvClear;
        this.tvParseContent = tvParseContent;
        this.tvPaste = tvPaste;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbLayoutReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbLayoutReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but left detached; the check below attaches
        // it and relies on parent being non-null when the flag is true.
        View root = inflater.inflate(R.layout.kb_layout_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbLayoutReplayBinding bind(@NonNull View rootView) {
        // After a break this still holds the id of the failed lookup, which the code after the
        // block reports.
        int id;
        missingId: {
            // The lookup order here fixes which view is named when more than one is absent.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_reply;
            RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
            if (rvReply == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_parse_content;
            RoundedTextView tvParseContent = ViewBindings.findChildViewById(rootView, id);
            if (tvParseContent == null) {
                break missingId;
            }

            id = R.id.tv_paste;
            RoundedTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvPaste == null) {
                break missingId;
            }

            id = R.id.tv_send;
            RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Every child was found; the root must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new KbLayoutReplayBinding((RelativeLayout) rootView, ivDelete, rvReply, tvClear,
                    tvParseContent, tvPaste, tvSend);
        }
        // Example: with tv_paste absent, four lookups pass, id is R.id.tv_paste at the break, and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
