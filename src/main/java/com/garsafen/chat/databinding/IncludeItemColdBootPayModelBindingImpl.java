/*
 * Keeps the pay-method rows of a payment layout in sync with a nullable wxSelected flag.
 * mDirtyFlags records pending work: bit 0x1 is set by setWxSelected and bit 0x2 by invalidateAll.
 * executeBindings clears the flags under the lock and then marks exactly one of the two rows as
 * selected. requestRebind schedules that pass, so a setter call does not update the views on the
 * spot.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeItemColdBootPayModelBindingImpl extends IncludeItemColdBootPayModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeItemColdBootPayModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root in slot 0 and the two pay rows in slots 1
        // and 2. No ID map is passed, so every slot is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemColdBootPayModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rlAlipayPay.setTag(null);
        this.rlWxPay.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first binding pass runs even if wxSelected is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 39 is the variable ID that setWxSelected also passes to notifyPropertyChanged. Any other
        // ID returns false and changes nothing.
        if (39 == variableId) {
            setWxSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxSelected(@Nullable java.lang.Boolean WxSelected) {
        this.mWxSelected = WxSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wxSelected = mWxSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxWxSelected = false;

        // The mask 0x3 covers both a changed value and a full invalidation. safeUnbox turns null
        // into false, so an unset value selects the Alipay row.
        if ((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxWxSelected = androidx.databinding.ViewDataBinding.safeUnbox(wxSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlAlipayPay.setSelected(!androidxDatabindingViewDataBindingSafeUnboxWxSelected);
            this.rlWxPay.setSelected(androidxDatabindingViewDataBindingSafeUnboxWxSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wxSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
