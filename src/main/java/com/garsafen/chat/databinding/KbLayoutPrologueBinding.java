/*
 * Binds the kb_layout_prologue layout to typed fields: a RelativeLayout root with an EmptyView, a
 * tab container, a ViewPager, a delete icon, a right-hand linear layout and two text views, one of
 * them rounded. Both inflate overloads end in bind. bind looks up the seven children in a set
 * order and builds the binding only if all are present; otherwise it throws, naming the first
 * absent id.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public final class KbLayoutPrologueBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final EmptyView emptyViewPrologue;

    @NonNull
    public final FrameLayout flPrologueTab;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final RoundedTextView tvSend;

    @NonNull
    public final ViewPager vpPrologue;

    public KbLayoutPrologueBinding(RelativeLayout rootView, EmptyView emptyViewPrologue,
            FrameLayout flPrologueTab, ImageView ivDelete, LinearLayout llRight, TextView tvClear,
            RoundedTextView tvSend, ViewPager vpPrologue) {
        this.rootView = rootView;
        this.emptyViewPrologue = emptyViewPrologue;
        this.flPrologueTab = flPrologueTab;
        this.ivDelete = ivDelete;
        this.llRight = llRight;
        this.tvClear = tvClear;
        this.tvSend = tvSend;
        this.vpPrologue = vpPrologue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbLayoutPrologueBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbLayoutPrologueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when attachToParent is true; the addView below does it, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.kb_layout_prologue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbLayoutPrologueBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives a break and can be turned into
        // a resource name.
        int id;
        missingId: {
            // Each lookup sets id before searching, so a null result breaks out with id already
            // pointing at the missing view.
            id = R.id.empty_view_prologue;
            EmptyView emptyViewPrologue = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewPrologue == null) {
                break missingId;
            }

            id = R.id.fl_prologue_tab;
            FrameLayout flPrologueTab = ViewBindings.findChildViewById(rootView, id);
            if (flPrologueTab == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_send;
            RoundedTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The ViewPager is checked last; if it and an earlier view are both absent, only the
            // earlier one is reported.
            id = R.id.vp_prologue;
            ViewPager vpPrologue = ViewBindings.findChildViewById(rootView, id);
            if (vpPrologue == null) {
                break missingId;
            }

            // All seven lookups succeeded; a root of any type other than RelativeLayout makes this
            // cast throw ClassCastException.
            return new KbLayoutPrologueBinding((RelativeLayout) rootView, emptyViewPrologue,
                    flPrologueTab, ivDelete, llRight, tvClear, tvSend, vpPrologue);
        }
        // getResourceName yields the full name, for example com.garsafen.chat:id/vp_prologue,
        // which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
