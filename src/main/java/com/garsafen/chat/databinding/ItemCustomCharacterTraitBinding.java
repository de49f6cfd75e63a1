/*
 * Holds typed references to the three views of the item_custom_character_trait layout: an emoji
 * image, a rounded container and a personal-setting text. Its static inflate and bind overloads
 * all end in a ViewDataBinding call with that layout id, using the default binding component when
 * none is given. The result is cast to this abstract type, and the concrete object that comes back
 * supplies the binding logic.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.garsafen.chat.R;

public abstract class ItemCustomCharacterTraitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivEmoji;
    @NonNull
    public final RoundedRelativeLayout rlContainer;
    @NonNull
    public final TextView tvPersonalSetting;

    /**
     * Stores the view references once; they are final, so every holder of the binding sees the
     * same views for its whole life.
     */
    public ItemCustomCharacterTraitBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmoji, RoundedRelativeLayout rlContainer, TextView tvPersonalSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmoji = ivEmoji;
        this.rlContainer = rlContainer;
        this.tvPersonalSetting = tvPersonalSetting;
    }

    @NonNull
    public static ItemCustomCharacterTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, so callers need no component of
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomCharacterTraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add binding.getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomCharacterTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemCustomCharacterTraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_character_trait, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCustomCharacterTraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root only provides
        // layout parameters.
        return (ItemCustomCharacterTraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_character_trait, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from item_custom_character_trait, rather than
     * inflating a new one.
     */
    public static ItemCustomCharacterTraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomCharacterTraitBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemCustomCharacterTraitBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_custom_character_trait);
    }
}
