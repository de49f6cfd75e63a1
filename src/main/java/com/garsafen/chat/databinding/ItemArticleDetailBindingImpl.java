/*
 * Binds the article detail item layout to four nullable Boolean variables (banner shown, banner
 * shadow shown, liked, collected) and to one included layout. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, notifies listeners and schedules a rebind.
 * executeBindings then takes a snapshot of the mask, recomputes only the dirty groups, applies
 * them to the views and finally runs the included binding's own pending work. invalidateAll sets a
 * bit that every group mask contains, so one full pass refreshes every bound view.
 */
package com.garsafen.chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garsafen.chat.R;

public class ItemArticleDetailBindingImpl extends ItemArticleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 26 binding slots. The included layout is attached under the root (slot 0) and
        // stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_article_bottom_vip_shadow"},
            new int[] {9},
            new int[] {R.layout.include_article_bottom_vip_shadow});
        // Views in slots 10 to 25 are found by id only: they carry no binding expressions, so
        // their tags are never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.tv_vip_lock_title, 12);
        sViewsWithIds.put(R.id.tv_vip_lock, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_topic_tag, 15);
        sViewsWithIds.put(R.id.webView, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.tv_pre, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
        sViewsWithIds.put(R.id.ll_collect, 20);
        sViewsWithIds.put(R.id.tv_cols_num, 21);
        sViewsWithIds.put(R.id.ll_like, 22);
        sViewsWithIds.put(R.id.tv_like_num, 23);
        sViewsWithIds.put(R.id.fl_limit_scroll, 24);
        sViewsWithIds.put(R.id.iv_up, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 26-element array, which the
     * private constructor then unpacks by slot index.
     */
    public ItemArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves localFieldId 0 for the included binding. Each cast must
        // match the view type stored in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garsafen.chat.databinding.IncludeArticleBottomVipShadowBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[19]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.garsafen.chat.view.PressedAlphaTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[16]
            );
        // Clearing the tags on the bound views (slots 0 to 8) removes the layout markers that
        // mapBindings used to find them.
        this.banner.setTag(null);
        this.frameVipShadow.setTag(null);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange as localFieldId 0.
        setContainedBinding(this.includeContentVipShadow);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.llIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerIndex.setTag(null);
        this.tvBottomReadNum.setTag(null);
        this.tvTopReadNum.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view state, so nothing keeps its XML
        // default by accident.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of each group mask (0x22, 0x24, 0x28,
                // 0x30), so all four groups recompute; any bits set before this point are
                // replaced.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so it redraws in the same pass via
        // executeBindingsOn.
        includeContentVipShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if the included binding still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContentVipShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, and a non-Boolean value throws ClassCastException in the cast.
        if (19 == variableId) {
            setShowBanner((Boolean) variable);
        }
        else if (20 == variableId) {
            setShowBannerShadow((Boolean) variable);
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
    public void setShowBanner(@Nullable Boolean ShowBanner) {
        // null is accepted here; executeBindings treats it as false through safeUnbox.
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowBannerShadow(@Nullable Boolean ShowBannerShadow) {
        this.mShowBannerShadow = ShowBannerShadow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        includeContentVipShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (the included binding) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentVipShadow((com.garsafen.chat.databinding.IncludeArticleBottomVipShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentVipShadow(com.garsafen.chat.databinding.IncludeArticleBottomVipShadowBinding IncludeContentVipShadow, int fieldId) {
        // Only fieldId 0 marks bit 0x1. That bit is in none of the masks tested in
        // executeBindings, so no view of this layout is recomputed; the included binding's own
        // pass handles it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is read and reset inside the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBanner = mShowBanner;
        java.lang.Boolean showBannerShadow = mShowBannerShadow;
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean isCollect = mIsCollect;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsLikeItemR2DrawableIconLikeItemR2DrawableIconUnlikeIsLike = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowBannerShadowItemVISIBLEItemGONEShowBannerShadow = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsCollectItemR2DrawableIconCollectItemR2DrawableIconUnCollectIsCollect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBannerShadow = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowBannerGONEItemVISIBLEShowBanner = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCollect = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBanner = false;

        // Runs when showBanner changed or after invalidateAll. safeUnbox maps null to false: for
        // example, showBanner null gives banner GONE and tvTopReadNum VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(showBanner);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBanner) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBanner) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Two opposite visibilities are derived from one flag, so the banner views and the top
            // read count are never shown together.
            androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner = ((androidxDatabindingViewDataBindingSafeUnboxShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidxDatabindingViewDataBindingSafeUnboxShowBannerGONEItemVISIBLEShowBanner = ((androidxDatabindingViewDataBindingSafeUnboxShowBanner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // null is unboxed as false, so the VIP shadow frame stays GONE until true is set.
        if ((dirtyFlags & 0x24L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowBannerShadow = androidx.databinding.ViewDataBinding.safeUnbox(showBannerShadow);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBannerShadow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxShowBannerShadowItemVISIBLEItemGONEShowBannerShadow = ((androidxDatabindingViewDataBindingSafeUnboxShowBannerShadow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The drawable is resolved with ivLike's context through AppCompatResources, so vector
        // icons also load on older platform versions.
        if ((dirtyFlags & 0x28L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsLike = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsLikeItemR2DrawableIconLikeItemR2DrawableIconUnlikeIsLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLike.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsLike ? R.drawable.icon_like : R.drawable.icon_unlike);
        }

        // Same pattern as the like icon: true selects icon_collect, while false or null selects
        // icon_un_collect.
        if ((dirtyFlags & 0x30L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsCollect = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCollect) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsCollectItemR2DrawableIconCollectItemR2DrawableIconUnCollectIsCollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollect.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsCollect ? R.drawable.icon_collect : R.drawable.icon_un_collect);
        }
        // Views are written only inside the same masks used for the computation, so an untouched
        // group keeps its current state.
        if ((dirtyFlags & 0x22L) != 0) {

            this.banner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner);
            this.llIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner);
            this.tvBannerIndex.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner);
            this.tvBottomReadNum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerItemVISIBLEItemGONEShowBanner);
            // tvTopReadNum takes the inverse value, showing only when the banner is hidden.
            this.tvTopReadNum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerGONEItemVISIBLEShowBanner);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.frameVipShadow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBannerShadowItemVISIBLEItemGONEShowBannerShadow);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, androidxDatabindingViewDataBindingSafeUnboxIsCollectItemR2DrawableIconCollectItemR2DrawableIconUnCollectIsCollect);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, androidxDatabindingViewDataBindingSafeUnboxIsLikeItemR2DrawableIconLikeItemR2DrawableIconUnlikeIsLike);
        }
        // The included layout is bound last, after this layout's views, within the same pass.
        executeBindingsOn(includeContentVipShadow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentVipShadow
        flag 1 (0x2L): showBanner
        flag 2 (0x4L): showBannerShadow
        flag 3 (0x8L): isLike
        flag 4 (0x10L): isCollect
        flag 5 (0x20L): null
    flag mapping end*/
}
