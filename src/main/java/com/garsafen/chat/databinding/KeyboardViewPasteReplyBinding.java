/*
 * Holds typed references to the views of the keyboard_view_paste_reply layout, plus five nullable
 * Boolean flags bound into that layout. Callers get an instance from the static inflate or bind
 * methods. These pass R.layout.keyboard_view_paste_reply to ViewDataBinding, and the data binding
 * runtime returns the concrete subclass for this layout. The setters are abstract and only that
 * subclass implements them, while the getters here return the stored field. The view fields are
 * final and set once in the constructor, so a reference stays valid for the life of the binding.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrivio.base.view.rounded.RoundedRelativeLayout;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.service.twentysix.InputPinYinView;
import com.garsafen.chat.service.twentysix.TwentySixKeyView;

import org.libpag.PAGView;

public abstract class KeyboardViewPasteReplyBinding extends ViewDataBinding {

  /**
   * Typed as another binding class rather than a View, so its own fields are reached through it.
   */
  @NonNull
  public final IncludeCandidatesViewBinding candidatesView;

  @NonNull
  public final ConstraintLayout clKeyboardContainer;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final FrameLayout flGuideContainer;

  @NonNull
  public final FrameLayout flTabPrologueContainer;

  @NonNull
  public final FrameLayout flTwentySixKb;

  @NonNull
  public final FrameLayout flViewpager;

  @NonNull
  public final InputPinYinView ipv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llWordsContainer;

  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final RoundedRelativeLayout rlPaste;

  @NonNull
  public final RelativeLayout rlPasteContainer;

  @NonNull
  public final LinearLayout rlPolish;

  @NonNull
  public final ConstraintLayout rlRightContainer;

  @NonNull
  public final RecyclerView rvPolish;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RoundedTextView tvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final RoundedTextView tvPaste;

  @NonNull
  public final RoundedTextView tvPasteTip;

  @NonNull
  public final RoundedTextView tvPolishGenerate;

  @NonNull
  public final TextView tvPolishHint;

  @NonNull
  public final RoundedTextView tvPolishParse;

  @NonNull
  public final RoundedTextView tvPolishParseContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RoundedTextView tvToast;

  @NonNull
  public final TwentySixKeyView twentySixKb;

  @NonNull
  public final ViewPager vpPrologue;

  /**
   * These flags are boxed Booleans and start as null until a setter runs. Code that reads them
   * must handle null as well as true and false.
   */
  @Bindable
  public Boolean mShowInputMethodView;

  @Bindable
  public Boolean mShowPolish;

  @Bindable
  public Boolean mShowPolishLoading;

  @Bindable
  public Boolean mShowPrologue;

  @Bindable
  public Boolean mShowReplay;

  /**
   * Each view argument is stored in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed local fields.
   */
  public KeyboardViewPasteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCandidatesViewBinding candidatesView, ConstraintLayout clKeyboardContainer,
      ConstraintLayout clLogin, FrameLayout flGuideContainer, FrameLayout flTabPrologueContainer,
      FrameLayout flTwentySixKb, FrameLayout flViewpager, InputPinYinView ipv, ImageView ivDelete,
      LinearLayout llWordsContainer, PAGView pagLoading, RoundedRelativeLayout rlPaste,
      RelativeLayout rlPasteContainer, LinearLayout rlPolish, ConstraintLayout rlRightContainer,
      RecyclerView rvPolish, RecyclerView rvReply, RecyclerView rvWord, TextView tvClear,
      RoundedTextView tvLogin, TextView tvLoginHint, RoundedTextView tvPaste,
      RoundedTextView tvPasteTip, RoundedTextView tvPolishGenerate, TextView tvPolishHint,
      RoundedTextView tvPolishParse, RoundedTextView tvPolishParseContent, TextView tvSend,
      RoundedTextView tvToast, TwentySixKeyView twentySixKb, ViewPager vpPrologue) {
    // Must run first, because Java requires the superclass constructor before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesView = candidatesView;
    this.clKeyboardContainer = clKeyboardContainer;
    this.clLogin = clLogin;
    this.flGuideContainer = flGuideContainer;
    this.flTabPrologueContainer = flTabPrologueContainer;
    this.flTwentySixKb = flTwentySixKb;
    this.flViewpager = flViewpager;
    this.ipv = ipv;
    this.ivDelete = ivDelete;
    this.llWordsContainer = llWordsContainer;
    this.pagLoading = pagLoading;
    this.rlPaste = rlPaste;
    this.rlPasteContainer = rlPasteContainer;
    this.rlPolish = rlPolish;
    this.rlRightContainer = rlRightContainer;
    this.rvPolish = rvPolish;
    this.rvReply = rvReply;
    this.rvWord = rvWord;
    this.tvClear = tvClear;
    this.tvLogin = tvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvPaste = tvPaste;
    this.tvPasteTip = tvPasteTip;
    this.tvPolishGenerate = tvPolishGenerate;
    this.tvPolishHint = tvPolishHint;
    this.tvPolishParse = tvPolishParse;
    this.tvPolishParseContent = tvPolishParseContent;
    this.tvSend = tvSend;
    this.tvToast = tvToast;
    this.twentySixKb = twentySixKb;
    this.vpPrologue = vpPrologue;
  }

  /**
   * Implemented by the subclass. Assigning mShowInputMethodView directly would bypass the subclass
   * setter and whatever update it triggers, so callers should go through the setter. The same
   * holds for the four setters below.
   */
  public abstract void setShowInputMethodView(@Nullable Boolean showInputMethodView);

  @Nullable
  public Boolean getShowInputMethodView() {
    return mShowInputMethodView;
  }

  public abstract void setShowPolish(@Nullable Boolean showPolish);

  @Nullable
  public Boolean getShowPolish() {
    return mShowPolish;
  }

  public abstract void setShowPolishLoading(@Nullable Boolean showPolishLoading);

  @Nullable
  public Boolean getShowPolishLoading() {
    return mShowPolishLoading;
  }

  public abstract void setShowPrologue(@Nullable Boolean showPrologue);

  @Nullable
  public Boolean getShowPrologue() {
    return mShowPrologue;
  }

  public abstract void setShowReplay(@Nullable Boolean showReplay);

  @Nullable
  public Boolean getShowReplay() {
    return mShowReplay;
  }

  @NonNull
  public static KeyboardViewPasteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app's default binding component and delegates to the overload that passes a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardViewPasteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewPasteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. With attachToParent false, the
    // root is returned unattached even when a parent is given.
    return ViewDataBinding.<KeyboardViewPasteReplyBinding>inflateInternal(inflater, R.layout.keyboard_view_paste_reply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardViewPasteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, so the caller
    // must add the root to a container.
    return ViewDataBinding.<KeyboardViewPasteReplyBinding>inflateInternal(inflater, R.layout.keyboard_view_paste_reply, null, false, component);
  }

  public static KeyboardViewPasteReplyBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewPasteReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from keyboard_view_paste_reply, since the
    // layout id picks which binding class is produced.
    return (KeyboardViewPasteReplyBinding)bind(component, view, R.layout.keyboard_view_paste_reply);
  }
}
