/*
 * Exposes the two views of R.layout.adapter_feecback_image, a delete ImageView and a
 * RoundedImageView, as public final fields set once in the constructor. Static bind and inflate
 * overloads produce instances: the component-free ones pass DataBindingUtil's default component
 * on, and the component overloads call ViewDataBinding.bind or inflateInternal with the layout id
 * and cast the result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class AdapterFeecbackImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final RoundedImageView ivImg;

    /**
     * ivDel comes before ivImg here, and the implementing subclass must pass its slots in that
     * order.
     */
    public AdapterFeecbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDel, RoundedImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivImg = ivImg;
    }

    public static AdapterFeecbackImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFeecbackImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterFeecbackImageBinding)bind(component, view, R.layout.adapter_feecback_image);
    }

    @Deprecated
    @NonNull
    public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterFeecbackImageBinding)inflateInternal(inflater, R.layout.adapter_feecback_image, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterFeecbackImageBinding)inflateInternal(inflater, R.layout.adapter_feecback_image, null, false, component);
    }
}
