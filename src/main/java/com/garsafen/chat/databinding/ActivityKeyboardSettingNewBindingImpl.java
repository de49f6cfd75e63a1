/*
 * Builds the newer keyboard settings binding. A single mapBindings pass collects eleven views with
 * ids plus the root into a slot array, and these are passed to the abstract parent in its
 * parameter order. A long dirty flag, read and written under synchronized(this), tracks pending
 * rebinds. With no variables or observed fields, executeBindings does nothing except clear that
 * flag.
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

public class ActivityKeyboardSettingNewBindingImpl extends ActivityKeyboardSettingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids fill slots 1 through 11 and the array size below is 12.
        // A new id needs a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_male, 2);
        sViewsWithIds.put(R.id.iv_male_avatar, 3);
        sViewsWithIds.put(R.id.iv_male_tag, 4);
        sViewsWithIds.put(R.id.ll_female, 5);
        sViewsWithIds.put(R.id.iv_female_avatar, 6);
        sViewsWithIds.put(R.id.iv_female_tag, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.date_picker_view, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityKeyboardSettingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by the slots above; for example, bindings[9] is
        // the view with id date_picker_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardSettingNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical field order, so the slots are read out of order: ivBack
        // from slot 10, tvTitle from slot 1, tvSave from slot 11.
        super(bindingComponent, root, 0
            , (top.leefeng.datepicker.DatePickerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with bit 0x1, and requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones initial value, count as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is accepted and nothing changes.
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
            // Clearing the flags is the only effect. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
