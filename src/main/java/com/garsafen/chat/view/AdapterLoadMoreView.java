/*
 * Supplies the adapter library's load-more footer from one inflated layout, mapping the loading,
 * complete, end and fail states to child views found by id. The end state shows an optional
 * caption taken from endStr. It also keeps the end view, which callers can reach through
 * getEndView.
 */
package com.garsafen.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsafen.chat.R;

public class AdapterLoadMoreView extends BaseLoadMoreView {

    /**
     * Caption for the end-of-list footer; a null or empty value hides the caption.
     */
    public String endStr;
    public View endView;

    public AdapterLoadMoreView(String endStr) {
        this.endStr = endStr;
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_view_load_more, parent, false);
    }

    @Override
    @NonNull
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    @NonNull
    public View getLoadEndView(@NonNull BaseViewHolder viewHolder) {
        View endView = viewHolder.findView(R.id.load_more_load_end_view);
        if (endView != null) {
            TextView endTextView = (TextView) endView.findViewById(R.id.tv_end_content);
            // TextUtils.isEmpty treats null as empty, so both a null and an empty endStr hide the
            // caption instead of leaving a blank line.
            if (TextUtils.isEmpty(endStr)) {
                endTextView.setVisibility(View.GONE);
            } else {
                endTextView.setVisibility(View.VISIBLE);
                endTextView.setText(endStr);
            }
        }
        // endView stays null until the end state has been rendered at least once.
        this.endView = endView;
        return endView;
    }

    @Override
    @NonNull
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    public void setEndStr(String endStr) {
        // Takes effect only the next time getLoadEndView runs, because the text is applied there
        // and not here.
        this.endStr = endStr;
    }

    public View getEndView() {
        return endView;
    }
}
