/*
 * Exposes the views of the dialog_fab layout as final typed fields: a card, a close image, a
 * content image, a video view and a title. Callers reach it through inflate, which builds the
 * layout, or through bind, which wraps an existing root view of that layout. Short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated-marked overloads
 * that take an explicit component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogFabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDialogCompaign;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogContent;

  /**
   * Although it shares the iv prefix with the image fields, this field holds a VideoView.
   */
  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Each argument is assigned once to a final field, so the references stay fixed after the
   * subclass passes in the views it found.
   */
  protected DialogFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDialogCompaign, ImageView ivDialogClose, ImageView ivDialogContent,
      VideoView ivVideoContent, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDialogCompaign = cvDialogCompaign;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivVideoContent = ivVideoContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fab; when root is null there is no parent to attach to, whatever
    // attachToRoot says.
    return ViewDataBinding.<DialogFabBinding>inflateInternal(inflater, R.layout.dialog_fab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogFabBinding>inflateInternal(inflater, R.layout.dialog_fab, null, false, component);
  }

  public static DialogFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFabBinding)bind(component, view, R.layout.dialog_fab);
  }
}
