/*
 * Exposes the PAGView of the fragment_subscribe_top_anim layout together with the static factories
 * that produce a binding for it. The factories without a component argument take the default data
 * binding component and delegate to the overloads that take one. Those give the layout id to the
 * inherited inflateInternal or bind helper and cast the result to this type. The concrete subclass
 * supplies the view through the constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

import org.libpag.PAGView;

public abstract class FragmentSubscribeTopAnimBinding extends ViewDataBinding {

    @NonNull
    public final PAGView pagAnim;

    /**
     * Only records the view, which the subclass takes from slot 1 of its mapped array.
     */
    public FragmentSubscribeTopAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PAGView pagAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagAnim = pagAnim;
    }

    public static FragmentSubscribeTopAnimBinding bind(@NonNull View view) {
        // Uses the default component and then delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeTopAnimBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the helper which layout this view was inflated from.
        return (FragmentSubscribeTopAnimBinding)bind(component, view, R.layout.fragment_subscribe_top_anim);
    }

    @NonNull
    public static FragmentSubscribeTopAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubscribeTopAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeTopAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSubscribeTopAnimBinding)inflateInternal(inflater, R.layout.fragment_subscribe_top_anim, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeTopAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root is detached.
        return (FragmentSubscribeTopAnimBinding)inflateInternal(inflater, R.layout.fragment_subscribe_top_anim, null, false, component);
    }
}
