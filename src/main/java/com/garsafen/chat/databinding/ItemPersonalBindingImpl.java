/*
 * Concrete binding for item_personal. The constructor finds every view in one walk of the inflated
 * tree, hands eleven of them to the parent class and keeps the RelativeLayout root for itself. The
 * layout declares no variables and no observable fields, so executeBindings writes nothing to the
 * views. After construction, mDirtyFlags only moves between 1, set by invalidateAll, and 0,
 * cleared by executeBindings. hasPendingBindings reports which of the two it currently holds.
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

public class ItemPersonalBindingImpl extends ItemPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by
        // the root without an entry here, so the ids use slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.iv_personal, 2);
        sViewsWithIds.put(R.id.iv_label_new, 3);
        sViewsWithIds.put(R.id.iv_label_fire, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_vip_tag, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.tv_use_count, 8);
        sViewsWithIds.put(R.id.tv_recommend_title, 9);
        sViewsWithIds.put(R.id.rating_star, 10);
        sViewsWithIds.put(R.id.iv_sort, 11);
    }
    /**
     * Bit 0x1 means a rebind is pending; no other bit is used because there are no variables.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the 11 id-mapped views; sIncludes is null, so no included
        // layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters; for example,
        // ivLabelFire sits in slot 4 but is the second view argument.
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.garsafen.chat.view.ratingstar.RatingStarView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag, which the binding library reads while mapping views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock, which hasPendingBindings and executeBindings
        // also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // No variables exist, so nothing is stored and true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can change, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no expressions target the views, so they keep what the
            // layout set.
            mDirtyFlags = 0;
        }
    }

}
