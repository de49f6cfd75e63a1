/*
 * Implements the fragment_home binding: it maps the inflated tree into 42 slots, passes them to
 * FragmentHomeBinding, and keeps the four Boolean switches in step with the visibility of five
 * views. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock,
 * reports the property change and requests a rebind. executeBindings then takes and clears those
 * bits in one locked step, recomputes only the visibilities whose bits are set, and applies them.
 * invalidateAll sets bit 0x10, which every mask in executeBindings includes, so all four
 * visibilities are recomputed.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * sViewsWithIds lists slots 6 to 41. Slots 1 to 5 are absent; these are the views whose tags
     * the constructor clears and whose visibility executeBindings sets.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.pag_bg_anim, 7);
        sViewsWithIds.put(R.id.rl_experience_kb, 8);
        sViewsWithIds.put(R.id.tv_experience_keyboard, 9);
        sViewsWithIds.put(R.id.light_view, 10);
        sViewsWithIds.put(R.id.pag_intimacy, 11);
        sViewsWithIds.put(R.id.tv_intimacy_percent, 12);
        sViewsWithIds.put(R.id.rl_to_wechat, 13);
        sViewsWithIds.put(R.id.iv_to_wechat, 14);
        sViewsWithIds.put(R.id.ll_setting_container, 15);
        sViewsWithIds.put(R.id.tv_ct_shop_title, 16);
        sViewsWithIds.put(R.id.iv_ct_shop_next, 17);
        sViewsWithIds.put(R.id.tv_ct_hint, 18);
        sViewsWithIds.put(R.id.ll_look_tutorial, 19);
        sViewsWithIds.put(R.id.rl_look_tutorial, 20);
        sViewsWithIds.put(R.id.tv_look_tutorials_title, 21);
        sViewsWithIds.put(R.id.iv_tutorials_next, 22);
        sViewsWithIds.put(R.id.tv_look_tutorials_hint, 23);
        sViewsWithIds.put(R.id.rl_screen_shot_replay, 24);
        sViewsWithIds.put(R.id.tv_screen_shot_title, 25);
        sViewsWithIds.put(R.id.iv_screen_shot_next, 26);
        sViewsWithIds.put(R.id.tv_screen_shot_hint, 27);
        sViewsWithIds.put(R.id.cl_mine_kb, 28);
        sViewsWithIds.put(R.id.tv_title_keyboard, 29);
        sViewsWithIds.put(R.id.tv_modify_keyboard_sort, 30);
        sViewsWithIds.put(R.id.rv_grid_key, 31);
        sViewsWithIds.put(R.id.iv_mentor_banner, 32);
        sViewsWithIds.put(R.id.tv_unpaid_title, 33);
        sViewsWithIds.put(R.id.tv_unpaid_price, 34);
        sViewsWithIds.put(R.id.tv_countdown_font, 35);
        sViewsWithIds.put(R.id.tv_unpaid_countdown, 36);
        sViewsWithIds.put(R.id.tv_use, 37);
        sViewsWithIds.put(R.id.iv_gift, 38);
        sViewsWithIds.put(R.id.ll_promotion, 39);
        sViewsWithIds.put(R.id.tv_promotion_title, 40);
        sViewsWithIds.put(R.id.tv_promotion_countdown, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots are mapped: slot 0 is the root RelativeLayout and slots 1 to 41 are the other
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's parameter order, so the slot numbers jump
        // around. Each index must match the id table above and the cast type of its view.
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (com.garsafen.chat.view.LightingAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (org.libpag.PAGView) bindings[7]
            , (org.libpag.PAGView) bindings[11]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[8]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[20]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[37]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared on exactly the five views in slots 1 to 5 and on the root, which are
        // the views not listed in sViewsWithIds.
        this.clUnpaid.setTag(null);
        this.floatingMx.setTag(null);
        this.ivBecomeVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPersonalSetting.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        // This sets the 0x10 bit, so the first executeBindings applies all four visibilities even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. The 0x10 bit alone is
                // enough, because each of the masks 0x11, 0x12, 0x14 and 0x18 contains it.
                mDirtyFlags = 0x10L;
        }
        // Asks the base class for a binding pass; invalidateAll itself touches no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves every field untouched, while a value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        // generated variable ids of the bindable properties
        if (34 == variableId) {
            setShowVipEntrance((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsShowFloat((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsShowUnpaid((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setShowCharacter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVipEntrance(@Nullable Boolean ShowVipEntrance) {
        // The field is written before the bit is set under the lock, so a binding pass that later
        // takes the lock and sees bit 0x1 also reads the new value.
        this.mShowVipEntrance = ShowVipEntrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the same id that setVariable accepts for this property, so listeners and
        // setVariable agree.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsShowFloat(@Nullable Boolean IsShowFloat) {
        // Follows the same pattern with bit 0x2 and id 13, and the bit selects only the floatingMx
        // block in executeBindings.
        this.mIsShowFloat = IsShowFloat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsShowUnpaid(@Nullable Boolean IsShowUnpaid) {
        // Uses bit 0x4 and id 14, and this one bit drives two views, clUnpaid and viewSpace.
        this.mIsShowUnpaid = IsShowUnpaid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowCharacter(@Nullable Boolean ShowCharacter) {
        // Uses bit 0x8 and id 22, and drives rlPersonalSetting.
        this.mShowCharacter = ShowCharacter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means setters called during this pass mark
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each switch is read once into a local, so a block uses one consistent value even if a
        // setter runs meanwhile.
        java.lang.Boolean showVipEntrance = mShowVipEntrance;
        int ivBecomeVipVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean isShowFloat = mIsShowFloat;
        int floatingMxVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean isShowUnpaid = mIsShowUnpaid;
        int clUnpaidVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean showCharacter = mShowCharacter;
        int rlPersonalSettingVISIBLEVISIBLEGONE = 0;
        boolean showVipEntranceBoolean = false;
        boolean isShowFloatBoolean = false;
        boolean isShowUnpaidBoolean = false;
        boolean showCharacterBoolean = false;

        // Example: after setShowVipEntrance(null) the flags are 0x1, and 0x1 & 0x11 is nonzero.
        // safeUnbox turns null into false, so ivBecomeVip becomes GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(showVipEntrance)
                showVipEntranceBoolean = ViewDataBinding.safeUnbox(showVipEntrance);
            if((dirtyFlags & 0x11L) != 0) {
                // The 0x400 and 0x200 bits record the branch taken in the local copy only, because
                // mDirtyFlags has already been zeroed.
                if(showVipEntranceBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(showVipEntrance) ? View.VISIBLE : View.GONE
                ivBecomeVipVISIBLEVISIBLEGONE = ((showVipEntranceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with flags 0x4 from setIsShowUnpaid, 0x4 & 0x12 is 0, so this block is skipped
        // and floatingMx keeps its current visibility.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(isShowFloat)
                isShowFloatBoolean = ViewDataBinding.safeUnbox(isShowFloat);
            if((dirtyFlags & 0x12L) != 0) {
                if(isShowFloatBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(isShowFloat) ? View.VISIBLE : View.GONE
                floatingMxVISIBLEVISIBLEGONE = ((isShowFloatBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The default 0 assigned above equals View.VISIBLE, but it is only applied after this
        // block has run, because the apply step tests the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(isShowUnpaid)
                isShowUnpaidBoolean = ViewDataBinding.safeUnbox(isShowUnpaid);
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowUnpaidBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(isShowUnpaid) ? View.VISIBLE : View.GONE
                clUnpaidVISIBLEVISIBLEGONE = ((isShowUnpaidBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With flags 0x10 after invalidateAll, all four blocks run, and each null switch yields
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(showCharacter)
                showCharacterBoolean = ViewDataBinding.safeUnbox(showCharacter);
            if((dirtyFlags & 0x18L) != 0) {
                if(showCharacterBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read safeUnbox(showCharacter) ? View.VISIBLE : View.GONE
                rlPersonalSettingVISIBLEVISIBLEGONE = ((showCharacterBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // The apply steps test the same masks as the compute blocks, so a view is touched only
            // when its switch or the 0x10 bit was dirty.
            this.clUnpaid.setVisibility(clUnpaidVISIBLEVISIBLEGONE);
            // viewSpace reuses the clUnpaid value, so the two always share visibility.
            this.viewSpace.setVisibility(clUnpaidVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.floatingMx.setVisibility(floatingMxVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivBecomeVip.setVisibility(ivBecomeVipVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rlPersonalSetting.setVisibility(rlPersonalSettingVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVipEntrance
        flag 1 (0x2L): isShowFloat
        flag 2 (0x4L): isShowUnpaid
        flag 3 (0x8L): showCharacter
        flag 4 (0x10L): null
        flag 5 (0x20L): isShowUnpaid ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isShowUnpaid ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isShowFloat ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isShowFloat ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showVipEntrance ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showVipEntrance ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showCharacter ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showCharacter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
