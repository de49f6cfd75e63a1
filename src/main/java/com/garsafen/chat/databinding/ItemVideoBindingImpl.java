/*
 * Implements the item_video binding by tracking in a bit mask which of its three variables changed
 * and updating only the views that depend on them. Each setter stores its value, ORs in its bit
 * under the lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask in one step, then recomputes flShadow's visibility and the like and collect drawables for
 * whichever bits are set. invalidateAll sets a bit that every update checks, forcing a full
 * refresh, and the constructor calls it so the first pass sets all three views.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemVideoBindingImpl extends ItemVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 4 to 22. Slot 0 is the root, and slots 1 to 3 (ivCollect, ivLike,
        // flShadow) are the views bound to variables, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_video_play, 6);
        sViewsWithIds.put(R.id.iv_report, 7);
        sViewsWithIds.put(R.id.iv_dislike, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.tv_browse_count, 10);
        sViewsWithIds.put(R.id.tv_article_title, 11);
        sViewsWithIds.put(R.id.tv_article_content, 12);
        sViewsWithIds.put(R.id.tv_topic, 13);
        sViewsWithIds.put(R.id.vw_place_holder, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.tv_share, 17);
        sViewsWithIds.put(R.id.ll_collect, 18);
        sViewsWithIds.put(R.id.tv_collect, 19);
        sViewsWithIds.put(R.id.ll_like, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.tv_vip_lock, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus twenty-two child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[22]
            , (com.velvinor.kpler.FKerVideoView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the three bound views, which have no entry in sViewsWithIds.
        this.flShadow.setTag(null);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after every field is assigned because the rebind it requests reads them; it sets
        // bit 0x8 for a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is in every mask executeBindings checks (0x9,
                // 0xa, 0xc), so this bit alone refreshes all three views.
                mDirtyFlags = 0x8L;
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
            // The ids match those each setter passes to notifyPropertyChanged: 38 for
            // vipFrameShow, 8 for isLike and 7 for isCollect. A value that is not a Boolean throws
            // ClassCastException, and an unknown id returns false without changing anything.
            if (38 == variableId) {
                setVipFrameShow((Boolean) variable);
            }
            else if (8 == variableId) {
                setIsLike((Boolean) variable);
            }
            else if (7 == variableId) {
                setIsCollect((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVipFrameShow(@Nullable Boolean VipFrameShow) {
        this.mVipFrameShow = VipFrameShow;
        synchronized(this) {
            // Bit 0x1 pairs with 0x8 in mask 0x9, which guards only flShadow's visibility.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told with the same id that setVariable uses for this property.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            // Bit 0x2, checked through mask 0xa, touches only ivLike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            // Bit 0x4, checked through mask 0xc, touches only ivCollect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running meanwhile sets its
        // bit on the fresh mask and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released, so a concurrent setter's value may
        // already show here; its dirty bit still schedules another pass.
        java.lang.Boolean vipFrameShow = mVipFrameShow;
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean isCollect = mIsCollect;
        // These defaults are never written to a view: each value is applied only under the same
        // mask that computed it.
        int ifLVipFrameShowViewVisibleViewGONE = 0;
        android.graphics.drawable.Drawable ivCollectAndroidDrawableIconCollectAndroidDrawableIconVideoUnCollect = null;
        android.graphics.drawable.Drawable ivLikeAndroidDrawableIconLikeAndroidDrawableIconVideoUnlike = null;

        // Example: after setIsLike(true) the mask is 0x2. Both 0x2 & 0x9 and 0x2 & 0xc are 0, so
        // only the like branch runs and ivLike gets icon_like.
        if ((dirtyFlags & 0x9L) != 0) {
                // a null value counts as false
                boolean vipFrameShowJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vipFrameShow);
                if((dirtyFlags & 0x9L) != 0) {
                    if(vipFrameShowJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                ifLVipFrameShowViewVisibleViewGONE = ((vipFrameShowJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                boolean isLikeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isLikeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Loaded with the view's own context so theme attributes resolve as they do for
                // that view.
                ivLikeAndroidDrawableIconLikeAndroidDrawableIconVideoUnlike = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLike.getContext(), isLikeJavaLangBooleanFalse ? R.drawable.icon_like : R.drawable.icon_video_unlike);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                boolean isCollectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isCollectJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                ivCollectAndroidDrawableIconCollectAndroidDrawableIconVideoUnCollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollect.getContext(), isCollectJavaLangBooleanFalse ? R.drawable.icon_collect : R.drawable.icon_video_un_collect);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // View writes run after all values are computed; with mask 0x8 from invalidateAll, all
            // three writes happen.
            this.flShadow.setVisibility(ifLVipFrameShowViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectAndroidDrawableIconCollectAndroidDrawableIconVideoUnCollect);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidDrawableIconLikeAndroidDrawableIconVideoUnlike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipFrameShow
        flag 1 (0x2L): isLike
        flag 2 (0x4L): isCollect
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isCollect) ? R.drawable.icon_collect : R.drawable.icon_video_un_collect
        flag 5 (0x20L): safeUnbox(isCollect) ? R.drawable.icon_collect : R.drawable.icon_video_un_collect
        flag 6 (0x40L): vipFrameShow ? VISIBLE : GONE
        flag 7 (0x80L): vipFrameShow ? VISIBLE : GONE
        flag 8 (0x100L): safeUnbox(isLike) ? R.drawable.icon_like : R.drawable.icon_video_unlike
        flag 9 (0x200L): safeUnbox(isLike) ? R.drawable.icon_like : R.drawable.icon_video_unlike
    flag mapping end*/
}
