/*
 * Concrete binding that finds the activity_subscribe views, keeps a bit set of dirty inputs, and
 * pushes variable values into the views on each binding pass. Static tables map view ids and one
 * included layout to slots of a 32-slot array, and the constructor fills and casts those slots
 * before forcing a full bind. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the object's lock, notifies listeners and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them, then recomputes and applies only the groups whose bits are set, and
 * finally runs the included pay-model binding. onFieldChange receives change callbacks from the
 * two registered observables, the included binding in slot 0 and the bean in slot 1, and sets
 * their bits.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 32 slots; setIncludes states that the include_subscribe_pay_model
        // layout sits inside slot 1 (clContent) and that its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"include_subscribe_pay_model"},
            new int[] {7},
            new int[] {com.garsafen.chat.R.layout.include_subscribe_pay_model});
        // Maps plain view ids to slots 8 to 31; the views in slots 0 to 6, which carry bindings,
        // are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garsafen.chat.R.id.nested_scroll, 8);
        sViewsWithIds.put(com.garsafen.chat.R.id.vp_anim, 9);
        sViewsWithIds.put(com.garsafen.chat.R.id.barrage_layout, 10);
        sViewsWithIds.put(com.garsafen.chat.R.id.tab_layout_wrap, 11);
        sViewsWithIds.put(com.garsafen.chat.R.id.recycler_view_buy_option, 12);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_price_option_tip, 13);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_permission_title, 14);
        sViewsWithIds.put(com.garsafen.chat.R.id.recycle_view_permissions, 15);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_user_comment, 16);
        sViewsWithIds.put(com.garsafen.chat.R.id.ll_bottom_container, 17);
        sViewsWithIds.put(com.garsafen.chat.R.id.rl_countdown, 18);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_countdown_font, 19);
        sViewsWithIds.put(com.garsafen.chat.R.id.ct_view, 20);
        sViewsWithIds.put(com.garsafen.chat.R.id.triangle_view, 21);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_subscribe, 22);
        sViewsWithIds.put(com.garsafen.chat.R.id.vw_assists_line1, 23);
        sViewsWithIds.put(com.garsafen.chat.R.id.rl_agree, 24);
        sViewsWithIds.put(com.garsafen.chat.R.id.cb_agree, 25);
        sViewsWithIds.put(com.garsafen.chat.R.id.tv_vip_agreement, 26);
        sViewsWithIds.put(com.garsafen.chat.R.id.view_agree, 27);
        sViewsWithIds.put(com.garsafen.chat.R.id.floating_mx, 28);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_service, 29);
        sViewsWithIds.put(com.garsafen.chat.R.id.empty_view, 30);
        sViewsWithIds.put(com.garsafen.chat.R.id.iv_close, 31);
    }
    /**
     * The view in slot 6 has no public field; its visibility is driven only by showPayLoading.
     */
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedLinearLayout mboundView6;

    /**
     * mapBindings walks the root's view tree and fills a 32-element array from the two static
     * tables, so each slot index used below refers to that array.
     */
    public ActivitySubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the count of observable registrations, matching localFieldId 0 (inPayModel)
     * and 1 (bean) in onFieldChange; each slot is cast to the type that the parent constructor
     * expects at that position.
     */
    private ActivitySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garsafen.chat.view.CustomCountdownTimeView) bindings[20]
            , (com.garsafen.chat.view.EmptyView) bindings[30]
            , (com.garsafen.chat.view.floatview.FloatingViewMagnet) bindings[28]
            , (com.garsafen.chat.databinding.IncludeSubscribePayModelBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[18]
            , (com.garsafen.chat.view.TabLayoutWrap) bindings[11]
            , (com.garsafen.chat.view.TriangleView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.view.View) bindings[23]
            );
        // Clears the tags of the views that carry bindings once the mapping is done.
        this.barrageIconImg.setTag(null);
        this.clContent.setTag(null);
        // Attaches the included binding to this one, so it is treated as a child of this binding.
        setContainedBinding(this.inPayModel);
        this.llCommentTitle.setTag(null);
        this.mboundView6 = (com.ixrivio.base.view.rounded.RoundedLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newTvBarrage.setTag(null);
        this.recyclerViewComment.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil lookups on the same
        // view can find it.
        setRootTag(root);
        // Forces a full first binding pass; until then the views show the layout's static values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than ORing it in; every group mask tested in executeBindings (0x22,
        // 0x24, 0x28, 0x30) contains 0x20, so the next pass recomputes every group.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        inPayModel.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts if either this binding's flags or the included binding's state are
     * dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inPayModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids tested here are the same ids that each setter passes to notifyPropertyChanged; any
     * other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setWxSelected((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setShowComment((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setBean((com.garsafen.chat.bean.SubscribeBroadcastBean) variable);
        }
        else if (30 == variableId) {
            setShowPayLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which only affects the value forwarded to inPayModel in executeBindings.
     */
    public void setWxSelected(@Nullable java.lang.Boolean WxSelected) {
        this.mWxSelected = WxSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the next pass recomputes visibility for the comment title and the comment
     * list.
     */
    public void setShowComment(@Nullable java.lang.Boolean ShowComment) {
        this.mShowComment = ShowComment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setBean(@Nullable com.garsafen.chat.bean.SubscribeBroadcastBean Bean) {
        // Registers the new bean in observable slot 1, so its change notifications reach
        // onFieldChange; passing null drops the registration for this slot.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives only the visibility of the slot-6 layout.
     */
    public void setShowPayLoading(@Nullable java.lang.Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes lifecycle-aware data under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inPayModel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true means the change set a dirty bit and should lead to a rebind; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPayModel((com.garsafen.chat.databinding.IncludeSubscribePayModelBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.garsafen.chat.bean.SubscribeBroadcastBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPayModel(com.garsafen.chat.databinding.IncludeSubscribePayModelBinding InPayModel, int fieldId) {
        // fieldId 0 is the whole-object change id; a change to any specific field of the included
        // binding returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.garsafen.chat.bean.SubscribeBroadcastBean Bean, int fieldId) {
        // Only whole-object notifications from the bean count; they set 0x2, the same bit as
        // setBean, so the title and icon are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.Boolean wxSelected = mWxSelected;
        java.lang.Boolean showComment = mShowComment;
        int showCommentViewVISIBLEViewGONE = 0;
        com.garsafen.chat.bean.SubscribeBroadcastBean bean = mBean;
        java.lang.Boolean showPayLoading = mShowPayLoading;
        int showPayLoadingViewVISIBLEViewGONE = 0;
        java.lang.String beanTitle = null;
        java.lang.String beanIcon = null;

        // Mask 0x28 is the showComment bit 0x8 or a full invalidation 0x20. safeUnbox turns null
        // into false, so a null showComment gives View.GONE.
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(showComment)
                boolean showCommentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showComment);
            // Bits 0x80 and 0x40 record which branch of the visibility choice was taken.
            if((dirtyFlags & 0x28L) != 0) {
                if(showCommentBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(showComment) ? View.VISIBLE : View.GONE
                showCommentViewVISIBLEViewGONE = ((showCommentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bit 0x2 or 0x20; with a null bean, beanTitle and beanIcon stay null, and those
        // nulls are still applied below.
        if ((dirtyFlags & 0x22L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
        }
        // Same pattern as showComment: null or false gives GONE, true gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(showPayLoading)
                boolean showPayLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading);
            if((dirtyFlags & 0x30L) != 0) {
                if(showPayLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(showPayLoading) ? View.VISIBLE : View.GONE
                showPayLoadingViewVISIBLEViewGONE = ((showPayLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Loads the icon through a shared binding adapter and sets the title text; both
            // receive null when there is no bean.
            com.ixrivio.base.adapter.CommonBindingAdapters.loadCircleImage(this.barrageIconImg, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTvBarrage, beanTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Hands the value to the included binding, which schedules its own rebind and is
            // flushed by executeBindingsOn at the end of this pass.
            this.inPayModel.setWxSelected(wxSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The comment title row and the comment list always share one visibility value.
            this.llCommentTitle.setVisibility(showCommentViewVISIBLEViewGONE);
            this.recyclerViewComment.setVisibility(showCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView6.setVisibility(showPayLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's updates, so values just
        // passed to it show up in the same frame.
        executeBindingsOn(inPayModel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPayModel
        flag 1 (0x2L): bean
        flag 2 (0x4L): wxSelected
        flag 3 (0x8L): showComment
        flag 4 (0x10L): showPayLoading
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(showComment) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(showComment) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
