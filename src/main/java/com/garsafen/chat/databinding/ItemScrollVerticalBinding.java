/*
 * Wraps the item_scroll_vertical layout so callers reach its header image and two text views
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and then
 * call bind. bind resolves the three children by id in a fixed order and throws on the first one
 * absent, so a returned instance always holds all three views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public final class ItemScrollVerticalBinding implements ViewBinding {

	/**
	 * This is the same view that getRoot returns. bind casts the inflated root to RelativeLayout,
	 * so the layout's top element must be one or the cast throws.
	 */
	public final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView ivHeader;
    @NonNull
	public final TextView tvDesc;
    @NonNull
	public final TextView tvTime;

    public ItemScrollVerticalBinding(RelativeLayout rootView, RoundedImageView ivHeader,
        TextView tvDesc, TextView tvTime) {
        this.rootLayout = rootView;
        this.ivHeader = ivHeader;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
	}

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
	}

    @NonNull
    public static ItemScrollVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
	}

    @NonNull
    public static ItemScrollVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. Attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_scroll_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
		}
        return bind(root);
	}

    @NonNull
    public static ItemScrollVerticalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id just tried, so the exception
        // below names the first missing view.
        missingId: {
            id = R.id.iv_header;
            RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
			}
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
			}
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime != null) {
                return new ItemScrollVerticalBinding((RelativeLayout) rootView, ivHeader, tvDesc, tvTime);
			}
		}
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
