/*
 * Gives typed access to the nine views of one referral history row: a button, three LinearLayouts
 * and five text views. inflate builds R.layout.recyclerview_refer_history_item_sdk and returns a
 * binding with all fields set. bind wraps a row that already exists. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate, so each inflate or bind call reaches
 * ViewDataBinding through one method.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class RecyclerviewReferHistoryItemSdkBinding extends ViewDataBinding {
  /**
   * btnRemind is an AppCompatButton. Nothing in this class sets a click listener, so listeners are
   * attached through this field.
   */
  @NonNull
  public final AppCompatButton btnRemind;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  /**
   * rootBg is a LinearLayout field. The row's top view is reached through getRoot().
   */
  @NonNull
  public final LinearLayout rootBg;

  /**
   * The date is split across two text views, tvDate and tvMonth, so each part is set on its own.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReferralName;

  @NonNull
  public final TextView tvReferralNumber;

  @NonNull
  public final TextView tvStatus;

  protected RecyclerviewReferHistoryItemSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRemind, LinearLayout llDate, LinearLayout llName,
      LinearLayout rootBg, TextView tvDate, TextView tvMonth, TextView tvReferralName,
      TextView tvReferralNumber, TextView tvStatus) {
    // The nine views arrive already found in _root and stay fixed, so a reused row updates the
    // same view instances.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.llDate = llDate;
    this.llName = llName;
    this.rootBg = rootBg;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvReferralName = tvReferralName;
    this.tvReferralNumber = tvReferralNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RecyclerviewReferHistoryItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the row takes its layout parameters from root but is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_refer_history_item_sdk,
   *                   viewGroup, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the given component and returns the binding for the new top
    // view.
    return ViewDataBinding.<RecyclerviewReferHistoryItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_history_item_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewReferHistoryItemSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_refer_history_item_sdk,
   *                   null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<RecyclerviewReferHistoryItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_history_item_sdk, null, false, component);
  }

  public static RecyclerviewReferHistoryItemSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding library pick the concrete class. The cast assumes the view
    // came from this layout.
    return (RecyclerviewReferHistoryItemSdkBinding)bind(component, view, R.layout.recyclerview_refer_history_item_sdk);
  }
}
