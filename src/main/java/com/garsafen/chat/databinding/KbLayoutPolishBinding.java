/*
 * Binds the kb_layout_polish layout to typed fields: a RelativeLayout root holding a guide
 * container, a loading frame with a PAG animation, a linear layout, a RecyclerView and four text
 * views, three of them rounded. The inflate overloads create the view tree and pass it to bind,
 * which resolves nine children by id in a fixed order. A binding is built only when all nine
 * resolve; the first absent one stops the search and is named in the thrown exception.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.base.view.rounded.RoundedFrameLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

import org.libpag.PAGView;

public final class KbLayoutPolishBinding implements ViewBinding {
    /**
     * Root of the layout, typed as RelativeLayout by the cast in bind.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flGuideContainer;

    @NonNull
    public final RoundedFrameLayout flLoading;

    @NonNull
    public final LinearLayout llPolish2;

    /** 加载动画 */
    @NonNull
    public final PAGView pagLoading;

    @NonNull
    public final RecyclerView rvPolish;

    @NonNull
    public final RoundedTextView tvPolishGenerate;

    @NonNull
    public final TextView tvPolishHint;

    @NonNull
    public final RoundedTextView tvPolishParse;

    @NonNull
    public final RoundedTextView tvPolishParseContent;

    public KbLayoutPolishBinding(RelativeLayout rootView, FrameLayout flGuideContainer,
            RoundedFrameLayout flLoading, LinearLayout llPolish2, PAGView pagLoading,
            RecyclerView rvPolish, RoundedTextView tvPolishGenerate, TextView tvPolishHint,
            RoundedTextView tvPolishParse, RoundedTextView tvPolishParseContent) {
        this.rootView = rootView;
        this.flGuideContainer = flGuideContainer;
        this.flLoading = flLoading;
        this.llPolish2 = llPolish2;
        this.pagLoading = pagLoading;
        this.rvPolish = rvPolish;
        this.tvPolishGenerate = tvPolishGenerate;
        this.tvPolishHint = tvPolishHint;
        this.tvPolishParse = tvPolishParse;
        this.tvPolishParseContent = tvPolishParseContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbLayoutPolishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbLayoutPolishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView call below rather than by inflate, so a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.kb_layout_polish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbLayoutPolishBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView, so the root's
            // own id is not matched here.
            id = R.id.fl_guide_container;
            FrameLayout flGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (flGuideContainer == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            RoundedFrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.ll_polish2;
            LinearLayout llPolish2 = ViewBindings.findChildViewById(rootView, id);
            if (llPolish2 == null) {
                break missingId;
            }

            id = R.id.pag_loading;
            PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
            if (pagLoading == null) {
                break missingId;
            }

            id = R.id.rv_polish;
            RecyclerView rvPolish = ViewBindings.findChildViewById(rootView, id);
            if (rvPolish == null) {
                break missingId;
            }

            id = R.id.tv_polish_generate;
            RoundedTextView tvPolishGenerate = ViewBindings.findChildViewById(rootView, id);
            if (tvPolishGenerate == null) {
                break missingId;
            }

            id = R.id.tv_polish_hint;
            TextView tvPolishHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPolishHint == null) {
                break missingId;
            }

            id = R.id.tv_polish_parse;
            RoundedTextView tvPolishParse = ViewBindings.findChildViewById(rootView, id);
            if (tvPolishParse == null) {
                break missingId;
            }

            // Last of the nine lookups; reaching the return below means every field is non-null,
            // as the NonNull annotations promise.
            id = R.id.tv_polish_parse_content;
            RoundedTextView tvPolishParseContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPolishParseContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // all children were found.
            return new KbLayoutPolishBinding((RelativeLayout) rootView, flGuideContainer, flLoading,
                    llPolish2, pagLoading, rvPolish, tvPolishGenerate, tvPolishHint, tvPolishParse,
                    tvPolishParseContent);
        }
        // For example, if ll_polish2 is absent, the first two lookups succeed, id is left at
        // R.id.ll_polish2, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
