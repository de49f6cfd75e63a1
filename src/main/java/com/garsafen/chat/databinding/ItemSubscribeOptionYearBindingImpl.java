/*
 * Binds a SubscribeVipOptionBean to the year subscription option item. It sets the title text,
 * shows the header tag or makes it invisible, picks a selected or normal container background, and
 * turns the title colour white when the option is selected. setBean, bean notifications and
 * invalidateAll record work as bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits under the object lock before writing the views. Bit 0x1 stands for a bean change and
 * 0x2 for a full refresh, and either one makes a pass update all five bound properties.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.SubscribeVipOptionBean;

public class ItemSubscribeOptionYearBindingImpl extends ItemSubscribeOptionYearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get slots 4 to 8. Slots 0 to 3 come from the layout's
        // binding tags, with slot 0 the RelativeLayout root.
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_holder, 5);
        sViewsWithIds.put(R.id.tv_price_desc, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.tv_original_price_line, 8);
    }

    public ItemSubscribeOptionYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in all, one for each view recorded by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeOptionYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed on as rlContainer, so no separate root field is kept.
        // The 1 reserves observable field 0 for the bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags used to find these views during mapping.
        this.clContainer.setTag(null);
        this.rlContainer.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the item is drawn in its default state even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings only tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending, though the constructor
            // overwrites it through invalidateAll.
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
            // Returns false for ids this layout does not declare.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribeVipOptionBean Bean) {
        // Watches the new bean at local field 0 and stops watching the previous one, so the new
        // bean's notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 2, the bean, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeVipOptionBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications with field id 0 mark the views stale. A notification naming
     * a single property returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive mid-pass schedule their own pass.
            mDirtyFlags = 0;
        }
        SubscribeVipOptionBean bean = mBean;
        java.lang.String beanHeaderTag = null;
        boolean beanSelected = false;
        java.lang.String beanTitle = null;
        android.graphics.drawable.Drawable clContainerAndroidDrawableIconSubscribeBuyOptionSelectedClContainerAndroidDrawableIconSubscribeBuyOptionNormal = null;
        boolean beanHeaderTagIsEmpty = false;
        int tvOptionTitleAndroidColorTvOptionTitleAndroidColorSubscribeTitleTextColorNormal = 0;
        int tvPromptAndroidVisibilityTvPromptAndroidVisibilityINVISIBLETvPromptAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves selected false and all strings null. That gives the normal
                // background, the normal title colour, empty texts and an invisible prompt.
                if (bean != null) {
                    // read bean.headerTag
                    beanHeaderTag = bean.getHeaderTag();
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }

            // 0x88 or 0x44 records the selected branch only on the local copy, which is discarded
            // at the end of the pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                // read TextUtils.isEmpty(bean.headerTag)
                beanHeaderTagIsEmpty = android.text.TextUtils.isEmpty(beanHeaderTag);
            // read bean.selected ? @drawable/icon_subscribe_buy_option_selected : @drawable/icon_subscribe_buy_option_normal
            clContainerAndroidDrawableIconSubscribeBuyOptionSelectedClContainerAndroidDrawableIconSubscribeBuyOptionNormal = beanSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.icon_subscribe_buy_option_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clContainer.getContext(), R.drawable.icon_subscribe_buy_option_normal);
            // read bean.selected ? @color/white : @color/subscribe_title_text_color_normal
            tvOptionTitleAndroidColorTvOptionTitleAndroidColorSubscribeTitleTextColorNormal = beanSelected ? getColorFromResource(tvOptionTitle, R.color.white) : getColorFromResource(tvOptionTitle, R.color.subscribe_title_text_color_normal);


            // A header tag of null or "" sets 0x20 and INVISIBLE, and any other text sets 0x10 and
            // VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeaderTagIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(bean.headerTag) ? View.INVISIBLE : View.VISIBLE
                tvPromptAndroidVisibilityTvPromptAndroidVisibilityINVISIBLETvPromptAndroidVisibilityVISIBLE = beanHeaderTagIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Writes happen only when a bean change or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContainer, clContainerAndroidDrawableIconSubscribeBuyOptionSelectedClContainerAndroidDrawableIconSubscribeBuyOptionNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, beanTitle);
            // The colour was resolved from tvOptionTitle's resources: white when selected,
            // otherwise subscribe_title_text_color_normal.
            this.tvOptionTitle.setTextColor(tvOptionTitleAndroidColorTvOptionTitleAndroidColorSubscribeTitleTextColorNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, beanHeaderTag);
            // INVISIBLE keeps tvPrompt's space in the layout, so the option keeps the same size
            // whether or not a header tag is present.
            this.tvPrompt.setVisibility(tvPromptAndroidVisibilityTvPromptAndroidVisibilityINVISIBLETvPromptAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
