/*
 * Concrete binding for the dialog_tutorials_channel layout: a FrameLayout root with nine id-tagged
 * views and no bound expressions. The public constructor has mapBindings fill a ten-slot array
 * from the view tree. The private constructor casts each slot to its view type and hands it to the
 * abstract superclass. Since nothing is bound, a rebind pass only clears the dirty flag that
 * invalidateAll set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogTutorialsChannelBindingImpl extends DialogTutorialsChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; slot 0 is the root, so the nine ids use slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_mine_channel, 3);
        sViewsWithIds.put(R.id.tv_prompt, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tv_recommend_title, 6);
        sViewsWithIds.put(R.id.all_recommend_channel, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    /**
     * Non-zero at start so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTutorialsChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTutorialsChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.all_recommend_channel is slot 7, which is cast to AutoLinearLayout
        // and passed first as allRecommendChannel. The superclass orders views alphabetically by
        // field name, while slots follow the table.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[7]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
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
        // Returns true for every variable id without storing anything; no variable fields exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
