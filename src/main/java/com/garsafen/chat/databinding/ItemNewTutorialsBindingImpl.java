/*
 * Concrete binding for item_new_tutorials that turns isVideo and isRecommend into the visibility
 * of two badge views. Each setter stores its value, raises its bit in mDirtyFlags under the lock,
 * notifies property observers and requests a rebind. executeBindings later snapshots and clears
 * the flags, then updates only the views whose inputs changed. Bit 0x1 tracks isVideo, 0x2 tracks
 * isRecommend and 0x4 marks a full invalidation.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemNewTutorialsBindingImpl extends ItemNewTutorialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 9. Slot 0 is the clContainer root, and slots 1 and 2 hold ivVideo
        // and mboundView2, which have no entry here. That gives 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_hot, 5);
        sViewsWithIds.put(R.id.tv_browse_count, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_like_count, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemNewTutorialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for example, slot 5 becomes ivHot and
        // slot 8 becomes ivLike.
        super(bindingComponent, root, 0
            , (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The three views that carry visibility bindings have their tags reset after mapping.
        this.clContainer.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces both visibility updates, because it falls inside both the 0x5
                // and 0x6 masks that executeBindings checks.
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
        // Values must be Boolean or null, since any other type fails the cast with a
        // ClassCastException. An unknown id returns false and has no side effects.
        boolean variableSet = true;
        // 15 is the isVideo variable id, 11 the isRecommend one
        if (15 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (11 == variableId) {
            setIsRecommend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRecommend(@Nullable Boolean IsRecommend) {
        this.mIsRecommend = IsRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear the change first. The views change only when the requested
        // rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs meanwhile
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.Boolean isRecommend = mIsRecommend;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecommend = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsVideoViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRecommendViewVISIBLEViewGONE = 0;

        // 0x5 selects an isVideo change or a full invalidation. safeUnbox turns null into false,
        // so a card with no isVideo value gets GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // video badge is shown only for video tutorials
                androidxDatabindingViewDataBindingSafeUnboxIsVideoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 selects an isRecommend change or a full invalidation. For example, after only
        // setIsVideo(true) the flags are 0x1, 0x1 & 0x6 is 0, and mboundView2 keeps its current
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsRecommend = androidx.databinding.ViewDataBinding.safeUnbox(isRecommend);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRecommend) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // recommend badge is shown only for recommended tutorials
                androidxDatabindingViewDataBindingSafeUnboxIsRecommendViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only under the same mask that computed its value, so an unchanged
        // badge never receives the local default 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRecommendViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x4, so the first
     * executeBindings updates both badges.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
