/*
 * Declares the binding type for the R.layout.activity_rewards_history layout: a toolbar and a
 * RecyclerView held in public final fields, plus static factories that create an instance. Each
 * inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding to build
 * the binding whose constructor fills these fields.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityRewardsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar customToolbar;

  @NonNull
  public final RecyclerView rvAllRewards;

  /**
   * Subclasses pass in views already found in the inflated tree. _localFieldCount is how many
   * observable fields the binding tracks, and ActivityRewardsHistoryBindingImpl passes 0.
   */
  protected ActivityRewardsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar customToolbar, RecyclerView rvAllRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.rvAllRewards = rvAllRewards;
  }

  @NonNull
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsHistoryBinding>inflateInternal(inflater, R.layout.activity_rewards_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityRewardsHistoryBinding>inflateInternal(inflater, R.layout.activity_rewards_history, null, false, component);
  }

  public static ActivityRewardsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_rewards_history, since bind looks the view up
    // by that layout id.
    return (ActivityRewardsHistoryBinding)bind(component, view, R.layout.activity_rewards_history);
  }
}
