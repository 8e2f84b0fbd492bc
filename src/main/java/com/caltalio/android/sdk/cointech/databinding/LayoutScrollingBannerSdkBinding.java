/*
 * Exposes the three views of the scrolling banner layout: a RecyclerView, a
 * ScrollingPagerIndicator and a LinearLayout. Callers either inflate
 * R.layout.layout_scrolling_banner_sdk through the static inflate methods or wrap an existing tree
 * with bind, and then use the fields directly. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. A
 * subclass such as LayoutScrollingBannerSdkBindingImpl finds the views and passes them to the
 * protected constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class LayoutScrollingBannerSdkBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * rvMain is a LinearLayout, not a RecyclerView; the scrolling list is scrollingRecyclerview.
   */
  @NonNull
  public final LinearLayout rvMain;

  @NonNull
  public final RecyclerView scrollingRecyclerview;

  protected LayoutScrollingBannerSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingPagerIndicator indicator, LinearLayout rvMain,
      RecyclerView scrollingRecyclerview) {
    // The view arguments must already be the instances inside _root. The fields only point at them
    // and never create views.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvMain = rvMain;
    this.scrollingRecyclerview = scrollingRecyclerview;
  }

  @NonNull
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false while giving a root keeps the top view's layout parameters
    // without adding it to root yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_scrolling_banner_sdk,
   *                   viewGroup, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding for
    // its top view.
    return ViewDataBinding.<LayoutScrollingBannerSdkBinding>inflateInternal(inflater, R.layout.layout_scrolling_banner_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_scrolling_banner_sdk,
   *                   null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the top element are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<LayoutScrollingBannerSdkBinding>inflateInternal(inflater, R.layout.layout_scrolling_banner_sdk, null, false, component);
  }

  public static LayoutScrollingBannerSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static LayoutScrollingBannerSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to hold.
    return (LayoutScrollingBannerSdkBinding)bind(component, view, R.layout.layout_scrolling_banner_sdk);
  }
}
