/*
 * Concrete binding for the to-vip layout that turns showCountdown into visibility for ctTime and
 * tvCountdownFont. mDirtyFlags uses bit 0x1 for a changed showCountdown and bit 0x2 for
 * invalidate-all. setShowCountdown and invalidateAll set a bit under the instance lock and then
 * request a rebind. executeBindings takes the flags under the same lock, clears them, and updates
 * both views when either bit is set. The constructor fills an 11-slot array through mapBindings,
 * clears the tags of the views that carry bindings, and invalidates so that the first pass applies
 * the current value.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.CustomCountdownTimeView;
import com.garsafen.chat.view.EmptyView;

public class KeyboardViewToVipBindingImpl extends KeyboardViewToVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not in this map. The constructor reads ctTime and tvCountdownFont from
        // them, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.hsv_buy, 4);
        sViewsWithIds.put(R.id.auto_ll_buy, 5);
        sViewsWithIds.put(R.id.fl_imm_unlock, 6);
        sViewsWithIds.put(R.id.tv_unlock_now, 7);
        sViewsWithIds.put(R.id.tv_vip_agreement_hint, 8);
        sViewsWithIds.put(R.id.empty_view_kb_vip, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    /**
     * Keeps the root container so that its tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public KeyboardViewToVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KeyboardViewToVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoLinearLayout) bindings[5]
            , (CustomCountdownTimeView) bindings[2]
            , (EmptyView) bindings[9]
            , (FrameLayout) bindings[6]
            , (HorizontalScrollView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The tags on the bound views were only needed to map them, so each is cleared once read.
        this.ctTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownFont.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings updates visibility even if showCountdown was
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 differs from showCountdown's bit 0x1, and executeBindings tests the mask
                // 0x3, so either bit triggers the update.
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
        // 24 is the binding id of the showCountdown variable
        if (24 == variableId) {
            setShowCountdown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCountdown(@Nullable Boolean ShowCountdown) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mShowCountdown = ShowCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that showCountdown changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass sets bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCountdown = mShowCountdown;
        int mainTimeVisibility = 0;
        int tvCountdownVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so setShowCountdown(null) hides both views.
            boolean showCountdownUnboxed = safeUnbox(showCountdown);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showCountdownUnboxed ? 0x8L : 0x4L;
            }
            // true gives View.VISIBLE and false gives View.GONE, so a hidden countdown takes no
            // layout space.
            mainTimeVisibility = showCountdownUnboxed ? View.VISIBLE : View.GONE;
            tvCountdownVisibility = showCountdownUnboxed ? View.VISIBLE : View.GONE;
        }

        // Example: after invalidateAll the copy is 0x2, 0x2 & 0x3 is non-zero, and both views get
        // their visibility even when the value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctTime.setVisibility(mainTimeVisibility);
            this.tvCountdownFont.setVisibility(tvCountdownVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
