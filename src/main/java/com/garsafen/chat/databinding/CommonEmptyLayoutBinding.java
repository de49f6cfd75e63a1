/*
 * Holds references to the empty-state layout: a relative layout root, an image and a hint text.
 * bind finds the image and the hint by id and reuses the root itself as rlEmpty, so rootView and
 * rlEmpty always point to the same object. If either child is missing, bind throws with that
 * view's resource name.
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

import com.garsafen.chat.R;

public final class CommonEmptyLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvHint;

    public CommonEmptyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEmpty,
            @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.rlEmpty = rlEmpty;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so its own root is returned; it is added to the parent
        // afterwards only when asked, and that step fails on a null parent.
        View root = inflater.inflate(R.layout.common_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // There is no lookup for rlEmpty because the root fills that role, so this step cannot
            // leave the block; a root of another type throws a cast error instead.
            RelativeLayout rlEmpty = (RelativeLayout) rootView;

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new CommonEmptyLayoutBinding((RelativeLayout) rootView, ivEmpty, rlEmpty,
                    tvHint);
        }
        // id holds the last value set before the break, which is either iv_empty or tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
