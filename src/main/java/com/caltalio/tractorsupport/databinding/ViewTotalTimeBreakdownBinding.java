/*
 * Binds the view_total_time_breakdown layout and exposes its field-time, haulage and transport
 * texts and icons as typed, non-null fields. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves each child by ID in a fixed order and throws on the first one
 * missing. mapsDashboardTime and getRoot return the same ConstraintLayout, since bind takes that
 * field directly from the root.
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

public final class ViewTotalTimeBreakdownBinding implements ViewBinding {
  /**
   * Root of the tree, shared with mapsDashboardTime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, yet it is still required: removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFieldTime;

  @NonNull
  public final ImageView ivHaulageTime;

  /**
   * Cast from the root in bind, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mapsDashboardTime;

  @NonNull
  public final TextView tvFieldTime;

  @NonNull
  public final TextView tvHaulageTimeHeading;

  @NonNull
  public final TextView tvJobTimeHeading;

  @NonNull
  public final TextView tvTransportTime;

  /**
   * Private, so a binding exists only through bind, with every view already checked.
   */
  private ViewTotalTimeBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivFieldTime,
      @NonNull ImageView ivHaulageTime, @NonNull ConstraintLayout mapsDashboardTime,
      @NonNull TextView tvFieldTime, @NonNull TextView tvHaulageTimeHeading,
      @NonNull TextView tvJobTimeHeading, @NonNull TextView tvTransportTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivFieldTime = ivFieldTime;
    this.ivHaulageTime = ivHaulageTime;
    this.mapsDashboardTime = mapsDashboardTime;
    this.tvFieldTime = tvFieldTime;
    this.tvHaulageTimeHeading = tvHaulageTimeHeading;
    this.tvJobTimeHeading = tvJobTimeHeading;
    this.tvTransportTime = tvTransportTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalTimeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalTimeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root. The parent is used here only for
    // layout params.
    View root = inflater.inflate(R.layout.view_total_time_breakdown, parent, false);
    // parent must be non-null when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalTimeBreakdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id set to that view's ID, jumping over the return to the
    // throw.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_field_time;
      ImageView ivFieldTime = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldTime == null) {
        break missingId;
      }

      id = R.id.iv_haulage_time;
      ImageView ivHaulageTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHaulageTime == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no ID and no check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mapsDashboardTime = (ConstraintLayout) rootView;

      id = R.id.tv_field_time;
      TextView tvFieldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldTime == null) {
        break missingId;
      }

      id = R.id.tv_haulage_time_heading;
      TextView tvHaulageTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHaulageTimeHeading == null) {
        break missingId;
      }

      id = R.id.tv_job_time_heading;
      TextView tvJobTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeHeading == null) {
        break missingId;
      }

      id = R.id.tv_transport_time;
      TextView tvTransportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTime == null) {
        break missingId;
      }

      return new ViewTotalTimeBreakdownBinding((ConstraintLayout) rootView, guideline, ivFieldTime,
          ivHaulageTime, mapsDashboardTime, tvFieldTime, tvHaulageTimeHeading, tvJobTimeHeading,
          tvTransportTime);
    }
    // For example, if tv_job_time_heading is absent, id still holds its value, and the name
    // resolves to com.caltalio.tractorsupport:id/tv_job_time_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
