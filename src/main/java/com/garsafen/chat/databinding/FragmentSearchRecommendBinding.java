/*
 * Holds typed references to the views of the fragment_search_recommend layout and provides the
 * static calls that create or attach a binding for it. The overloads without a component argument
 * fetch the default data binding component and pass it to the overloads that take one. Those
 * overloads hand the layout id to the inherited inflateInternal or bind helper, which returns the
 * concrete binding instance, and cast it back to this type. The constructor only stores the seven
 * views it receives, and the fields are final, so they cannot change for the life of the binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoWrapLayout;
import com.garsafen.chat.view.EmptyView;

public abstract class FragmentSearchRecommendBinding extends ViewDataBinding {

    @NonNull
    public final AutoWrapLayout alHistory;

    @NonNull
    public final AutoWrapLayout autoLayout;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final AppCompatImageView ivDelHistory;

    @NonNull
    public final RelativeLayout llSearchHistory;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvHistory;

    /**
     * Each view argument is stored exactly as passed. The subclass takes these views from the
     * array it maps, so the parameter order here must stay in step with the order of its casts.
     */
    public FragmentSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoWrapLayout alHistory, AutoWrapLayout autoLayout, EmptyView emptyView,
            AppCompatImageView ivDelHistory, RelativeLayout llSearchHistory, RecyclerView recycleView,
            TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alHistory = alHistory;
        this.autoLayout = autoLayout;
        this.emptyView = emptyView;
        this.ivDelHistory = ivDelHistory;
        this.llSearchHistory = llSearchHistory;
        this.recycleView = recycleView;
        this.tvHistory = tvHistory;
    }

    /**
     * Uses the default component, then defers to the two-argument overload.
     */
    public static FragmentSearchRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchRecommendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the inherited helper which layout the view belongs to. The result is
        // cast because the helper's return type is the base binding class.
        return (FragmentSearchRecommendBinding)bind(component, view, R.layout.fragment_search_recommend);
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the creation of the binding happen inside the inherited helper. This
        // method only adds the layout id and narrows the returned type.
        return (FragmentSearchRecommendBinding)inflateInternal(inflater, R.layout.fragment_search_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root view. Layout
        // parameters from the XML root are then not resolved against any parent.
        return (FragmentSearchRecommendBinding)inflateInternal(inflater, R.layout.fragment_search_recommend, null, false, component);
    }
}
