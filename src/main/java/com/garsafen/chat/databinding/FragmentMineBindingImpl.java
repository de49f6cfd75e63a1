/*
 * Concrete binding for fragment_mine: it locates all 21 views once, then turns the showCourse and
 * showFeedbackRefund variables into View visibility. The two setters store a value, OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits under the same lock and only touches views whose inputs changed. invalidateAll sets
 * the one bit that forces every expression to be recomputed, and the constructor calls it so the
 * first pass applies all visibilities, while showVipEntrance is only stored.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 to 3 are not
        // listed: slot 0 is the root, and slots 1 to 3 are the three views carrying expressions,
        // which mapBindings fills from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.iv_user_avatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.rl_become_vip, 8);
        sViewsWithIds.put(R.id.tv_open_vip_title, 9);
        sViewsWithIds.put(R.id.sv_permission, 10);
        sViewsWithIds.put(R.id.auto_permission_desc, 11);
        sViewsWithIds.put(R.id.tv_open_vip, 12);
        sViewsWithIds.put(R.id.ll_options, 13);
        sViewsWithIds.put(R.id.fl_kb_pre_set, 14);
        sViewsWithIds.put(R.id.fl_use_tutorial, 15);
        sViewsWithIds.put(R.id.fl_online_service, 16);
        sViewsWithIds.put(R.id.rl_notification, 17);
        sViewsWithIds.put(R.id.switch_notification, 18);
        sViewsWithIds.put(R.id.vw_notification, 19);
        sViewsWithIds.put(R.id.rl_feedback, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one for each index 0 to 20 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order; for example slot 1 becomes
        // flFeedbackRefund, slot 2 rlLike and slot 3 rlCollect. The 0 means no observable fields
        // are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.garsafen.chat.view.AutoLinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[3]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[20]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        // Clears the binding tags mapBindings used to find these four views, so after mapping they
        // no longer hold those markers.
        this.flFeedbackRefund.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCollect.setTag(null);
        this.rlLike.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Only marks everything dirty and requests a pass; the views are first updated when
        // executeBindings runs, not inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x8 alone is
                // enough, because both checks in executeBindings include it (0xa = 0x8|0x2 and 0xc
                // = 0x8|0x4).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the bits. It becomes true again after
     * setShowCourse or setShowFeedbackRefund, but not after setShowVipEntrance.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 25 and 27 match those the setters pass to notifyPropertyChanged. Any id other
        // than these three leaves state untouched and returns false. A non-Boolean value fails the
        // cast with ClassCastException.
        if (34 == variableId) {
            setShowVipEntrance((Boolean) variable);
        }
        else if (25 == variableId) {
            setShowCourse((Boolean) variable);
        }
        else if (27 == variableId) {
            setShowFeedbackRefund((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCourse(@Nullable Boolean ShowCourse) {
        this.mShowCourse = ShowCourse;
        synchronized(this) {
            // Bit 0x2 selects only the showCourse block in executeBindings. Example:
            // setShowCourse(null) sets 0x2; in the next pass 0x2 & 0xa is nonzero but 0x2 & 0xc is
            // zero, so rlCollect and rlLike become GONE and flFeedbackRefund keeps its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShowFeedbackRefund(@Nullable Boolean ShowFeedbackRefund) {
        this.mShowFeedbackRefund = ShowFeedbackRefund;
        synchronized(this) {
            // Bit 0x4 selects only the showFeedbackRefund block, which sets flFeedbackRefund's
            // visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowVipEntrance(@Nullable Boolean ShowVipEntrance) {
        // Stores the value without a dirty bit, property notification or rebind request, so
        // calling this changes no view.
        this.mShowVipEntrance = ShowVipEntrance;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showCourse = mShowCourse;
        // Fields are read after the bits are cleared, so a value set later in this pass still has
        // its bit pending for the next pass.
        java.lang.Boolean showFeedbackRefund = mShowFeedbackRefund;
        int showCourseViewVISIBLEViewGONE = 0;
        int showFeedbackRefundViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // a null showCourse counts as false
                boolean showCourseUnboxed = ViewDataBinding.safeUnbox(showCourse);
                if((dirtyFlags & 0xaL) != 0) {
                    if(showCourseUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: TRUE gives View.VISIBLE; FALSE or null gives View.GONE.
                showCourseViewVISIBLEViewGONE = (showCourseUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // a null showFeedbackRefund counts as false
                boolean showFeedbackRefundUnboxed = ViewDataBinding.safeUnbox(showFeedbackRefund);
                if((dirtyFlags & 0xcL) != 0) {
                    if(showFeedbackRefundUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                showFeedbackRefundViewVISIBLEViewGONE = (showFeedbackRefundUnboxed) ? View.VISIBLE : View.GONE;
        }
        // Each view is written only when its bit is set, so the locals' default of 0 (which equals
        // View.VISIBLE) is never applied on its own.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flFeedbackRefund.setVisibility(showFeedbackRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rlCollect.setVisibility(showCourseViewVISIBLEViewGONE);
            this.rlLike.setVisibility(showCourseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): showCourse
        flag 2 (0x4L): showFeedbackRefund
        flag 3 (0x8L): null
        flag 4 (0x10L): showFeedbackRefund ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showFeedbackRefund ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showCourse ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showCourse ? View.VISIBLE : View.GONE
    flag mapping end*/
}
