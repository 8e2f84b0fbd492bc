/*
 * Holds typed references to the four TextView children of the item_qc_overall_dashboard layout
 * under a LinearLayout root. Each inflate overload inflates the layout and delegates to bind,
 * which looks up the children in a fixed order. It builds the binding only when all four are
 * present, and otherwise throws naming the first id it could not find.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemQcOverallDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQcFuelAValue;

  @NonNull
  public final TextView tvQcFuelBValue;

  @NonNull
  public final TextView tvQcRpmValue;

  @NonNull
  public final TextView tvQcVbatValue;

  /**
   * Private; bind calls it only after all four lookups returned views.
   */
  private ItemQcOverallDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQcFuelAValue, @NonNull TextView tvQcFuelBValue,
      @NonNull TextView tvQcRpmValue, @NonNull TextView tvQcVbatValue) {
    this.rootView = rootView;
    this.tvQcFuelAValue = tvQcFuelAValue;
    this.tvQcFuelBValue = tvQcFuelBValue;
    this.tvQcRpmValue = tvQcRpmValue;
    this.tvQcVbatValue = tvQcVbatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcOverallDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQcOverallDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate always passes false and attaches afterwards with addView, so
    // parent is used for layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qc_overall_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcOverallDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block assigns id before searching, so breaking out leaves id on the failing view. If
    // tv_qc_fuel_b_value is missing, id holds that resource and the rpm and vbat lookups are
    // skipped.
    missingId: {
      id = R.id.tv_qc_fuel_a_value;
      TextView tvQcFuelAValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcFuelAValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_fuel_b_value;
      TextView tvQcFuelBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcFuelBValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_rpm_value;
      TextView tvQcRpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcRpmValue == null) {
        break missingId;
      }

      id = R.id.tv_qc_vbat_value;
      TextView tvQcVbatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQcVbatValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemQcOverallDashboardBinding((LinearLayout) rootView, tvQcFuelAValue,
          tvQcFuelBValue, tvQcRpmValue, tvQcVbatValue);
    }
    // Reached only through break; getResourceName converts id so the message carries a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
