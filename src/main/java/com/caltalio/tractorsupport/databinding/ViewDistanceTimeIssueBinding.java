/*
 * Gives typed references to the views of the view_distance_time_issue layout: two EditText fields,
 * a DatePicker and seven TextViews under a ConstraintLayout root. inflate inflates the layout and
 * passes the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing; otherwise it calls the private constructor.
 * The root is exposed both through getRoot and as distanceTimeLayout.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ViewDistanceTimeIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText appDistance;

  @NonNull
  public final EditText custDistance;

  @NonNull
  public final DatePicker distanceDate;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup. It is not a separate container inside the layout.
   */
  @NonNull
  public final ConstraintLayout distanceTimeLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  private ViewDistanceTimeIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText appDistance, @NonNull EditText custDistance,
      @NonNull DatePicker distanceDate, @NonNull ConstraintLayout distanceTimeLayout,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.appDistance = appDistance;
    this.custDistance = custDistance;
    this.distanceDate = distanceDate;
    this.distanceTimeLayout = distanceTimeLayout;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistanceTimeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistanceTimeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's root. Attaching happens
    // only through addView, which needs a non-null parent when attachToParent is true and runs
    // before bind checks any ids.
    View root = inflater.inflate(R.layout.view_distance_time_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistanceTimeIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.app_distance;
      EditText appDistance = ViewBindings.findChildViewById(rootView, id);
      if (appDistance == null) {
        break missingId;
      }

      id = R.id.cust_distance;
      EditText custDistance = ViewBindings.findChildViewById(rootView, id);
      if (custDistance == null) {
        break missingId;
      }

      id = R.id.distance_date;
      DatePicker distanceDate = ViewBindings.findChildViewById(rootView, id);
      if (distanceDate == null) {
        break missingId;
      }

      // Taken by casting the root, because ViewBindings.findChildViewById searches beneath the
      // root's children and would not return the root itself. id is not changed here and still
      // holds R.id.distance_date. A root of another type throws ClassCastException at this point,
      // before textView37 to textView43 are checked.
      ConstraintLayout distanceTimeLayout = (ConstraintLayout) rootView;

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object already passed as
      // distanceTimeLayout.
      return new ViewDistanceTimeIssueBinding((ConstraintLayout) rootView, appDistance, custDistance,
          distanceDate, distanceTimeLayout, textView37, textView38, textView39, textView40,
          textView41, textView42, textView43);
    }
    // Example: if app_distance is found but cust_distance is not, id still holds
    // R.id.cust_distance and the message ends with com.caltalio.tractorsupport:id/cust_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
