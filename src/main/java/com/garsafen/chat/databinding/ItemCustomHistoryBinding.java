/*
 * Holds typed references to the four views of the item_custom_history layout: avatar, add-status
 * label, creation time and name. Its static inflate and bind overloads all end in a
 * ViewDataBinding call with that layout id, falling back to the default binding component when
 * none is given. Callers use the returned object to reach these views without looking them up by
 * id.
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

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public abstract class ItemCustomHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final RoundedTextView tvAddStatus;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvPersonalName;

    /**
     * The constructor only records the views it is given; the concrete binding passes them in from
     * its slot array.
     */
    public ItemCustomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, RoundedTextView tvAddStatus, TextView tvCreateTime, TextView tvPersonalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAddStatus = tvAddStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvPersonalName = tvPersonalName;
    }

    @NonNull
    public static ItemCustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places binding.getRoot() into
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemCustomHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_history, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout parameters; the view joins root only if attachToRoot is true.
        return (ItemCustomHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_history, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from item_custom_history instead of inflating a new
     * one.
     */
    public static ItemCustomHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomHistoryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemCustomHistoryBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_custom_history);
    }
}
