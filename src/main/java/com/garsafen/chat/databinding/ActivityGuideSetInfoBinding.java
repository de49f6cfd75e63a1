/*
 * Holds the views of the activity_guide_set_info layout: a ConstraintLayout container, a loading
 * FrameLayout with a ProgressBar, a back AppCompatImageView, a TextView tvToLogin and a
 * CustomNoTouchViewPager. The layout declares no variables, so this type exposes only final view
 * references, set once by the concrete subclass's constructor. All bind and inflate overloads
 * reach ViewDataBinding's bind or inflateInternal with R.layout.activity_guide_set_info and cast
 * the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomNoTouchViewPager;

public abstract class ActivityGuideSetInfoBinding extends ViewDataBinding {

    /**
    * androidx.constraintlayout.widget.ConstraintLayout
    */
    @NonNull
    public final ConstraintLayout clContainer;
    /**
    * FrameLayout
    * android.widget.FrameLayout
    */
    @NonNull
    public final FrameLayout frameLoading;
    /**
    * androidx.appcompat.widget.AppCompatImageView
    */
    @NonNull
    public final AppCompatImageView ivBack;
    /**
    * ProgressBar
    * android.widget.ProgressBar
    */
    @NonNull
    public final ProgressBar progressLoading;
    /**
    * TextView
    * android.widget.TextView
    */
    @NonNull
    public final TextView tvToLogin;
    /**
    * CustomNoTouchViewPager
    * com.garsafen.chat.view.CustomNoTouchViewPager
    */
    @NonNull
    public final CustomNoTouchViewPager viewpager;

    /**
     * Only the subclass calls this, passing cast view slots in this parameter order. Each
     * parameter has a distinct type, so a misordered call would fail to compile rather than bind
     * the wrong view.
     */
    @SuppressWarnings("unchecked")
    public  ActivityGuideSetInfoBinding(Object _bindingComponent, View _root, int
        _localFieldCount, ConstraintLayout clContainer, FrameLayout frameLoading, AppCompatImageView
        ivBack, ProgressBar progressLoading, TextView tvToLogin, CustomNoTouchViewPager
        viewpager) {
        // Runs first so ViewDataBinding records the root and component before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.frameLoading = frameLoading;
        this.ivBack = ivBack;
        this.progressLoading = progressLoading;
        this.tvToLogin = tvToLogin;
        this.viewpager = viewpager;
    }

    /**
     * rootView must be the root of an inflated activity_guide_set_info layout. The binding
     * component falls back to the default.
     */
    public static ActivityGuideSetInfoBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideSetInfoBinding bind(@NonNull View rootView, @Nullable
        Object bindingComponent) {
        // The layout ID picks the concrete binding, which makes this cast hold.
        return (ActivityGuideSetInfoBinding)bind(bindingComponent, rootView, R.layout.activity_guide_set_info);
    }

    @NonNull
    public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated unattached and with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return (ActivityGuideSetInfoBinding)inflateInternal(inflater, R.layout.activity_guide_set_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideSetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false leaves the view detached; the caller must place getRoot()
        // itself.
        return (ActivityGuideSetInfoBinding)inflateInternal(inflater, R.layout.activity_guide_set_info, null, false, bindingComponent);
    }
}
