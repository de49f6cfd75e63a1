/*
 * Connects the subscribe cold-boot layout's views to the abstract binding fields and pushes the
 * WxSelected variable into the included pay-model layout. The constructor maps the view tree into
 * a 22-slot array, hands the typed entries to the superclass, then calls invalidateAll so the
 * first bind pass runs. Setters and onFieldChange OR bits into mDirtyFlags, and executeBindings
 * takes and clears those bits under the lock before acting on them. The bits used here are 0x1
 * (included binding changed), 0x2 (WxSelected changed) and 0x8 (full invalidation).
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivitySubscribeColdBootBindingImpl extends ActivitySubscribeColdBootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the bottom LinearLayout, holds one include whose binding goes into slot 2. The
        // size of 22 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_cold_boot_pay_model"},
            new int[] {2},
            new int[] {R.layout.include_item_cold_boot_pay_model});
        // Maps view ids to slots 3 to 21. Slot 0 is the root, and slots 1 and 2 come from the
        // include setup above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pag_view, 3);
        sViewsWithIds.put(R.id.fv_player, 4);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 5);
        sViewsWithIds.put(R.id.cl_countdown_timer, 6);
        sViewsWithIds.put(R.id.tv_countdown_font, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.tv_price_option_tip, 9);
        sViewsWithIds.put(R.id.fl_unlock_btn, 10);
        sViewsWithIds.put(R.id.tv_subscribe, 11);
        sViewsWithIds.put(R.id.rl_agree, 12);
        sViewsWithIds.put(R.id.cb_agree, 13);
        sViewsWithIds.put(R.id.tv_vip_agreement, 14);
        sViewsWithIds.put(R.id.view_agree, 15);
        sViewsWithIds.put(R.id.rl_close, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.iv_sound_switch, 18);
        sViewsWithIds.put(R.id.floating_mx, 19);
        sViewsWithIds.put(R.id.iv_service, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubscribeColdBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeColdBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding in slot 2 is the only observed
        // object, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garsafen.chat.view.EmptyView) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[19]
            , (com.velvinor.kpler.FKerVideoView) bindings[4]
            , (com.garsafen.chat.databinding.IncludeItemColdBootPayModelBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (org.libpag.PAGView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the tag that marked this view for lookup, now that the reference is held in a
        // field.
        this.llBottomContainer.setTag(null);
        // Links the include to this parent binding so its state follows this one.
        setContainedBinding(this.inPayModelLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x8 alone is enough, because executeBindings tests it together with 0x2, so a
        // full invalidation still pushes WxSelected.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it rebinds all of its own values on the next pass.
        inPayModelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (inPayModelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setWxSelected((Boolean) variable);
        }
        else if (30 == variableId) {
            setShowPayLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxSelected(@Nullable Boolean WxSelected) {
        this.mWxSelected = WxSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inPayModelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPayModelLayout((com.garsafen.chat.databinding.IncludeItemColdBootPayModelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids leave the flags as they are.
     */
    private boolean onChangeInPayModelLayout(com.garsafen.chat.databinding.IncludeItemColdBootPayModelBinding InPayModelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowPayLoading(@Nullable Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // its bit again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wxSelected = mWxSelected;

        if ((dirtyFlags & 0xaL) != 0) {
            this.inPayModelLayout.setWxSelected(wxSelected);
        }
        executeBindingsOn(inPayModelLayout);
    }
}
