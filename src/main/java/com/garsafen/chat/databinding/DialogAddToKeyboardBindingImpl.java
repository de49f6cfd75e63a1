/*
 * Concrete binding for the add-to-keyboard dialog. The constructor maps the inflated tree into
 * sixteen slots, casts fifteen of them into the parent's typed fields and keeps the root frame
 * privately. The dirty flag starts fully set, and invalidateAll narrows it to one bit and requests
 * a rebind. executeBindings then clears the flag without touching any view, since no variables or
 * observed fields exist.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogAddToKeyboardBindingImpl extends DialogAddToKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here, with slot 0 kept for the tagged root; 15
        // ids plus the root gives the 16 passed to mapBindings below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.cl_dialog, 6);
        sViewsWithIds.put(R.id.iv_question_avatar, 7);
        sViewsWithIds.put(R.id.fl_question, 8);
        sViewsWithIds.put(R.id.tv_question, 9);
        sViewsWithIds.put(R.id.iv_answer_avatar, 10);
        sViewsWithIds.put(R.id.fl_answer, 11);
        sViewsWithIds.put(R.id.tv_answer, 12);
        sViewsWithIds.put(R.id.ll_add_to_keyboard, 13);
        sViewsWithIds.put(R.id.tv_add_to_keyboard, 14);
        sViewsWithIds.put(R.id.iv_interrupt, 15);
    }
    /**
     * This is the root frame from slot 0; the parent class has no public field for it, so only
     * this class holds it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAddToKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAddToKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, so slots are taken out of sequence: for
        // example, clContainer takes slot 2 and ivInterrupt takes slot 15, matching the id table
        // above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on the root
        // view.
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

    /**
     * With no variables, nothing is stored, yet any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
