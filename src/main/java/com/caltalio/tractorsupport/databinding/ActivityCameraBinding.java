/*
 * Declares the data-binding contract for the activity_camera screen, exposing five views: a
 * LinearLayout, an ImageView, two CardViews and a toolbar. A subclass fills the fields through the
 * protected constructor. The static inflate and bind methods pass R.layout.activity_camera and a
 * binding component to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final CardView cancelPicBtn;

  @NonNull
  public final CardView confirmPicBtn;

  @NonNull
  public final Toolbar deviceActivationToolbar;

  /**
   * Arguments are stored by position; the two CardView parameters share a type, so swapping them
   * would compile but wire the wrong views.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonPanel, ImageView camera, CardView cancelPicBtn, CardView confirmPicBtn,
      Toolbar deviceActivationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.camera = camera;
    this.cancelPicBtn = cancelPicBtn;
    this.confirmPicBtn = confirmPicBtn;
    this.deviceActivationToolbar = deviceActivationToolbar;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding ViewDataBinding creates for R.layout.activity_camera;
    // with attachToRoot true the tree is also added to root.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with the default component, yielding a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the tree without attaching it anywhere.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the layout ID so the binding built for view matches this layout,
    // and the result is cast to this type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
