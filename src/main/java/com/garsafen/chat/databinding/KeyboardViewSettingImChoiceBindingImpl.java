/*
 * Concrete binding for the im-choice layout: it finds views by slot in an array and writes nothing
 * to them, because the layout has no variables. The constructor fills a 12-slot array through
 * mapBindings and casts the slots into the superclass fields. It then clears the root container's
 * tag, records the binding on the root and calls invalidateAll, which sets the one dirty bit and
 * requests a rebind. executeBindings only clears that bit. The dirty flags are read and written
 * only while holding the instance lock.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class KeyboardViewSettingImChoiceBindingImpl extends KeyboardViewSettingImChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is missing on purpose: the
        // constructor reads the root container from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_im_choice_back, 1);
        sViewsWithIds.put(R.id.iv_switch_input_method, 2);
        sViewsWithIds.put(R.id.tv_keyboard_im_title, 3);
        sViewsWithIds.put(R.id.cl_nine_kb, 4);
        sViewsWithIds.put(R.id.tv_nine_name, 5);
        sViewsWithIds.put(R.id.iv_nine_select, 6);
        sViewsWithIds.put(R.id.iv_nine_kb, 7);
        sViewsWithIds.put(R.id.cl_twenty_six_kb, 8);
        sViewsWithIds.put(R.id.tv_twenty_six_name, 9);
        sViewsWithIds.put(R.id.iv_twenty_six_select, 10);
        sViewsWithIds.put(R.id.iv_twenty_six_kb, 11);
    }

    public KeyboardViewSettingImChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KeyboardViewSettingImChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the static map; for example cl_nine_kb is put at slot 4, so
        // bindings[4] goes to clNineKb.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // mapBindings has already read the root container's tag, so clearing it leaves the view
        // untagged for normal use.
        this.rlSettingContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs; here that pass only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, because it has no variables to track.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so clearing the flags is all that a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
