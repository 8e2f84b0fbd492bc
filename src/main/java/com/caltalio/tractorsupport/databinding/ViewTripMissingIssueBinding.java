/*
 * Binds the view_trip_missing_issue layout: a date picker, three labels and the root
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind checks each child id
 * in turn and either throws, naming the first missing one, or builds the binding through the
 * private constructor.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ViewTripMissingIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker missingTripDate;

  @NonNull
  public final ConstraintLayout missingTripLayout;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * Called only from bind, after every child lookup has succeeded, so no field is ever null.
   */
  private ViewTripMissingIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker missingTripDate, @NonNull ConstraintLayout missingTripLayout,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.missingTripDate = missingTripDate;
    this.missingTripLayout = missingTripLayout;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ViewTripMissingIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for layout params, then adds the root itself if
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static ViewTripMissingIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trip_missing_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripMissingIssueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving via break jumps to the throw. Each lookup sets id first, so the error names the view
    // that failed.
    missingId: {
      id = R.id.missing_trip_date;
      DatePicker missingTripDate = ViewBindings.findChildViewById(rootView, id);
      if (missingTripDate == null) {
        break missingId;
      }

      // The cast happens once missing_trip_date is found and before the labels are looked up. A
      // root of another type therefore fails with ClassCastException even if a later id is
      // missing.
      ConstraintLayout missingTripLayout = (ConstraintLayout) rootView;

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      return new ViewTripMissingIssueBinding((ConstraintLayout) rootView, missingTripDate,
          missingTripLayout, textView44, textView45, textView46);
    }
    // Example: if textView45 is missing, id still holds R.id.textView45 and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
