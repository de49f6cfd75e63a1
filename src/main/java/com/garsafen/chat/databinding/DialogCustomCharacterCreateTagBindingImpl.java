/*
 * Supplies the create-tag dialog binding: it maps the root and six id'd views into a seven-slot
 * array, passes the six to the parent class and starts with a pending pass. The three Boolean
 * setters only store their values and raise no dirty bit. executeBindings writes nothing to the
 * views, so a pass just clears mDirtyFlags.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogCustomCharacterCreateTagBindingImpl extends DialogCustomCharacterCreateTagBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes the array slot for each view id; slot 0 is the root FrameLayout, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_edit, 3);
        sViewsWithIds.put(R.id.et_tag, 4);
        sViewsWithIds.put(R.id.tv_limit, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCustomCharacterCreateTagBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCustomCharacterCreateTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit set here; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x8L;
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

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Example: id 4 with Boolean.TRUE reaches setChecked; id 4 with a String throws
        // ClassCastException at the cast; an unknown id returns false and stores nothing.
        if (31 == variableId) {
            setShowPhoneLogin((Boolean) variable);
        }
        else if (4 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (35 == variableId) {
            setShowWXLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@androidx.annotation.Nullable Boolean Checked) {
        // The value is only stored; no dirty bit or rebind follows, so getChecked sees the new
        // value while the views are not touched.
        this.mChecked = Checked;
    }
    @Override
    public void setShowPhoneLogin(@androidx.annotation.Nullable Boolean ShowPhoneLogin) {
        this.mShowPhoneLogin = ShowPhoneLogin;
    }
    @Override
    public void setShowWXLogin(@androidx.annotation.Nullable Boolean ShowWXLogin) {
        this.mShowWXLogin = ShowWXLogin;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
