/*
 * Declares the data-binding contract for the activity_bt_discovery screen, exposing twelve public
 * view references: buttons, status icons, a progress bar, a RecyclerView, a divider and a text
 * view. The class is abstract, and a subclass supplies the views through the protected
 * constructor. The static inflate and bind entry points pass the layout ID and a binding component
 * to ViewDataBinding, which builds the concrete instance. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.R;

public abstract class ActivityBtDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableBt;

  @NonNull
  public final Button btnEnableLocation;

  @NonNull
  public final Button btnGrantLocationPermission;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBtEnabledStatus;

  @NonNull
  public final ImageView ivCancelDiscovery;

  @NonNull
  public final ImageView ivLocationEnabledStatus;

  @NonNull
  public final ImageView ivLocationPermissionAllowedStatus;

  @NonNull
  public final ImageView ivRediscoverDevices;

  @NonNull
  public final ProgressBar pbDiscovering;

  @NonNull
  public final RecyclerView rvBlDevices;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable local
   * fields to track; the view arguments are assigned purely by position, so a subclass must pass
   * them in exactly this order.
   */
  protected ActivityBtDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableBt, Button btnEnableLocation, Button btnGrantLocationPermission, View divider,
      ImageView ivBtEnabledStatus, ImageView ivCancelDiscovery, ImageView ivLocationEnabledStatus,
      ImageView ivLocationPermissionAllowedStatus, ImageView ivRediscoverDevices,
      ProgressBar pbDiscovering, RecyclerView rvBlDevices, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableBt = btnEnableBt;
    this.btnEnableLocation = btnEnableLocation;
    this.btnGrantLocationPermission = btnGrantLocationPermission;
    this.divider = divider;
    this.ivBtEnabledStatus = ivBtEnabledStatus;
    this.ivCancelDiscovery = ivCancelDiscovery;
    this.ivLocationEnabledStatus = ivLocationEnabledStatus;
    this.ivLocationPermissionAllowedStatus = ivLocationPermissionAllowedStatus;
    this.ivRediscoverDevices = ivRediscoverDevices;
    this.pbDiscovering = pbDiscovering;
    this.rvBlDevices = rvBlDevices;
    this.textView = textView;
  }

  @NonNull
  public static ActivityBtDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bt_discovery into root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<ActivityBtDiscoveryBinding>inflateInternal(inflater, R.layout.activity_bt_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBtDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is returned detached from any parent.
    return ViewDataBinding.<ActivityBtDiscoveryBinding>inflateInternal(inflater, R.layout.activity_bt_discovery, null, false, component);
  }

  public static ActivityBtDiscoveryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component in place of an explicit
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBtDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) takes the layout ID so the binding produced
    // matches this layout; its result is cast to this type.
    return (ActivityBtDiscoveryBinding)bind(component, view, R.layout.activity_bt_discovery);
  }
}
