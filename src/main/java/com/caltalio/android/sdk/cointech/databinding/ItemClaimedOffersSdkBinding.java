/*
 * Gives typed access to the seven views of the item_claimed_offers_sdk layout that carry ids. It
 * declares no bindable variables, so it only holds view references. The constructor stores each
 * view passed in by the concrete subclass. The static inflate and bind factories create that
 * subclass through the data binding library for this layout id. Overloads without a component
 * argument forward to the ones that take one, passing DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemClaimedOffersSdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivClaimed;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView tvClaimedOn;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Each field is final and assigned once here, so a binding always refers to the views of the
   * layout it was built from; the subclass passes 0 local fields.
   */
  protected ItemClaimedOffersSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerMain, MaterialCardView cvMain,
      AppCompatImageView ivClaimed, ImageView ivStatusIcon, LinearLayout llStatus,
      AppCompatTextView tvClaimedOn, TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivClaimed = ivClaimed;
    this.ivStatusIcon = ivStatusIcon;
    this.llStatus = llStatus;
    this.tvClaimedOn = tvClaimedOn;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_claimed_offers_sdk and builds the binding for it
    // through the given component.
    return ViewDataBinding.<ItemClaimedOffersSdkBinding>inflateInternal(inflater, R.layout.item_claimed_offers_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemClaimedOffersSdkBinding>inflateInternal(inflater, R.layout.item_claimed_offers_sdk, null, false, component);
  }

  public static ItemClaimedOffersSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaimedOffersSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_claimed_offers_sdk, the layout id that bind is
    // keyed on.
    return (ItemClaimedOffersSdkBinding)bind(component, view, R.layout.item_claimed_offers_sdk);
  }
}
