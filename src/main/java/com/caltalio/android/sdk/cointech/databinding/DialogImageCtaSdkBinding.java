/*
 * Holds references to the views of the dialog_image_cta_sdk layout: a ConstraintLayout container,
 * two LinearLayouts, a close image, a content image and a TextViewEx title. Instances come from
 * inflate, which builds the layout, or from bind on an existing root of that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated-marked
 * overloads that delegate to ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class DialogImageCtaSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout containerArea;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The title uses the project's TextViewEx view type rather than a plain TextView.
   */
  @NonNull
  public final TextViewEx tvTitle;

  /**
   * Receives views already looked up by a subclass and stores each in its final field; nothing is
   * inflated here.
   */
  protected DialogImageCtaSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout containerArea, ImageView ivContent,
      LinearLayout llContent, LinearLayout llParent, TextViewEx tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerArea = containerArea;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_image_cta_sdk into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogImageCtaSdkBinding>inflateInternal(inflater, R.layout.dialog_image_cta_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageCtaSdkBinding>inflateInternal(inflater, R.layout.dialog_image_cta_sdk, null, false, component);
  }

  public static DialogImageCtaSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageCtaSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this type, so view must come from this layout.
    return (DialogImageCtaSdkBinding)bind(component, view, R.layout.dialog_image_cta_sdk);
  }
}
