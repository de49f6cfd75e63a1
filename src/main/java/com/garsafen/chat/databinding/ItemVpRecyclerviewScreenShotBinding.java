/*
 * Binds the item_vp_recyclerview_screen_shot layout to typed fields: a ConstraintLayout root
 * holding a loading frame with a PAG animation, a refresh area with its icon, a RecyclerView and a
 * text view. inflate builds the view tree and hands it to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all six are found; otherwise it reports the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.garsafen.chat.R;

import org.libpag.PAGView;

public final class ItemVpRecyclerviewScreenShotBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the given view to
     * it.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedFrameLayout flLoading;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final PAGView pagLoading;

    /** 刷新 */
    @NonNull
    public final RelativeLayout rlRefresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvChange;

    public ItemVpRecyclerviewScreenShotBinding(ConstraintLayout rootView,
            RoundedFrameLayout flLoading, ImageView ivRefresh, PAGView pagLoading,
            RelativeLayout rlRefresh, RecyclerView rv, TextView tvChange) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.ivRefresh = ivRefresh;
        this.pagLoading = pagLoading;
        this.rlRefresh = rlRefresh;
        this.rv = rv;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVpRecyclerviewScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVpRecyclerviewScreenShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, so a true
        // attachToParent adds the view exactly once, and parent must then not be null.
        View root = inflater.inflate(R.layout.item_vp_recyclerview_screen_shot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVpRecyclerviewScreenShotBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        missingId: {
            // Lookups run in field order, so if several views are missing, only the first one in
            // this order is reported.
            id = R.id.fl_loading;
            RoundedFrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.pag_loading;
            PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
            if (pagLoading == null) {
                break missingId;
            }

            id = R.id.rl_refresh;
            RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlRefresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemVpRecyclerviewScreenShotBinding((ConstraintLayout) rootView, flLoading,
                    ivRefresh, pagLoading, rlRefresh, rv, tvChange);
        }
        // Turns the numeric id into its resource name, such as com.garsafen.chat:id/rv, so the
        // exception message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
