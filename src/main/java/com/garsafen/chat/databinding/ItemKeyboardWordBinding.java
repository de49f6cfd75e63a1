/*
 * Exposes the single word text view of the keyboard word item layout as a data-binding class. The
 * overloads without a component fill it in from DataBindingUtil. Every inflate and bind path
 * passes layout item_keyboard_word to a ViewDataBinding helper, which builds the concrete
 * subclass.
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

import com.garsafen.chat.R;

public abstract class ItemKeyboardWordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvWord;

    /**
     * Called by the library's concrete subclass with the text view found in the inflated layout.
     */
    public ItemKeyboardWordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWord = tvWord;
    }

    @NonNull
    public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no root and no attachment, so the caller must attach the returned root itself.
     */
    @Deprecated
    @NonNull
    public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemKeyboardWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_keyboard_word, null, false, _bindingComponent);
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ItemKeyboardWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemKeyboardWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_keyboard_word, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemKeyboardWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_keyboard_word.
     */
    @Deprecated
    public static ItemKeyboardWordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemKeyboardWordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_keyboard_word);
    }
}
