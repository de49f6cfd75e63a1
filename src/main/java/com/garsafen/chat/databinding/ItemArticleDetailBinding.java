/*
 * Defines the view fields and four bindable Boolean flags of the article detail item layout. That
 * layout covers a banner, a web view inside a nested scroll, like and collect controls, read
 * counts, previous/next buttons and a VIP lock area. The included VIP shadow layout is exposed as
 * its own nested binding, not as a plain view. Each getter returns the stored flag, which is null
 * until set. Each setter is abstract, so the generated subclass decides how a new value updates
 * the views and when. All inflate and bind paths pass layout item_article_detail to
 * ViewDataBinding helpers, using DataBindingUtil's default component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.view.PressedAlphaTextView;
import com.ixrivio.base.view.rounded.RoundedTextView;
import com.youth.banner.Banner;
import com.garsafen.chat.R;

public abstract class ItemArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final FrameLayout flLimitScroll;
    @NonNull
    public final LinearLayout frameVipShadow;
    /**
     * A binding object for the included layout, not a View. Its own fields reach the views inside
     * the include.
     */
    @NonNull
    public final IncludeArticleBottomVipShadowBinding includeContentVipShadow;
    @NonNull
    public final AppCompatImageView ivCollect;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RoundedTextView tvBannerIndex;
    @NonNull
    public final TextView tvBottomReadNum;
    @NonNull
    public final TextView tvColsNum;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final RoundedTextView tvNext;
    @NonNull
    public final RoundedTextView tvPre;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopReadNum;
    @NonNull
    public final TextView tvTopicTag;
    @NonNull
    public final PressedAlphaTextView tvVipLock;
    @NonNull
    public final TextView tvVipLockTitle;
    @NonNull
    public final WebView webView;
    /**
     * The four flags below start as null and change only through the abstract setters. Code that
     * reads them through the getters must therefore treat null as not set.
     */
    @Bindable
    protected Boolean mShowBanner;
    @Bindable
    protected Boolean mShowBannerShadow;
    @Bindable
    protected Boolean mIsLike;
    @Bindable
    protected Boolean mIsCollect;

    /**
     * The library's concrete subclass passes every view found in item_article_detail, in this
     * parameter order. Adding or removing a view in the layout changes this signature.
     */
    public ItemArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout clContainer, FrameLayout flLimitScroll, LinearLayout frameVipShadow, IncludeArticleBottomVipShadowBinding includeContentVipShadow, AppCompatImageView ivCollect, AppCompatImageView ivLike, ImageView ivUp, LinearLayout llCollect, LinearLayout llIndicator, LinearLayout llLike, NestedScrollView nestedScroll, RelativeLayout rlBottom, RoundedTextView tvBannerIndex, TextView tvBottomReadNum, TextView tvColsNum, TextView tvLikeNum, RoundedTextView tvNext, RoundedTextView tvPre, TextView tvTitle, TextView tvTopReadNum, TextView tvTopicTag, PressedAlphaTextView tvVipLock, TextView tvVipLockTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clContainer = clContainer;
        this.flLimitScroll = flLimitScroll;
        this.frameVipShadow = frameVipShadow;
        this.includeContentVipShadow = includeContentVipShadow;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivUp = ivUp;
        this.llCollect = llCollect;
        this.llIndicator = llIndicator;
        this.llLike = llLike;
        this.nestedScroll = nestedScroll;
        this.rlBottom = rlBottom;
        this.tvBannerIndex = tvBannerIndex;
        this.tvBottomReadNum = tvBottomReadNum;
        this.tvColsNum = tvColsNum;
        this.tvLikeNum = tvLikeNum;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvTitle = tvTitle;
        this.tvTopReadNum = tvTopReadNum;
        this.tvTopicTag = tvTopicTag;
        this.tvVipLock = tvVipLock;
        this.tvVipLockTitle = tvVipLockTitle;
        this.webView = webView;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fills in the default component and delegates to the two-argument overload.
     */
    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no root and no attachment, so the caller must attach the returned root itself.
     */
    @Deprecated
    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail, null, false, _bindingComponent);
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_article_detail.
     */
    @Deprecated
    public static ItemArticleDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemArticleDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_article_detail);
    }

    /**
     * Returns the stored value, which may be null. It does not read the banner's visibility.
     */
    @Nullable
    public Boolean getShowBanner() {
        return mShowBanner;
    }

    /**
     * Implemented by the generated subclass, which applies the value to the views.
     */
    public abstract void setShowBanner(@Nullable Boolean value);

    @Nullable
    public Boolean getShowBannerShadow() {
        return mShowBannerShadow;
    }

    /**
     * Implemented by the generated subclass together with the other flag setters.
     */
    public abstract void setShowBannerShadow(@Nullable Boolean value);

    /**
     * Returns the stored value, which may be null. It does not read the like icon's state.
     */
    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }

    /**
     * Implemented by the generated subclass, which applies the value to the like views.
     */
    public abstract void setIsLike(@Nullable Boolean value);

    @Nullable
    public Boolean getIsCollect() {
        return mIsCollect;
    }

    /**
     * Implemented by the generated subclass, which applies the value to the collect views.
     */
    public abstract void setIsCollect(@Nullable Boolean value);
}
