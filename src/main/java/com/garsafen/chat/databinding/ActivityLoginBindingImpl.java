/*
 * Binds the login screen's views to two nullable Boolean variables, isOneClickLogin and
 * agreeCheck. Each setter stores its value, sets a dirty bit, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose bits are set. Bit 0x1 stands for isOneClickLogin, 0x2 for
 * agreeCheck and 0x4 for a full refresh, so the masks 0x5 and 0x6 fire either on their own
 * variable or on a full refresh. The static ID table and the private constructor turn the mapped
 * view array into the typed fields of the base class.
 */
package com.garsafen.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garsafen.chat.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the login layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; the indices 5 to 23 here must match the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed here; they are the bound views, which are found through
        // their binding tags, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.ll_phone_info, 8);
        sViewsWithIds.put(R.id.et_mobile, 9);
        sViewsWithIds.put(R.id.rl_edit_verify, 10);
        sViewsWithIds.put(R.id.et_verify_code, 11);
        sViewsWithIds.put(R.id.tv_get_verify, 12);
        sViewsWithIds.put(R.id.tv_mobile, 13);
        sViewsWithIds.put(R.id.tv_mobile_service, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.rl_agreement, 16);
        sViewsWithIds.put(R.id.tv_agree, 17);
        sViewsWithIds.put(R.id.view_agree, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.iv_login_wechat, 20);
        sViewsWithIds.put(R.id.frame_loading, 21);
        sViewsWithIds.put(R.id.loading_progress, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 has no field in the base class, so it is kept here; its visibility follows
     * isOneClickLogin together with tvChangeMobile.
     */
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indices 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so a reordered
        // layout needs matching changes here; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[11]
            , (FrameLayout) bindings[21]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[22]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (View) bindings[18]
            );
        // Clears the binding tags on the five bound views (slots 0 to 4) now that they have been
        // located.
        this.cbAgree.setTag(null);
        this.llVerifyLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeMobile.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is included in both the 0x5 and 0x6 masks, so
                // every binding group runs on the next pass.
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
        // A non-Boolean value for a known id fails the cast with ClassCastException; an unknown id
        // returns false and stores nothing.
        boolean variableSet = true;
        // 10: isOneClickLogin, 1: agreeCheck
        if (10 == variableId) {
            setIsOneClickLogin((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAgreeCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOneClickLogin(@Nullable java.lang.Boolean IsOneClickLogin) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 reads
        // the new value.
        this.mIsOneClickLogin = IsOneClickLogin;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from agreeCheck, for the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAgreeCheck(@Nullable java.lang.Boolean AgreeCheck) {
        // Works like setIsOneClickLogin, but uses bit 0x2 and property id 1.
        this.mAgreeCheck = AgreeCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock; a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOneClickLogin = mIsOneClickLogin;
        java.lang.Boolean agreeCheck = mAgreeCheck;
        boolean isOneClickLoginGetValue = false;
        boolean agreeCheckGetValue = false;
        int isOneClickLoginViewGONEViewVISIBLE = 0;
        Drawable agreeCheckDrawable = null;
        int isOneClickLoginViewVISIBLEViewGONE = 0;

        // Runs when bit 0x1 or 0x4 is set; a null isOneClickLogin leaves the value false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (isOneClickLogin != null) {
                    // read isOneClickLogin.booleanValue()
                    isOneClickLoginGetValue = isOneClickLogin.booleanValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isOneClickLoginGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }
// read isOneClickLogin.booleanValue() ? View.GONE : View.VISIBLE
                isOneClickLoginViewGONEViewVISIBLE = ((isOneClickLoginGetValue) ? (View.GONE) : (View.VISIBLE));
// read isOneClickLogin.booleanValue() ? View.VISIBLE : View.GONE
                isOneClickLoginViewVISIBLEViewGONE = ((isOneClickLoginGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when bit 0x2 or 0x4 is set; a null agreeCheck counts as unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
                if (agreeCheck != null) {
                    // read agreeCheck.booleanValue()
                    agreeCheckGetValue = agreeCheck.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(agreeCheckGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
// read agreeCheck.booleanValue() ? Res.drawable.icon_radio_selected : Res.drawable.icon_radio_normal
                agreeCheckDrawable = AppCompatResources.getDrawable(cbAgree.getContext(), (agreeCheckGetValue) ? (R.drawable.icon_radio_selected) : (R.drawable.icon_radio_normal));
        }
        // Sets the background and the checked state together so the icon always matches the check
        // state.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.cbAgree, agreeCheckDrawable);
            CompoundButtonBindingAdapter.setChecked(this.cbAgree, agreeCheckGetValue);
        }
        // The view changes are applied only after both values are computed; the two visibility
        // values are always opposite.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llVerifyLogin.setVisibility(isOneClickLoginViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isOneClickLoginViewVISIBLEViewGONE);
            this.tvChangeMobile.setVisibility(isOneClickLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
