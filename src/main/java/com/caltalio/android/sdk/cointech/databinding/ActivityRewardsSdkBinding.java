/*
 * Declares the binding type for R.layout.activity_rewards_sdk. It exposes ten views as public
 * final fields (two buttons, three ConstraintLayouts, a toolbar, a guideline, two TextViews and a
 * ViewPager2), plus one nested binding for an included layout. It also holds a bindable Integer,
 * Tabno; its setter is abstract, so storing the value and any rebind are up to a subclass. Static
 * inflate and bind overloads forward to deprecated twins carrying
 * DataBindingUtil.getDefaultComponent(), and those twins pass the layout id to ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRewardsSdkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final ConstraintLayout clClaimedOffersContainer;

  @NonNull
  public final ConstraintLayout clOffersContainer;

  @NonNull
  public final MaterialToolbar customToolbar;

  @NonNull
  public final Guideline glCenter;

  /**
   * A binding object, not a View: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final AvailableKrisheCoinsSdkBinding includeAvailableKrisheCoin;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView tvCrops;

  @NonNull
  public final TextView tvLenden;

  @NonNull
  public final ViewPager2 vpRewards;

  @Bindable
  protected Integer mTabno;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as tvCrops and tvLenden, would compile and silently wire the wrong view.
   */
  protected ActivityRewardsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFaq, MaterialButton btnHistory, ConstraintLayout clClaimedOffersContainer,
      ConstraintLayout clOffersContainer, MaterialToolbar customToolbar, Guideline glCenter,
      AvailableKrisheCoinsSdkBinding includeAvailableKrisheCoin, ConstraintLayout tabContainer,
      TextView tvCrops, TextView tvLenden, ViewPager2 vpRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnHistory = btnHistory;
    this.clClaimedOffersContainer = clClaimedOffersContainer;
    this.clOffersContainer = clOffersContainer;
    this.customToolbar = customToolbar;
    this.glCenter = glCenter;
    this.includeAvailableKrisheCoin = includeAvailableKrisheCoin;
    this.tabContainer = tabContainer;
    this.tvCrops = tvCrops;
    this.tvLenden = tvLenden;
    this.vpRewards = vpRewards;
  }

  public abstract void setTabno(@Nullable Integer Tabno);

  @Nullable
  public Integer getTabno() {
    return mTabno;
  }

  @NonNull
  public static ActivityRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityRewardsSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_sdk, null, false, component);
  }

  public static ActivityRewardsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardsSdkBinding)bind(component, view, R.layout.activity_rewards_sdk);
  }
}
