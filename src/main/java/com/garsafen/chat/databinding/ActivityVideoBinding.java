/*
 * Exposes the seven views of R.layout.activity_video as public final fields that the constructor
 * fills once: an empty view, a gesture-guide frame with its background image, title and gesture
 * image, a back image and a RecyclerView. Static bind and inflate overloads create instances. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.bind or inflateInternal with the layout id and cast the
 * result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.EmptyView;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final FrameLayout flGuideGesture;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivGuideBg;

    @NonNull
    public final AppCompatImageView ivGuideGesture;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGuideTitle;

    /**
     * Views must arrive in this parameter order, which the implementing subclass follows when it
     * picks slots out of its bindings array; the local field count goes straight to
     * ViewDataBinding.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, FrameLayout flGuideGesture, AppCompatImageView ivBack, AppCompatImageView ivGuideBg, AppCompatImageView ivGuideGesture, RecyclerView recyclerView, TextView tvGuideTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.flGuideGesture = flGuideGesture;
        this.ivBack = ivBack;
        this.ivGuideBg = ivGuideBg;
        this.ivGuideGesture = ivGuideGesture;
        this.recyclerView = recyclerView;
        this.tvGuideTitle = tvGuideTitle;
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoBinding)inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout parameters are not
        // resolved against a parent, and the caller must add the returned root to a hierarchy
        // itself.
        return (ActivityVideoBinding)inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }
}
