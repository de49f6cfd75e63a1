/*
 * Concrete feedback binding that drives three views from the two variables. Each setter stores its
 * value, ORs in its dirty bit, notifies its property ID and requests a rebind. executeBindings
 * takes a copy of the flags and clears them under a lock. It then sets the visibility of slots 1–3
 * when the show bit or the full-refresh bit is set, and sets slot 3's text when the hint bit or
 * the full-refresh bit is set. Slots 1–3 are filled by mapBindings even though they are not in the
 * ID table.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garsafen.chat.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs take slots 4–11; slots 0–3 are the root and the three views driven by the
        // variables.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.et_feedback_content, 6);
        sViewsWithIds.put(R.id.tv_input_content_length, 7);
        sViewsWithIds.put(R.id.recycle_view_upload, 8);
        sViewsWithIds.put(R.id.et_order, 9);
        sViewsWithIds.put(R.id.et_contact, 10);
        sViewsWithIds.put(R.id.tv_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedRelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order; for
        // example, etContact comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixrivio.base.view.BaseTitleBar) bindings[4]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared after mapping, and the references are kept so executeBindings
        // can update them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass applies both the visibility and the hint
        // text even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit. It is part of both masks, 0x6 and 0x5, so one
                // invalidation refreshes every expression.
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
        // 18 and 29 are the same property IDs the setters pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown ID returns
        // false.
        if (18 == variableId) {
            setOrderSelectHint((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setShowOrderLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSelectHint(@Nullable java.lang.String OrderSelectHint) {
        this.mOrderSelectHint = OrderSelectHint;
        synchronized(this) {
            // Bit 0x1 belongs to orderSelectHint and is tested by the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowOrderLayout(@Nullable java.lang.Boolean ShowOrderLayout) {
        this.mShowOrderLayout = ShowOrderLayout;
        synchronized(this) {
            // Bit 0x2 belongs to showOrderLayout and is tested by the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit again and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSelectHint = mOrderSelectHint;
        java.lang.Boolean showOrderLayout = mShowOrderLayout;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOrderLayout = false;
        int showOrderLayoutViewVISIBLEViewGONE = 0;

        // 0x6 is the show bit 0x2 plus the full-refresh bit 0x4. A hint-only change (0x1) skips
        // the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout)
                    androidxDatabindingViewDataBindingSafeUnboxShowOrderLayout = androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout);
                // The same test as above; it only records in the local copy which branch was
                // taken.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowOrderLayout) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(showOrderLayout) ? View.VISIBLE : View.GONE
            showOrderLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowOrderLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one visibility value, so the order section shows or hides as a
            // unit.
            this.mboundView1.setVisibility(showOrderLayoutViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showOrderLayoutViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(showOrderLayoutViewVISIBLEViewGONE);
        }
        // 0x5 is the hint bit plus the full-refresh bit. For example, a call to setShowOrderLayout
        // alone leaves 0x2 set, 0x2 & 0x5 is 0, and the text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the
            // update when it is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, orderSelectHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSelectHint
        flag 1 (0x2L): showOrderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
