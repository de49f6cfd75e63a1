/*
 * Binds the kb_layout_login layout, a FrameLayout root with two text views, to typed fields;
 * inflate creates the tree, and bind checks that both children are present before building the
 * binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class KbLayoutLoginBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginHint;

    public KbLayoutLoginBinding(FrameLayout rootView, TextView tvLogin,
            TextView tvLoginHint) {
        this.rootView = rootView;
        this.tvLogin = tvLogin;
        this.tvLoginHint = tvLoginHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached from the parent; addView below attaches it when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.kb_layout_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbLayoutLoginBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed, so the code after this block knows
        // which view was absent.
        missingId: {
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_hint;
            TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginHint == null) {
                break missingId;
            }

            // Both children were found; the root must be a FrameLayout or this cast throws
            // ClassCastException.
            return new KbLayoutLoginBinding((FrameLayout) rootView, tvLogin, tvLoginHint);
        }
        // Example: a layout lacking tv_login_hint passes the first lookup and breaks at the
        // second, and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
