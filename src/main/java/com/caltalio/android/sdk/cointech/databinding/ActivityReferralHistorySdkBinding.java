/*
 * Declares the referral history screen's binding as an abstract ViewDataBinding with nine public
 * final fields for layout activity_referral_history_sdk: eight views plus the binding of an
 * included no-internet layout. A subclass passes the views by position to the protected
 * constructor, which stores them after the base class is set up. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component. They then delegate to
 * deprecated overloads that call the library with this layout's resource id.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityReferralHistorySdkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView earnedCoinsCard;

  @NonNull
  public final AppCompatImageView ivCoinType;

  @NonNull
  public final LinearLayout llActionUseThis;

  /**
   * This is a nested binding; the included layout's views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final InternetUnavailableLayoutSdkBinding noInternetLayoutSdk;

  @NonNull
  public final RecyclerView rcReferHistory;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView tvCoinReward;

  @NonNull
  public final TextView tvHeadRecentlyReferred;

  @NonNull
  public final TextView tvReferEarnCoinsTitle;

  /**
   * Parameters are matched by position. Three TextView and two LinearLayout parameters share
   * types, so reordering them still compiles but wires fields to the wrong views.
   */
  protected ActivityReferralHistorySdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView earnedCoinsCard, AppCompatImageView ivCoinType,
      LinearLayout llActionUseThis, InternetUnavailableLayoutSdkBinding noInternetLayoutSdk,
      RecyclerView rcReferHistory, LinearLayout rewardLayout, TextView tvCoinReward,
      TextView tvHeadRecentlyReferred, TextView tvReferEarnCoinsTitle) {
    // The base class receives the component, root and observed-field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedCoinsCard = earnedCoinsCard;
    this.ivCoinType = ivCoinType;
    this.llActionUseThis = llActionUseThis;
    this.noInternetLayoutSdk = noInternetLayoutSdk;
    this.rcReferHistory = rcReferHistory;
    this.rewardLayout = rewardLayout;
    this.tvCoinReward = tvCoinReward;
    this.tvHeadRecentlyReferred = tvHeadRecentlyReferred;
    this.tvReferEarnCoinsTitle = tvReferEarnCoinsTitle;
  }

  @NonNull
  public static ActivityReferralHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which the app may set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root may supply layout parameters, and
    // attachToRoot adds the inflated view to it.
    return ViewDataBinding.<ActivityReferralHistorySdkBinding>inflateInternal(inflater, R.layout.activity_referral_history_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralHistorySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view itself.
    return ViewDataBinding.<ActivityReferralHistorySdkBinding>inflateInternal(inflater, R.layout.activity_referral_history_sdk, null, false, component);
  }

  public static ActivityReferralHistorySdkBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the component is the app default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralHistorySdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type, which assumes the view
    // came from that layout.
    return (ActivityReferralHistorySdkBinding)bind(component, view, R.layout.activity_referral_history_sdk);
  }
}
