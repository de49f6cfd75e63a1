/*
 * Binds a SubscribePermissionBean to the permission item: it loads the bean's icon into ivLogo and
 * sets the title and description texts. setBean, whole-bean change notifications and invalidateAll
 * mark mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock
 * and, when bit 0x1 or 0x2 is set, writes all three views.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.bean.SubscribePermissionBean;

public class ItemSubscribePermissionBindingImpl extends ItemSubscribePermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedConstraintLayout mboundView0;

    public ItemSubscribePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RoundedConstraintLayout root, 1 the logo, 2 the title and 3 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscribePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (com.ixrivio.base.view.rounded.RoundedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Triggers a first pass so the views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is set by bean changes, and executeBindings
                // treats the two the same way.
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
        // 2 is the variable id of 'bean'
        if (2 == variableId) {
            setBean((com.garsafen.chat.bean.SubscribePermissionBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SubscribePermissionBean Bean) {
        // Moves the change listener to the new bean at local field 0, so later whole-bean
        // notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garsafen.chat.bean.SubscribePermissionBean) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for a specific property id returns false, so only whole-bean changes refresh
     * the views.
     */
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribePermissionBean Bean, int fieldId) {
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
            // Taking and clearing the flags together means a change during this pass is not lost
            // but schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribePermissionBean bean = mBean;
        java.lang.String beanIcon = null;
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves icon, title and description null, and those nulls are still
                // written to the views below.
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string is handed to CommonBindingAdapters.loadImage as it is, null
            // included.
            com.ixrivio.base.adapter.CommonBindingAdapters.loadImage(this.ivLogo, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
