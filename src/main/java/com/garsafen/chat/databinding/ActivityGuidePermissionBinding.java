/*
 * Holds the views of the activity_guide_permission layout: a back ImageView, a top background
 * image, a title, an FKerVideoView playerView and a RoundedTextView for tutorials. It also holds
 * two rows, each a RelativeLayout with its own TextView and ImageView. The layout declares no
 * variables, so this type only exposes final view references. All bind and inflate overloads
 * resolve to R.layout.activity_guide_permission through ViewDataBinding and cast the result to
 * this type, using DataBindingUtil.getDefaultComponent() when no binding component is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.velvinor.kpler.FKerVideoView;
import com.garsafen.chat.R;

public abstract class ActivityGuidePermissionBinding extends ViewDataBinding {

    /**
    * ImageView
    * android.widget.ImageView
    */
    @NonNull
    public final ImageView ivBack;
    /**
    * ImageView
    * android.widget.ImageView
    */
    @NonNull
    public final ImageView ivFirstToPermission;
    /**
    * ImageView
    * android.widget.ImageView
    */
    @NonNull
    public final ImageView ivSecondToPermission;
    /**
    * ImageView
    * android.widget.ImageView
    */
    @NonNull
    public final ImageView ivTopBg;
    /**
    * FKerVideoView
    * com.velvinor.kpler.FKerVideoView
    */
    @NonNull
    public final FKerVideoView playerView;
    /**
    * RelativeLayout
    * android.widget.RelativeLayout
    */
    @NonNull
    public final RelativeLayout rlFirst;
    /**
    * RelativeLayout
    * android.widget.RelativeLayout
    */
    @NonNull
    public final RelativeLayout rlSecond;
    /**
    * TextView
    * android.widget.TextView
    */
    @NonNull
    public final TextView tvFirst;
    /**
    * RoundedTextView
    * com.ixrivio.base.view.rounded.RoundedTextView
    */
    @NonNull
    public final RoundedTextView tvLookTutorials;
    /**
    * TextView
    * android.widget.TextView
    */
    @NonNull
    public final TextView tvSecond;
    /**
    * TextView
    * android.widget.TextView
    */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only the subclass calls this, passing cast slots in this parameter order. There are four
     * ImageView, three TextView and two RelativeLayout parameters, and swapping any two of the
     * same type would compile but bind the wrong view.
     */
    @SuppressWarnings("unchecked")
    public  ActivityGuidePermissionBinding(Object _bindingComponent, View _root, int
        _localFieldCount, ImageView ivBack, ImageView ivFirstToPermission, ImageView
        ivSecondToPermission, ImageView ivTopBg, FKerVideoView playerView, RelativeLayout
        rlFirst, RelativeLayout rlSecond, TextView tvFirst, RoundedTextView tvLookTutorials,
        TextView tvSecond, TextView tvTitle) {
        // The super call must run first; ViewDataBinding stores the root and component before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFirstToPermission = ivFirstToPermission;
        this.ivSecondToPermission = ivSecondToPermission;
        this.ivTopBg = ivTopBg;
        this.playerView = playerView;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.tvFirst = tvFirst;
        this.tvLookTutorials = tvLookTutorials;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }

    /**
     * rootView must be the root of an inflated activity_guide_permission layout. The binding
     * component falls back to the default.
     */
    public static ActivityGuidePermissionBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuidePermissionBinding bind(@NonNull View rootView, @Nullable
        Object bindingComponent) {
        // The layout ID decides which concrete binding is built, which is what makes the cast
        // hold.
        return (ActivityGuidePermissionBinding)bind(bindingComponent, rootView, R.layout.activity_guide_permission);
    }

    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload: inflated with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds together, so every field is set when this returns.
        return (ActivityGuidePermissionBinding)inflateInternal(inflater, R.layout.activity_guide_permission, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Nothing is attached and no parent layout params apply; the caller must place getRoot().
        return (ActivityGuidePermissionBinding)inflateInternal(inflater, R.layout.activity_guide_permission, null, false, bindingComponent);
    }
}
