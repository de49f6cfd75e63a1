/*
 * Binds the custom-character edit layout to typed view fields. A static table gives each view id a
 * slot in a 24-entry array, and mapBindings fills that array from the view tree. The private
 * constructor passes those slots to the base class and wraps slots 2, 3 and 4 as line bindings.
 * The layout observes no fields, so the dirty-flag cycle only tracks whether a rebind is due.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityCustomCharacterEditBindingImpl extends ActivityCustomCharacterEditBinding  {

    /**
     * No include layouts are registered here, so mapBindings creates no nested bindings; the
     * constructor wraps the views in slots 2-4 itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0-4 come from layout
        // tags and these ids take 5-23, so the highest index is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_history, 6);
        sViewsWithIds.put(R.id.rl_base_info, 7);
        sViewsWithIds.put(R.id.tv_num_one, 8);
        sViewsWithIds.put(R.id.et_nick_name, 9);
        sViewsWithIds.put(R.id.et_job, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.cl_step_two, 14);
        sViewsWithIds.put(R.id.tv_num_two, 15);
        sViewsWithIds.put(R.id.tv_custom, 16);
        sViewsWithIds.put(R.id.rv_hobby, 17);
        sViewsWithIds.put(R.id.cl_step_three, 18);
        sViewsWithIds.put(R.id.tv_num_three, 19);
        sViewsWithIds.put(R.id.rv_trait, 20);
        sViewsWithIds.put(R.id.fl_tab, 21);
        sViewsWithIds.put(R.id.tv_go_on, 22);
        sViewsWithIds.put(R.id.empty_view, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Each wraps the view in its slot (2, 3 or 4 in order) and stays null when mapBindings left
     * that slot empty.
     */
    @Nullable
    private final com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding mboundView11;
    @Nullable
    private final com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding mboundView12;
    @Nullable
    private final com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding mboundView13;

    public ActivityCustomCharacterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length for slots 0 through 23; raising any index in sViewsWithIds past
        // 23 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCharacterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange always
        // returns false. Each argument casts a slot to the type of the matching base-class
        // parameter, so slot numbers and parameter order must stay in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[18]
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[14]
            , (com.garsafen.chat.view.EmptyView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not remain on it
        // after binding.
        this.clCustomCtContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // The null check keeps bind from being called on an absent view; the same pattern repeats
        // for slots 3 and 4.
        this.mboundView11 = bindings[2] != null ? com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, narrowing the all-ones initial
        // value of mDirtyFlags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag and stands for a full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
