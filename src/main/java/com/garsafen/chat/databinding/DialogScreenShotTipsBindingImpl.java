/*
 * Concrete binding for dialog_screen_shot_tips. mapBindings fills a five-slot array from the
 * inflated tree: slot 0 is the root FrameLayout, and slots 1 to 4 are the views with ids, which go
 * to the parent constructor. Variables arrive either through the typed setters or through
 * setVariable, which routes a numeric id to one of them. The rebind cycle only tracks mDirtyFlags:
 * invalidateAll sets bit 0x8 and schedules a rebind, and executeBindings clears the flags without
 * touching any view.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogScreenShotTipsBindingImpl extends DialogScreenShotTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.iv_tips_pic, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogScreenShotTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus ids 1 to 4. For example, R.id.tv_sure lands in slot 4 and
        // becomes tvSure.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogScreenShotTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags from the field initializer with bit 0x8 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id calls its setter with the value cast to Boolean. A null value passes
        // the cast, while a non-Boolean value throws ClassCastException.
        if (31 == variableId) {
            setShowPhoneLogin((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setShowWXLogin((java.lang.Boolean) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mChecked = Checked;
    }
    @Override
    public void setShowPhoneLogin(@Nullable java.lang.Boolean ShowPhoneLogin) {
        this.mShowPhoneLogin = ShowPhoneLogin;
    }
    @Override
    public void setShowWXLogin(@Nullable java.lang.Boolean ShowWXLogin) {
        this.mShowWXLogin = ShowWXLogin;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, so after this call hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
