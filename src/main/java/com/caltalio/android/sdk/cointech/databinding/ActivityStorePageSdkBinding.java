/*
 * Gives typed references to the store page layout's views: a dialog card, its container, a
 * floating view and three section layouts. It also provides static inflate and bind factories for
 * that layout. The constructor only stores the views that the generated subclass has found. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one, which inflate or bind activity_store_page_sdk.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ActivityStorePageSdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardInAppDialog;

  @NonNull
  public final RelativeLayout floatingView;

  @NonNull
  public final RelativeLayout layoutInAppDialog;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  /**
   * _localFieldCount is forwarded to the base class; the views must arrive in this parameter
   * order.
   */
  protected ActivityStorePageSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardInAppDialog, RelativeLayout floatingView, RelativeLayout layoutInAppDialog,
      LinearLayout section1, LinearLayout section2, LinearLayout section3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInAppDialog = cardInAppDialog;
    this.floatingView = floatingView;
    this.layoutInAppDialog = layoutInAppDialog;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityStorePageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePageSdkBinding>inflateInternal(inflater, R.layout.activity_store_page_sdk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityStorePageSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePageSdkBinding>inflateInternal(inflater, R.layout.activity_store_page_sdk, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_store_page_sdk, using the default
   * component; the result of ViewDataBinding.bind is cast to this type.
   */
  public static ActivityStorePageSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePageSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStorePageSdkBinding)bind(component, view, R.layout.activity_store_page_sdk);
  }
}
