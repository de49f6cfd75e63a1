/*
 * Holds the views of the activity_custom_history layout: a BaseTitleBar, a SmartRefreshLayout
 * around a RecyclerView, and an EmptyView. All bind and inflate overloads end in ViewDataBinding's
 * bind or inflateInternal with R.layout.activity_custom_history. That call builds the concrete
 * subclass, whose constructor fills these fields, and the result is cast back to this type.
 * Overloads without a binding component pass DataBindingUtil.getDefaultComponent(). The four view
 * references are final, so they are set once at construction and never reassigned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomHistoryBinding extends ViewDataBinding {

    /**
    * EmptyView
    * com.garsafen.chat.view.EmptyView
    */
    @NonNull
    public final EmptyView emptyView;
    /**
    * androidx.recyclerview.widget.RecyclerView
    */
    @NonNull
    public final RecyclerView recycleView;
    /**
    * SmartRefreshLayout
    * com.scwang.smart.refresh.layout.SmartRefreshLayout
    */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
    * BaseTitleBar
    * com.ixrivio.base.view.BaseTitleBar
    */
    @NonNull
    public final BaseTitleBar titleBar;

    /**
     * Only the subclass calls this, after the layout has been mapped. It passes the views in
     * parameter order, so that order must match its casts. _localFieldCount goes straight to
     * ViewDataBinding; the subclass passes 0.
     */
    @SuppressWarnings("unchecked")
    public  ActivityCustomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, RecyclerView recycleView, SmartRefreshLayout swipeRefreshLayout,
        BaseTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycleView = recycleView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * rootView must be the root of an inflated activity_custom_history layout. The binding
     * component falls back to the default.
     */
    public static ActivityCustomHistoryBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomHistoryBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The cast holds because the binding is looked up by this layout ID, which resolves to the
        // concrete subclass of this type.
        return (ActivityCustomHistoryBinding)bind(bindingComponent, rootView, R.layout.activity_custom_history);
    }

    @NonNull
    public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; with attachToRoot true
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding in one step, so the fields
        // are ready when this returns.
        return (ActivityCustomHistoryBinding)inflateInternal(inflater, R.layout.activity_custom_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, no parent layout params apply and nothing is attached. The caller
        // must place getRoot() itself, for example with setContentView.
        return (ActivityCustomHistoryBinding)inflateInternal(inflater, R.layout.activity_custom_history, null, false, bindingComponent);
    }
}
