/*
 * Declares the data-binding type for the scanned CCID layout, holding a LinearLayout and a
 * TextView from it. The class is abstract and extends ViewDataBinding. Its static inflate and bind
 * methods therefore delegate to the data binding runtime with R.layout.activity_scanned_ccid and
 * cast the instance that comes back to this type.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class ActivityScannedCcidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCcidContainer;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is protected because the class is abstract; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected ActivityScannedCcidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCcidContainer, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCcidContainer = llCcidContainer;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityScannedCcidBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScannedCcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannedCcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannedCcidBinding>inflateInternal(inflater, R.layout.activity_scanned_ccid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScannedCcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannedCcidBinding>inflateInternal(inflater, R.layout.activity_scanned_ccid, null, false, component);
  }

  public static ActivityScannedCcidBinding bind(@NonNull View view) {
    // No id checks happen here; resolving the layout is left to ViewDataBinding.bind, and the
    // deprecated overload casts its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannedCcidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannedCcidBinding)bind(component, view, R.layout.activity_scanned_ccid);
  }
}
