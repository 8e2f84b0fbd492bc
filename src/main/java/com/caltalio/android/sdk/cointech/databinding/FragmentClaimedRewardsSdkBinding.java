/*
 * Holds typed references to the two views of the claimed rewards fragment layout, the LinearLayout
 * llNoOffer and the RecyclerView rvBestOffers. Instances are created from
 * R.layout.fragment_claimed_rewards_sdk. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * resolves the two views and hands them to the protected constructor.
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

public abstract class FragmentClaimedRewardsSdkBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once, so they refer to the views of one inflated tree for
   * the binding's whole life.
   */
  @NonNull
  public final LinearLayout llNoOffer;

  @NonNull
  public final RecyclerView rvBestOffers;

  /**
   * Views follow field order, llNoOffer then rvBestOffers. _localFieldCount is forwarded unchanged
   * to the base class.
   */
  protected FragmentClaimedRewardsSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoOffer, RecyclerView rvBestOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoOffer = llNoOffer;
    this.rvBestOffers = rvBestOffers;
  }

  @NonNull
  public static FragmentClaimedRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, the usual call passes the container from onCreateView with attachToRoot
    // false, because the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static FragmentClaimedRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimedRewardsSdkBinding>inflateInternal(inflater, R.layout.fragment_claimed_rewards_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimedRewardsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless registered, then the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static FragmentClaimedRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root view are not resolved until the view
    // is placed in a container.
    return ViewDataBinding.<FragmentClaimedRewardsSdkBinding>inflateInternal(inflater, R.layout.fragment_claimed_rewards_sdk, null, false, component);
  }

  public static FragmentClaimedRewardsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @Deprecated
  public static FragmentClaimedRewardsSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_claimed_rewards_sdk tree. The cast narrows the
    // ViewDataBinding that the lookup returns.
    return (FragmentClaimedRewardsSdkBinding)bind(component, view, R.layout.fragment_claimed_rewards_sdk);
  }
}
