/*
 * Binds the view_marker_info_down layout, giving callers typed, non-null references to its
 * heading, patch tag, trip time and coverage views instead of ID lookups. inflate builds the tree
 * and passes its root to bind. bind resolves each child by ID and either builds the binding or
 * throws with the first absent ID. No public field aliases the root; the root is reachable only
 * through getRoot.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ViewMarkerInfoDownBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated tree. Every public field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentAreaUnit;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final ImageView ivPatchTagIcon;

  @NonNull
  public final TextView totalTripTimeValue;

  @NonNull
  public final TextView tvMarkerWindowHeading;

  @NonNull
  public final TextView tvPatchTag;

  @NonNull
  public final TextView tvTotalTripCoverage;

  @NonNull
  public final TextView tvTotalTripTime;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Called only from bind once every lookup has succeeded, so all fields stay non-null for the
   * life of the object.
   */
  private ViewMarkerInfoDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentAreaUnit, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineThree, @NonNull ImageView ivPatchTagIcon,
      @NonNull TextView totalTripTimeValue, @NonNull TextView tvMarkerWindowHeading,
      @NonNull TextView tvPatchTag, @NonNull TextView tvTotalTripCoverage,
      @NonNull TextView tvTotalTripTime, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.currentAreaUnit = currentAreaUnit;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.ivPatchTagIcon = ivPatchTagIcon;
    this.totalTripTimeValue = totalTripTimeValue;
    this.tvMarkerWindowHeading = tvMarkerWindowHeading;
    this.tvPatchTag = tvPatchTag;
    this.tvTotalTripCoverage = tvTotalTripCoverage;
    this.tvTotalTripTime = tvTotalTripTime;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. The root has no parent-derived layout params
   * until the caller attaches it.
   */
  @NonNull
  public static ViewMarkerInfoDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerInfoDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. A parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_marker_info_down, parent, false);
    // A true flag with a null parent fails here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing each ID below. A different root type makes the
   * cast at the return throw ClassCastException.
   */
  @NonNull
  public static ViewMarkerInfoDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips straight to the throw, with id left at the ID of the lookup that failed.
    missingId: {
      // Order decides what is reported. If both tv_patch_tag and view4 are missing, id holds
      // tv_patch_tag when the block exits, so only that name appears.
      id = R.id.current_area_unit;
      TextView currentAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentAreaUnit == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.iv_patch_tag_icon;
      ImageView ivPatchTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPatchTagIcon == null) {
        break missingId;
      }

      id = R.id.total_trip_time_value;
      TextView totalTripTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTripTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_marker_window_heading;
      TextView tvMarkerWindowHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerWindowHeading == null) {
        break missingId;
      }

      id = R.id.tv_patch_tag;
      TextView tvPatchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchTag == null) {
        break missingId;
      }

      id = R.id.tv_total_trip_coverage;
      TextView tvTotalTripCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripCoverage == null) {
        break missingId;
      }

      id = R.id.tv_total_trip_time;
      TextView tvTotalTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast and stored as the private root,
      // not as a public field.
      return new ViewMarkerInfoDownBinding((ConstraintLayout) rootView, currentAreaUnit,
          guidelineOne, guidelineThree, ivPatchTagIcon, totalTripTimeValue, tvMarkerWindowHeading,
          tvPatchTag, tvTotalTripCoverage, tvTotalTripTime, view3, view4);
    }
    // Converts the numeric ID to its package:id/entry name for the message, for example
    // com.caltalio.tractorsupport:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
