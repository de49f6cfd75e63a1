/*
 * Concrete binding for item_new_special_offer_permission. The constructor maps the layout's views
 * into slots, passes them to the base class, and clears the root's tag before recording the
 * binding on the root. No expressions are bound, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets the flags to 0x1 and requests a rebind, and hasPendingBindings is true
 * exactly while they are non-zero.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemNewSpecialOfferPermissionBindingImpl extends ItemNewSpecialOfferPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the RelativeLayout root and slots 1 to 4 come from this map, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_per_icon, 1);
        sViewsWithIds.put(R.id.tv_per_title, 2);
        sViewsWithIds.put(R.id.iv_vip_user, 3);
        sViewsWithIds.put(R.id.iv_free_user, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNewSpecialOfferPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewSpecialOfferPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4 is ivFreeUser, 1 is ivPerIcon, 3
        // is ivVipUser and 2 is tvPerTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll overwrites it with 0x1 once this field
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
