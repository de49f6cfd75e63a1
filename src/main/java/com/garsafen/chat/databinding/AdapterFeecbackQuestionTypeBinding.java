/*
 * Exposes the single RoundedTextView of R.layout.adapter_feecback_question_type as a public final
 * field set in the constructor. Static bind and inflate overloads create instances: those without
 * a component pass DataBindingUtil's default component on, and the component overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class AdapterFeecbackQuestionTypeBinding extends ViewDataBinding {

    @NonNull
    public final RoundedTextView tvQuestionType;

    /**
     * The component, root and local field count go straight to ViewDataBinding, and only the text
     * view is kept here.
     */
    public AdapterFeecbackQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedTextView tvQuestionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestionType = tvQuestionType;
    }

    public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterFeecbackQuestionTypeBinding)bind(component, view, R.layout.adapter_feecback_question_type);
    }

    @Deprecated
    @NonNull
    public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterFeecbackQuestionTypeBinding)inflateInternal(inflater, R.layout.adapter_feecback_question_type, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterFeecbackQuestionTypeBinding)inflateInternal(inflater, R.layout.adapter_feecback_question_type, null, false, component);
    }
}
