/*
 * Wraps the view_maps_screen_day_summary layout so callers get each of its views as a typed,
 * non-null field instead of looking it up by ID. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by ID and returns a binding only when all are
 * present; otherwise it throws. The fields never change after construction, and all of them point
 * into the one view tree whose root getRoot returns. mapsDashboardFuel and getRoot refer to the
 * same ConstraintLayout, because bind takes that field straight from the root view.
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

public final class ViewMapsScreenDaySummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, so the binding exposes
   * exactly one root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTripsTotalTimeSection;

  /**
   * Guidelines draw nothing, yet they are bound like the other children, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ImageView ivDistanceMarker;

  @NonNull
  public final ImageView ivFarmAcres;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivFuelConsumed;

  /**
   * The same object as rootView, cast from it in bind. It is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout mapsDashboardFuel;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewTripsAreaUnit;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tripsDistanceSectionUnit;

  @NonNull
  public final TextView tvAreaCovered;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFuelUsage;

  @NonNull
  public final TextView tvTotalTimeElapsed;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field can be null.
   */
  private ViewMapsScreenDaySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTripsTotalTimeSection,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull ImageView ivDistanceMarker,
      @NonNull ImageView ivFarmAcres, @NonNull ImageView ivFuel, @NonNull ImageView ivFuelConsumed,
      @NonNull ConstraintLayout mapsDashboardFuel, @NonNull TextView textView3,
      @NonNull TextView textViewTripsAreaUnit, @NonNull TextView totalTime,
      @NonNull TextView tripsDistanceSectionUnit, @NonNull TextView tvAreaCovered,
      @NonNull TextView tvDistance, @NonNull TextView tvFuelUsage,
      @NonNull TextView tvTotalTimeElapsed, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.containerTripsTotalTimeSection = containerTripsTotalTimeSection;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.ivDistanceMarker = ivDistanceMarker;
    this.ivFarmAcres = ivFarmAcres;
    this.ivFuel = ivFuel;
    this.ivFuelConsumed = ivFuelConsumed;
    this.mapsDashboardFuel = mapsDashboardFuel;
    this.textView3 = textView3;
    this.textViewTripsAreaUnit = textViewTripsAreaUnit;
    this.totalTime = totalTime;
    this.tripsDistanceSectionUnit = tripsDistanceSectionUnit;
    this.tvAreaCovered = tvAreaCovered;
    this.tvDistance = tvDistance;
    this.tvFuelUsage = tvFuelUsage;
    this.tvTotalTimeElapsed = tvTotalTimeElapsed;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the outermost view. When the one-argument inflate was used, the caller must add this
   * view to a parent or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewMapsScreenDaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewMapsScreenDaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.view_maps_screen_day_summary, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root remains the layout's root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException. It must also
   * contain a descendant for each ID looked up below.
   */
  @NonNull
  public static ViewMapsScreenDaySummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed. It skips the return,
    // so control reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if guideline_two and view5 are both absent, only
      // guideline_two appears in the message.
      id = R.id.container_trips_total_time_section;
      ConstraintLayout containerTripsTotalTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (containerTripsTotalTimeSection == null) {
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

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.iv_distance_marker;
      ImageView ivDistanceMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceMarker == null) {
        break missingId;
      }

      id = R.id.iv_farm_acres;
      ImageView ivFarmAcres = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmAcres == null) {
        break missingId;
      }

      id = R.id.iv_fuel;
      ImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R.id.iv_fuel_consumed;
      ImageView ivFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelConsumed == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because this entry is the root view itself. It cannot be
      // missing, so id is not updated and no null check follows.
      ConstraintLayout mapsDashboardFuel = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_trips_area_unit;
      TextView textViewTripsAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripsAreaUnit == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.trips_distance_section_unit;
      TextView tripsDistanceSectionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tripsDistanceSectionUnit == null) {
        break missingId;
      }

      id = R.id.tv_area_covered;
      TextView tvAreaCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCovered == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fuel_usage;
      TextView tvFuelUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUsage == null) {
        break missingId;
      }

      id = R.id.tv_total_time_elapsed;
      TextView tvTotalTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeElapsed == null) {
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, which gives the same object as mapsDashboardFuel.
      return new ViewMapsScreenDaySummaryBinding((ConstraintLayout) rootView,
          containerTripsTotalTimeSection, guidelineOne, guidelineThree, guidelineTwo,
          ivDistanceMarker, ivFarmAcres, ivFuel, ivFuelConsumed, mapsDashboardFuel, textView3,
          textViewTripsAreaUnit, totalTime, tripsDistanceSectionUnit, tvAreaCovered, tvDistance,
          tvFuelUsage, tvTotalTimeElapsed, view3, view4, view5);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as com.caltalio.tractorsupport:id/tv_distance when tv_distance was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
