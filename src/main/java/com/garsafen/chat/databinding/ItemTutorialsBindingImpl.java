/*
 * Concrete binding for the tutorials item. One mapBindings pass over the root collects the root
 * RoundedLinearLayout at slot 0 and six views with ids at slots 1 to 6. The private constructor
 * casts each slot to the type the parent field expects. Invalidation, pending checks and
 * executeBindings only set, test and clear the dirty flag, because nothing is bound to variables
 * here.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;

public class ItemTutorialsBindingImpl extends ItemTutorialsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_title, 1);
		sViewsWithIds.put(R.id.tv_num, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_hint, 4);
		sViewsWithIds.put(R.id.ll_images, 5);
		sViewsWithIds.put(R.id.ll_videos, 6);
	}
	// views
	@NonNull
	private final RoundedLinearLayout mboundView0;

	public ItemTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ItemTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the parent constructor, not slot order: llImages and llVideos
		// come from slots 5 and 6, and tvHint, tvNum and tvTitle come from slots 4, 2 and 3.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[1]
			, (AutoLinearLayout) bindings[5]
			, (AutoLinearLayout) bindings[6]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		this.mboundView0 = (RoundedLinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the dirty flag's all-ones starting value with 1 and schedules a
		// rebind. hasPendingBindings therefore stays true until executeBindings sets the flag to
		// 0.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
