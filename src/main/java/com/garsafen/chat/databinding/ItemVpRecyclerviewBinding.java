/*
 * Wraps the item_vp_recyclerview layout, whose root is itself a RecyclerView, so that one view is
 * exposed both as the root and as rv. Both inflate overloads end in bind, and bind can also be
 * given an existing view directly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class ItemVpRecyclerviewBinding implements ViewBinding {
    /**
     * Holds the same RecyclerView instance as rv, because bind passes the one root view for both
     * constructor arguments.
     */
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rv;

    public ItemVpRecyclerviewBinding(RecyclerView rootView,
            RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the view is not attached yet; the
        // addView below attaches it, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vp_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVpRecyclerviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a RecyclerView or this cast throws ClassCastException, so no
        // child lookup by id is needed.
        RecyclerView rv = (RecyclerView) rootView;

        return new ItemVpRecyclerviewBinding((RecyclerView) rootView, rv);
    }
}
