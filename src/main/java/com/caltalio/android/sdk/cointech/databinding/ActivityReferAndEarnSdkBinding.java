/*
 * Declares the refer-and-earn screen's binding as an abstract ViewDataBinding that exposes each
 * view of layout activity_refer_and_earn_sdk as a public final field, plus the binding of an
 * included no-internet layout. A subclass supplies the views by position through the protected
 * constructor, which stores them after handing the component, root and observed-field count to the
 * base class. The static inflate and bind methods are the entry points. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one, which calls the library's inflateInternal or bind with this layout's
 * resource id.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityReferAndEarnSdkBinding extends ViewDataBinding {
  /**
   * Every field below is final and set once in the constructor, so the view references stay fixed
   * for the life of this binding.
   */
  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final LinearLayout btnReferFriends;

  @NonNull
  public final LinearLayout btnViewAllReferHistory;

  @NonNull
  public final LinearLayout coinLeft;

  @NonNull
  public final MaterialToolbar customToolbar;

  @NonNull
  public final MaterialCardView earnedCoinsCard;

  @NonNull
  public final LinearLayout fabRefer;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCoinRefer;

  @NonNull
  public final AppCompatImageView ivCoinType;

  @NonNull
  public final AppCompatImageView ivPersonImage;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final LinearLayout llActionUseThis;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llRecentlyReferred;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is a nested binding rather than a view: it holds the included layout's own views and
   * dirty state, so callers reach the included views through it.
   */
  @NonNull
  public final InternetUnavailableLayoutSdkBinding noInternetLayoutSdk;

  @NonNull
  public final LinearLayout productLeft;

  @NonNull
  public final RecyclerView rcFaqQuestions;

  @NonNull
  public final RecyclerView rcReferHistory;

  @NonNull
  public final ImageView referalImage;

  @NonNull
  public final AppCompatImageView referralCampaignBg;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ConstraintLayout rlRefimage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerRefer;

  @NonNull
  public final TextView tvBtnReferTitle;

  @NonNull
  public final TextView tvCoinReward;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvHeadFaqQuestions;

  @NonNull
  public final TextView tvHeadRecentlyReferred;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReferEarnCoinsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseThis;

  /**
   * Arguments are matched only by position. Many parameters share a type (several LinearLayout,
   * TextView and AppCompatImageView), so swapping two of the same type still compiles but wires
   * fields to the wrong views. _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected ActivityReferAndEarnSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHelp, LinearLayout btnReferFriends, LinearLayout btnViewAllReferHistory,
      LinearLayout coinLeft, MaterialToolbar customToolbar, MaterialCardView earnedCoinsCard,
      LinearLayout fabRefer, AppCompatImageView ivArrowRight, AppCompatImageView ivCoinRefer,
      AppCompatImageView ivCoinType, AppCompatImageView ivPersonImage,
      AppCompatImageView ivProductImage, LinearLayout llActionUseThis, LinearLayout llFaq,
      LinearLayout llRecentlyReferred, NestedScrollView nestedScrollView,
      InternetUnavailableLayoutSdkBinding noInternetLayoutSdk, LinearLayout productLeft,
      RecyclerView rcFaqQuestions, RecyclerView rcReferHistory, ImageView referalImage,
      AppCompatImageView referralCampaignBg, LinearLayout rewardLayout,
      ConstraintLayout rlRefimage, ShimmerFrameLayout shimmerViewContainerRefer,
      TextView tvBtnReferTitle, TextView tvCoinReward, TextView tvCoinTitle,
      TextView tvHeadFaqQuestions, TextView tvHeadRecentlyReferred, TextView tvProductTitle,
      TextView tvReferEarnCoinsTitle, TextView tvTitle, TextView tvUseThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnReferFriends = btnReferFriends;
    this.btnViewAllReferHistory = btnViewAllReferHistory;
    this.coinLeft = coinLeft;
    this.customToolbar = customToolbar;
    this.earnedCoinsCard = earnedCoinsCard;
    this.fabRefer = fabRefer;
    this.ivArrowRight = ivArrowRight;
    this.ivCoinRefer = ivCoinRefer;
    this.ivCoinType = ivCoinType;
    this.ivPersonImage = ivPersonImage;
    this.ivProductImage = ivProductImage;
    this.llActionUseThis = llActionUseThis;
    this.llFaq = llFaq;
    this.llRecentlyReferred = llRecentlyReferred;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLayoutSdk = noInternetLayoutSdk;
    this.productLeft = productLeft;
    this.rcFaqQuestions = rcFaqQuestions;
    this.rcReferHistory = rcReferHistory;
    this.referalImage = referalImage;
    this.referralCampaignBg = referralCampaignBg;
    this.rewardLayout = rewardLayout;
    this.rlRefimage = rlRefimage;
    this.shimmerViewContainerRefer = shimmerViewContainerRefer;
    this.tvBtnReferTitle = tvBtnReferTitle;
    this.tvCoinReward = tvCoinReward;
    this.tvCoinTitle = tvCoinTitle;
    this.tvHeadFaqQuestions = tvHeadFaqQuestions;
    this.tvHeadRecentlyReferred = tvHeadRecentlyReferred;
    this.tvProductTitle = tvProductTitle;
    this.tvReferEarnCoinsTitle = tvReferEarnCoinsTitle;
    this.tvTitle = tvTitle;
    this.tvUseThis = tvUseThis;
  }

  /**
   * Uses the app-wide default component, which the app may set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityReferAndEarnSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferAndEarnSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root may supply layout parameters, and
    // attachToRoot adds the inflated view to it.
    return ViewDataBinding.<ActivityReferAndEarnSdkBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferAndEarnSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferAndEarnSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view gets no parent layout
    // parameters and is not attached.
    return ViewDataBinding.<ActivityReferAndEarnSdkBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_sdk, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the component is the app default.
   */
  public static ActivityReferAndEarnSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferAndEarnSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (ActivityReferAndEarnSdkBinding)bind(component, view, R.layout.activity_refer_and_earn_sdk);
  }
}
