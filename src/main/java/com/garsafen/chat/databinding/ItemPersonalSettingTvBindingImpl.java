/*
 * Binds item_personal_setting_tv by mapping its root RoundedRelativeLayout, emoji image and text
 * view into an array and handing them to the parent class. No variables or observable fields
 * exist. invalidateAll marks a rebind pending with 0x1, and executeBindings only resets that mark
 * to 0.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemPersonalSettingTvBindingImpl extends ItemPersonalSettingTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_emoji and tv_personal_setting take slots 1 and 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_emoji, 1);
        sViewsWithIds.put(R.id.tv_personal_setting, 2);
    }
    private long mDirtyFlags;

    public ItemPersonalSettingTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalSettingTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes rlContainer; slots 1 and 2 fill the image and the text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // -1 starts with all bits dirty; invalidateAll then sets the single bit in use.
        this.mDirtyFlags = -1L;
        // Clears the root's tag, which the binding library reads while mapping views.
        this.rlContainer.setTag(null);
        // Lets the binding be retrieved from the root view later.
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
            // Any nonzero value, including the initial 0x1, means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing it, because the layout defines none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the flag reset is the only effect.
            mDirtyFlags = 0;
        }
    }

}
