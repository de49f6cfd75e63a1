/*
 * Holds typed references to the delete/add icon, rounded tag container and name text of the
 * item_dialog_channel_recycler layout, along with one bindable String, mName. The static inflate
 * and bind overloads end in a ViewDataBinding call with that layout id, using the default
 * component when none is given. getName reads the stored field, while setName is left abstract, so
 * storing a name and refreshing the views belongs to the concrete subclass.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

public abstract class ItemDialogChannelRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteAdd;
    @NonNull
    public final RoundedLinearLayout rlTag;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected String mName;

    /**
     * The view references are final and assigned once here, from the views found in the inflated
     * layout.
     */
    public ItemDialogChannelRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteAdd, RoundedLinearLayout rlTag, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteAdd = ivDeleteAdd;
        this.rlTag = rlTag;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds binding.getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemDialogChannelRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_channel_recycler, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The view is attached to root only when attachToRoot is true; otherwise root only shapes
        // the layout parameters.
        return (ItemDialogChannelRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_channel_recycler, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_dialog_channel_recycler rather than creating a new
     * one.
     */
    public static ItemDialogChannelRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChannelRecyclerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemDialogChannelRecyclerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_dialog_channel_recycler);
    }

    @Nullable
    public String getName() {
        // Returns the last value stored in mName, or null if no name has been set.
        return mName;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and when the views are
     * rebound.
     */
    public abstract void setName(@Nullable String value);
}
