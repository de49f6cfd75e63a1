/*
 * Maps five nullable Boolean flags onto the visibility of views in a keyboard paste and reply
 * layout. Each setter stores its value, sets one dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes and clears the dirty mask under the object lock, unboxes only the
 * flags whose bits are set, and applies VISIBLE, INVISIBLE or GONE to the matching views. Bit 0x20
 * stands for every flag at once; invalidateAll sets it, so the pass that follows construction
 * applies all five. Views are located once by mapBindings, using the static id-to-slot table.
 */
package com.garsafen.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class KeyboardViewPasteReplyBindingImpl extends KeyboardViewPasteReplyBinding  {

    /**
     * Null, so mapBindings resolves no included layouts through this object; the candidates view
     * in slot 10 is wrapped by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 32 of the bindings array; slots 0 to 9 are absent here and
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.candidates_view, 10);
        sViewsWithIds.put(R.id.rl_paste, 11);
        sViewsWithIds.put(R.id.tv_paste_tip, 12);
        sViewsWithIds.put(R.id.tv_polish_parse_content, 13);
        sViewsWithIds.put(R.id.tv_polish_parse, 14);
        sViewsWithIds.put(R.id.tv_polish_generate, 15);
        sViewsWithIds.put(R.id.rl_right_container, 16);
        sViewsWithIds.put(R.id.iv_delete, 17);
        sViewsWithIds.put(R.id.tv_clear, 18);
        sViewsWithIds.put(R.id.tv_send, 19);
        sViewsWithIds.put(R.id.fl_viewpager, 20);
        sViewsWithIds.put(R.id.tv_polish_hint, 21);
        sViewsWithIds.put(R.id.rv_polish, 22);
        sViewsWithIds.put(R.id.pag_loading, 23);
        sViewsWithIds.put(R.id.tv_toast, 24);
        sViewsWithIds.put(R.id.cl_login, 25);
        sViewsWithIds.put(R.id.tv_login, 26);
        sViewsWithIds.put(R.id.tv_login_hint, 27);
        sViewsWithIds.put(R.id.ll_words_container, 28);
        sViewsWithIds.put(R.id.ipv, 29);
        sViewsWithIds.put(R.id.rv_word, 30);
        sViewsWithIds.put(R.id.twenty_six_kb, 31);
        sViewsWithIds.put(R.id.fl_guide_container, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlPolishBackground;
    /**
     * Held here rather than in the base class because only executeBindings uses it; slot 8, shown
     * only while showPolishLoading unboxes to true.
     */
    @NonNull
    private final com.ixrivio.base.view.rounded.RoundedFrameLayout flPolishLoading;

    /**
     * Bits 0x1 to 0x10 mark the five flags in setter order and 0x20 marks all of them; the
     * constructor's invalidateAll replaces this starting value with 0x20.
     */
    private long mDirtyFlags = -1L;
    public KeyboardViewPasteReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, covering slots 0 to 32 from both the tagged views
        // and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private KeyboardViewPasteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so this
        // argument order must follow that constructor; slot 10 becomes null when the candidates
        // view is missing.
        super(bindingComponent, root, 0
            , (bindings[10] != null) ? IncludeCandidatesViewBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (com.garsafen.chat.service.twentysix.InputPinYinView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (org.libpag.PAGView) bindings[23]
            , (com.ixrivio.base.view.rounded.RoundedRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[2]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[12]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[14]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.ixrivio.base.view.rounded.RoundedTextView) bindings[24]
            , (com.garsafen.chat.service.twentysix.TwentySixKeyView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slots 0 to 9 were located by their binding tags, so the tags are cleared once those
        // views have been mapped.
        this.clKeyboardContainer.setTag(null);
        this.flTabPrologueContainer.setTag(null);
        this.flTwentySixKb.setTag(null);
        this.rlPolishBackground = (android.widget.RelativeLayout) bindings[7];
        this.rlPolishBackground.setTag(null);
        this.flPolishLoading = (com.ixrivio.base.view.rounded.RoundedFrameLayout) bindings[8];
        this.flPolishLoading.setTag(null);
        this.rlPasteContainer.setTag(null);
        this.rlPolish.setTag(null);
        this.rvReply.setTag(null);
        this.tvPaste.setTag(null);
        this.vpPrologue.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with every flag marked dirty, so the first pass turns null flags into false and
        // applies GONE or INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, yet nothing is lost: 0x20 falls inside each of the
                // masks 0x21, 0x22, 0x24, 0x28 and 0x30, so every group runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with a non-Boolean value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setShowPrologue((Boolean) variable);
        }
        else if (26 == variableId) {
            setShowInputMethodView((Boolean) variable);
        }
        else if (34 == variableId) {
            setShowReplay((Boolean) variable);
        }
        else if (31 == variableId) {
            setShowPolishLoading((Boolean) variable);
        }
        else if (30 == variableId) {
            setShowPolish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPrologue(@Nullable Boolean ShowPrologue) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new value; id 32 is the one setVariable routes here.
        this.mShowPrologue = ShowPrologue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowInputMethodView(@Nullable Boolean ShowInputMethodView) {
        // Bit 0x2, property id 26; drives flTwentySixKb.
        this.mShowInputMethodView = ShowInputMethodView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShowReplay(@Nullable Boolean ShowReplay) {
        // Bit 0x4, property id 34; drives the paste container, reply list and paste text.
        this.mShowReplay = ShowReplay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowPolishLoading(@Nullable Boolean ShowPolishLoading) {
        // Bit 0x8, property id 31; drives flPolishLoading.
        this.mShowPolishLoading = ShowPolishLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowPolish(@Nullable Boolean ShowPolish) {
        // Bit 0x10, property id 30; drives both polish views.
        this.mShowPolish = ShowPolish;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs after this sets its bit
        // again and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; these locals are used for the whole pass.
        java.lang.Boolean showPrologue = mShowPrologue;
        java.lang.Boolean showInputMethodView = mShowInputMethodView;
        java.lang.Boolean showReplay = mShowReplay;
        java.lang.Boolean showPolishLoading = mShowPolishLoading;
        java.lang.Boolean showPolish = mShowPolish;

        // Zero defaults equal View.VISIBLE, but each is only applied inside a guard that has
        // already computed it.
        int androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowInputMethodViewViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowPolishLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowPolishViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPrologue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowInputMethodView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowReplay = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPolishLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPolish = false;

        // Example: setShowPrologue(null) leaves mask 0x1, and 0x1 & 0x21 is nonzero;
        // safeUnbox(null) gives false, so flTabPrologueContainer becomes INVISIBLE and vpPrologue
        // becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowPrologue = androidx.databinding.ViewDataBinding.safeUnbox(showPrologue);
                // Repeats the outer test; the bits from 0x40 upward only record which branch was
                // taken on the local copy, and no later check reads them.
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowPrologue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // INVISIBLE keeps the container's space in the layout while hidden; GONE on
                    // the pager releases it.
                    androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowPrologue) ? (View.VISIBLE) : (View.INVISIBLE));
                    androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPrologue) ? (View.VISIBLE) : (View.GONE));
            }
        // Mask 0x22 is the input-method flag or a full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowInputMethodView = androidx.databinding.ViewDataBinding.safeUnbox(showInputMethodView);
                if((dirtyFlags & 0x22L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowInputMethodView) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxShowInputMethodViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowInputMethodView) ? (View.VISIBLE) : (View.GONE));
            }
        // One flag yields two values: INVISIBLE for the paste container and GONE for the reply
        // list and paste text.
        if ((dirtyFlags & 0x24L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowReplay = androidx.databinding.ViewDataBinding.safeUnbox(showReplay);
                if((dirtyFlags & 0x24L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowReplay) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowReplay) ? (View.VISIBLE) : (View.GONE));
                    androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowReplay) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        // Mask 0x28 is the polish-loading flag or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowPolishLoading = androidx.databinding.ViewDataBinding.safeUnbox(showPolishLoading);
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowPolishLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxShowPolishLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPolishLoading) ? (View.VISIBLE) : (View.GONE));
            }
        // Mask 0x30 is the polish flag or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowPolish = androidx.databinding.ViewDataBinding.safeUnbox(showPolish);
                if((dirtyFlags & 0x30L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowPolish) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxShowPolishViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPolish) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are touched only in groups whose bits were dirty, so flags that did not change
        // leave their views as they are.
        if ((dirtyFlags & 0x21L) != 0) {

            this.flTabPrologueContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewINVISIBLE);
            this.vpPrologue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPrologueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.flTwentySixKb.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowInputMethodViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Background and polish container always share one value and so appear and disappear
            // together.
            this.rlPolishBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPolishViewVISIBLEViewGONE);
            this.rlPolish.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPolishViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.flPolishLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPolishLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // With replay false the container keeps its space while its list and text collapse.
            this.rlPasteContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewINVISIBLE);
            this.rvReply.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewGONE);
            this.tvPaste.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowReplayViewVISIBLEViewGONE);
        }
    }
}
