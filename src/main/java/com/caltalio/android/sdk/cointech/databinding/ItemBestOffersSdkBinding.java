/*
 * Binds the item_best_offers_sdk layout to an Offer for display. The static inflate and bind
 * factories build an instance through the data binding library, and a concrete subclass supplies
 * setOfferItem and the rebinding logic. The constructor fills the four view fields once, from the
 * views found in the layout. mOfferItem holds the last Offer passed to the setter and is read back
 * by getOfferItem. Overloads that take no component forward to the ones that do, passing
 * DataBindingUtil's default component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBestOffersSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRewardCta;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivClaim;

  /**
   * Null until setOfferItem is called; ItemBestOffersSdkBindingImpl reads it in executeBindings to
   * choose the visibility of one child view.
   */
  @Bindable
  protected Offer mOfferItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ItemBestOffersSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRewardCta, ConstraintLayout containerMain, MaterialCardView cvMain,
      AppCompatImageView ivClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardCta = btnRewardCta;
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivClaim = ivClaim;
  }

  /**
   * The subclass stores the Offer, sets dirty bit 0x1 and schedules a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setOfferItem(@Nullable Offer OfferItem);

  @Nullable
  public Offer getOfferItem() {
    return mOfferItem;
  }

  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated card is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_best_offers_sdk and creates the binding for it
    // through the given component.
    return ViewDataBinding.<ItemBestOffersSdkBinding>inflateInternal(inflater, R.layout.item_best_offers_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBestOffersSdkBinding>inflateInternal(inflater, R.layout.item_best_offers_sdk, null, false, component);
  }

  public static ItemBestOffersSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestOffersSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_best_offers_sdk, the layout id that bind uses to
    // pick the binding class.
    return (ItemBestOffersSdkBinding)bind(component, view, R.layout.item_best_offers_sdk);
  }
}
