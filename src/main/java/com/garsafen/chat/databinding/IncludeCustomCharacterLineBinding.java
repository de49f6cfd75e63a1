/*
 * Binds a layout whose root is the only view it exposes. inflate inflates without attaching, adds
 * the root to the parent when asked, then delegates to bind, which only wraps the view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsafen.chat.R;

public final class IncludeCustomCharacterLineBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public IncludeCustomCharacterLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeCustomCharacterLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCustomCharacterLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.include_custom_character_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCustomCharacterLineBinding bind(@NonNull View rootView) {
        // This explicit null check replaces per-child lookups, since there are no child views to
        // find.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeCustomCharacterLineBinding((View) rootView);
    }
}
