/*
 * Supplies the concrete binding for the keyboard parent layout. The constructor asks mapBindings
 * to collect thirteen view slots from the root, using the static id-to-slot table. It then hands
 * those slots to the parent constructor in the order the parent declares. The dirty-flag methods
 * only track whether a rebind is pending: invalidateAll marks it and executeBindings clears it.
 * Neither variable setter marks the flag or writes to any view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class KeyboardParentViewBindingImpl extends KeyboardParentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not
        // listed; the constructor treats it as the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.candidates_view, 1);
        sViewsWithIds.put(R.id.fl_kb_container_container, 2);
        sViewsWithIds.put(R.id.vw_place_holder, 3);
        sViewsWithIds.put(R.id.rl_right_container, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
        sViewsWithIds.put(R.id.tv_toast, 8);
        sViewsWithIds.put(R.id.fl_guide_container, 9);
        sViewsWithIds.put(R.id.triangle_model_hint, 10);
        sViewsWithIds.put(R.id.ids_model_hint, 11);
        sViewsWithIds.put(R.id.tv_model_hint, 12);
    }

    public KeyboardParentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root at slot 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KeyboardParentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 9
        // (fl_guide_container) goes to flGuideContainer, the third argument after candidatesView
        // and the root. The included layout at slot 1 is wrapped by
        // IncludeCandidatesViewBinding.bind, and the argument becomes null when that slot is
        // empty.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? IncludeCandidatesViewBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garsafen.chat.view.TriangleView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the root container's tag; setRootTag then records this binding on the root view,
        // and invalidateAll leaves a rebind pending.
        this.clKeyboardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x4L;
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
        // Variable ids 33 and 28 are routed to the two setters; any other id is reported as not
        // set by returning false.
        if (33 == variableId) {
            setShowReplay((Boolean) variable);
        }
        else if (28 == variableId) {
            setShowInputMethodView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowReplay(@Nullable Boolean ShowReplay) {
        // Only stores the value; no dirty flag is set and no view changes here.
        this.mShowReplay = ShowReplay;
    }
    @Override
    public void setShowInputMethodView(@Nullable Boolean ShowInputMethodView) {
        this.mShowInputMethodView = ShowInputMethodView;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the three methods see one consistent value. No view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
