/*
 * Concrete binding for the left-message item. mapBindings walks the inflated tree once: it places
 * the root at index 0 and each view whose id appears in sViewsWithIds at its mapped index. The
 * private constructor then hands those slots to the parent's fields. No variable or field
 * observation is handled here, so the dirty flag only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

public class ItemTryOutLeftMessageBindingImpl extends ItemTryOutLeftMessageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
		// is why mapBindings is asked for 7 slots for six ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_ai_avatar, 1);
		sViewsWithIds.put(R.id.tv_one_message, 2);
		sViewsWithIds.put(R.id.ll_more_message, 3);
		sViewsWithIds.put(R.id.tv_message_title, 4);
		sViewsWithIds.put(R.id.tv_message_prompt, 5);
		sViewsWithIds.put(R.id.ll_tips, 6);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ItemTryOutLeftMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ItemTryOutLeftMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed by mapped index, not in declaration order: tv_one_message was put at 2,
		// so tvOneMessage receives bindings[2] as the last argument.
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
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
