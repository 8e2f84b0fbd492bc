/*
 * Declares typed handles for the six id'd views of fragment_offers_sdk and the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with R.layout.fragment_offers_sdk,
 * and each bind overload ends in the base bind with the same id. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). FragmentOffersSdkBindingImpl supplies the located
 * views through the protected constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

public abstract class FragmentOffersSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSomeMore;

  @NonNull
  public final ImageView ivSupportHelp;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout llPendingRewards;

  @NonNull
  public final RecyclerView rvAllRewards;

  @NonNull
  public final RecyclerView rvBestOffers;

  /**
   * Views arrive already found and cast by the subclass, in alphabetical field order; the shown
   * subclass passes 0 for _localFieldCount, reserving no observed fields.
   */
  protected FragmentOffersSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSomeMore, ImageView ivSupportHelp, LinearLayout layoutBanner,
      LinearLayout llPendingRewards, RecyclerView rvAllRewards, RecyclerView rvBestOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSomeMore = ivSomeMore;
    this.ivSupportHelp = ivSupportHelp;
    this.layoutBanner = layoutBanner;
    this.llPendingRewards = llPendingRewards;
    this.rvAllRewards = rvAllRewards;
    this.rvBestOffers = rvBestOffers;
  }

  @NonNull
  public static FragmentOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<FragmentOffersSdkBinding>inflateInternal(inflater, R.layout.fragment_offers_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentOffersSdkBinding>inflateInternal(inflater, R.layout.fragment_offers_sdk, null, false, component);
  }

  public static FragmentOffersSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_offers_sdk; the cast narrows the base result
    // to this type.
    return (FragmentOffersSdkBinding)bind(component, view, R.layout.fragment_offers_sdk);
  }
}
