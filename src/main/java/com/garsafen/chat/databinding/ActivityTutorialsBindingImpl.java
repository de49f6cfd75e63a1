/*
 * Fills the view fields of ActivityTutorialsBinding from the activity_tutorials view tree. The
 * layout has no variables, includes or observed fields, so the dirty-flag cycle is minimal:
 * invalidateAll sets a single bit and requests a rebind, and executeBindings only clears it. The
 * constructor maps eight slots, with slot 0 as the root RelativeLayout, and calls invalidateAll
 * once.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityTutorialsBindingImpl extends ActivityTutorialsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id-to-slot table is needed; the ids map to
        // slots 1 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.iv_bg_top, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tab_layout_wrap, 4);
        sViewsWithIds.put(R.id.view_page, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.EmptyView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.garsafen.chat.view.TabLayoutWrap) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit keeps hasPendingBindings true until the next executeBindings
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
