/*
 * Binds a SubscribeVipOptionBean to the cold-boot subscription option item. It shows the option
 * title, a header tag and a title tag, hides each tag view when its text is empty, and swaps the
 * container background between a selected and a normal drawable. setBean, bean change
 * notifications and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the object lock and pushes the bean's values into the
 * views. Bit 0x1 marks a new or changed bean and bit 0x2 marks a full refresh, and a pass with
 * either bit set rewrites every bound view.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public class ItemSubscribeOptionColdBootBindingImpl extends ItemSubscribeOptionColdBootBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 5 to 8: tv_left_price,
        // tv_original_price, tv_left_price_holder and tv_right_price. Slots 0 to 4 are filled from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_left_price, 5);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_original_price, 6);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_left_price_holder, 7);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_right_price, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSubscribeOptionColdBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 views indexed by slot, and the
        // private constructor below casts each slot to the field it backs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionColdBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, so slot 0 is reserved for the bean and
        // updateRegistration can watch it. The root FrameLayout in binding slot 0 has no field in
        // the base class and is kept here as mboundView0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvTitleTag.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views are written even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings treats 0x1 and
                // 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of 'bean'
        if (2 == variableId) {
            setBean((com.garsafen.chat.bean.SubscribeVipOptionBean) variable);
        }
        else {
            // Ids this layout does not declare are reported as false, so the caller knows the
            // variable was not taken.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribeVipOptionBean Bean) {
        // Moves the change listener from the previous bean to this one at local field 0, so later
        // notifications from the bean arrive in onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 2, the bean, changed, separately from
        // the view refresh requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeVipOptionBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the library the views are stale and a rebind should be scheduled. A
     * notification for a single property id returns false and leaves the views as they are.
     */
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeVipOptionBean Bean, int fieldId) {
        // field id 0 means every property of the bean changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBean once keeps the whole pass on the same bean.
        SubscribeVipOptionBean bean = mBean;
        java.lang.String beanHeaderTag = null;
        boolean beanSelected = false;
        java.lang.String beanTitleTag = null;
        java.lang.String beanTitle = null;
        android.graphics.drawable.Drawable clContainerAndroidDrawableBgColdBootSubscribePayOptionSelectClContainerAndroidDrawableBgColdBootSubscribePayOptionNormal = null;
        boolean beanHeaderTagIsEmpty = false;
        boolean beanTitleTagIsEmpty = false;
        int tvPromptAndroidVisibilityTvPromptAndroidVisibilityGONETvPromptAndroidVisibilityVISIBLE = 0;
        int tvTitleTagAndroidVisibilityTvTitleTagAndroidVisibilityGONETvTitleTagAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every text stays null and selected stays false. The option then
                // shows the normal background, empty texts and both tag views hidden.
                if (bean != null) {
                    // read bean.headerTag
                    beanHeaderTag = bean.getHeaderTag();
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.titleTag
                    beanTitleTag = bean.getTitleTag();
                }

            // The branch bits 0x40 and 0x80 are set only on the local copy, which is dropped when
            // the method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(bean.headerTag)
                beanHeaderTagIsEmpty = android.text.TextUtils.isEmpty(beanHeaderTag);
            // read bean.selected ? @drawable/bg_cold_boot_subscribe_pay_option_select : @drawable/bg_cold_boot_subscribe_pay_option_normal
            clContainerAndroidDrawableBgColdBootSubscribePayOptionSelectClContainerAndroidDrawableBgColdBootSubscribePayOptionNormal = beanSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_cold_boot_subscribe_pay_option_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.bg_cold_boot_subscribe_pay_option_normal);


                // read TextUtils.isEmpty(bean.titleTag)
                beanTitleTagIsEmpty = android.text.TextUtils.isEmpty(beanTitleTag);
            // TextUtils.isEmpty folds null and "" together. A header tag of null or "" sets 0x8
            // and leads to GONE, while a tag such as "Best value" sets 0x4 and leads to VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeaderTagIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The title tag follows the same rule, with 0x20 for empty (GONE) and 0x10 for present
            // (VISIBLE).
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTitleTagIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(bean.headerTag) ? View.GONE : View.VISIBLE
                tvPromptAndroidVisibilityTvPromptAndroidVisibilityGONETvPromptAndroidVisibilityVISIBLE = beanHeaderTagIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(bean.titleTag) ? View.GONE : View.VISIBLE
                tvTitleTagAndroidVisibilityTvTitleTagAndroidVisibilityGONETvTitleTagAndroidVisibilityVISIBLE = beanTitleTagIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This uses the same mask as above, so the views are touched only when the bean changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable was resolved with the container's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContainer, clContainerAndroidDrawableBgColdBootSubscribePayOptionSelectClContainerAndroidDrawableBgColdBootSubscribePayOptionNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            // GONE takes tvPrompt out of the layout, so the container shrinks when there is no
            // header tag.
            this.tvPrompt.setVisibility(tvPromptAndroidVisibilityTvPromptAndroidVisibilityGONETvPromptAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTag, beanTitleTag);
            this.tvTitleTag.setVisibility(tvTitleTagAndroidVisibilityTvTitleTagAndroidVisibilityGONETvTitleTagAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
