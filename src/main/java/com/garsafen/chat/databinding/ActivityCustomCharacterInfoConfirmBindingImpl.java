/*
 * Concrete binding for the info-confirm layout. It fills 21 slots from the view tree and inflates
 * one included trait item into slot 4. That included binding, inUpdate, is its only observed local
 * field. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings all forward to
 * inUpdate as well as acting on this binding. A whole-object change reported by inUpdate sets flag
 * 0x1 here.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class ActivityCustomCharacterInfoConfirmBindingImpl extends ActivityCustomCharacterInfoConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the bindings array. setIncludes says the view in slot 2 holds an
        // include of item_custom_character_trait, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"item_custom_character_trait"},
            new int[] {4},
            new int[] {R.layout.item_custom_character_trait});
        // View ids take slots 5-20, after the tagged slots 0-3 and the include slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_history, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_job, 10);
        sViewsWithIds.put(R.id.tv_hobby, 11);
        sViewsWithIds.put(R.id.rv_trait, 12);
        sViewsWithIds.put(R.id.st_avatar, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.tv_change, 15);
        sViewsWithIds.put(R.id.tv_character_name_hint, 16);
        sViewsWithIds.put(R.id.tv_character_name, 17);
        sViewsWithIds.put(R.id.fl_tab, 18);
        sViewsWithIds.put(R.id.fl_generate, 19);
        sViewsWithIds.put(R.id.tv_generate, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Wraps the view in slot 3, or stays null if that slot is empty.
     */
    @Nullable
    private final com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityCustomCharacterInfoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCharacterInfoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for inUpdate, which onFieldChange handles in case 0.
        super(bindingComponent, root, 1
            , (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.garsafen.chat.databinding.ItemCustomCharacterTraitBinding) bindings[4]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Registers inUpdate as a child whose changes reach onFieldChange. It must follow super,
        // which is where inUpdate is assigned.
        setContainedBinding(this.inUpdate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.garsafen.chat.databinding.IncludeCustomCharacterLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, flag 1 in the mapping below. Bit 0x1 is kept for
                // changes reported by inUpdate.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also re-runs its bindings.
        inUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        inUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (inUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is inUpdate, the only field registered by the constructor.
                return onChangeInUpdate((com.garsafen.chat.databinding.ItemCustomCharacterTraitBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInUpdate(com.garsafen.chat.databinding.ItemCustomCharacterTraitBinding InUpdate, int fieldId) {
        // fieldId 0 reports a change to the whole child. For example, flags 0 become 0x1, so
        // hasPendingBindings returns true until executeBindings clears them. Any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the child's rebind sets them again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this rebind.
        executeBindingsOn(inUpdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 InUpdate (androidx.databinding.ViewDataBinding)null
        flag 1 null
    flag mapping end*/
}
