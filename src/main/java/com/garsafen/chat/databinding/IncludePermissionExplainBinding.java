/*
 * Exposes the title and description text views of the permission explanation layout as a
 * data-binding class. Every inflate and bind overload ends in a ViewDataBinding helper that uses
 * layout include_permission_explain. The library then builds the concrete subclass and passes the
 * found views to the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class IncludePermissionExplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Unlike the protected constructors elsewhere, this one is public. It still expects the
     * library to pass views taken from this layout.
     */
    public IncludePermissionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes the default component from DataBindingUtil to the four-argument overload.
     */
    @NonNull
    public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component from DataBindingUtil to the two-argument overload.
     */
    @NonNull
    public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no root and no attachment, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (IncludePermissionExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_permission_explain, null, false, _bindingComponent);
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (IncludePermissionExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_permission_explain, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static IncludePermissionExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from include_permission_explain.
     */
    @Deprecated
    public static IncludePermissionExplainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (IncludePermissionExplainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.include_permission_explain);
    }
}
