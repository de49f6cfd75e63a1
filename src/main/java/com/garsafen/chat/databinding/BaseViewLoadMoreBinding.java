/*
 * Holds direct references to the load-more footer views: the root frame, its complete, end, fail
 * and loading states, and their progress bar and texts. inflate builds the layout and passes it to
 * bind. bind looks up each child by id in a fixed order and either returns a filled binding or
 * throws, naming the first view it could not find. Every field is final and is set once in the
 * constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class BaseViewLoadMoreBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadCompleteView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvEndContent;

    @NonNull
    public final TextView tvPrompt;

    public BaseViewLoadMoreBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadMoreLoadCompleteView,
            @NonNull FrameLayout loadMoreLoadEndView,
            @NonNull FrameLayout loadMoreLoadFailView,
            @NonNull LinearLayout loadMoreLoadingView,
            @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText,
            @NonNull TextView tvEndContent,
            @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvEndContent = tvEndContent;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view comes back detached and uses default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root itself and not
        // the parent; attaching happens below. With attachToParent true, a null parent throws when
        // addView is called.
        View root = inflater.inflate(R.layout.base_view_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this block, id still names the missing view. For example, if tv_end_content is
        // absent, the search stops at the seventh id and the message names that resource.
        missingId: {
            id = R.id.load_more_load_complete_view;
            // findChildViewById returns null instead of throwing when no child under rootView has
            // the id.
            FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadCompleteView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_end_content;
            TextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEndContent == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of another type fails with a cast error
            // even when every child was found.
            return new BaseViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
                    loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
                    loadingText, tvEndContent, tvPrompt);
        }
        // This is reached only through a break; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
