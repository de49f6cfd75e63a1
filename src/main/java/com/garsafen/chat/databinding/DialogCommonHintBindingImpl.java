/*
 * Pushes the dialog's strings into its views: the title, the OK and cancel button labels and a
 * hint line, with each button and the hint hidden when its text is null or empty. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later snapshots and clears the flags and updates only the views whose bits, or
 * the all-views bit 0x20, are set. The constructor maps the seven views, clears their tags and
 * calls invalidateAll so the first pass writes every bound view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogCommonHintBindingImpl extends DialogCommonHintBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 5 and 6 of the seven-slot
        // bindings array; slots 0 to 4 hold the root and the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Hint line; it has no public field and is reached only through this reference.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    public DialogCommonHintBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array, one slot per mapped view, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been looked up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancelBtn.setTag(null);
        this.tvOkBtn.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come last, because the pass it schedules needs every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so one pass rewrites all
                // bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An id this layout does not handle returns false and stores nothing; a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setSureBtnText((String) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setDescription((String) variable);
        }
        else if (3 == variableId) {
            setCancelBtnText((String) variable);
        }
        else if (6 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSureBtnText(@androidx.annotation.Nullable String SureBtnText) {
        this.mSureBtnText = SureBtnText;
        // The lock guards mDirtyFlags because a setter may run on a different thread from
        // executeBindings; the bit is set before requestRebind so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 36 are told before the rebind is requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setCancelBtnText(@androidx.annotation.Nullable String CancelBtnText) {
        this.mCancelBtnText = CancelBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHint(@androidx.annotation.Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a setter that runs during this pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sureBtnText = mSureBtnText;
        java.lang.String title = mTitle;
        java.lang.String cancelBtnText = mCancelBtnText;
        java.lang.String hint = mHint;
        int tvOkBtnVISIBLETvOkBtnGONEInt = 0;
        int tvCancelBtnVISIBLETvCancelBtnGONEInt = 0;
        int hintVisibility = 0;

        // 0x21 combines the sureBtnText bit with the all-views bit. Example: after setTitle alone
        // the flags are 0x2, so this block, the cancel block and the hint block are skipped and
        // only the title is written.
        if ((dirtyFlags & 0x21L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the OK button with
            // GONE, which also frees its layout space.
            boolean hasSureBtnText = !android.text.TextUtils.isEmpty(sureBtnText);
            if((dirtyFlags & 0x21L) != 0) {
                if(hasSureBtnText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // hidden when the text is empty
            tvOkBtnVISIBLETvOkBtnGONEInt = ((hasSureBtnText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            boolean hasCancelBtnText = !android.text.TextUtils.isEmpty(cancelBtnText);
            if((dirtyFlags & 0x28L) != 0) {
                if(hasCancelBtnText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // hidden when the text is empty
            tvCancelBtnVISIBLETvCancelBtnGONEInt = ((hasCancelBtnText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is the hint bit 0x10 plus the all-views bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            boolean hasHint = !android.text.TextUtils.isEmpty(hint);
            if((dirtyFlags & 0x30L) != 0) {
                if(hasHint) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // hidden when the text is empty
            hintVisibility = ((hasHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is worked out in the blocks above and applied here together with the text, so
        // a view's text and visibility change in the same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hint);
            this.mboundView2.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelBtn, cancelBtnText);
            this.tvCancelBtn.setVisibility(tvCancelBtnVISIBLETvCancelBtnGONEInt);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOkBtn, sureBtnText);
            this.tvOkBtn.setVisibility(tvOkBtnVISIBLETvOkBtnGONEInt);
        }
        // The title has no visibility rule: a null or empty title is written as it is and the view
        // stays visible.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag: 0x1 sureBtnText, 0x2 title, 0x8 cancelBtnText, 0x10 hint, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
