/*
 * Holds typed references to the views of the outdoor QC screen, whose layout root is a ScrollView.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up eight descendant views by id and
 * passes them, with the root, to the private constructor. A binding is produced only when every
 * lookup succeeds, so all public fields of a returned instance are non-null and final.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityOutdoorQcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FloatingActionButton debuggingFab;

  @NonNull
  public final TextView expandQcDetailsValues;

  @NonNull
  public final LinearLayout expandQcOverallDashboard;

  @NonNull
  public final ExpandableLayout expandableLayoutQcDetails;

  @NonNull
  public final ExpandableLayout expandableLayoutQcDetailsValues;

  @NonNull
  public final ExpandableLayout expandableLayoutQcOverallDashboard;

  @NonNull
  public final LinearLayout outdoorQcLl;

  @NonNull
  public final TextView timerValueTv;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private ActivityOutdoorQcBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton debuggingFab, @NonNull TextView expandQcDetailsValues,
      @NonNull LinearLayout expandQcOverallDashboard,
      @NonNull ExpandableLayout expandableLayoutQcDetails,
      @NonNull ExpandableLayout expandableLayoutQcDetailsValues,
      @NonNull ExpandableLayout expandableLayoutQcOverallDashboard,
      @NonNull LinearLayout outdoorQcLl, @NonNull TextView timerValueTv) {
    this.rootView = rootView;
    this.debuggingFab = debuggingFab;
    this.expandQcDetailsValues = expandQcDetailsValues;
    this.expandQcOverallDashboard = expandQcOverallDashboard;
    this.expandableLayoutQcDetails = expandableLayoutQcDetails;
    this.expandableLayoutQcDetailsValues = expandableLayoutQcDetailsValues;
    this.expandableLayoutQcOverallDashboard = expandableLayoutQcOverallDashboard;
    this.outdoorQcLl = outdoorQcLl;
    this.timerValueTv = timerValueTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutdoorQcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and a false flag, so the root is returned unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutdoorQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the flag
    // alone decides attachment; a true flag needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_outdoor_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutdoorQcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failed lookups a single exit: any null result breaks out with id
    // still holding the failing id, while full success returns from inside the block.
    missingId: {
      id = R.id.debugging_fab;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has this id.
      FloatingActionButton debuggingFab = ViewBindings.findChildViewById(rootView, id);
      if (debuggingFab == null) {
        break missingId;
      }

      id = R.id.expand_qc_details_values;
      TextView expandQcDetailsValues = ViewBindings.findChildViewById(rootView, id);
      if (expandQcDetailsValues == null) {
        break missingId;
      }

      id = R.id.expand_qc_overall_dashboard;
      LinearLayout expandQcOverallDashboard = ViewBindings.findChildViewById(rootView, id);
      if (expandQcOverallDashboard == null) {
        break missingId;
      }

      id = R.id.expandable_layout_qc_details;
      ExpandableLayout expandableLayoutQcDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutQcDetails == null) {
        break missingId;
      }

      id = R.id.expandable_layout_qc_details_values;
      ExpandableLayout expandableLayoutQcDetailsValues = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutQcDetailsValues == null) {
        break missingId;
      }

      id = R.id.expandable_layout_qc_overall_dashboard;
      ExpandableLayout expandableLayoutQcOverallDashboard = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutQcOverallDashboard == null) {
        break missingId;
      }

      id = R.id.outdoor_qc_ll;
      LinearLayout outdoorQcLl = ViewBindings.findChildViewById(rootView, id);
      if (outdoorQcLl == null) {
        break missingId;
      }

      id = R.id.timer_value_tv;
      TextView timerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (timerValueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new ActivityOutdoorQcBinding((ScrollView) rootView, debuggingFab, expandQcDetailsValues,
          expandQcOverallDashboard, expandableLayoutQcDetails, expandableLayoutQcDetailsValues,
          expandableLayoutQcOverallDashboard, outdoorQcLl, timerValueTv);
    }
    // Reached only through a break. For example, if timer_value_tv is absent, id still holds
    // R.id.timer_value_tv, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
