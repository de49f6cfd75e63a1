/*
 * Concrete binding for the special offer dialog: mapBindings fills a 29-slot array from the root,
 * the slots are handed to the parent constructor, and slot 1, an unnamed RoundedLinearLayout, is
 * kept here. Its visibility follows showPayLoading. Updates go through a dirty-flag bitmask.
 * setShowPayLoading sets bit 0x1 and invalidateAll sets bit 0x2, each under the instance lock, and
 * each then requests a rebind. executeBindings later takes and clears the bits and applies the
 * visibility. Either bit triggers the same update.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class DialogNewSpecialOfferBindingImpl extends DialogNewSpecialOfferBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // mapBindings locates those two views by their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_special_offer_anim_container, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.iv_box, 5);
        sViewsWithIds.put(R.id.iv_box_lid, 6);
        sViewsWithIds.put(R.id.iv_star1, 7);
        sViewsWithIds.put(R.id.iv_star2, 8);
        sViewsWithIds.put(R.id.fl_price, 9);
        sViewsWithIds.put(R.id.iv_label, 10);
        sViewsWithIds.put(R.id.vw_assist_line, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        sViewsWithIds.put(R.id.cl_special_offer_content_container, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.iv_content_top, 17);
        sViewsWithIds.put(R.id.tv_content_title, 18);
        sViewsWithIds.put(R.id.ll_content_container, 19);
        sViewsWithIds.put(R.id.tv_content_price, 20);
        sViewsWithIds.put(R.id.tv_content_residue_count, 21);
        sViewsWithIds.put(R.id.ll_content_card, 22);
        sViewsWithIds.put(R.id.tv_vip_description, 23);
        sViewsWithIds.put(R.id.tv_btn, 24);
        sViewsWithIds.put(R.id.rl_agree, 25);
        sViewsWithIds.put(R.id.cb_agree, 26);
        sViewsWithIds.put(R.id.tv_vip_agreement, 27);
        sViewsWithIds.put(R.id.view_agree, 28);
    }
    // views
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedLinearLayout mboundView1;

    /**
     * 29 is the highest slot, 28, plus one; mapBindings walks the hierarchy under root and places
     * each view at its slot.
     */
    public DialogNewSpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogNewSpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.garsafen.chat.view.StrokeTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.garsafen.chat.view.rollingtextview.RollingTextView) bindings[13]
            , (com.garsafen.chat.view.AppCompatTypefaceTextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find these two views, so other code reading
        // View tags does not see them.
        this.flRoot.setTag(null);
        this.mboundView1 = (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a later DataBindingUtil lookup on that view
        // returns this same instance.
        setRootTag(root);
        // Forces a first bind, so slot 1 starts out GONE because the initial null value unboxes to
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but a pending 0x1 bit is not lost in effect, since
                // executeBindings treats 0x2 exactly as it treats 0x1.
                mDirtyFlags = 0x2L;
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
        // 30 is the id this binding uses for showPayLoading, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (30 == variableId) {
            // A non-Boolean argument throws ClassCastException here; null is accepted and later
            // reads as false.
            setShowPayLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPayLoading(@Nullable Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings, which reads and clears
            // the flags under the same lock, so a set that races a running bind still triggers
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of running it, so several sets before the next frame
        // collapse into one visibility update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: a set arriving after this point marks the flags again and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPayLoading = mShowPayLoading;
        // Starts at 0, the value of View.VISIBLE, but it is written to the view only when a flag
        // bit is set, and in that case it has just been recomputed.
        int showPayLoadingViewVISIBLEViewGONE = 0;

        // 0x3 covers both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero, so visibility is recomputed even if showPayLoading was never set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ShowPayLoading ? View.VISIBLE : View.GONE
                showPayLoadingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading)) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // True shows the container; false or null gives GONE, which also removes it from
            // layout.
            this.mboundView1.setVisibility(showPayLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPayLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
