/*
 * Holds the single emptyView reference for the fragment_search_result layout and supplies the
 * static factories for it. The overloads without a component use the default data binding
 * component and forward to the overloads that take one. Those pass the layout id to the inherited
 * inflateInternal or bind helper and cast the base-typed result back to this class. Both paths end
 * in the concrete subclass, which finds the view and calls the constructor here.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;

    /**
     * Stores the view passed in by the subclass. The local field count is forwarded unchanged to
     * the base class.
     */
    public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        // Fills in the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which layout's binding the helper builds for this view.
        return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give back a root view that belongs to no parent.
        return (FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }
}
