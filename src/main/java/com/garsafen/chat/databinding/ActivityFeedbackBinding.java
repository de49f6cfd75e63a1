/*
 * Holds the views of the feedback layout along with two bindable values: the order selection hint
 * text and a Boolean that controls the order section's visibility. The views are three
 * AppCompatEditTexts, two RecyclerViews, a BaseTitleBar, a RoundedTextView and a TextView for the
 * input length. The setters are abstract so the concrete subclass can record dirty bits and
 * schedule a rebind. The getters just return the protected fields, which stay null until a setter
 * runs. All bind and inflate overloads resolve to R.layout.activity_feedback and use the default
 * binding component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.base.view.BaseTitleBar;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    /**
    * AppCompatEditText
    * androidx.appcompat.widget.AppCompatEditText
    */
    @NonNull
    public final AppCompatEditText etContact;
    /**
    * AppCompatEditText
    * androidx.appcompat.widget.AppCompatEditText
    */
    @NonNull
    public final AppCompatEditText etFeedbackContent;
    /**
    * AppCompatEditText
    * androidx.appcompat.widget.AppCompatEditText
    */
    @NonNull
    public final AppCompatEditText etOrder;
    /**
    * androidx.recyclerview.widget.RecyclerView
    */
    @NonNull
    public final RecyclerView recycleView;
    /**
    * androidx.recyclerview.widget.RecyclerView
    */
    @NonNull
    public final RecyclerView recycleViewUpload;
    /**
    * BaseTitleBar
    * com.ixrivio.base.view.BaseTitleBar
    */
    @NonNull
    public final BaseTitleBar titleBar;
    /**
    * RoundedTextView
    * com.ixrivio.base.view.rounded.RoundedTextView
    */
    @NonNull
    public final RoundedTextView tvBtn;
    /**
    * TextView
    * android.widget.TextView
    */
    @NonNull
    public final TextView tvInputContentLength;

    /**
     * Only the subclass calls this. It passes cast view slots in parameter order, and because the
     * three AppCompatEditText parameters share a type, swapping two of them would compile and
     * silently bind the wrong field.
     */
    @SuppressWarnings("unchecked")
    public  ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etContact, AppCompatEditText etFeedbackContent, AppCompatEditText
        etOrder, RecyclerView recycleView, RecyclerView recycleViewUpload, BaseTitleBar
        titleBar, RoundedTextView tvBtn, TextView tvInputContentLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etFeedbackContent = etFeedbackContent;
        this.etOrder = etOrder;
        this.recycleView = recycleView;
        this.recycleViewUpload = recycleViewUpload;
        this.titleBar = titleBar;
        this.tvBtn = tvBtn;
        this.tvInputContentLength = tvInputContentLength;
    }
    /**
     * The subclass stores the value, marks its dirty bit and notifies property 18. Null is
     * accepted and ends up as null text on the hint view.
     */
    public abstract void setOrderSelectHint(@Nullable String orderSelectHint);
    @Nullable
    public String getOrderSelectHint() {
        // Returns the last value given to the setter, or null if none has been set.
        return mOrderSelectHint;
    }

    /**
     * The Boolean may be null. The subclass unboxes it with safeUnbox, so null behaves like false
     * and hides the order section.
     */
    public abstract void setShowOrderLayout(@Nullable Boolean showOrderLayout);
    @Nullable
    public Boolean getShowOrderLayout() {
        // This can return null even though the section is then hidden, because the raw field is
        // returned without unboxing.
        return mShowOrderLayout;
    }


    @Bindable
    protected String mOrderSelectHint;
    @Bindable
    protected Boolean mShowOrderLayout;
    /**
     * rootView must be the root of an inflated activity_feedback layout.
     */
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The layout ID selects the concrete subclass, which makes the cast hold.
        return (ActivityFeedbackBinding)bind(bindingComponent, rootView, R.layout.activity_feedback);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated unattached and with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one step; when attachToRoot is true the view is added to root.
        return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false means nothing is attached; the caller must place getRoot()
        // itself.
        return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
}
