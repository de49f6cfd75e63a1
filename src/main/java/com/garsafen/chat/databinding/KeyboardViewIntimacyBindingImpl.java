/*
 * Supplies the concrete binding for the intimacy layout. The constructor collects nine slots from
 * the root with mapBindings and the static id table. It then passes them to the parent constructor
 * in the parent's parameter order. With no variables, the dirty flag only records whether a rebind
 * is pending between invalidateAll and executeBindings.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class KeyboardViewIntimacyBindingImpl extends KeyboardViewIntimacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from this table and slot 0 is the root container, which is why
        // mapBindings is asked for nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ruler_view, 2);
        sViewsWithIds.put(R.id.iv_heart, 3);
        sViewsWithIds.put(R.id.pag_view, 4);
        sViewsWithIds.put(R.id.tv_intimacy_percent, 5);
        sViewsWithIds.put(R.id.tv_keyboard_intimacy_title, 6);
        sViewsWithIds.put(R.id.tv_intimacy_desc, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }

    public KeyboardViewIntimacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KeyboardViewIntimacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tv_intimacy_desc is slot 7 but the
        // sixth view argument, and tv_intimacy_percent is slot 5 but the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (org.libpag.PAGView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garsafen.chat.view.VerticalRulerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rlBaseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; hasPendingBindings stays true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x1L;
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
            // Accepts any id and reports it as set without storing anything.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change from one ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
