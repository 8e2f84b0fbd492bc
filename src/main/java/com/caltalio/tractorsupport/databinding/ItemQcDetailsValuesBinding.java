/*
 * Holds typed references to the four TextView children of the item_qc_details_values layout under
 * a LinearLayout root. inflate creates the view tree and passes its root to bind, which finds each
 * child by id in a fixed order. The private constructor stores the views only once all four
 * lookups have succeeded.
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

public final class ItemQcDetailsValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQcCcid;

  @NonNull
  public final TextView tvQcHwBatchVer;

  @NonNull
  public final TextView tvQcStmId;

  @NonNull
  public final TextView tvQcStmVer;

  /**
   * Private, so bind is the sole caller and every argument is already checked non-null.
   */
  private ItemQcDetailsValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQcCcid,
      @NonNull TextView tvQcHwBatchVer, @NonNull TextView tvQcStmId,
      @NonNull TextView tvQcStmVer) {
    this.rootView = rootView;
    this.tvQcCcid = tvQcCcid;
    this.tvQcHwBatchVer = tvQcHwBatchVer;
    this.tvQcStmId = tvQcStmId;
    this.tvQcStmVer = tvQcStmVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcDetailsValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQcDetailsValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root to parent by hand; a true flag with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.item_qc_details_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcDetailsValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. If
    // tv_qc_stm_id is absent, tv_qc_stm_ver is never searched.
    missingId: {
      id = R.id.tv_qc_ccid;
      TextView tvQcCcid = ViewBindings.findChildViewById(rootView, id);
      if (tvQcCcid == null) {
        break missingId;
      }

      id = R.id.tv_qc_hw_batch_ver;
      TextView tvQcHwBatchVer = ViewBindings.findChildViewById(rootView, id);
      if (tvQcHwBatchVer == null) {
        break missingId;
      }

      id = R.id.tv_qc_stm_id;
      TextView tvQcStmId = ViewBindings.findChildViewById(rootView, id);
      if (tvQcStmId == null) {
        break missingId;
      }

      id = R.id.tv_qc_stm_ver;
      TextView tvQcStmVer = ViewBindings.findChildViewById(rootView, id);
      if (tvQcStmVer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemQcDetailsValuesBinding((LinearLayout) rootView, tvQcCcid, tvQcHwBatchVer,
          tvQcStmId, tvQcStmVer);
    }
    // Only a break reaches here; the resource name makes the exception say which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
