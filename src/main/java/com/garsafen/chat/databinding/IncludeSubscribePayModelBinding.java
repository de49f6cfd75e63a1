/*
 * Defines the views and bindable state of the subscribe payment layout: two pay-method rows and a
 * nullable wxSelected flag. Reading the flag is implemented here, while setting it is left to the
 * generated subclass, which must also schedule the view update. The static inflate and bind
 * overloads pass layout include_subscribe_pay_model to ViewDataBinding helpers, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class IncludeSubscribePayModelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAlipayPay;
    @NonNull
    public final RelativeLayout rlWxPay;
    /**
     * Stays null until a setter runs, so readers of this flag must handle null.
     */
    @Bindable
    protected Boolean mWxSelected;

    /**
     * Called by the library's concrete subclass with the two rows found in the inflated layout.
     */
    public IncludeSubscribePayModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAlipayPay, RelativeLayout rlWxPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAlipayPay = rlAlipayPay;
        this.rlWxPay = rlWxPay;
    }

    @NonNull
    public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no root and no attachment. The caller adds the returned root to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (IncludeSubscribePayModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_subscribe_pay_model, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return (IncludeSubscribePayModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_subscribe_pay_model, root, attachToRoot, _bindingComponent);
    }

    public static IncludeSubscribePayModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSubscribePayModelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from include_subscribe_pay_model.
        return (IncludeSubscribePayModelBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.include_subscribe_pay_model);
    }

    @Nullable
    public Boolean getWxSelected() {
        return mWxSelected;
    }

    /**
     * Abstract, so that the subclass can store the value, mark it dirty and request a rebind.
     */
    public abstract void setWxSelected(@Nullable Boolean value);
}
