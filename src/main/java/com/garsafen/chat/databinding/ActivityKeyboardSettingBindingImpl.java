/*
 * Builds the keyboard settings binding. One pass over the inflated tree locates the seven views
 * with ids plus the root, and the views go to the abstract parent. A dirty-flag field, guarded by
 * synchronized(this), records whether a rebind is pending. The binding holds no variables or
 * observed fields, so executeBindings only clears that flag.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ActivityKeyboardSettingBindingImpl extends ActivityKeyboardSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 through 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_keyboard_settings, 3);
        sViewsWithIds.put(R.id.rl_gender, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.rl_age, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityKeyboardSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slots above; for
        // example, bindings[3] holds the view with id ll_keyboard_settings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Views are taken in the parent's parameter order, not slot
        // order, so ivBack comes from slot 1 and rlAge from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding dirty, and requestRebind schedules
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Zeroing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
