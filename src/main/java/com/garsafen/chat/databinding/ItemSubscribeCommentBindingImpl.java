/*
 * Concrete binding for item_subscribe_comment that copies a SubscribeCommentBean into three text
 * views. setBean stores the bean, registers for its change notifications and requests a rebind.
 * executeBindings later reads the bean and writes text and visibility. The shared state is
 * mDirtyFlags, guarded by this: bit 0x1 marks a bean change and 0x2 a full invalidation, and any
 * pass with either bit set rewrites all three text views.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public class ItemSubscribeCommentBindingImpl extends ItemSubscribeCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, at slot 4. Slots 1 to 3 and the root at slot 0 are
        // filled by mapBindings from the views' binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedConstraintLayout mboundView0;

    public ItemSubscribeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, used to observe the bean.
        super(bindingComponent, root, 1
            , (com.garsafen.chat.view.roundedimageview.RoundedImageView) bindings[4]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFeature.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit and replaces any pending bean bit. Both bits fall
                // inside the 0x3 mask, so the next pass still rewrites every view.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            // Because of the cast, an id of 2 with an object that is not a SubscribeCommentBean
            // throws ClassCastException.
            setBean((com.garsafen.chat.bean.SubscribeCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garsafen.chat.bean.SubscribeCommentBean Bean) {
        // Moves the observer in local slot 0 to the new bean, so change events from the old bean
        // stop arriving.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the bean property id, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeCommentBean Bean, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object notification (fieldId 0) marks the bean dirty. A change
                    // to a single property returns false and leaves the views as they are until
                    // the next setBean or invalidateAll.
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
            // The flags are read and cleared under the lock, so a setBean arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsafen.chat.bean.SubscribeCommentBean bean = mBean;
        java.lang.String beanFeature = null;
        int tvFeatureVISIBLEGONE = 0;
        int tvNameVISIBLEGONE = 0;
        java.lang.String beanTitle = null;
        boolean tvFeatureVISIBLEGONEBeanFeatureBoolean = false;
        boolean tvNameVISIBLEGONEBeanTitleBoolean = false;
        java.lang.String beanContents = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, so the feature and name views end
                // up GONE and every text is cleared.
                if (bean != null) {
                    // read bean.feature
                    beanFeature = bean.getFeature();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.contents
                    beanContents = bean.getContents();
                }


                // read TextUtils.isEmpty(bean.feature)
                tvFeatureVISIBLEGONEBeanFeatureBoolean = android.text.TextUtils.isEmpty(beanFeature);
                // read TextUtils.isEmpty(bean.title)
                tvNameVISIBLEGONEBeanTitleBoolean = android.text.TextUtils.isEmpty(beanTitle);
            // Bits 0x4/0x8 and 0x10/0x20 record which visibility branch was taken. They are set
            // only in the local copy; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvFeatureVISIBLEGONEBeanFeatureBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvNameVISIBLEGONEBeanTitleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(bean.feature) ? View.GONE : View.VISIBLE
                tvFeatureVISIBLEGONE = ((tvFeatureVISIBLEGONEBeanFeatureBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.title) ? View.GONE : View.VISIBLE
                tvNameVISIBLEGONE = ((tvNameVISIBLEGONEBeanTitleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature, beanFeature);
            // Example: a feature of "" or null makes isEmpty true and gives View.GONE, while a
            // non-empty feature gives View.VISIBLE. The name view follows the same rule on title,
            // and content is set without any visibility change.
            this.tvFeature.setVisibility(tvFeatureVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle);
            this.tvName.setVisibility(tvNameVISIBLEGONE);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
