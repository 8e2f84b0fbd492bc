/*
 * Declares the data-binding class for the dialog_bt_apn layout, holding its progress bar, close
 * image, button, divider, EditText, two linear layouts and two text views. A concrete subclass
 * fills these fields through the protected constructor after mapping the layout. The inflate and
 * bind overloads without a component argument supply DataBindingUtil's default component and defer
 * to the deprecated overloads, which call into ViewDataBinding to inflate or bind dialog_bt_apn.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class DialogBtApnBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar btProgressbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirmApn;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etEnterApn;

  @NonNull
  public final LinearLayout llDeviceCcid;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Receives views already found in the layout; a subclass must pass them in this parameter order
   * when reading its mapped view array.
   */
  protected DialogBtApnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar btProgressbar, ImageView btnClose, Button btnConfirmApn, View divider2,
      EditText etEnterApn, LinearLayout llDeviceCcid, LinearLayout llProgress, TextView tvConnect,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btProgressbar = btProgressbar;
    this.btnClose = btnClose;
    this.btnConfirmApn = btnConfirmApn;
    this.divider2 = divider2;
    this.etEnterApn = etEnterApn;
    this.llDeviceCcid = llDeviceCcid;
    this.llProgress = llProgress;
    this.tvConnect = tvConnect;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static DialogBtApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_bt_apn through DataBindingUtil with the given component and
    // returns the binding created for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBtApnBinding>inflateInternal(inflater, R.layout.dialog_bt_apn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtApnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<DialogBtApnBinding>inflateInternal(inflater, R.layout.dialog_bt_apn, null, false, component);
  }

  public static DialogBtApnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtApnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for the view; the cast assumes the view is the
    // root of a dialog_bt_apn tree.
    return (DialogBtApnBinding)bind(component, view, R.layout.dialog_bt_apn);
  }
}
