/*
 * Abstract binding for the liked and collected items screen, exposing its container, tab wrapper,
 * title bar and ViewPager2 as public final fields that the constructor fills. Each static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_mine_like_collect. Overloads without a component pass DataBindingUtil's
 * default component. No bindable variables are declared, so callers use the view fields directly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrivio.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class ActivityMineLikeCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The views are already located and cast when passed in; _localFieldCount goes unchanged to the
   * base class.
   */
  public ActivityMineLikeCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TabLayoutWrap tabLayoutWrap,
      BaseTitleBar titleBar, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tabLayoutWrap = tabLayoutWrap;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  public static ActivityMineLikeCollectBinding bind(@NonNull View view) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineLikeCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the result to this type.
    return (ActivityMineLikeCollectBinding)bind(component, view, R.layout.activity_mine_like_collect);
  }

  @Deprecated
  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (ActivityMineLikeCollectBinding)inflateInternal(inflater, R.layout.activity_mine_like_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated tree stands alone and receives no parent
    // layout parameters.
    return (ActivityMineLikeCollectBinding)inflateInternal(inflater, R.layout.activity_mine_like_collect, null, false, component);
  }
}
