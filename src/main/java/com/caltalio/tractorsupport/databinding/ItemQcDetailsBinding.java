/*
 * Holds typed references to the ten child views of the item_qc_details layout, five ImageView and
 * five TextView, under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by resource id in a fixed order and hands them to the private constructor. A binding
 * therefore exists only when every one of the ten views was found, and its references stay fixed
 * after that.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemQcDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same view object that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public field from the view whose id is the field name in snake case; for
   * example, ivQcGpsLockStatus comes from R.id.iv_qc_gps_lock_status.
   */
  @NonNull
  public final ImageView ivQcGpsLockStatus;

  @NonNull
  public final ImageView ivQcGsmOcStatus;

  @NonNull
  public final ImageView ivQcGsmSignalStr;

  @NonNull
  public final ImageView ivQcR1R2Volt;

  @NonNull
  public final ImageView ivQcTemperature;

  @NonNull
  public final TextView tvQcGssValue;

  @NonNull
  public final TextView tvQcLockStatusValue;

  @NonNull
  public final TextView tvQcOcValue;

  @NonNull
  public final TextView tvQcR1R2Value;

  @NonNull
  public final TextView tvQcTemperatureValue;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after all ten
   * lookups returned non-null views.
   */
  private ItemQcDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQcGpsLockStatus,
      @NonNull ImageView ivQcGsmOcStatus, @NonNull ImageView ivQcGsmSignalStr,
      @NonNull ImageView ivQcR1R2Volt, @NonNull ImageView ivQcTemperature,
      @NonNull TextView tvQcGssValue, @NonNull TextView tvQcLockStatusValue,
      @NonNull TextView tvQcOcValue, @NonNull TextView tvQcR1R2Value,
      @NonNull TextView tvQcTemperatureValue) {
    this.rootView = rootView;
    this.ivQcGpsLockStatus = ivQcGpsLockStatus;
    this.ivQcGsmOcStatus = ivQcGsmOcStatus;
    this.ivQcGsmSignalStr = ivQcGsmSignalStr;
    this.ivQcR1R2Volt = ivQcR1R2Volt;
    this.ivQcTemperature = ivQcTemperature;
    this.tvQcGssValue = tvQcGssValue;
    this.tvQcLockStatusValue = tvQcLockStatusValue;
    this.tvQcOcValue = tvQcOcValue;
    this.tvQcR1R2Value = tvQcR1R2Value;
    this.tvQcTemperatureValue = tvQcTemperatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to be resolved
    // against; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent only supplies layout params and the
    // inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_qc_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // resource. If tv_qc_oc_value is absent, id is R.id.tv_qc_oc_value and the two later lookups
    // never run.
    missingId: {
      id = R.id.iv_qc_gps_lock_status;
      ImageView ivQcGpsLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQcGpsLockStatus == null) {
        break missingId;
      }

      id = R.id.iv_qc_gsm_oc_status;
      ImageView ivQcGsmOcStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQcGsmOcStatus == null) {
        break missingId;
      }

      id = R.id.iv_qc_gsm_signal_str;
      ImageView ivQcGsmSignalStr = ViewBindings.findChildViewById(rootView, id);
      if (ivQcGsmSignalStr == null) {
        break missingId;
      }

      id = R.id.iv_qc_r1_r2_volt;
      ImageView ivQcR1R2Volt = ViewBindings.findChildViewById(rootView, id);
      if (ivQcR1R2Volt == null) {
        break missingId;
      }

      id = R.id.iv_qc_temperature;
      ImageView ivQcTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivQcTemperature == null) {
        break missingId;
      }

      id = R.id.tv_qc_gss_value;
      TextView tvQcGssValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcGssValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_lock_status_value;
      TextView tvQcLockStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcLockStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_oc_value;
      TextView tvQcOcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcOcValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_r1_r2_value;
      TextView tvQcR1R2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvQcR1R2Value == null) {
        break missingId;
      }

      id = R.id.tv_qc_temperature_value;
      TextView tvQcTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcTemperatureValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ItemQcDetailsBinding((LinearLayout) rootView, ivQcGpsLockStatus, ivQcGsmOcStatus,
          ivQcGsmSignalStr, ivQcR1R2Volt, ivQcTemperature, tvQcGssValue, tvQcLockStatusValue,
          tvQcOcValue, tvQcR1R2Value, tvQcTemperatureValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
