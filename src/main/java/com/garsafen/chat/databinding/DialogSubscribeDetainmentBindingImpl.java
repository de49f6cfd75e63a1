/*
 * Concrete binding for the dialog_subscribe_detainment layout: a FrameLayout root with thirteen
 * id-tagged views and no bound expressions. The public constructor has mapBindings fill a
 * fourteen-slot array by walking the view tree. The private constructor casts each slot to its
 * view type and passes it to the abstract superclass. With nothing to evaluate, invalidateAll
 * raises a dirty flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogSubscribeDetainmentBindingImpl extends DialogSubscribeDetainmentBinding  {

    /**
     * Null because this layout uses no include tags whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the thirteen ids
        // fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_price_line, 2);
        sViewsWithIds.put(R.id.iv_down_arrow, 3);
        sViewsWithIds.put(R.id.tv_coupon, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_price_hint, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_price_unit, 8);
        sViewsWithIds.put(R.id.tv_discount_countdown_font, 9);
        sViewsWithIds.put(R.id.cus_countdown, 10);
        sViewsWithIds.put(R.id.iv_btn, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.tv_countdown, 13);
    }
    /**
     * Starts non-zero so the binding counts as pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSubscribeDetainmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is one root slot plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSubscribeDetainmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.iv_btn is slot 11, which is cast to FrameLayout and passed third as
        // ivBtn. The superclass takes views in alphabetical field order while slots follow the
        // table above, so the two orders differ throughout.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag read during mapping now that the root has been bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id as accepted and stores nothing, since no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so no change reaches this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
