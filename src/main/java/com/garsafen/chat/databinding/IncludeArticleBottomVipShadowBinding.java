/*
 * Holds references to the shadow container and the two text views of the
 * include_article_bottom_vip_shadow layout, and supplies the static factories that create or
 * attach a binding for it. The overloads without a component argument fetch the default data
 * binding component and forward to the overloads that take one. Those overloads give the layout id
 * to the inherited inflateInternal or bind helper, which returns a binding typed as the base
 * class, and cast it back to this type. The constructor only stores the three views it is given,
 * and the fields are final.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.PressedAlphaTextView;

public abstract class IncludeArticleBottomVipShadowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llShadow;

    @NonNull
    public final PressedAlphaTextView tvVipLockShadow;

    @NonNull
    public final TextView tvVipLockTitleShadow;

    /**
     * The three views are kept exactly as the caller passes them. Any caller must give them in the
     * order container, lock text, title text.
     */
    public IncludeArticleBottomVipShadowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llShadow, PressedAlphaTextView tvVipLockShadow,
            TextView tvVipLockTitleShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShadow = llShadow;
        this.tvVipLockShadow = tvVipLockShadow;
        this.tvVipLockTitleShadow = tvVipLockTitleShadow;
    }

    public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view) {
        // Obtains the default component, then uses the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the inherited helper which layout this view came from. The cast
        // narrows the base-typed result.
        return (IncludeArticleBottomVipShadowBinding)bind(component, view, R.layout.include_article_bottom_vip_shadow);
    }

    @NonNull
    public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inherited helper does the inflation and creates the binding. This method adds only
        // the layout id and the cast.
        return (IncludeArticleBottomVipShadowBinding)inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view whose XML layout
        // parameters are not resolved against a parent.
        return (IncludeArticleBottomVipShadowBinding)inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, null, false, component);
    }
}
